/*
 * An activity that only supplies its layout; its init and UI-change hooks do nothing, and it
 * extends the raw BaseActivity type without a binding type.
 */
package com.pelledex.smartemployees.view.bingdevicelist;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;

public class ChangeDeviceNickNameActivity extends BaseActivity {
    @Override
    protected void initActivity() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_device_nick_name;
    }

    @Override
    protected void UiChange() {

    }
}
