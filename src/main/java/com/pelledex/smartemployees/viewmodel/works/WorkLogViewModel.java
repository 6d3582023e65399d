/*
 * Loads two lists for one screen: today's daily log page from v1/wordlog_daily and a page of
 * v1/RTB_detail entries, both keyed by the mobile held in GetInfo. Each public trigger calls its
 * private request method. That method's callback posts a bean into its own success LiveData when
 * the body's code is 200, and otherwise posts a message into errorMessage, which the two requests
 * share. Only the daily request drives isLoading: worklogSuss sets it true before sending, and
 * every one of that request's callbacks posts false.
 */
package com.pelledex.smartemployees.viewmodel.works;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.RtbBean;
import com.pelledex.smartemployees.bean.WLogBean;
import com.pelledex.smartemployees.xutil.TimeXutils;

public class WorkLogViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<WLogBean> worklogSuccess = new MutableLiveData<>();
    private final MutableLiveData<RtbBean> worklingSuccess = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void worklogSuss(int page) {
        // setValue writes synchronously and must run on the main thread, so worklogSuss has to be
        // called from it; the callbacks use postValue instead, which may be called from any
        // thread.
        isLoading.setValue(true);
        perforWorklog(page);
    }
    /**
     * Unlike worklogSuss, this leaves isLoading untouched, so an indicator bound to it ends when
     * the daily request completes even if this request is still pending.
     */
    public void workloglingSuss(int page) {
        perforWorklinglog(page);
    }

    private void perforWorklog(int page) {
        String mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.smartapp.example/api/")
                .url("v1/wordlog_daily")
                .bodyType(3, WLogBean.class)
                .params("host_phone",mobile)
                .params("vdate_str", TimeXutils.yMd(System.currentTimeMillis()))
                .params("page",""+page)
                .params("per_page","50")
                .build(0).get(new OnResultListener<WLogBean>() {
            @Override
            public void onSuccess(WLogBean logBean) {
                isLoading.postValue(false);
                Log.e("日志相关内容","日志列表-====》"+logBean);
                // A 200 body is published to worklogSuccess; any other code sends the body's
                // message to errorMessage instead, leaving the list value unchanged.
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
    private void perforWorklinglog(int page) {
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
                    worklingSuccess.postValue(logBean);

                } else {
                    // errorMessage is shared with the daily request, so an observer cannot tell
                    // from the value alone which of the two calls failed.
                    errorMessage.postValue(logBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("任推邦显示处理","onError===>"+msg);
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
    public LiveData<WLogBean> getworklogSuccess() {
        return worklogSuccess;
    }

    public LiveData<RtbBean> getworkloglingSuccess() {
        return worklingSuccess;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
