/*
 * Screen that inflates activity_other_login through BaseActivity and attaches a click listener to
 * onpceLoginTv in initActivity.
 */
package com.pelledex.smartemployees.view.login;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityOtherLoginBinding;

public class OtherLoginActivity extends BaseActivity<ActivityOtherLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_login;
    }

    @Override
    protected void initActivity() {
        binding.onpceLoginTv.setOnClickListener(v->{
        });
    }

    @Override
    protected void UiChange() {

    }
}
