/*
 * Shows the signing page, whose address arrives as the "sign_url" extra, in a WebView set up for
 * camera use, file uploads and a call from the page that closes the screen. initActivity asks for
 * the camera permission, configures the WebView and installs a chrome client. That client grants
 * camera and microphone requests only to the signing URL's host and routes file pickers through
 * startActivityForResult. The pending file callback waits in mFilePathCallback until
 * onActivityResult answers it. A granted camera permission reloads the page, the back key walks
 * the page history first, and onDestroy detaches and destroys the WebView.
 */
package com.pelledex.smartemployees.view.withdrawal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityQianyueNextBinding;

public class QianyueNextActivity extends BaseActivity<ActivityQianyueNextBinding> {
    /**
     * These request codes keep the camera permission answer and the file chooser answer apart in
     * their callbacks.
     */
    private static final int FILE_CHOOSER_CODE = 1;
    private static final int CAMERA_PERMISSION_CODE = 2;
    String url = "";
    /**
     * Holds the answer the WebView is waiting for. It is set in onShowFileChooser and cleared in
     * onActivityResult after one use, and it holds only one request at a time, so a second request
     * overwrites the first.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianyue_next;
    }

    @Override
    protected void initActivity() {
        // If the extra is missing, url is null: only the back button and the permission prompt are
        // set up, and no page loads.
        url = getIntent().getStringExtra("sign_url");
        // The permission is asked for up front so the page can use the camera; the answer arrives
        // in onRequestPermissionsResult, which reloads the page once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
        binding.backLay.setOnClickListener(v -> finish());
        if (url != null) {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            binding.webView.setHorizontalScrollBarEnabled(false);
            binding.webView.setVerticalScrollBarEnabled(false);
            binding.webView.setWebViewClient(new WebViewClient());
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    // Only the signing page's own site gets the camera or microphone it asks for.
                    String host = Uri.parse(url).getHost();
                    // The hosts must match exactly, so any other host, a subdomain included, is
                    // denied, and a url with no host gives a null host and denies every request.
                    if (host != null && host.equals(request.getOrigin().getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true below tells the WebView the app shows the chooser itself, so
                    // the stored callback must later receive exactly one value.
                    mFilePathCallback = filePathCallback;
                    Intent intent = fileChooserParams.createIntent();
                    startActivityForResult(intent, FILE_CHOOSER_CODE);
                    return true;
                }
            });
            // Exposes WebAppInterface to page scripts under the name "AndroidInterface"; its one
            // method closes the screen.
            binding.webView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");
            // Replaces the plain client set above, so link loads and certificate errors go through
            // RedChatWebViewClient.
            binding.webView.setWebViewClient(new RedChatWebViewClient());
            String UserAgent = webSettings.getUserAgentString() + " Mobile"; //加入指定参数，表明是在移动端的webview网页
            // The default agent string becomes "<default> Mobile;kyc/h5face;kyc/2.0", and it is
            // set before loadUrl so the first request carries it.
            UserAgent = UserAgent + ";kyc/h5face;kyc/2.0";
            webSettings.setUserAgentString(UserAgent);
            binding.webView.loadUrl(url);
            webSettings.setBlockNetworkImage(false);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    @Override
    protected void UiChange() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only the camera permission is requested with
        // this code.
        if (requestCode == CAMERA_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，重新加载
            binding.webView.reload();
        }
    }

    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from the web page to close this screen
         */
        @JavascriptInterface
        public void showToast() {
            Log.e("h5调试", "showToast====》");
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any resultCode other than RESULT_OK, sends null, which the
        // WebView takes as no file chosen; clearing the field afterwards lets the next chooser
        // start fresh.
        if (requestCode == FILE_CHOOSER_CODE && mFilePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), then stopped and cleared;
        // super.onDestroy runs last so that binding is still usable here.
        if (binding.webView != null) {
            // 从父视图移除自身
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }
            binding.webView.stopLoading();
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and the activity closes only when the WebView
        // has no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class RedChatWebViewClient extends WebViewClient {


        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView, and returning true skips the default
            // handling.
            view.loadUrl(url);
            return true;
        }

        // 在页面创建
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // 页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }

        // 证书错误时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
