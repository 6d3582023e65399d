/*
 * Handles the forgotten-password flow in two calls. getsMess requests an SMS code for a phone
 * number, and changePwdSuss sends the phone number, the code and the new password to reset the
 * account. Each call posts to its own success LiveData on code 200 and posts to the shared
 * errorMessage otherwise. The class keeps no state between the two calls, so the caller must hold
 * the phone number and the received code and pass them back in.
 */
package com.pelledex.smartemployees.viewmodel.changepwd;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.fogetpwdbean;
import com.pelledex.smartemployees.bean.getCodeBean;

public class ForGetViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<fogetpwdbean> forgetpwsuff = new MutableLiveData<>();
    private final MutableLiveData<getCodeBean> getCodeSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Public entry point for the SMS request; it only forwards the number to getSMS.
     */
    public void getsMess(String phoneNumber) {
        getSMS(phoneNumber);
    }
    private void getSMS(String phoneNumber) {
        JSONObject jsonObject = new JSONObject();
        // template_id is a fixed constant sent with every SMS request; only phone_number varies.
        jsonObject.put("template_id", "YOUR_SMS_TEMPLATE_ID");
        jsonObject.put("phone_number", phoneNumber);
        Log.e("发送短信","参数===》"+jsonObject.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/send-sms")
                .bodyType(3, getCodeBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<getCodeBean>() {
                    @Override
                    public void onSuccess(getCodeBean result) {
                        // The listener reuses the request object captured from getSMS, so the same
                        // parameters are logged again next to the result.
                        Log.e("发送短信","参数===》"+jsonObject.toString());
                        Log.e("发送短信","result===》" + new Gson().toJson(result));
                        // The getCodeBean is posted as-is on 200; this class does not read or keep
                        // any code from it.
                        if (200 == result.getCode()) {
                            getCodeSuccess.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("发送短信", "======》" + message);
                        errorMessage.postValue(message);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("发送短信", "======》" + error);
                        errorMessage.postValue(error);
                    }
                });
    }

    /**
     * code goes out as verification_code; this method does not check it against any earlier
     * getsMess result.
     */
    public void changePwdSuss(String mobile,String newpassword,String code) {
      perforchangepwd(  mobile,  newpassword,  code);
    }
    private void perforchangepwd(String mobile,String newpassword,String code) {
        JSONObject object = new JSONObject();
        // Field names are mobile, verification_code and newpassword.
        object.put("mobile",mobile);
        object.put("verification_code",code);
        object.put("newpassword",newpassword);
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/up_pwd")
                .bodyType(3, fogetpwdbean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<fogetpwdbean>() {
                    @Override
                    public void onSuccess(fogetpwdbean result) {
                        Log.e("查询活动信息","onSuccess===>"+result);
                        // isLoading is posted false in all three callbacks, but nothing in this
                        // class sets it true.
                        isLoading.postValue(false);
                        if (200 == result.getCode()) {
                            forgetpwsuff.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("查询活动信息", "onError===>" + message);
                        isLoading.postValue(false);
                        errorMessage.postValue(message);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Unlike onError, the failure path logs nothing before posting the error
                        // text.
                        isLoading.postValue(false);
                        errorMessage.postValue(error);
                    }
                });
    }

    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<Boolean> gettwopwdmini() { return twopwdmini; }
    public LiveData<String> getToastMsg() { return toastMsg; }
    public LiveData<fogetpwdbean> forgetpwdSuccess() { return forgetpwsuff; }
    /**
     * Observers learn here that the SMS request got a 200 response before prompting for the code.
     */
    public LiveData<getCodeBean> getcoderSuccess() { return getCodeSuccess; }
    /**
     * Shared by both requests, so an observer cannot tell from the value alone which call failed.
     */
    public MutableLiveData<String> getErrorMessage() { return errorMessage; }
}
