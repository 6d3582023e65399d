/*
 * Submits a user name, ID card number and mobile for contract signing as a JSON POST, and exposes
 * the outcome through LiveData. signing forwards to signingok. Its callback posts a code-200
 * response to qianyueSuccess and otherwise posts getMsg() to errorMessage. When the request errors
 * or fails, the callback also calls SpUtils.reove with the key "chainID". That key is therefore
 * touched only by transport-level outcomes, not by a non-200 reply.
 */
package com.pelledex.smartemployees.viewmodel.withdrawal;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.QianyueBean;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class SigningVM extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<QianyueBean> qianyueSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();


    public void signing(String userName, String  idCardNo, String mobile){
        signingok(userName,  idCardNo, mobile);
    }
    private void signingok(String userName, String  idCardNo, String mobile) {
        // Keys here are camelCase (userName, idCardNo, mobile), unlike the snake_case bodies of
        // the other requests in this package.
        JSONObject mm = new JSONObject();
        mm.put("userName", userName);
        mm.put("idCardNo", idCardNo);
        mm.put("mobile", mobile);
        Log.e("电子签约", "====》" + mm.toString());

        // The mobile passed by the caller is sent as given; no value is read from GetInfo here.
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/contract/sign-contract")
                .bodyType(3, QianyueBean.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<QianyueBean>() {
                    @Override
                    public void onSuccess(QianyueBean result) {
                        Log.e("电子签约", "onSuccess===>1111111111" + new Gson().toJson(result));
                        // A non-200 reply takes its text from getMsg(), and chainID is left
                        // untouched on this branch.
                        if (200 == result.getCode()) {
                            qianyueSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("电子签约", "onError===>1111111111" + msg);
                        // The message is posted before SpUtils.reove runs; onFailure repeats the
                        // same two steps.
                        errorMessage.postValue(msg);
                        SpUtils.reove("chainID");
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("电子签约", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                        SpUtils.reove("chainID");
                    }
                });

    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<Boolean> gettwopwdmini() {
        return twopwdmini;
    }

    public LiveData<String> getToastMsg() {
        return toastMsg;
    }

    /**
     * Emits only responses with code 200.
     */
    public LiveData<QianyueBean> qinayueSuccess() {
        return qianyueSuccess;
    }


    /**
     * Returns the mutable instance, so a caller can also post into it.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
