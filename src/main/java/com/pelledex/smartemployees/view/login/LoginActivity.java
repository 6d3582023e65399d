/*
 * Login screen that binds a LoginViewModel to its layout. The login button, when
 * ClickUtil.canClick800 allows the tap, sends the phone and password fields to
 * viewModel.onLoginClick, but only while the agreement box is ticked. Results come back through
 * LiveData observers set up in setupObservers. A response with code 200 stores its data through
 * GetInfo.setValuex, routes to "/app/person" with ARouter and closes this screen.
 */
package com.pelledex.smartemployees.view.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityLoginBinding;
import com.pelledex.smartemployees.viewmodel.login.LoginViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.XieYi;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Starts false, so login is blocked until the agreement image is tapped; as a plain field it
     * resets when the activity is recreated.
     */
    boolean cbthis = false;

    LoginViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void UiChange() {


    }

    @Override
    protected void initActivity() {
        this.getIntent();
        //创建或获取LoginViewModel实例
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // 绑定ViewModel到View
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the LiveData used in the layout's binding expressions would
        // not update the views.
        binding.setLifecycleOwner(this);
        // 观察登录结果
        setupObservers();
        //设置带html跳转
        XieYi.ShowTv(binding.tvAgreement, this);

        //新用户注册
        XieYi.newRegisTv(binding.regisLay, this);

        binding.backLay.setOnClickListener(v -> {
            finish();
        });

        binding.cbAgreement.setOnClickListener(v -> {
            // Each tap flips cbthis and swaps the image together, so an even number of taps leaves
            // login blocked.
            if (cbthis) {//切换协议勾选状态与图片
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_no);
                cbthis = false;
            } else {
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_yes);
                cbthis = true;
            }

        });

        binding.btnLogin.setOnClickListener(v -> {
            if (ClickUtil.canClick800()) {
                // With the box unticked, only a toast is shown and nothing reaches the ViewModel.
                if (!cbthis) {
                    showToast("请确认《数智员工用户协议》");
                } else {
                    viewModel.onLoginClick(getPhone(), getPwd());
                }
            }

        });
    }

    private void setupObservers() {
        // 获取ViewModel实例
        LoginViewModel viewModel = binding.getViewModel();
        // 观察提示信息
        viewModel.getToastMsg().observe(this, message -> {
            showToast(message);
        });

        // 观察登录成功
        viewModel.getLoginSuccess().observe(this, response -> {
            // Responses with any other code are ignored here, and the screen stays open.
            if (200 == response.getCode()) {//登录成功
                GetInfo.setValuex(response.getData());

                ARouter.getInstance()
                        .build("/app/person")
                        .navigation();
                // Finishing after navigation takes the login screen off the back stack.
                finish();
            }
        });


        // 观察错误信息
        viewModel.getErrorMessage().observe(this, message -> {
            // 显示错误信息
            showToast(message);
        });

        // 观察加载状态
        viewModel.getIsLoading().observe(this, isLoading -> {
        });
    }

    /**
     * 获取电话号码
     */
    private String getPhone() {
        // Returns "" for an empty field, otherwise the text exactly as typed, without trimming.
        String phone = "";
        if (binding.etPhone.getText().length() == 0) {
            phone = "";
        } else {
            phone = binding.etPhone.getText().toString();
        }
        return phone;
    }

    /**
     * 获取密码
     */
    private String getPwd() {
        String pwd = "";
        // Same rule as getPhone: "" when empty, otherwise the untrimmed text.
        if (binding.etPassword.getText().length() == 0) {
            pwd = "";
        } else {
            pwd = binding.etPassword.getText().toString();
        }
        return pwd;
    }


}
