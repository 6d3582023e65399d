/*
 * Registration screen backed by RegisterViewModel. The activity checks locally that the agreement
 * box is ticked and that the phone passes MyPhoneok. It then hands phone, password and repeated
 * password to viewModel.registerSuss and reacts only through LiveData observers. On registration
 * success it shows a toast and, 3000 ms later, opens "/app/newlogin" and finishes. A false
 * password-match flag shows the mismatch text. Two eye icons reveal their password field only
 * while pressed.
 */
package com.pelledex.smartemployees.view.login;

import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityRegisterBinding;
import com.pelledex.smartemployees.viewmodel.login.RegisterViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.MyPhoneok;
import com.pelledex.smartemployees.xutil.XieYi;

/**
 * 注册用户
 * */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    RegisterViewModel viewModel;
    /**
     * Agreement state. It starts false and is flipped only by tapping the checkbox image, which
     * also swaps the yes/no picture.
     */
    boolean cbthis = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initActivity() {
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Observers are attached during setup, before any button can be tapped, so no ViewModel
        // result is missed.
        setupObservers();

        binding.alltoplay.titleTv.setText("注册");
        binding.alltoplay.backLay.setOnClickListener(view -> {finish();});
        binding.cbAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbthis){//取消同意协议
                    binding.cbAgreement.setImageResource(R.mipmap.login_cb_no);
                    cbthis=false;
                }else {//同意协议
                    binding.cbAgreement.setImageResource(R.mipmap.login_cb_yes);
                    cbthis=true;
                }
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this returns false the tap is ignored entirely, with no toast.
                if (ClickUtil.canClick800()){
                    if (!cbthis){
                        showToast("请确认《数智员工用户协议》");
                    }else {
                        if (MyPhoneok.isValidPhone(getPhone())){
                            // Any earlier mismatch message is hidden before each attempt; the
                            // gettwopwdmini observer shows it again if the new pair differs.
                            binding.pwderrTv.setVisibility(View.GONE);
                            viewModel.registerSuss(getPhone(), getPwd(), getRepwd());
                        }else {
                            showToast("请输入正确的手机号！");
                        }
                    }
                }
            }
        });
        //协议文本
        XieYi.ShowTv(binding.tvAgreement,this);
        //输入框中密码隐藏/显示功能
        binding.pwdeyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN://按下 可视
                        // A null transformation shows the password as plain text while the finger
                        // is down. ACTION_UP and ACTION_CANCEL both restore masking, so the field
                        // is hidden again even if the touch is interrupted.
                        binding.etPassword.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_UP://抬起
                    case MotionEvent.ACTION_CANCEL://被系统取消
                        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
                // Returning true consumes the whole touch sequence, so the icon area receives no
                // separate click.
                return true;
            }
        });
        binding.againpwdeyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN://按下 可视
                        binding.etRepassword.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_UP://抬起
                    case MotionEvent.ACTION_CANCEL://被系统取消
                        binding.etRepassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                binding.etRepassword.setSelection(binding.etRepassword.getText().length());
                return true;
            }
        });
    }

    private void setupObservers() {
        // 观察ViewModel中的LiveData的改变，并更新UI组件
        viewModel.getToastMsg().observe(this, toastMessage -> {
            showToast(toastMessage);
        });
        viewModel.getRegisterSuccess().observe(this, registerBean -> {
            showToast("您已完成注册，3秒后跳至登录界面。");
            // The no-argument Handler posts to the current (main) thread's looper. The 3000 ms
            // delay matches the "3 seconds" promised in the toast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/app/newlogin").navigation();
                    finish();
                }
            },3000);
        });
        viewModel.getErrorMessage().observe(this, error -> {
            showToast(error);
        });
        viewModel.gettwopwdmini().observe(this, aBoolean -> {
            // Only false changes the UI. A later true does not hide the text; the next register
            // tap does that.
            if (!aBoolean){
                binding.pwderrTv.setVisibility(View.VISIBLE);
                binding.pwderrTv.setText("两次密码不一致 ");
            }
        });
        // The loading flag is observed but nothing is done with it.
        viewModel.getIsLoading().observe(this, isLoading -> {
        });
    }
    private String getPhone(){
        // An empty field yields "" rather than null, so registerSuss and isValidPhone always
        // receive a non-null string.
        if (binding.etPhone.getText().length()==0){
            return "";
        }
        return binding.etPhone.getText().toString();
    }
    private String getPwd(){
        if (binding.etPassword.getText().length()==0){
            return "";
        }
        return binding.etPassword.getText().toString();
    }
    private String getRepwd(){
        if (binding.etRepassword.getText().length()==0){
            return "";
        }
        return binding.etRepassword.getText().toString();
    }

    @Override
    protected void UiChange() {

    }

}
