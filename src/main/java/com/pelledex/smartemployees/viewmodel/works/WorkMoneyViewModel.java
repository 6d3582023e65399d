/*
 * Loads today's income figures from v1/incon_daily and a page of v1/RTB_detail entries, each
 * request sent with the mobile from GetInfo. workMoneySuss sets isLoading true and starts the
 * income request; workMoneyRightSuss starts the RTB request without touching isLoading. Each
 * callback publishes its bean to its own success LiveData when the body's code is 200. Otherwise
 * it posts a message to the errorMessage stream that both requests share.
 */
package com.pelledex.smartemployees.viewmodel.works;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.IncomeDayBean;
import com.pelledex.smartemployees.bean.RtbBean;
import com.pelledex.smartemployees.xutil.TimeXutils;

public class WorkMoneyViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<IncomeDayBean> worklogSuccess = new MutableLiveData<>();
    private final MutableLiveData<RtbBean> worklogrightSuccess = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void workMoneySuss(int page) {
        // setValue applies immediately and requires the main thread; the request's callbacks later
        // clear the flag with postValue, which works from any thread.
        isLoading.setValue(true);
        perforWorkmoney(page);
    }
    public void  workMoneyRightSuss(int page) {
        perforWorRightkmoney(page);
    }

    private void perforWorkmoney(int page) {
        String mobile = GetInfo.getInfoX().getMobile();
        // Only the mobile and today's date, computed by TimeXutils.yMd when the call is made, are
        // sent, so the result always reflects the day of the call.
        new HttpClient.Builder()
                .baseUrl("https://api.smartapp.example/api/")
                .url("v1/incon_daily")
                .bodyType(3, IncomeDayBean.class)
                .params("host_phone",mobile)
                .params("date_str", TimeXutils.yMd(System.currentTimeMillis()))
                .build(0).get(new OnResultListener<IncomeDayBean>() {
            @Override
            public void onSuccess(IncomeDayBean logBean) {
                // isLoading is cleared before the code check, so the indicator stops whether the
                // body reports 200 or not.
                isLoading.postValue(false);
                if (200 == logBean.getCode()) {
                    worklogSuccess.postValue(logBean);

                } else {
                    errorMessage.postValue(logBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("denglua","onError===>"+msg);
                isLoading.postValue(false);
                errorMessage.postValue(msg);
            }

            @Override
            public void onFailure(String msg) {
                Log.e("denglua","onFailure===>"+msg);
                isLoading.postValue(false);
                errorMessage.postValue(msg);
            }
        });
    }

    /**
     * Same endpoint and parameters as the RTB request in WorkLogViewModel; the page goes out as a
     * string, so 3 becomes "3", with a fixed per_page of 50.
     */
    private void perforWorRightkmoney(int page) {
        String mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.smartapp.example/api/")
                .url("v1/RTB_detail")
                .bodyType(3, RtbBean.class)
                .params("host_phone",mobile)
                .params("page",""+page)
                .params("per_page","50")
                .build(0).get(new OnResultListener<RtbBean>() {
            @Override
            public void onSuccess(RtbBean logBean) {
                Log.e("任推邦显示处理","====>"+logBean);
                if (200 == logBean.getCode()) {
                    worklogrightSuccess.postValue(logBean);

                } else {
                    errorMessage.postValue(logBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("任推邦显示处理","onError===>"+msg);
                // Unlike the income request's error paths, none of the RTB paths change isLoading,
                // and the code argument is dropped, leaving only msg for observers.
                errorMessage.postValue(msg);
            }

            @Override
            public void onFailure(String msg) {
                Log.e("任推邦显示处理","onFailure===>"+msg);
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
    public LiveData<IncomeDayBean> getworklogSuccess() {
        return worklogSuccess;
    }
    public LiveData<RtbBean> getworklogRightSuccess() {
        return worklogrightSuccess;
    }

    /**
     * Returned as MutableLiveData rather than LiveData, so any caller holding this object can also
     * write to the shared error stream.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
