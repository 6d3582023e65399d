/*
 * Runs an account deletion request for a screen. deletesufoe raises the loading flag, then posts
 * the mobile number from GetInfo.getInfoX() as JSON to a delete endpoint. Each callback clears
 * loading with postValue, then publishes either the response body as a success or a message as an
 * error. Views observe these through the LiveData getters.
 */
package com.pelledex.smartemployees.viewmodel.logout;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.deleteokBean;

public class LogOutVM extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<deleteokBean> deleteSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage  = new MutableLiveData<>();
    /**
     * Must be called on the main thread, because setValue is used here while the network callbacks
     * use postValue.
     */
    public void deletesufoe() {

        isLoading.setValue(true);

        deletezhanghoaok();

    }

    private void deletezhanghoaok() {

        // The request body is a JSON object with a single mobile key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile",GetInfo.getInfoX().getMobile());
        Log.e("绑定账号","====》"+ jsonObject.toString());

        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/delete")
                .bodyType(3,deleteokBean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<deleteokBean>() {
                    @Override
                    public void onSuccess(deleteokBean data) {

                        isLoading.postValue(false);
                        Log.e("绑定账号","onSuccess===>1111111111"+new Gson().toJson(data));

                        // A delivered response is not enough: only a body code of 200 counts as
                        // deleted. Any other code, for example 500, sends the body's own message
                        // to errorMessage instead.
                        if (200==data.getCode()){
                            deleteSuccess.postValue(data);
                        } else {
                            errorMessage.postValue(data.getMessage());
                        }
                    }

                    // The numeric code is dropped here; observers receive only the message text.
                    @Override
                    public void onError(int code, String message) {
                        Log.e("绑定账号","onError===>1111111111"+message);
                        isLoading.postValue(false);
                        errorMessage.postValue(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Loading is cleared on this path as well, so the view can leave its
                        // loading state after a transport failure.
                        isLoading.postValue(false);
                        Log.e("绑定账号","onFailure===>1111111111"+message);
                        errorMessage.postValue(message);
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

    public LiveData<deleteokBean> deleteSuccess() {
        return deleteSuccess;
    }

    /**
     * Unlike the other getters, this returns the mutable type, so callers can also set the error
     * value.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

}
