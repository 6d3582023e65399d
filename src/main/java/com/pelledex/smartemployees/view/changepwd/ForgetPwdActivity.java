/*
 * Resets a password by phone number: the user asks for an SMS code, then submits the phone, the
 * code and a new password. When the send reply reports success, the code and its send time are
 * kept in SpUtils preferences. The confirm button checks the entered code against that stored
 * value and refuses it more than 180 seconds after sending; only then does it call
 * ForGetViewModel. onDestroy removes all three stored keys, and a 200 reset reply routes to the
 * login screen and closes the activity.
 */
package com.pelledex.smartemployees.view.changepwd;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityForgetPwdBinding;
import com.pelledex.smartemployees.viewmodel.changepwd.ForGetViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.MyPhoneok;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.TimerLess;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {

    ForGetViewModel forGetViewModel;
    /**
     * Created in setupObservers, which therefore has to run before the code button can be tapped.
     */
    TimerLess timerLess;

    @Override
    protected void initActivity() {
        forGetViewModel = new ViewModelProvider(this).get(ForGetViewModel.class);
        binding.setVm(forGetViewModel);
        binding.setLifecycleOwner(this);
        setupObservers();
        binding.alltoplay.backLay.setOnClickListener(c -> finish());
        binding.codetV.setOnClickListener(c -> {
            // Taps that ClickUtil.canClick800 rejects are dropped silently, with no toast.
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号");
                    return;
                }

                // The countdown starts as soon as the request goes out, before any reply. The
                // phone here is only checked for emptiness, not with MyPhoneok.
                timerLess.startoK();
                forGetViewModel.getsMess(getPhone());
            }
        });

        binding.querenTv.setOnClickListener(c -> {
            if (ClickUtil.canClick800()) {
                String phones = getPhone();
                if (TextUtils.isEmpty(phones)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!MyPhoneok.isValidPhone(phones)) {
                    showToast("请输入正确的手机号！");
                    return;
                }

                if (TextUtils.isEmpty(getCode())) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(getPwd())) {
                    showToast("请输入密码");
                    return;
                }
                // An empty stored code means no successful send has been recorded since the keys
                // were last removed, including sends whose inner reply code was not 0.
                String code= SpUtils.getPrefString("codelogincode","");
                if (TextUtils.isEmpty(code)){
                    showToast("请先获取验证码");
                    return;
                }
                if (!code.equals(getCode())) {
                    showToast("验证码错误");
                    return;
                }

                // 0 means no send time is stored; in that case the age check is skipped and the
                // reset goes ahead.
                long msgtime =SpUtils.getPrefLong("codelogintime",0);
                long thetime =System.currentTimeMillis();
                if (0L==msgtime){
                    forGetViewModel.changePwdSuss(
                            phones
                            , getPwd(), getCode());
                }else {
                    long seconds = TimeXutils.getSecondsBetween(msgtime, thetime);
                    // Codes older than 180 seconds are refused; a difference of exactly 180 still
                    // passes.
                    if (seconds > 180) {
                        showToast("验证码已过期");
                    } else {
                        forGetViewModel.changePwdSuss(
                                phones
                                , getPwd(), getCode());

                    }

                }


            }
        });
    }

    private void setupObservers() {
        // A 60-step countdown driven on the code button, built here so it exists before
        // initActivity attaches the click listener that starts it.
        timerLess = new TimerLess(binding.codetV, this, 60);
        forGetViewModel.getcoderSuccess().observe(this, singleSessgeBean -> {
            if (200 == singleSessgeBean.getCode()) {
                showToast(singleSessgeBean.getMessage());
                //发送成功记录发送时间
                int code =singleSessgeBean.getData().getApi_response().getCode();
                if (0==code){
                    SpUtils.setSettingLong("codelogintime", System.currentTimeMillis());
                    SpUtils.setPrefString("codelogintaskid", singleSessgeBean.getData().getApi_response().getData().getTaskId());
                    SpUtils.setPrefString("codelogincode", singleSessgeBean.getData().getVerification_code());

                }else if (13 ==code){
                    showToast("短信服务升级中，请使用密码登录，如无账户请使用屏幕下方手动注册。如忘记密码请联系客服。");
                }else {
                    showToast(singleSessgeBean.getData().getApi_response().getMsg());
                }

            }

        });
        forGetViewModel.forgetpwdSuccess().observe(this, fogetpwdbean -> {
                    if (200 == fogetpwdbean.getCode()) {
                        showToast(fogetpwdbean.getMessage());
                        ARouter.getInstance().build("/app/newlogin").navigation();
                        finish();
                    }
                }
        );
        forGetViewModel.getErrorMessage().observe(this, s -> showToast(s));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stored send time, task id and code, so a later visit starts without a valid
        // code.
        SpUtils.reove("codelogintime");
        SpUtils.reove("codelogintaskid");
        SpUtils.reove("codelogincode");
    }

    private String getPhone() {
        return binding.phoneEt.getText().toString();
    }

    private String getCode() {
        return binding.codeEt.getText().toString();
    }

    private String getPwd() {
        return binding.pwdEt.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void UiChange() {

    }
}
