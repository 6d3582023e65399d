/*
 * Backs a registration screen. registerSuss checks that a phone number and both passwords are
 * present and that the two passwords match. The first failure is reported through toastMsg, or
 * through twopwdmini for a mismatch. Otherwise perforRegister posts all three values as JSON
 * through HttpClient, and a reply with code 200 goes to RegisterSuccess while anything else goes
 * to errorMessage.
 */
package com.pelledex.smartemployees.viewmodel.login;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.RegisterBean;

public class RegisterViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Only ever set to false, and only on a password mismatch; setValue notifies observers even
     * when the value is unchanged, so each mismatch is reported.
     */
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<RegisterBean> RegisterSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();


    /**
     * Uses setValue, so call from the main thread; the phone check tests only for zero length, so
     * any non-empty number is sent.
     */
    public void registerSuss(String phoneNumber, String password,String conpassword) {

        if (phoneNumber.length() == 0) {
            toastMsg.setValue("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)||TextUtils.isEmpty(conpassword)){
            toastMsg.setValue("请输入密码");
            return;
        }
        // 两次输入的密码不一致
        if(!password.equals(conpassword)){
            twopwdmini.setValue(false);
            return;
        }
        perforRegister(phoneNumber, password,conpassword); // 发起网络请求
    }

    /**
     * Sends both password and confirm_password, already known to be equal, under the keys shown.
     */
    private void perforRegister(String phoneNumber, String password,String conpassword) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", phoneNumber);
        jsonObject.put("password", password);
        jsonObject.put("confirm_password", conpassword);
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/register")
                .bodyType(3, RegisterBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean result) {
                        Log.e("查询活动信息", "onSuccess===>" + result);
                        // Each callback posts false to isLoading, since postValue can be used from
                        // whatever thread HttpClient calls back on.
                        isLoading.postValue(false);
                        // onSuccess only means a RegisterBean was parsed; a code other than 200
                        // sends its message to errorMessage.
                        if (200 == result.getCode()) {
                            RegisterSuccess.postValue(result);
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
                        isLoading.postValue(false);
                        errorMessage.postValue(errorMsg);
                    }
                });
    }

    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<Boolean> gettwopwdmini() { return twopwdmini; }
    public LiveData<String> getToastMsg() { return toastMsg; }
    public LiveData<RegisterBean> getRegisterSuccess() { return RegisterSuccess; }
    /**
     * Returns the mutable type, so observers can also set or clear the error.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
