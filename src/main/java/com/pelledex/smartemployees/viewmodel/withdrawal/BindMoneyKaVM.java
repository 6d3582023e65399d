/*
 * Sends card-binding details as a JSON POST and reports the outcome through LiveData. bingmoneyka
 * forwards its four arguments to bingcardok. bingcardok adds platform_id and phone, serializes the
 * object with fastjson and posts it. The callback puts a code-200 response into bingSuccess and
 * routes every other outcome, including the server's own rejection text, into errorMessage.
 */
package com.pelledex.smartemployees.viewmodel.withdrawal;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.BindCardBean;

public class BindMoneyKaVM extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<BindCardBean> bingSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();


    public void bingmoneyka(String name, String alipay, String id_card, String bankaddr){
        bingcardok(name, alipay, id_card, bankaddr);
    }
    private void bingcardok(String name, String alipay, String id_card, String bankaddr) {
        // Keys are fixed strings, and bankaddr is sent under the key bank_addr. platform_id and
        // phone both take the same getMobile() value, read when the request is built.
        JSONObject mm = new JSONObject();
        mm.put("name", name);
        mm.put("alipay", alipay);
        mm.put("id_card", id_card);
        mm.put("bank_addr", bankaddr);
        mm.put("platform_id", GetInfo.getInfoX().getMobile());
        mm.put("phone", GetInfo.getInfoX().getMobile());
        Log.e("绑定账号", "====》" + mm.toString());

        // paramsJson receives an already serialized string, so later changes to mm would not alter
        // the request body.
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/bind_card")
                .bodyType(3, BindCardBean.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<BindCardBean>() {
                    @Override
                    public void onSuccess(BindCardBean result) {
                        Log.e("绑定账号", "onSuccess===>1111111111" + new Gson().toJson(result));
                        // A non-200 reply is not treated as success: its getMessage() text goes to
                        // errorMessage. Observers of that one LiveData therefore see server
                        // rejections and transport errors alike.
                        if (200 == result.getCode()) {
                            bingSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("绑定账号", "onError===>1111111111" + msg);
                        // The numeric code is discarded, and only msg is posted, exactly as in
                        // onFailure.
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("绑定账号", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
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
     * Emits only responses whose code is 200.
     */
    public LiveData<BindCardBean> bingsSuccess() {
        return bingSuccess;
    }


    /**
     * Returns the mutable instance, so callers can post into it as well as observe it.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
