/*
 * Requests one month's income entries from v1/income_monthly and exposes the result through
 * LiveData. workmoneyopenSuss hands the month to perforWorkmoneyopen, which sends a GET request
 * and sorts the single callback. A body whose code is 200 goes into worklogSuccess; a non-200
 * body, an error or a failure goes into errorMessage. isLoading is posted false on each of those
 * paths and is never set true in this class.
 */
package com.pelledex.smartemployees.viewmodel.works;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.hosMoneymonthBean;

public class WorkMoneyOpenViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<hosMoneymonthBean> worklogSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void workmoneyopenSuss( String month) {
        perforWorkmoneyopen(month);
    }

    /**
     * page is always 1 with 50 per page, so only the first 50 entries of the month are ever
     * requested. host_phone comes from GetInfo, not from the argument.
     */
    private void perforWorkmoneyopen(String month) {
        String mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.smartapp.example/api/")
                .url("v1/income_monthly")
                .bodyType(3, hosMoneymonthBean.class)
                .params("host_phone",mobile)
                .params("month",month)
                .params("page","1")
                .params("per_page","50")
                .build(0).get(new OnResultListener<hosMoneymonthBean>() {
            @Override
            public void onSuccess(hosMoneymonthBean logBean) {
                // The whole bean is serialized with Gson just for this log line, so a large month
                // response produces an equally large log entry.
                Log.e("历史列表","====>"+new Gson().toJson(logBean));
                isLoading.postValue(false);
                // A non-200 code leaves worklogSuccess holding whatever it held before, so an
                // observer keeps its earlier data unless it also reacts to errorMessage.
                if (200 == logBean.getCode()) {
                    worklogSuccess.postValue(logBean);

                } else {
                    errorMessage.postValue(logBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // code is not passed on; errorMessage receives msg exactly as in onFailure, so
                // observers see the two outcomes the same way.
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
    public LiveData<hosMoneymonthBean> getworklogSuccess() {
        return worklogSuccess;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
