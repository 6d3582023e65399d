/*
 * Fetches one page of a month's log history from the v1/wordlog_monthly endpoint and exposes the
 * outcome through LiveData for a screen to observe. worklogSuss forwards to perforWorklog, which
 * builds a GET request with the stored mobile, the month and the page. The callback then routes
 * the result into one of two streams: worklogSuccess for a body whose code is 200, and
 * errorMessage for everything else. isLoading is only ever posted false here, on each of the three
 * callback paths.
 */
package com.pelledex.smartemployees.viewmodel.works;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.LogHositBean;

public class WorkLogOpenViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<LogHositBean> worklogSuccess = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void worklogSuss(String month, int page ) {
        perforWorklog(month,page);
    }

    /**
     * host_phone always comes from the mobile stored in GetInfo, not from the argument.
     */
    private void perforWorklog(String month, int page) {
        String mobile = GetInfo.getInfoX().getMobile();
        // page is sent as a string built by concatenation, so page 2 goes out as "2"; per_page is
        // fixed at 50.
        new HttpClient.Builder()
                .baseUrl("https://api.smartapp.example/api/")
                .url("v1/wordlog_monthly")
                .bodyType(3, LogHositBean.class)
                .params("host_phone",mobile)
                .params("month",month)
                .params("page",""+page)
                .params("per_page","50")
                .build(0).get(new OnResultListener<LogHositBean>() {
            @Override
            public void onSuccess(LogHositBean logBean) {
                Log.e("历史列表","====>"+logBean);
                isLoading.postValue(false);
                // A delivered body can still carry a non-200 code; only 200 publishes the bean,
                // otherwise its message goes to errorMessage and worklogSuccess keeps whatever
                // value it held before.
                if (200 == logBean.getCode()) {
                    worklogSuccess.postValue(logBean);

                } else {
                    errorMessage.postValue(logBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The code argument is not passed on; observers of errorMessage receive msg alone,
                // exactly as for onFailure, so the two outcomes look the same to them.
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

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }
    public LiveData<Boolean> gettwopwdmini() {
        return twopwdmini;
    }
    public LiveData<String> getToastMsg() {
        return toastMsg;
    }
    public LiveData<LogHositBean> getworklogSuccess() {
        return worklogSuccess;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
