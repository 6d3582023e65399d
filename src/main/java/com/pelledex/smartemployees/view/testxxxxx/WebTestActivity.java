/*
 * Opens a page bundled in the assets in a WebView, with JavaScript and DOM storage turned on, and
 * exposes a native object to the page's scripts as window.AndroidInterface. When the page calls
 * AndroidInterface.showToast(), the activity closes. The back key steps through the WebView's
 * history before it leaves the screen.
 */
package com.pelledex.smartemployees.view.testxxxxx;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityWebTestBinding;

public class WebTestActivity extends BaseActivity<ActivityWebTestBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_test;
    }

    @Override
    protected void initActivity() {
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        binding.webView.setVerticalScrollBarEnabled(false);


        binding.webView.getSettings().setDomStorageEnabled(true); // 启用 DOM Storage
        // Together with setSupportMultipleWindows, this lets scripts request new windows.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        // 允许 JavaScript
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 关键：注册接口并命名为 "AndroidInterface"（需与 H5 代码一致）
        binding.webView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 确保H5页面中的链接在当前WebView中打开
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // 验证接口是否就绪
                view.evaluateJavascript("javascript:console.log('接口状态:', window.AndroidInterface ? '存在' : '不存在')", null);
            }
        });

        // 加载测试页面
        binding.webView.loadUrl("file:///android_asset/签约成功.html");
    }
    @Override
    protected void UiChange() {

    }

    @Override
    public void onBackPressed() {
        // Going back inside the WebView history first means the activity closes only from the
        // first page.
        if (binding.webView.canGoBack()){
            binding.webView.goBack();
        }else {
            super.onBackPressed();
        }

    }

    // 定义 JS 接口类
    public class WebAppInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * 关键：必须添加 @JavascriptInterface 注解
         * 允许 JavaScript 调用原生方法
         */
        @JavascriptInterface
        public void showToast() {
            Log.e("h5调试","showToast====》");
            finish();
        }
    }
}
