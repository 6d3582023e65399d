/*
 * Backs a login screen with two routes: password login, checked in onLoginClick and sent by
 * performLogin, and SMS login, where getCode asks the server to send a code and oncodeLogin
 * submits the phone number with that code. getCode and oncodeLogin pass their input straight to
 * the private senders. All three requests go through HttpClient and end the same way: a bean with
 * code 200 goes to a success LiveData (getCodeSuccess for the SMS request, loginSuccess for both
 * logins), and anything else goes to errorMessage. Only the password route touches isLoading.
 */
package com.pelledex.smartemployees.viewmodel.login;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.LoginBean;
import com.pelledex.smartemployees.bean.getCodeBean;

public class NewLoginViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<LoginBean> loginSuccess = new MutableLiveData<>();
    /**
     * Receives the getCodeBean from a successful SMS request; loginSuccess is shared by both login
     * routes, so its observer cannot tell which route succeeded.
     */
    private final MutableLiveData<getCodeBean> getCodeSuccess = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * No validation here: an empty or short number goes to the server as is, and the reply decides
     * the outcome.
     */
    public void getCode(String phoneNumber) {
        getSMS(phoneNumber);
    }
    public void oncodeLogin(String phoneNumber, String code) {
        codeLogin(phoneNumber, code);
    }
    /**
     * Checks stop at the first failure and use setValue, so this must be called on the main
     * thread; isLoading is set only once all checks pass.
     */
    public void onLoginClick(String phoneNumber, String password) {
        if (TextUtils.isEmpty(phoneNumber)){
            toastMsg.setValue("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)){
            toastMsg.setValue("密码不能为空");
            return;
        }
        // Only length counts: "12345" is rejected, while any 11 or more characters pass.
        if (phoneNumber.length() > 0 && phoneNumber.length() < 11) {
            toastMsg.setValue("请输入正确手机号");
            return;
        }

        if (password.length() == 0) {
            toastMsg.setValue("请输入密码");
            return;
        }

        isLoading.setValue(true); // 显示进度条
        performLogin(phoneNumber, password);
    }

    private void performLogin(String phoneNumber, String password) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", phoneNumber);
        jsonObject.put("password", password);
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/login")
                .bodyType(3, LoginBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        Log.e("denglua","onSuccess===>"+new Gson().toJson(result));
                        // Cleared before the code check, so the progress state ends on both
                        // outcomes.
                        isLoading.postValue(false);

                        if (result.getCode() == 200) {
                            loginSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }
                    @Override
                    public void onError(int code, String errorMsg) {
                        Log.e("查询活动信息", "onError===>" + errorMsg);
                        isLoading.postValue(false);
                        errorMessage.postValue(errorMsg);
                    }
                    @Override
                    public void onFailure(String errorMsg) {
                        Log.e("查询活动信息", "onFailure===>" + errorMsg);
                        isLoading.postValue(false);
                        errorMessage.postValue(errorMsg);
                    }
                });
    }

    /**
     * Sends the phone number together with a fixed template_id value; this request never changes
     * isLoading, so the view gets no progress state for it.
     */
    private void getSMS(String phoneNumber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("template_id", "2281012350157");
        jsonObject.put("phone_number", phoneNumber);
        Log.e("发送短信", "参数===》" + jsonObject.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/send-sms")
                .bodyType(3, getCodeBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<getCodeBean>() {
                    @Override
                    public void onSuccess(getCodeBean result) {
                        // jsonObject is captured from getSMS, so the logged parameters are the
                        // ones that were sent.
                        Log.e("发送短信", "参数===》" + jsonObject.toString());
                        Log.e("发送短信", "result===》" + new Gson().toJson(result));
                        // A reply with any code but 200 sends its message to errorMessage, so SMS
                        // failures and login failures share one channel.
                        if (200 == result.getCode()) {
                            getCodeSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }
                    @Override
                    public void onError(int code, String errorMsg) {
                        Log.e("发送短信", "======》" + errorMsg);
                        errorMessage.postValue(errorMsg);
                    }
                    @Override
                    public void onFailure(String errorMsg) {
                        Log.e("发送短信", "======》" + errorMsg);
                        errorMessage.postValue(errorMsg);
                    }
                });

    }

    /**
     * Submits the code under the keys phone and verification_code, where performLogin uses mobile;
     * a 200 reply reaches the same loginSuccess as password login.
     */
    private void codeLogin(String phoneNumber, String code) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phoneNumber);
        jsonObject.put("verification_code", code);
        Log.e("发送短信登录", "参数===》" + jsonObject.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/login_smss")
                .bodyType(3, LoginBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        Log.e("发送短信登录", "参数===》" + jsonObject.toString());
                        Log.e("发送短信登录", "result===》" + new Gson().toJson(result));
                        if (200 == result.getCode()) {
                            loginSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Both error paths post the text before logging it; the numeric code from
                        // onError is not used.
                        errorMessage.postValue(errorMsg);
                        Log.e("发送短信登录", "======》" + errorMsg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        errorMessage.postValue(errorMsg);
                        Log.e("发送短信登录", "======》" + errorMsg);
                    }
                });
    }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getToastMsg() { return toastMsg; }
    public LiveData<LoginBean> getLoginSuccess() { return loginSuccess; }
    public LiveData<getCodeBean> getCodeSuccess() { return getCodeSuccess; }

    /**
     * Returns the mutable type, so observers can also write to the shared error channel.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
