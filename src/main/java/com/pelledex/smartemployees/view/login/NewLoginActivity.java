/*
 * Runs the login screen, which offers password login and SMS-code login on one page and switches
 * between them with two tabs. Taps are checked in the activity and then passed to
 * NewLoginViewModel, whose LiveData results come back through the observers registered in
 * setupObservers. The code-login path keeps its state in SharedPreferences. A successful code
 * request stores the send time, task id and returned code. The login button reads them to confirm
 * that a code exists and is not more than 180 seconds old, and onDestroy deletes them. An
 * agreement dialog opens on every start, and declining it ends the process.
 */
package com.pelledex.smartemployees.view.login;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.databinding.ActivityNewLoginBinding;
import com.pelledex.smartemployees.viewmodel.login.NewLoginViewModel;
import com.pelledex.smartemployees.xutil.ClickUtil;
import com.pelledex.smartemployees.xutil.MyPhoneok;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.TimerLess;
import com.pelledex.smartemployees.xutil.XieYi;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> {
    NewLoginViewModel loginViewModel;
    /**
     * True selects password login and false selects code login; the two tab listeners set it, and
     * the login button reads it to choose which checks and which view model call run.
     */
    boolean typeLogin=true;
    /**
     * Built in initViewx around the get-code TextView with the value 60, and started each time a
     * code request passes the empty-phone check.
     */
    TimerLess timerLess;
    /**
     * Tracks whether the agreement box is shown as ticked; it starts false, so login is refused
     * until the user taps the box once.
     */
    boolean cbthis=false;
    /**
     * Posts the delayed navigation after a successful login; onDestroy clears it so the navigation
     * does not fire for a destroyed screen.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initActivity() {
        // 初始化ViewModel
        loginViewModel = new ViewModelProvider(this).get(NewLoginViewModel.class);
        // 设置数据绑定变量
        binding.setVm(loginViewModel);
        // Needed so LiveData bound in the layout updates the views while this activity is active.
        binding.setLifecycleOwner(this);
        // 初始化视图
        initViewx();
        // 设置观察者监听数据变化
        setupObservers();
    }

    /**
     * 初始化页面视图
     */
    private void initViewx() {
        // 初始化计时器组件
        timerLess = new TimerLess(binding.getCodeTv, this, 60);
        // 显示协议文字
        XieYi.ShowTv(binding.tvAgreement, this);
        // 显示注册入口
        XieYi.newRegisTv(binding.regisLay, this);
        // Switches to password login. Both tab listeners swap the same three backgrounds and
        // toggle the same two indicators and two input groups, so they must stay mirror images.
        // INVISIBLE keeps the indicator's space, while GONE removes the hidden input group from
        // the layout.
        binding.pwdLoginLay.setOnClickListener(v->{
            typeLogin = true;
            binding.loginBgBottom.setBackground(getResources().getDrawable(R.drawable.login_pwd_input_bg));
            binding.pwdLoginLay.setBackground(getResources().getDrawable(R.drawable.login_pwd_left_bg));
            binding.codeloginlay.setBackground(getResources().getDrawable(R.drawable.login_pwd_right_bg));
            binding.pwdview.setVisibility(View.VISIBLE);
            binding.codeview.setVisibility(View.INVISIBLE);
            binding.pwdshowLay.setVisibility(View.VISIBLE);
            binding.codeshowLay.setVisibility(View.GONE);
        });
        binding.codeloginlay.setOnClickListener(v->{
            typeLogin = false;
            binding.loginBgBottom.setBackground(getResources().getDrawable(R.drawable.login_code_input_bg));
            binding.pwdLoginLay.setBackground(getResources().getDrawable(R.drawable.login_code_left_bg));
            binding.codeloginlay.setBackground(getResources().getDrawable(R.drawable.login_code_right_bg));
            binding.pwdview.setVisibility(View.INVISIBLE);
            binding.codeview.setVisibility(View.VISIBLE);
            binding.pwdshowLay.setVisibility(View.GONE);
            binding.codeshowLay.setVisibility(View.VISIBLE);
        });
        binding.cbAgreement.setOnClickListener(v->{
            if (cbthis) {
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_no);
                cbthis = false;
            }else {
                binding.cbAgreement.setImageResource(R.mipmap.login_cb_yes);
                cbthis=true;
            }
        });
        // Shows the password only while the eye area is pressed. ACTION_CANCEL is handled like
        // ACTION_UP so the text is masked again if the gesture is taken away, and returning true
        // consumes the touch.
        binding.eyeImgLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //改为密码可见
                        binding.etPassword.setTransformationMethod(null);
                        break;
                    case MotionEvent.ACTION_UP: //改为密码不可见
                    case MotionEvent.ACTION_CANCEL:
                        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        break;
                }
                // Swapping the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
                return true;
            }
        });
        // Only an empty phone is checked before the timer starts and the request is sent; the
        // stored code, time and task id are written later by the getCodeSuccess observer.
        binding.getCodeTv.setOnClickListener(v->{
            if (ClickUtil.canClick800()) {
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号");
                    return;
                }
                timerLess.startoK();
                loginViewModel.getCode(getPhone());
            }
        });
        binding.btnLogin.setOnClickListener(v->{
            if (ClickUtil.canClick800()) {
                // Checks run in a fixed order: the agreement first, then an empty phone, then the
                // mode-specific checks. Each failure shows a toast and stops.
                if (!cbthis) {
                    showToast("请确认《数智员工用户协议》");
                    return;
                }
                // 验证手机号
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号");
                    return;
                }
                //输入的手机号
                String phoneTrim = getPhone();
                if (typeLogin) {
                    //密码登录
                    String password =getPassword();
                    // Password mode passes the phone and password as typed to the view model.
                    loginViewModel.onLoginClick(phoneTrim,password);
                }else {
                    //验证码登录
                    if (TextUtils.isEmpty(phoneTrim)) {
                        showToast("请输入手机号");
                        return;
                    } else if (!MyPhoneok.isValidPhone(phoneTrim)) {
                        showToast("请输入正确的手机号！");
                        return;
                    } else if (TextUtils.isEmpty(getcode())) {
                        showToast("请输入验证码");
                        return;
                    } else if (TextUtils.isEmpty(SpUtils.getPrefString("codelogincode",""))) {
                        showToast("请先获取验证码");
                        return;
                    }
                    // A missing time reads as 0. Example: if getSecondsBetween returns 181, the
                    // gap is greater than 180 and the code is reported expired; at 180 it still
                    // goes through, because the test is strictly greater.
                    long codelogintimes =SpUtils.getPrefLong("codelogintime",0);
                    long currentTimeMillis = System.currentTimeMillis();
                    // With no stored time, the login is sent without any age check.
                    if (0==codelogintimes) {  //没有保存获取验证码的时间
                        loginViewModel.oncodeLogin(phoneTrim, getcode());
                    }else { //获取过验证码，超过180秒即过期
                        if (TimeXutils.getSecondsBetween(codelogintimes, currentTimeMillis)>180) {
                            showToast("验证码已过期");
                            return;
                        }
                        loginViewModel.oncodeLogin(phoneTrim, getcode());
                    }
                }
            }
        });
        binding.forgetTv.setOnClickListener(v->{
            if (ClickUtil.canClick800()) {
                // Debounced like the other buttons; opens the forgot-password route.
                ARouter.getInstance().build("/app/forgetpwd").navigation();
            }
        });
        initAgreementDialog();
    }

    /**
     * 设置ViewModel的LiveData观察者
     * 监听并处理各种数据变化
     */
    private void setupObservers() {
        // 观察Toast消息变化
        loginViewModel.getToastMsg().observe(this, this::showToast);
        // 观察验证码获取结果
        loginViewModel.getCodeSuccess().observe(this, bean -> {
            // The outer 200 is the status of the response wrapper. Only then is the nested
            // api_response code read, and any other outer code is ignored here.
            if (200 == bean.getCode()) {  //接口本身状态
                showToast(bean.getMessage());
                int api_code = bean.getData().getApi_response().getCode();
                // 0 means the SMS was sent, and the time, task id and code saved here are what the
                // login button checks. Code 13 and other codes only show a message and store
                // nothing, so values from an earlier success stay in place.
                if (0 == api_code) {  //短信发送成功，保存时间、任务id和验证码
                    SpUtils.setSettingLong("codelogintime", System.currentTimeMillis());
                    SpUtils.setPrefString("codelogintaskid",bean.getData().getApi_response().getData().getTaskId());
                    SpUtils.setPrefString("codelogincode",bean.getData().getVerification_code());
                }else if (13 == api_code) {
                    showToast("短信服务升级中，请使用密码登录，如无账户请使用屏幕下方手动注册。如忘记密码请联系客服。");
                }else {
                    showToast(bean.getData().getApi_response().getMsg());
                }
            }
        });
        // 观察登录结果
        loginViewModel.getLoginSuccess().observe(this, bean -> {
            // On a 200, the user data is stored through GetInfo.setValuex and a loading indicator
            // shows for 1000 ms. The person page then opens, and finish closes this screen so Back
            // does not return to it. Other codes do nothing in this observer.
            if (200 == bean.getCode()) {  //接口本身状态
                //保存用户信息。
                GetInfo.setValuex(bean.getData());
                runOnUiThread(() -> showLoading("登录中..."));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> hideLoading());
                        //登录成功后跳转页面
                        ARouter.getInstance().build("/app/person").navigation();
                        finish();
                    }
                }, 1000);
            }
        });
        // 观察错误消息
        loginViewModel.getErrorMessage().observe(this, this::showToast);
        // 观察加载状态（不做处理）
        loginViewModel.getIsLoading().observe(this, isLoading -> {
        });
    }

    /**
     * 获取输入的手机号
     */
    private String getPhone() {
        // Returns the text as typed, with no trimming, so the same string reaches the checks and
        // the view model.
        return binding.etPhone.getText().toString();
    }
    /**
     * 获取输入的密码
     */
    private String getPassword() {
        return binding.etPassword.getText().toString();
    }

    /**
     * 获取输入的code码
     */
    private String getcode() {
        return binding.etCode.getText().toString();
    }

    /**
     * 页面销毁时清理资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, including the 1000 ms
        // navigation.
        handler.removeCallbacksAndMessages(null);
        // 清理保存的验证码数据
        SpUtils.reove("codelogintime");
        SpUtils.reove("codelogintaskid");
        SpUtils.reove("codelogincode");
    }
    @Override
    protected void UiChange() {

    }

    /**
     * Shows the user-agreement dialog; setOutCancel(false) keeps it open on an outside tap, so it
     * closes only through its two buttons.
     */
    private void initAgreementDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_agreement_user)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The text is built from six SpannableStrings appended in order at the end
                        // of convertView; s0 and s2 become links, s3 is styled, and s, s1 and s4
                        // stay plain.
                        TextView tvContent = holder.getView(R.id.tv_content);
                        //第一段文字
                        SpannableString s = new SpannableString("感谢您对示例应用的支持和信任。根据最新的监管政策要求，为了便于您更详细了解您的权利和义务，请您务必审慎阅读、充分理解");
                        //第二段文字
                        SpannableString s0 = new SpannableString("《用户协议》");
                        //第三段文字
                        SpannableString s1 = new SpannableString("与");
                        SpannableString s2 = new SpannableString("《隐私协议》");
                        //第四段文字
                        SpannableString s3 = new SpannableString("\n各条款、包括但不限于：\n1.为了向你提供通知消息、语音录入、内容分享、扫一扫、更改头像等服务，我们需要收集你的设备信息、手机（存储、相机、电话、软件安装列表、MAC地址 ）等权限、操作日志等个人信息。\n2.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。");
                        //第五段文字
                        SpannableString s4 = new SpannableString("\n请您审慎阅读并选择接受或不接受本协议。\n（以下简称“协议”），确保您充分理解本协议中各条款。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。");
                        TextView con = holder.getView(R.id.agree);
                        TextView dis = holder.getView(R.id.disagree);
                        con.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Agreeing only dismisses the dialog; login still requires ticking
                                // the box on the page.
                                dialog.dismiss();
                            }
                        });
                        dis.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Declining dismisses the dialog and then ends the whole process
                                // with System.exit(0).
                                System.exit(0);
                            }
                        });
                        // Opens the agreement route with wnum 0, while s2 below opens the same
                        // route with wnum 1. The span covers the whole string, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at its
                        // edges.
                        s0.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/app/agreement").withInt("wnum", 0).navigation();
                            }

                            // Replaces the default link look with a fixed color, a white
                            // background and no underline.
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                //设置字体颜色
                                ds.setColor(Color.parseColor("#2891F7"));
                                //背景色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);
                            }
                        }, 0, s0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置s2属性
                        s2.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //点击事件
                                ARouter.getInstance().
                                        build("/app/agreement").
                                        withInt("wnum", 1).
                                        navigation();
                            }

                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                //设置字体颜色
                                ds.setColor(Color.parseColor("#2891F7"));
                                //背景色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);
                            }
                        }, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置s3属性
                        s3.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                            }

                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                //设置字体颜色
                                ds.setColor(Color.parseColor("#000000"));
                                //背景色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);
                                //加粗显示
                                ds.setFakeBoldText(true);
                            }
                        }, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvContent.append(s);
                        tvContent.append(s0);
                        tvContent.append(s1);
                        tvContent.append(s2);
                        tvContent.append(s3);
                        tvContent.append(s4);
                        //让链接可点击
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}
