/*
 * Login chooser screen that inflates activity_one_pce through BaseActivity and fills the agreement
 * text with XieYi.newShowTv. Tapping the other-login area routes to /app/otherlogin through
 * ARouter.
 */
package com.pelledex.smartemployees.view.login;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityOnePceBinding;
import com.pelledex.smartemployees.xutil.XieYi;

public class OnePceActivity extends BaseActivity<ActivityOnePceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_pce;
    }

    @Override
    protected void initActivity() {
        binding.otherLoginlay.setOnClickListener(v->{
            ARouter.getInstance().build("/app/otherlogin").navigation();
        });
        binding.phoneTv.setOnClickListener(v->{
        });
        // Uses newShowTv, unlike the login page, which fills its agreement text with XieYi.ShowTv.
        XieYi.newShowTv(binding.xieyiTv, this);
        binding.cbXiyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
    }

    @Override
    protected void UiChange() {

    }
}
