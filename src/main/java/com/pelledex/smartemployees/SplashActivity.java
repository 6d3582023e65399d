/*
 * Splash screen that shows the app version. After a delay it sends the user either to the profile
 * flow or to the login route, depending on whether they are logged in. The pending step lives on a
 * single Handler that onDestroy clears.
 */
package com.pelledex.smartemployees;

import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivitySplashBinding;
import com.pelledex.smartemployees.xutil.APKVersionCodeUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Created when the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initActivity() {
        // The label is the version name with a "V:" prefix.
        binding.tvcode.setText("V:"+APKVersionCodeUtils.getVerName(this));
        // After 800 ms, route by login state; the splash always finishes so back does not return
        // to it. Leaving the splash earlier drops the step.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(GetInfo.isLogin()){
                    GetInfo.goPersion();
                }else {
                    ARouter.getInstance().build("/app/newlogin").navigation();
                }
                SplashActivity.this.finish();
            }
        },800);
    }

    @Override
    protected void UiChange() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message on this handler, which holds
        // only the routing step.
        handler.removeCallbacksAndMessages(null);
    }

}
