/*
 * Loads one page of platform orders and the current balance over HTTP GET, and hands each result
 * to the UI through LiveData. Each public entry point forwards to a private request method. That
 * method builds a request with HttpClient.Builder, and its callback posts any response whose code
 * is 200 into the matching LiveData. onError and onFailure both post their message into the shared
 * errorMessage. Because callbacks use postValue, they may run on any thread, and observers receive
 * the value on the main thread. The two requests do not depend on each other.
 */
package com.pelledex.smartemployees.viewmodel.taskwallet;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.orderByidBean;
import com.pelledex.smartemployees.bean.yueBean;

public class TaskWalletVM  extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordMiniStatus = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    /**
     * Holds the latest order page. postValue keeps only the last value when several posts arrive
     * before the main thread runs, so a quick second page request can replace the first before
     * observers see it.
     */
    private final MutableLiveData<orderByidBean> taskwallerSuccess = new MutableLiveData<>();
    private final MutableLiveData<yueBean> yuesuff= new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();



    /**
     * Passes page through unchanged. For example, page 3 is sent as the parameters page "3" and
     * per_page "20", so the page size is fixed at 20.
     */
    public void orertbyid_page(int page){
        orertbyid(page);
    }

    public void get_balancex(){
        get_balance();
    }



    /**
     * platform_id is read from GetInfo.getInfoX().getMobile() each time a request is built, not
     * cached in this ViewModel.
     */
    private  void  orertbyid(int page){
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/platform_orders")
                .bodyType(3, orderByidBean.class)
                .params("platform_id", GetInfo.getInfoX().getMobile())
                .params("page", page+"")
                .params("per_page", "20")
                .build(0)
                .get(new OnResultListener<orderByidBean>() {
                    @Override
                    public void onSuccess(orderByidBean result) {
                        Log.e("电子签约", "onSuccess===>1111111111" + new Gson().toJson(result));
                        // A response with any code other than 200 posts nothing, so neither
                        // taskListSuccess nor errorMessage changes for it.
                        if (200==result.getCode())
                            taskwallerSuccess.postValue(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("电子签约", "onError===>1111111111" + msg);
                        // The numeric code is dropped, so only msg reaches observers. This is the
                        // same path that onFailure uses.
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("电子签约", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });
    }


    /**
     * Adds no request parameters of its own; the builder supplies only the base URL and the path.
     */
    private  void  get_balance(){
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/get_balance")
                .bodyType(3, yueBean.class)
                .build(0)
                .get(new OnResultListener<yueBean>() {
                    @Override
                    public void onSuccess(yueBean result) {
                        // Applies the same 200 check as the order list. Any other code is still
                        // logged on the next line but posts nothing.
                        if (200==result.getCode())
                            yuesuff.postValue(result);
                        Log.e("我的余额", "onSuccess===>1111111111" + new Gson().toJson(result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("我的余额", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("我的余额", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });
    }

    /**
     * Emits balance results only for responses with code 200.
     */
    public LiveData<yueBean> yueSuccess() {
        return yuesuff;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<Boolean> gettwopwdmini() {
        return passwordMiniStatus;
    }

    public LiveData<String> getToastMsg() {
        return toastMsg;
    }

    public LiveData<orderByidBean> taskListSuccess() {
        return taskwallerSuccess;
    }


    /**
     * Returns the mutable instance, so a caller can post into it as well as observe it.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

}
