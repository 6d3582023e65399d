/*
 * Runs the person screen's server calls for the signed-in user: the client device list, an
 * app-update check, a token, the profile, the top notification, a host upload and device binding.
 * Each public method delegates to a private performer that builds a request with
 * HttpClient.Builder. Where needed, the performer reads the mobile number from GetInfo.getInfoX().
 * Each call answers through its own LiveData. isLoading and errorMessage are shared across calls,
 * so observers see whatever the last reporting call posted. The callbacks use postValue, which
 * LiveData accepts from any thread.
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
import com.pelledex.smartemployees.bean.BindDeviceBean;
import com.pelledex.smartemployees.bean.PerCenterBean;
import com.pelledex.smartemployees.bean.PerTopBean;
import com.pelledex.smartemployees.bean.RefreshTokenbean;
import com.pelledex.smartemployees.bean.UpdateDownApkBean;
import com.pelledex.smartemployees.bean.getChaniidBean;
import com.pelledex.smartemployees.bean.getTokenBean;
import com.pelledex.smartemployees.bean.uphostbean;
import com.pelledex.smartemployees.xutil.TimeXutils;

public class PersonViewModel extends ViewModel {
    /**
     * Set true by getDeviceListSuss and getUserInfoSuss. Cleared by the callbacks of the
     * device-list, profile, token, host-upload and bind calls; the update check and notification
     * calls never touch it.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private final MutableLiveData<getTokenBean> getTokenSuccess = new MutableLiveData<>();
    /**
     * Receives onError and onFailure text from the device-list, profile, notification, token and
     * bind calls. It also receives the server message of non-200 replies from the device-list and
     * token calls.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<BindDeviceBean> bindSuffMessage = new MutableLiveData<>();
    private final MutableLiveData<getChaniidBean> chanMessage = new MutableLiveData<>();
    private final MutableLiveData<UpdateDownApkBean> downapkSuff = new MutableLiveData<>();
    private final MutableLiveData<RefreshTokenbean> reftokenSuff = new MutableLiveData<>();
    private final MutableLiveData<PerCenterBean> getInfroSuccess = new MutableLiveData<>();
    private final MutableLiveData<PerTopBean> getYTopSuccess = new MutableLiveData<>();

    public void getDeviceListSuss(){
        // setValue must run on the main thread, so call this from the UI thread. Each callback of
        // pergetlistChainUid clears the flag again.
        isLoading.setValue(true);
        pergetlistChainUid();//获取子ID列表
    }

    public void getTopShowTv() {gettoptv();}

    public void getApkDownUpdate(int versionCode) {
        pergetUpdateApkCode(versionCode);//获取升级更新列表
    }

    public void refreshToken() {
        pergetRefreshToken();
    }

    private void pergetRefreshToken() {
    }

    private void pergetlistChainUid() {
        // The user's mobile is sent as the phone parameter. A reply with code 200 goes to
        // chanMessage, and any other code posts the server's message to errorMessage.
        String mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/get_client_device")
                .bodyType(3, getChaniidBean.class)
                .params("phone",mobile)
                .build(0)
                .get(new OnResultListener<getChaniidBean>() {
                    @Override
                    public void onSuccess(getChaniidBean result) {
                        Log.e("查询活动信息11", "onSuccess===>1111111111" + new Gson().toJson(result));
                        isLoading.postValue(false);
                        if (200 == result.getCode()) {
                            chanMessage.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }
                    @Override
                    public void onError(int errCode, String errMessage) {
                        Log.e("查询活动信息11", "onError===>" + errMessage);
                        isLoading.postValue(false);
                        errorMessage.postValue(errMessage);
                    }
                    @Override
                    public void onFailure(String result) {
                        Log.e("查询活动信息11", "onError===>" + result);
                        isLoading.postValue(false);
                        errorMessage.postValue(result);
                    }
                });
    }


    /**
     * 是否有可升级的APK
     */
    private void pergetUpdateApkCode(int versionCode) {
        // The version is sent as a string, so 12 becomes "12", alongside a fixed apk_type. Only a
        // code-200 reply reaches downApkSuccess. Other codes, errors and failures change no
        // LiveData and leave isLoading as it was.
        JSONObject object = new JSONObject();
        object.put("apk_type", "boss");
        object.put("version_code", versionCode + "");
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/apk/check_update")
                .bodyType(3, UpdateDownApkBean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<UpdateDownApkBean>() {
                    @Override
                    public void onSuccess(UpdateDownApkBean result) {
                        if (200 == result.getCode()) {
                            downapkSuff.postValue(result);
                        }
                    }
                    @Override
                    public void onError(int errCode, String errMessage) {
                    }
                    @Override
                    public void onFailure(String result) {
                    }
                });
    }

    public void getTokenSuss() {
        perforgetToken();//询token
    }

    public void uploadclientdeviceSuss(String hostId,String deviceId,String deviceName,int index) {
        perforupload_client_device(hostId,deviceId,deviceName,index);//绑定物理ID
    }

    public void getUserInfoSuss() {
        // postValue, unlike setValue in getDeviceListSuss, may be called from any thread.
        isLoading.postValue(true);
        perforUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void perforUserInfo() {
        // No request is made when GetInfo.getInfoX() is null or when getMobile throws. A null
        // mobile is sent as an empty phone value.
        if (GetInfo.getInfoX() != null) {
            String mobile;
            try {
                mobile = GetInfo.getInfoX().getMobile() != null ? GetInfo.getInfoX().getMobile() : "";
            } catch (Exception e) {
                return;
            }

            new HttpClient.Builder()
                    .baseUrl("https://api.service.example/api/")
                    .url("v1/user_info")
                    .bodyType(3, PerCenterBean.class)
                    .params("phone",mobile)
                    .build(0)
                    .get(new OnResultListener<PerCenterBean>() {
                        @Override
                        public void onSuccess(PerCenterBean result) {
                            isLoading.postValue(false);
                            // A delivered reply with a code other than 200 clears isLoading but
                            // posts nothing, so only onError and onFailure reach errorMessage
                            // here.
                            if (200 == result.getCode()) {
                                getInfroSuccess.postValue(result);
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMessage) {
                            isLoading.postValue(false);
                            errorMessage.postValue(errMessage);
                        }

                        @Override
                        public void onFailure(String result) {
                            isLoading.postValue(false);
                            errorMessage.postValue(result);
                        }
                    });
        }

    }

    /**
     * 获取顶部通知消息
     */
    private void gettoptv() {
        // The notification request carries no parameters and never touches isLoading. Only code
        // 200 reaches getTopfoeSuccess, while onError and onFailure post to errorMessage.
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/notifications")
                .bodyType(3, PerTopBean.class)
                .build(0)
                .get(new OnResultListener<PerTopBean>() {
                    @Override
                    public void onSuccess(PerTopBean result) {
                        if (200 == result.getCode()) {
                            getYTopSuccess.postValue(result);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        errorMessage.postValue(errMessage);
                    }

                    @Override
                    public void onFailure(String result) {
                        errorMessage.postValue(result);
                    }
                });
    }

    public void upuuidSuss(String hostId) {
        perforUpuuid(hostId);
    }

    private void perforgetToken() {
        // getTokenSuss does not set isLoading to true, yet every callback here clears it. Code 200
        // goes to getTokenSuccess, and other codes post their message to errorMessage.
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/get_token")
                .bodyType(3, getTokenBean.class)
                .build(0)
                .get(new OnResultListener<getTokenBean>() {
                    @Override
                    public void onSuccess(getTokenBean result) {
                        isLoading.postValue(false);
                        if (200 == result.getCode()) {
                            getTokenSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMessage());
                        }
                    }
                    @Override
                    public void onError(int errCode, String errMessage) {
                        isLoading.postValue(false);
                        errorMessage.postValue(errMessage);
                    }

                    @Override
                    public void onFailure(String result) {
                        isLoading.postValue(false);
                        errorMessage.postValue(result);
                    }
                });
    }


    /**
     * 上传UuID
     */
    private void perforUpuuid(String hostId) {
        // host_name joins "mini" with the user id, so user id 42 gives "mini42". host_phone is the
        // signed-in mobile.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("host_id", hostId);
        jsonObject.put("host_phone", GetInfo.getInfoX().getMobile());
        jsonObject.put("host_name", "mini" + GetInfo.getInfoX().getUser_id());
        Log.e("上传uuid", "参数===》" + jsonObject.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/upload_host_device")
                .bodyType(3, uphostbean.class)
                .paramsJson(jsonObject.toString())
                .build(0)
                .postJson(new OnResultListener<uphostbean>() {
                    // The reply body is not inspected. Success, error and failure each only clear
                    // isLoading, and no LiveData result is posted.
                    @Override
                    public void onSuccess(uphostbean result) {
                        isLoading.postValue(false);
                        Log.e("上传uuid", "参数===》" + jsonObject.toString());
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onFailure(String result) {
                        isLoading.postValue(false);
                    }
                });
    }

    private void perforupload_client_device(String hostId,String deviceId, String deviceName, int index) {
        // index is zero-based, so index 0 gives the nickname "小智1号". The same string is written
        // into a successful reply later.
        String nackName = "小智"+(index+1)+ "号";
        JSONObject object = new JSONObject();
        object.put("host_id",hostId);
        object.put("device_id", deviceId);
        object.put("device_name", deviceName);
        // status is fixed at 1, time is the current moment formatted by TimeXutils.yriMd, and
        // device_phone is the signed-in mobile.
        object.put("status", 1);
        object.put("time", TimeXutils.yriMd(System.currentTimeMillis()));
        object.put("device_nickname", nackName);
        object.put("device_phone", GetInfo.getInfoX().getMobile());
        object.put("device mac", "");
        Log.e("扫描显示回调内容", "jsonObject.toString()====》" + object.toString());
        Log.e("绑定子ID", "参数===》" + object.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/upload_client_device")
                .bodyType(3, BindDeviceBean.class)
                .paramsJson(object.toString())
                .build(0)
                .postJson(new OnResultListener<BindDeviceBean>() {
                    @Override
                    public void onSuccess(BindDeviceBean result) {
                        isLoading.postValue(false);
                        // On code 200 the locally built nickname is set on result.getData(), so
                        // observers show the name that was sent. Replies with other codes are
                        // passed on as received.
                        if (200 == result.getCode()) {
                            result.getData().setDevice_nickname(nackName);
                            Log.e("绑定子ID", "参数result===》" + new Gson().toJson(result));
                        }
                        // Every answer goes on: the observer tells bound (200) from already bound (400).
                        bindSuffMessage.postValue(result);
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        isLoading.postValue(false);
                        errorMessage.postValue(errMessage);
                        Log.e("绑定子ID", "onError===》" + errMessage);
                    }

                    @Override
                    public void onFailure(String result) {
                        isLoading.postValue(false);
                        errorMessage.postValue(result);
                        Log.e("绑定子ID", "onFailure===》" + result);
                    }
                });
    }






    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<BindDeviceBean> bingdeviceSuccess() {
        return bindSuffMessage;
    }

    public LiveData<getChaniidBean> getdeviceList() {
        return chanMessage;
    }

    public LiveData<String> getToastMsg() {
        return toastMsg;
    }

    public LiveData<getTokenBean> getTokenSuccess() {
        return getTokenSuccess;
    }

    public LiveData<UpdateDownApkBean> downApkSuccess() {
        return downapkSuff;
    }

    /**
     * getErrorMessage and refttokenMessage return MutableLiveData, so callers can write into them
     * as well as observe them.
     */
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<RefreshTokenbean> refttokenMessage() {
        return reftokenSuff;
    }

    public LiveData<PerCenterBean> getInforSuccess() {
        return getInfroSuccess;
    }

    public LiveData<PerTopBean> getTopfoeSuccess() {
        return getYTopSuccess;
    }
}
