/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the "wnum" intent
 * extra. JavaScript is enabled and a JsBridge is exposed to the page as "AndroidInterface", so
 * page script can close the screen through onBack. Links open inside the same WebView, and the
 * hardware Back key steps back through that WebView history before closing the activity.
 */
package com.pelledex.smartemployees.view.login;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.Constants;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityPrivacyAgreementBinding;

/**
 * 隐私协议界面
 * */
public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding> {

    private String url="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void initActivity() {
        binding.backLay.setOnClickListener(view -> {finish();});
        // A missing extra reads as 0, so the user agreement is the default. Any non-zero value
        // selects the privacy policy.
        if (getIntent().getIntExtra("wnum",0)==0){
            binding.titletv.setText("用户协议");
            url=Constants.userfian;
        }else {
            binding.titletv.setText("隐私政策");
            url=Constants.yinsifian;
        }
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        //添加JS接口
        binding.webView.addJavascriptInterface(new JsBridge(), "AndroidInterface");

        // 设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 对所有链接使用相同的WebView加载，而不是调用系统浏览器
                view.loadUrl(url);
                // Returning true after loading the URL ourselves tells the WebView the navigation
                // is handled, keeping every link inside this screen.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成后在控制台打印接口状态
                view.evaluateJavascript("javascript:console.log('接口状态:', window.AndroidInterface ? '存在' : '不存在')", null);
            }
        });
        //加载
        binding.webView.loadUrl(url);
        if (binding.webView.canGoBack()) {
            Log.e("点击web返回", "12313231返回按钮被点击");
        }
    }

    @Override
    protected void UiChange() {

    }

    // 处理Android返回键
    @Override
    public void onBackPressed() {
        // Because links load in place, Back first walks the page history and closes the activity
        // only once no earlier page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * JsBridge接口类
     */
    private class JsBridge {
        // 供JS调用的方法需要使用@JavascriptInterface注解
        @JavascriptInterface
        public void onBack() {
            Log.e("点击web返回", "返回按钮被点击");
            // Called from page script through the bridge; it closes the screen the same way the
            // back button in the title bar does.
            PrivacyAgreementActivity.this.finish();
        }

        @JavascriptInterface
        public void onAgree() {
            // onAgree and onDisagree only log; they change no state and do not close the screen.
            Log.e("点击web返回", "onAgree======>");
        }

        @JavascriptInterface
        public void onDisagree() {
            Log.e("点击web返回", "onDisagree======>");
        }
    }


}
