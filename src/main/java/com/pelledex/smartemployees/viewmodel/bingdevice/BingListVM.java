/*
 * Loads, renames and deletes the user's bound devices over HTTP and reports each outcome to
 * observers through LiveData. Each public entry point hands off to a private method that builds
 * one request. Each request's listener posts to its own success LiveData when the response code is
 * 200, and posts to the shared errorMessage otherwise. Rename and delete copy the caller's list
 * position into the posted result so the view knows which row changed. Transport errors and
 * failures post the error text and call SpUtils.reove with the key "chainID".
 */
package com.pelledex.smartemployees.viewmodel.bingdevice;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.ChangeBinddeviceNameBean;
import com.pelledex.smartemployees.bean.deleteDevicebean;
import com.pelledex.smartemployees.bean.getChaniidBean;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

public class BingListVM extends ViewModel {
      /**
       * Set true only by getbingServiceList and posted false by every callback of the list
       * request; rename and delete never touch it.
       */
      private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
      /**
       * Exposed by gettwopwdmini but never given a value in this class, so its observers get no
       * updates from here.
       */
      private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
      private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
      private final MutableLiveData<getChaniidBean> getlistSuccess = new MutableLiveData<>();
      private final MutableLiveData<ChangeBinddeviceNameBean> changeNameSuccess = new MutableLiveData<>();
      private final MutableLiveData<deleteDevicebean> deleteSuccess = new MutableLiveData<>();
      private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
      /**
       * potions is not sent to the server; it is attached to the delete result so the observer can
       * remove that row.
       */
      public void deletedevice(String deviceId, int potions) {
            deletedeviceName(deviceId,  potions);
      }
      public void getbingServiceList() {
        // setValue must run on the main thread, so this method has to be called from it, while the
        // callbacks clear the flag with postValue.
        isLoading.setValue(true);
        getlist();
    }
    public void changeNickName(String deviceId,String nickname,int potions) {
          changeBingdeviceName(deviceId,nickname,potions);
    }

    private void getlist() {
        // The value is sent as the "phone" query parameter of the GET below.
        String  mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/get_client_device")
                .bodyType(3, getChaniidBean.class)
                .params("phone",mobile)
                .build(0)
                .get(new OnResultListener<getChaniidBean>() {
                    @Override
                    public void onSuccess(getChaniidBean result) {
                        // Cleared before the code check so the loading state ends on both the 200
                        // and the non-200 branch.
                        isLoading.postValue(false);
                        Log.e("查询活动信息","onSuccess===>"+"1111111111"+new Gson().toJson(result));
                        // Any business code other than 200 sends only the server message to
                        // errorMessage, so getdevicelistSuccess receives nothing for that call.
                        if (200 == result.getCode()) {
                            getlistSuccess.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                @Override
                    public void onError(int code, String message) {
                        Log.e("查询活动信息", "onError===>" + message);
                        isLoading.postValue(false);
                        errorMessage.postValue(message);
                        // The same "chainID" key is passed to SpUtils.reove in every error and
                        // failure callback of this class.
                        SpUtils.reove("chainID");
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading.postValue(false);
                        Log.e("查询活动信息", "onError===>" + error);
                        errorMessage.postValue(error);
                        SpUtils.reove("chainID");
                    }
                });
    }
    //更改绑定设备名称
    private void changeBingdeviceName(String deviceId,String nickname,int potions) {
        // The JSON body carries the device id and its new nickname and is sent with postJson.
        JSONObject object = new JSONObject();
        object.put("device_id",deviceId);
        object.put("device_nickname",nickname);
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/updata_device_nickname")
                .bodyType(3, ChangeBinddeviceNameBean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<ChangeBinddeviceNameBean>() {
                    @Override
                    public void onSuccess(ChangeBinddeviceNameBean result) {
                        Log.e("更改绑定设备昵称","onSuccess===>"+"1111111111"+new Gson().toJson(result));
                        if (200 == result.getCode()) {
                            // The position is written into the data object, not the top-level
                            // result, so a 200 response must carry a data object for this line to
                            // work.
                            result.getData().setPosition(potions);
                            changeNameSuccess.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("更改绑定设备昵称", "onError===>" + message);
                        errorMessage.postValue(message);
                        SpUtils.reove("chainID");
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("更改绑定设备昵称", "onError===>" + error);
                        errorMessage.postValue(error);
                        SpUtils.reove("chainID");
                    }
                });
    }
    //删除绑定设备
    private void deletedeviceName(String deviceId, int potions) {
        // Only the device id goes in the body; the row position stays local and is added to the
        // result on success.
        JSONObject object = new JSONObject();
        object.put("device_id",deviceId);
        new HttpClient.Builder()
                .baseUrl("https://api.example/api/")
                .url("v1/del_device")
                .bodyType(3, deleteDevicebean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<deleteDevicebean>() {
                    @Override
                    public void onSuccess(deleteDevicebean result) {
                        Log.e("删除设备","onSuccess===>"+"1111111111===》"+result);
                        if (200 == result.getCode()) {
                            // Unlike the rename path, the position is set on the top-level result
                            // object.
                            result.setPostiion(potions);
                            deleteSuccess.postValue(result);
                        }else { errorMessage.postValue(result.getMessage()); }
                    }

                @Override
                    public void onError(int code, String message) {
                        Log.e("删除设备", "onError===>" + "1111111111===》"+message);
                        errorMessage.postValue(message);
                        SpUtils.reove("chainID");
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("删除设备", "onFailure===>" + "1111111111===》"+error);
                        errorMessage.postValue(error);
                        SpUtils.reove("chainID");
                    }
                });
    }
    /**
     * The getters below hand out read-only LiveData, except getErrorMessage.
     */
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<Boolean> gettwopwdmini() { return twopwdmini; }
    public LiveData<String> getToastMsg() { return toastMsg; }
    public LiveData<getChaniidBean> getdevicelistSuccess() { return getlistSuccess; }
    public LiveData<deleteDevicebean> deleteSuccess() { return deleteSuccess; }
    public LiveData<ChangeBinddeviceNameBean> DeviceNameSuccess() { return changeNameSuccess; }
    /**
     * Returned as MutableLiveData, so observers can also set or clear the error value.
     */
    public MutableLiveData<String> getErrorMessage() { return errorMessage; }
}
