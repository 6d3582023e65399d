/*
 * Lets a signed-in user change the password by entering the old one and the new one twice. The
 * fields are checked locally before ChangePwdViewModel sends the request. On a 200 reply it clears
 * the app's default shared preferences, routes to the login screen with ARouter and closes itself,
 * so the user has to sign in again. Each of the three password fields has an eye control that
 * reveals its text only while it is held down.
 */
package com.pelledex.smartemployees.view.changepwd;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityChangePwdBinding;
import com.pelledex.smartemployees.viewmodel.changepwd.ChangePwdViewModel;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {
    ChangePwdViewModel changePwdViewModel;

    @Override
    protected void initActivity() {
        changePwdViewModel = new ViewModelProvider(this).get(ChangePwdViewModel.class);
        binding.setVm(changePwdViewModel);
        binding.setLifecycleOwner(this);
        setupObservers();
        binding.alltoplay.backLay.setOnClickListener(c -> finish());

        // Checks run in order and stop at the first failure: old empty, new empty, confirmation
        // empty, then mismatch. For example, new "abc" with confirmation "abd" passes all three
        // empty checks and stops on the mismatch. Spaces-only input counts as filled, because
        // TextUtils.isEmpty only tests for null or zero length.
        binding.okchangev.setOnClickListener(c -> {
            if (TextUtils.isEmpty(getoldpwd())) {
                showToast("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(getnewpwd())) {
                showToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(getagainnewpwd())) {
                showToast("请确认新密码");
                return;
            }
            if (!getnewpwd().equals(getagainnewpwd())) {
                showToast("输入新密码不一致");
                return;
            }

            // The confirmation is sent as well, although at this point it always equals the new
            // password.
            changePwdViewModel.changePwdSuss(
                    getoldpwd(),
                    getnewpwd(),
                    getagainnewpwd());

        });
        lookpwd();
    }

    private void setupObservers() {
        changePwdViewModel.getErrorMessage().observe(this, s -> showToast(s));
        changePwdViewModel.forgetpwdSuccess().observe(this, fogetpwdbean -> {
                    if (200 == fogetpwdbean.getCode()) {
                        showToast("修改密码成功，需要从新登录");
                        // The file name matches the one Android uses for default preferences
                        // (package name plus "_preferences"), so everything stored there is
                        // cleared; other preference files are not touched.
                        SpUtils.clearPreference(getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE));
                        ARouter.getInstance().build("/app/newlogin").navigation();
                        finish();
                    }
                }
        );
    }

    /**
     * Wires press-to-reveal on the three eye controls; each listener switches only its own field.
     */
    private void lookpwd() {
        //设置密码可见不可见
        binding.oldpwdeyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //手指压下屏幕
                        // A null transformation method shows the raw text while the finger is
                        // down.
                        binding.oldEt.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_MOVE: //手指在屏幕上移动的时候
                        break;
                    case MotionEvent.ACTION_UP:    //手指从屏幕上松开的时候，
                    // CANCEL is handled like UP so the text is masked again even when the gesture
                    // is interrupted, for example when a parent view takes over the touch.
                    case MotionEvent.ACTION_CANCEL:
                        binding.oldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                //使光标始终在末位
                binding.oldEt.setSelection(binding.oldEt.getText().length());
                // Returning true keeps the later MOVE and UP events coming to this listener;
                // returning false after DOWN would stop them and leave the text visible.
                return true;
            }
        });

        binding.newpwdeyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //手指压下屏幕
                        binding.newpwdEt.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_MOVE: //手指在屏幕上移动的时候
                        break;
                    case MotionEvent.ACTION_UP:    //手指从屏幕上松开的时候，
                    case MotionEvent.ACTION_CANCEL:
                        binding.newpwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                //使光标始终在末位
                binding.newpwdEt.setSelection(binding.newpwdEt.getText().length());
                return true;
            }
        });

        binding.againpwdeyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //手指压下屏幕
                        binding.againpwdEt.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_MOVE: //手指在屏幕上移动的时候
                        break;
                    case MotionEvent.ACTION_UP:    //手指从屏幕上松开的时候，
                    case MotionEvent.ACTION_CANCEL:
                        binding.againpwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                //使光标始终在末位
                binding.againpwdEt.setSelection(binding.againpwdEt.getText().length());
                return true;
            }
        });
    }

    private String getoldpwd() {
        return binding.oldEt.getText().toString();
    }

    private String getnewpwd() {
        return binding.newpwdEt.getText().toString();
    }

    private String getagainnewpwd() {
        return binding.againpwdEt.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void UiChange() {

    }
}
