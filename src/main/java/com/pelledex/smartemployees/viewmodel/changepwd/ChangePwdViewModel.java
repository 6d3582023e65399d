/*
 * Changes the password by sending the old password and two copies of the new one as a JSON POST. A
 * 200 response is posted to forgetpwdSuccess, and any other code or transport problem is posted to
 * errorMessage. The two new entries are not compared here; all three values go to the server as
 * given.
 */
package com.pelledex.smartemployees.viewmodel.changepwd;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.fogetpwdbean;

public class ChangePwdViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<fogetpwdbean> forgetpwsuff = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Public entry point; it only forwards its arguments to querenchange.
     */
    public void changePwdSuss(String oldPassword ,String password1,String password2) {
        querenchange(oldPassword,password1,password2);
    }
    private void querenchange(String oldPassword,String password1,String password2) {
        JSONObject object = new JSONObject();
        // The keys old_password, password1 and password2 name the JSON fields the request sends.
        object.put("old_password",oldPassword);
        object.put("password1",password1);
        object.put("password2",password2);
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/uppwd_bypwd")
                .bodyType(3, fogetpwdbean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<fogetpwdbean>() {
                    @Override
                    public void onSuccess(fogetpwdbean result) {
                        Log.e("更改密码", "onSuccess===>" + result);
                        // A non-200 response posts only its message and leaves isLoading
                        // untouched.
                        if (200 == result.getCode()) {
                            forgetpwsuff.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("更改密码", "onError===>" + message);
                        // Nothing in this class sets isLoading true; the error and failure paths
                        // post false, and the success path does not change it.
                        isLoading.postValue(false);
                        errorMessage.postValue(message);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("更改密码", "onFailure===>" + error);
                        isLoading.postValue(false);
                        errorMessage.postValue(error);
                    }
                });
    }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    /**
     * twopwdmini and toastMsg are exposed but never assigned in this class.
     */
    public LiveData<Boolean> gettwopwdmini() { return twopwdmini; }
    public LiveData<String> getToastMsg() { return toastMsg; }
    public LiveData<fogetpwdbean> forgetpwdSuccess() { return forgetpwsuff; }
    /**
     * Mutable, like the other view models, so observers may reset the error value.
     */
    public MutableLiveData<String> getErrorMessage() { return errorMessage; }
}
