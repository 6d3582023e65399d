/*
 * Base class for data-bound activities. Before super.onCreate it applies an Android 8.0
 * orientation workaround for translucent themes, then sets density scaling, locks portrait,
 * inflates the subclass layout into binding, makes the status bar transparent, and runs the
 * subclass hooks. Subclasses supply UiChange, getLayoutId and initActivity, and use the shared
 * toast and single progress-HUD helpers. A ClearLoginBean posted on EventBus either refreshes the
 * access token over HTTP or clears stored preferences and routes to login. onDestroy undoes the
 * EventBus registration and the binding.
 */
package com.pelledex.smartemployees.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.hjq.toast.Toaster;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.ClearLoginBean;
import com.pelledex.smartemployees.bean.RefreshTokenbean;
import com.pelledex.smartemployees.xutil.LogXutis;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有Activity的基类
 *
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * 双向绑定的数据模型
     */
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only on API 26 exactly, and only when the theme is translucent or floating, the
        // requested orientation is reset through reflection; this runs before super.onCreate so
        // the change is in place before the framework creates the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogXutis.i("8.0测试", "onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);

        // Rescales resource density with 360 as the AutoSize design size before any layout is
        // inflated; the UiChange hook then runs, still before the layout exists.
        AutoSizeCompat.autoConvertDensity(getResources(), 360, true);
        UiChange();

        // 设置屏幕方向为竖屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 up, the screen is locked to portrait in code.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 加载布局
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Status bar styling runs after the layout is set, and initActivity runs after that, so
        // subclasses can rely on binding being non-null there.
        setStatusBar();

        initActivity();

        // 注册EventBus，订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus rejects registering the same subscriber twice; since
            // registration comes after initActivity, events posted during it are not received
            // here.
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is reapplied after a configuration change so scaling stays on the same 360
        // basis.
        AutoSizeCompat.autoConvertDensity(getResources(), 360, true);
    }

    /**
     * 子类界面初始化
     */
    protected abstract void initActivity();

    /**
     * Subclass hook called after density scaling and before the layout is inflated.
     */
    protected abstract void UiChange();

    /**
     * 获取布局文件
     *
     * @return 布局文件id
     */
    protected abstract int getLayoutId();


    /**
     * 如果需要白色状态栏，在需要的Activity中重写并return true即可。
     */
    protected boolean isStatusBarWhite() {
        // The default false keeps the light-status-bar flag, so icons are drawn dark; returning
        // true drops that flag, so icons are drawn light.
        return false;
    }


    public void showToast(String msg) {
        // Null or empty messages are skipped without showing anything.
        if (!TextUtils.isEmpty(msg)) {
            try {
                Toaster.show(msg);
            } catch (Exception e) {
                Toaster.show(msg);
            }
        }
    }

    /**
     * Clears the translucent-status flag, lets content draw under the status bar with
     * LAYOUT_STABLE and LAYOUT_FULLSCREEN, and paints the bar transparent; only the icon flag
     * depends on isStatusBarWhite.
     */
    public void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //三句代码让状态栏透明,没有阴影
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Holds the most recently created HUD; hideLoading can only reach this one.
     */
    SVProgressHUD svProgressHUD;

    public void showLoading(String msg) {
        // A visible HUD is dismissed first so two never stack, and a new instance is then created
        // on every call.
        if (svProgressHUD != null) {
            if (svProgressHUD.isShowing()) {
                svProgressHUD.dismiss();
            }
        }
        svProgressHUD = new SVProgressHUD(this);

        // Null or empty text falls back to the default loading label.
        if (TextUtils.isEmpty(msg)) {
            msg = "加载中...";
        }
        svProgressHUD.showWithStatus(msg);
    }

    public void hideLoading() {

        // Does nothing when no HUD was created yet or it is already hidden.
        if (svProgressHUD != null) {
            if (svProgressHUD.isShowing()) {
                svProgressHUD.dismiss();
            }
        }
    }

    /**
     * Delivered on the main thread. true starts a token refresh, then one second later hides the
     * HUD and asks the user to refresh, whether or not the request has finished. false clears the
     * default shared-preferences file (package name plus _preferences), opens the login route and
     * closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClearLoginBean(ClearLoginBean clearLoginBean) {
        if (clearLoginBean.isIsclear()) {
            refreshToken();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    hideLoading();
                    showToast("网络波动，请重新刷新");
                }
            }, 1000);
        } else {
            showToast("无效Token,请重新登录");
            SpUtils.clearPreference(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));

            ARouter.getInstance().build("/app/newlogin").navigation();
            finish();
        }
    }

    /**
     * 标准设置
     */
    private void initCommonSettings() {
        // 隐藏 ActionBar（如果使用）
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // 设置窗口透明
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        // 设置系统 UI 可见性
        View decorView = window.getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }


    /**
     * Posts the stored refresh token as JSON. On success the returned token replaces the current
     * one and the HUD is hidden on the UI thread; errors and failures are only logged, leaving the
     * old token in place.
     */
    private void refreshToken() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("refresh_token", GetInfo.getRefresh_Token());

        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/refresh")
                .bodyType(3, RefreshTokenbean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<RefreshTokenbean>() {
                    @Override
                    public void onSuccess(RefreshTokenbean result) {
                        Log.e("更改token", "====》");
                        String newToken = result.getData().getToken();
                        Log.e("settoken", "setToken00000000======>");
                        GetInfo.setToken(newToken);
                        runOnUiThread(() -> {
                            hideLoading();
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("更改token", "onError====》" + msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("更改token", "onFailure====》" + msg);
                    }
                });
    }


    /**
     * android 8.0透明主题bug的解决方案
     */
    private boolean isTranslucentOrFloating() {
        // Reads the hidden Window styleable array and passes the activity's styled attributes to
        // ActivityInfo's hidden isTranslucentOrFloating; any reflection failure is caught and
        // yields false, so the orientation workaround is skipped.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Reaches Activity's private mActivityInfo and sets screenOrientation to unspecified
            // for this instance only.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Returns false if the hidden field can't be reached.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any setContentView(int) call on a subclass then clears the padding of the
        // android.R.id.content container.
        adjustLayoutForFullscreen();
    }

    private void adjustLayoutForFullscreen() {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to pair with the registration in onCreate, then releases the binding if the
        // layout was ever inflated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (binding != null) {
            binding.unbind();
        }
    }


}
