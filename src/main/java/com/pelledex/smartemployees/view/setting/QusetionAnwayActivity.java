/*
 * Shows a help page in a WebView and closes itself through three exits: the back arrow, the back
 * key once there is no web history, and a call from page script. Each exit sets result code 76
 * first when the activity was started with a non-zero videotype. initActivity picks the URL from
 * that extra, configures the WebView, and shows a loading indicator from page start until the page
 * finishes or fails.
 */
package com.pelledex.smartemployees.view.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityQusetionAnwayBinding;

public class QusetionAnwayActivity extends BaseActivity<ActivityQusetionAnwayBinding> {
    /**
     * Default page; a non-zero videotype extra switches it to videourl14.
     */
    private String url = Constants.videourl;
    int videotype = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qusetion_anway;
    }

    @Override
    protected void initActivity() {
        videotype = getIntent().getIntExtra("videotype", 0);
        if (videotype != 0) {
            this.url = Constants.videourl14;
        }
        binding.topLay.backLay.setOnClickListener(v -> {
            if (videotype != 0) {
                setResult(76);
            }
            finish();
        });
        binding.topLay.titleTv.setVisibility(View.VISIBLE);
        binding.topLay.titleTv.setText("问题与帮助");
        binding.webView.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        binding.webView.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);  // 设置 JavaScript 启用
        // Page script reaches the activity as AndroidInterface, and its showToast() closes the
        // activity.
        binding.webView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            // Hides the loading indicator on error as well, so it does not stay visible when a
            // page never finishes.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoading();
                showToast("加载失败，请检测网络");
            }
        });
         binding.webView.loadUrl(url);
        if (binding.webView.canGoBack()) {
            Log.e("点击web返回", "12313231返回按钮被点击");
        }
    }
    //Android中的返回键单击事件是盖住了手机自带的单击事件的，需要重写单击事件，改变盖住的手机自带事件，实现在webview中返回
    @Override
    public void onBackPressed() {
        //如果webview可以返回上一个页面就执行webview的返回
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (videotype != 0) {
                setResult(76);
            }
            super.onBackPressed();
            //否则调用系统自带的点击事件
            finish();
        }
    }

    public class WebAppInterface {
        Context mContext;
        WebAppInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        public void showToast() {
            // 处理来自JavaScript的请求，输出日志并关闭页面
            Log.e("h5调试", "showToast====》");
            if (videotype != 0) {
                setResult(76);
            }
            finish();
        }
    }
    @Override
    protected void UiChange() {

    }
}
