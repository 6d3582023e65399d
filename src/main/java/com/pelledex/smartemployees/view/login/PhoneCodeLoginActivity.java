/*
 * Phone-number plus SMS-code login screen. The get-code button calls getSMS. When the server
 * reports the message as sent, getSMS writes the send time, task id and returned code under the
 * "codelogin…" preference keys. The login button reads "codelogincode" and "codelogintime" back to
 * check the typed code and its age locally, then calls codeLogin. So a successful getSMS must come
 * before login can pass the "get code first" check. codeLogin hands the response data to GetInfo,
 * opens "/app/person" and closes this screen.
 */
package com.pelledex.smartemployees.view.login;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.LoginBean;
import com.pelledex.smartemployees.bean.getCodeBean;
import com.pelledex.smartemployees.databinding.ActivityPhoneCodeLoginBinding;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

/**
 * 验证码登录
 */
public class PhoneCodeLoginActivity extends BaseActivity<ActivityPhoneCodeLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    protected void initActivity() {
        binding.getCodeTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                showToast("请输入手机号");
            }else {
                //距上次发送不足一分钟时提示稍后再试
                long time1 =  SpUtils.getPrefLong("codelogintime",0);
                long time2 =  System.currentTimeMillis();
                // A stored time of 0 means no send time was recorded, so the throttle is skipped.
                // Otherwise a gap of 60 or less is refused. A tap exactly 60 later is still
                // blocked, and one at 61 goes through.
                if (0 != time1 && TimeXutils.getSecondsBetween( time1,time2) <= (60)){
                    showToast("请稍后一分钟再试");
                }else {
                    // The number's format is not checked here, only that the field is non-empty.
                    getSMS(binding.etPhone.getText().toString());
                }
            }
        });
        binding.btnLogin.setOnClickListener(view -> {
            String phone = binding.etPhone.getText().toString();
            String code = binding.etRepassword.getText().toString();
            if (TextUtils.isEmpty(phone)){
                showToast("请输入手机号");
            }else if (TextUtils.isEmpty(code)){
                showToast("请输入验证码");
            }else if (TextUtils.isEmpty(SpUtils.getPrefString("codelogincode", ""))){
                showToast("请先获取验证码");
            }else if (!code.equals(SpUtils.getPrefString("codelogincode", ""))){
                showToast("验证码错误");
            }else {
                //验证码超过三分钟即过期
                long time1 =  SpUtils.getPrefLong("codelogintime",0);
                long time2 =  System.currentTimeMillis();
                // With no recorded send time there is nothing to measure expiry from, so login
                // proceeds directly.
                if (0 ==time1){
                    codeLogin(phone, code);
                }else {
                    // Only a gap strictly above 180 expires. For example, 180 is still accepted
                    // and 181 shows the expired toast.
                    if (TimeXutils.getSecondsBetween( time1,time2)> (60*3)){
                        showToast("验证码已过期");
                    }else {
                        codeLogin(phone, code);
                    }
                }
            }
        });
    }

    @Override
    protected void UiChange() {

    }

    /**
     * 发送短信
     */
    private void getSMS(String phone){
        JSONObject jsonObject = new JSONObject();
        // Fixed SMS template id sent with every request.
        jsonObject.put("template_id","2281012350157");
        jsonObject.put("phone_number",phone);
        Log.e("发送短信", "参数===》" + jsonObject.toString());

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.app.example/api/")//设置请求的baseUrl
                .url("v1/send-sms")
                .bodyType(3,getCodeBean.class)//返回对象为getCodeBean
                .paramsJson(jsonObject.toString()) //请求参数
                .build(0);
        httpClient.postJson(new OnResultListener<getCodeBean>() {
            @Override
            public void onSuccess(getCodeBean result) {
                Log.e("发送短信", "参数===》" + jsonObject.toString());
                Log.e("发送短信", "result===》" + result.getCode() + " " + result.getMessage());
                // Success needs two levels: the outer code must be 200 and the nested api_response
                // code must be 0. The outer message is toasted even when the nested send then
                // fails.
                if (200==result.getCode()){
                    showToast(result.getMessage());
                    if (0 != result.getData().getApi_response().getCode()) { //短信未发出（如13：短信服务升级中）
                        showToast(result.getData().getApi_response().getMsg());
                        return;
                    }
                    // These three writes run only after both checks pass, so a failed send leaves
                    // any earlier time and code in place. The stored code is what the login button
                    // compares against.
                    SpUtils.setSettingLong("codelogintime", System.currentTimeMillis());
                    SpUtils.setPrefString("codelogintaskid", result.getData().getApi_response().getData().getTaskId());
                    SpUtils.setPrefString("codelogincode", result.getData().getVerification_code());
                }else {
                    showToast(result.getMessage());
                }
            }

            // onError and onFailure are handled identically: log the message and show it as a
            // toast.
            @Override
            public void onError(int code, String errMsg) {
                Log.e("发送短信", "======》" + errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("发送短信", "======》" + errMsg);
                showToast(errMsg);
            }
        });
    }

    /**
     * 手机号+验证码登录
     */
    private void codeLogin(String phone, String code){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone",phone);
        jsonObject.put("verification_code",code);
        Log.e("发送短信登录", "参数===》" + jsonObject.toString());

        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.app.example/api/")//设置请求的baseUrl
                .url("v1/login_smss")
                .bodyType(3,LoginBean.class)//返回对象为LoginBean
                .paramsJson(jsonObject.toString()) //请求参数
                .build(0);
        httpClient.postJson(new OnResultListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                Log.e("发送短信登录", "参数===》" + jsonObject.toString());
                Log.e("发送短信登录", "result===》" + new Gson().toJson(result));
                // Only a 200 code counts as logged in; any other code shows the server message and
                // the user stays on this screen.
                if (200==result.getCode()){
                    GetInfo.setValuex(result.getData());
                    ARouter.getInstance().build("/app/person").navigation();
                    // The screen finishes after navigation, so Back from the person page does not
                    // return to this login form.
                    finish();
                }else {
                    showToast(result.getMessage());
                }

            }

            @Override
            public void onError(int code, String errMsg) {
                Log.e("发送短信登录", "======》" + errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("发送短信登录", "======》" + errMsg);
                showToast(errMsg);
            }
        });
    }
}
