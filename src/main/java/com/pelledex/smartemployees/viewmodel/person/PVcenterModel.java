/*
 * Sends one profile-field update for the signed-in user and reports the result through LiveData.
 * upInfoSuss passes a field key and its new value to perforupInfoSuss. That method builds a JSON
 * body and posts it to the update_userinfo endpoint. A reply with code 200 goes to
 * changeSuffMessage, tagged with the key and value, and any other outcome ends in errorMessage.
 * Each of the three callbacks clears isLoading.
 */
package com.pelledex.smartemployees.viewmodel.person;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.PersionCenterChangeBean;

public class PVcenterModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<PersionCenterChangeBean> changeSuffMessage = new MutableLiveData<>();

    public void upInfoSuss(String key,String upInfo){
        perforupInfoSuss(key,upInfo);//修改固定手机号码信息
    }

    private void perforupInfoSuss(final String key,final String upInfo) {
        // The body always carries the user's mobile under "phone" before the caller's pair is
        // added. fastjson's JSONObject is a map, so a key of "phone" replaces the mobile with
        // upInfo.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone",GetInfo.getInfoX().getMobile());
        jsonObject.put(key,upInfo);
        Log.e("修改固定手机号信息","参数===》"+jsonObject.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/update_userinfo")
                .bodyType(3, PersionCenterChangeBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<PersionCenterChangeBean>() {
                    @Override
                    public void onSuccess(PersionCenterChangeBean result) {
                        isLoading.postValue(false);
                        Log.e("修改固定手机号信息","参数===》"+jsonObject.toString());
                        Log.e("修改固定手机号信息","result===》"+new Gson().toJson(result));
                        // The server reports success in the body's code, so a delivered reply can
                        // still be a failure. For example, a body with code 500 has its message
                        // posted to errorMessage instead.
                        if (200 == result.getCode()) {
                            // The reply does not echo what changed, so the key and value captured
                            // from the call are written onto it. This lets observers of
                            // changeSuccess update the field that was sent.
                            result.setKey(key);
                            result.setValues(upInfo);
                            changeSuffMessage.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }
                    @Override
                    public void onError(int errCode, String errMessage) {
                        isLoading.postValue(false);
                        errorMessage.postValue(errMessage);
                        Log.e("修改固定手机号信息","======》"+errMessage);
                    }
                    @Override
                    public void onFailure(String result) {
                        isLoading.postValue(false);
                        errorMessage.postValue(result);
                        Log.e("修改固定手机号信息","======》"+result);
                    }
                });
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<PersionCenterChangeBean> changeSuccess() {
        return changeSuffMessage;
    }

    public LiveData<Boolean> gettwopwdmini() {
        return twopwdmini;
    }

    public LiveData<String> getToastMsg() {
        return toastMsg;
    }

    /**
     * This returns MutableLiveData, so callers can also write error text into it rather than only
     * observe it.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

}
