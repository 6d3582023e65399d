/*
 * Acts as the ViewModel behind a main screen. Each public method starts one HTTP request through
 * HttpClient.Builder, and the callbacks publish the outcome into LiveData fields that the screen
 * observes. Requests carry the user's mobile number from GetInfo, and most task requests also
 * carry the client id stored in SpUtils under "getuicid" plus a timestamp from TimeXutils.
 * Responses with code 200 go to a LiveData specific to that request, while many failures go to the
 * shared errorMessage. Callbacks publish with postValue, so they may run on any thread. Stopping
 * tasks chains a second save request after the stop succeeds.
 */
package com.pelledex.smartemployees.viewmodel.main;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.HistoryBean;
import com.pelledex.smartemployees.bean.TaskBeanBean;
import com.pelledex.smartemployees.bean.TaskTypeBean;
import com.pelledex.smartemployees.bean.UserSpeakBean;
import com.pelledex.smartemployees.bean.getChaniidBean;
import com.pelledex.smartemployees.bean.platformBean;
import com.pelledex.smartemployees.bean.stopTaskBean;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Each LiveData keeps only the latest value it is given. If two requests of the same kind
 * complete, observers end up with the later result.
 */
public class MainUIViewModel extends ViewModel {
    /**
     * Set to true by getgethistoryList, and set back to false by every history callback whatever
     * the outcome. No other request touches it.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    /**
     * Carries only the "answer" string pulled out of the AI reply, not the whole response body.
     */
    private final MutableLiveData<String> AiReturnSuccess = new MutableLiveData<>();
    private final MutableLiveData<HistoryBean> getHistorySuccess = new MutableLiveData<>();
    private final MutableLiveData<platformBean> getplatSuccess = new MutableLiveData<>();
    /**
     * The three TaskBeanBean fields all receive responses from the same v1/save_task endpoint.
     * They are kept apart so that video, game and plain saves can be observed separately.
     */
    private final MutableLiveData<TaskBeanBean> videosaveSuccess = new MutableLiveData<>();
    private final MutableLiveData<TaskBeanBean> GamesaveSuccess = new MutableLiveData<>();
    private final MutableLiveData<TaskBeanBean> getSaveSuccess = new MutableLiveData<>();
    private final MutableLiveData<TaskTypeBean> getTashSuccess = new MutableLiveData<>();
    /**
     * Holds the user-speak response after its data has been stamped with the direction and kesou
     * the request was made with.
     */
    private final MutableLiveData<UserSpeakBean> goserviceSuccess = new MutableLiveData<>();
    private final MutableLiveData<stopTaskBean> stoptaskSuccess = new MutableLiveData<>();
    /**
     * Shared failure channel. The AI, host-device, user-speak and history requests prefix their
     * text with "aiyuangong", "userspeak" or "history". Stop, task-status, platform, device and
     * video failures post the bare message or a fixed text. The three save requests and
     * task9999Save post nothing here.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds the video response as JSON text, with the requested device ids added under "qimi".
     */
    private final MutableLiveData<String> videoSuccess = new MutableLiveData<>();
    private final MutableLiveData<getChaniidBean> chanMessage = new MutableLiveData<>();



    public void getPlatsList(){
        getplatform_commands();
    }
    /**
     * qimi is the list of device ids. It goes into the request and is also echoed back into the
     * posted result.
     */
    public void getVideos(List<String> qimi){
        getVideo(qimi);
    }
    public void senQuestoinToAi(String questions){
        AiReturnMessageToleft(questions);
    }
    /**
     * The lock is held only while SendMessageToAiRight builds and dispatches the request. It
     * orders dispatch between callers; it does not order the callbacks, unless postJson itself
     * blocks until the reply.
     */
    public void upToService(String myquestion, String direction, int kesou) {
        // serialized across all instances
        synchronized (MainUIViewModel.class) {
            SendMessageToAiRight(myquestion,direction,kesou);
        }
    }
    /**
     * setValue, unlike postValue, must run on the main thread, so call this from the UI thread.
     * The flag is raised before the request so observers can show loading immediately.
     */
    public void getgethistoryList(int first){
        isLoading.setValue(true);
        gethistoryList(first);
    }

    public void showtaskIdType(List<Integer> taskIds){
            taskIdType(taskIds);
    }
    
    /**
     * Reports the host id together with the stored client id and the current time. A successful
     * reply is only logged and updates no LiveData.
     */
    private void upcidhostdevice(String hostid){
        JSONObject params = new JSONObject();
        params.put("host_id",hostid);
        // A missing "getuicid" preference sends an empty string, not an absent key.
        params.put("host_cid", SpUtils.getPrefString("getuicid",""));
        // The time is read when the request is built, not when it reaches the server.
        params.put("last_task_time",TimeXutils.yMdHms(System.currentTimeMillis()));
        Log.e("上传cidtime","to=======>"+params.toString());
        new HttpClient.Builder()
                .url("v1/up_CID_host_device")
                .bodyType(1,String.class)
                .paramsJson(params.toString())
                .build(0)
                .postJson(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("上传cidtime","onSuccess=======>"+data);
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("上传cidtime","onError===>"+message);
                        // Failures share the "aiyuangong" prefix with the AI request, so observers
                        // cannot tell these two sources apart by prefix alone.
                        errorMessage.postValue("aiyuangong"+message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("上传cidtime","onFailure===>"+message);
                        errorMessage.postValue("aiyuangong"+message);
                    }
                });
    }
    public void upcidTime(String hostid){
        upcidhostdevice(hostid);
    }

    /**
     * qimiids is not sent with the stop request. It is held for the follow-up save that runs after
     * a successful stop.
     */
    public void stopTask(List<Integer> task_ids,List<String> qimiids){
        stoptask(task_ids,qimiids);
    }
    public void taskSave(List<String> qimis , String devices, ArrayList<Integer> type){
        taskfigSave(qimis,devices,type);
    }
    public void taskGameSave(List<String> qimis , String devices, ArrayList<Integer> type){
        taskGameSaveok(qimis,devices,type);
    }
    /**
     * data_json is nested as-is under "data_json", and video_id is sent as a string.
     */
    public void taskVideoSave(List<String> qimis,String devices,int task_type,int action_type,org.json.JSONObject data_json,int video_id){
        taskfigVideoSave(qimis, devices, task_type, action_type, data_json, video_id);
    }

    /**
     * Sends the question as a JSON body through postJsonToAi with build(2), a different client
     * path from the other requests, and reads a plain-text reply.
     */
    private void AiReturnMessageToleft(String questionA){
        JSONObject params = new JSONObject();
        params.put("key", "YOUR_AI_API_KEY");
        params.put("action", "askquestion");
        params.put("question", questionA);
        new HttpClient.Builder()
                .url("api/")
                .bodyType(1,String.class)
                .paramsJson(params.toString())
                .build(2)
                .postJsonToAi(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // getString throws when the body is not JSON or when "status" or "answer"
                        // is missing. The catch turns all of these into the bare prefix, with no
                        // detail appended.
                        try {
                            org.json.JSONObject aiData = new org.json.JSONObject(data);
                            // For example, {"status":"ok","answer":"Hi"} posts "Hi" to
                            // AiReturnSuccess. {"status":"busy"} posts the fixed text "6677id" to
                            // errorMessage.
                            if (aiData.getString("status").equals("ok")) {
                                AiReturnSuccess.postValue(aiData.getString("answer"));
                            }else
                                errorMessage.postValue("6677id");
                        }catch (Exception e){
                            errorMessage.postValue("aiyuangong");
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("dengluatoai","onError===>"+message);
                        errorMessage.postValue("aiyuangong"+message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("dengluatoai","onFailure===>"+message);
                        errorMessage.postValue("aiyuangong"+message);
                    }
                });
    }
    /**
     * Posts the user's message to v1/userspeak_new. Unlike the AI request, it parses the reply
     * into UserSpeakBean.
     */
    private void SendMessageToAiRight(String myquestion,String direction,int kesou){
        JSONObject param = new JSONObject();
        param.put("myspeak" ,myquestion);
        param.put("phone" ,GetInfo.getInfoX().getMobile());
        param.put("direction",direction);
        // Dates here use yriMd, while upcidhostdevice uses yMdHms, so the two requests send
        // differently formatted times.
        param.put("created_at", TimeXutils.yriMd(System.currentTimeMillis()));
        Log.e("toright","object====>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/userspeak_new")
                .bodyType(3, UserSpeakBean.class)
                .paramsJson(param.toString())
                .build(0).postJson(new OnResultListener<UserSpeakBean>() {
                    @Override
                    public void onSuccess(UserSpeakBean data) {
                        // direction and kesou are copied from the captured arguments onto the
                        // parsed data before posting. Observers therefore get back the values the
                        // request was made with alongside the server's reply.
                        if (200==data.getCode()) {
                            data.getData().setDirection(direction);
                            data.getData().setIsokcha(kesou);
                            goserviceSuccess.postValue(data);
                        }else
                            errorMessage.postValue("userspeak"+data.getMessage());
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("denglua","onError===>"+message);
                        errorMessage.postValue("userspeak"+message);
                    }
                    @Override
                    public void onFailure(String message) {
                        errorMessage.postValue("userspeak"+message);
                        Log.e("denglua","onFailure===>"+message);
                    }
                });
    }
    /**
     * Fetches one page of chat history for the current phone number. per_page is fixed at "10",
     * and both values are sent as strings.
     */
    private void gethistoryList(int page) {
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/chat/history_new")
                .bodyType(3, HistoryBean.class)
                .params("phone", GetInfo.getInfoX().getMobile())
                .params("page",""+page)
                .params("per_page","10")
                .build(0)
                .get(new OnResultListener<HistoryBean>() {
                    @Override
                    public void onSuccess(HistoryBean data) {
                        Log.e("请求历史", "onSuccess====>" + new Gson().toJson(data));
                        // Clearing the flag before checking the code stops loading even when the
                        // server answers with a non-200 code.
                        isLoading.postValue(false);
                        if (200==data.getCode()) {
                            getHistorySuccess.postValue(data);
                        }else
                            errorMessage.postValue("history"+data.getMessage());
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("请求历史", "onError====>" + message);
                        isLoading.postValue(false);
                        errorMessage.postValue("history"+message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("请求历史", "onError====>" + message);
                        isLoading.postValue(false);
                        errorMessage.postValue("history"+message);
                    }
                });}

    /**
     * Uses org.json, unlike the other saves which use fastjson. Every put can throw JSONException,
     * which is why the whole body sits in one try block.
     */
    private void taskfigVideoSave(List<String> qimis , String devices, int task_type ,int action_type,org.json.JSONObject data_json,int video_id){
        try {
            org.json.JSONObject param = new org.json.JSONObject();
            JSONArray taskID = new JSONArray();
            // The task type is always the single-element array [31] here. The other saves take
            // their types from the caller.
            taskID.put(31);
            JSONArray qimiids = new JSONArray();
            // Device ids are copied one by one into a JSONArray, so "deviceID" serializes as an
            // array. For example, ["a","b"] becomes ["a","b"].
            for (int i = 0 ; i < qimis.size(); i++){
                qimiids.put(qimis.get(i));
            }
            param.put("device", devices);
            param.put("deviceID", qimiids);
            param.put("date", TimeXutils.yriMd(System.currentTimeMillis()));
            param.put("status", 0);
            param.put("host_cid", SpUtils.getPrefString("getuicid",""));
            // Concatenating with "" sends the id as text. For example, 42 goes out as "42".
            param.put("video_id", ""+video_id);
            param.put("task_type",task_type);
            param.put("action_type",action_type);
            param.put("data_json",data_json);
            param.put("host_phone", GetInfo.getInfoX().getMobile());
            param.put("type", taskID);
            Log.e("存入数据","video参数视频任务====>"+param.toString());
            new HttpClient.Builder()
                    .baseUrl("https://api.backend.example/api/")
                    .url("v1/save_task")
                    .bodyType(3, TaskBeanBean.class)
                    .paramsJson(param.toString())
                    .build(0).postJson(new OnResultListener<TaskBeanBean>() {
                        @Override
                        public void onSuccess(TaskBeanBean data) {
                            // Only code 200 reaches videosaveSuccess. Any other code, and every
                            // transport error, is logged only.
                            if (200==data.getCode()) {
                                Log.e("存入数据", "onSuccess====>" + new Gson().toJson(data));
                                videosaveSuccess.postValue(data);
                            }
                        }
                        @Override
                        public void onError(int code, String message) {
                            Log.e("请求历史", "onError====>" + message);
                        }
                        @Override
                        public void onFailure(String message) {
                            Log.e("请求历史", "onError====>" + message);
                        }
                    });
        }catch (Exception e){

        }

    }
    /**
     * Sends the same payload to the same endpoint as taskfigSave. The two differ only in which
     * LiveData receives the result.
     */
    private void taskGameSaveok(List<String> qimis , String devices, ArrayList<Integer> task_ids){
        JSONObject param = new JSONObject();
        param.put("device", devices);
        // fastjson serializes the Java lists placed here as JSON arrays when toString is called.
        param.put("deviceID", qimis);
        param.put("date", TimeXutils.yriMd(System.currentTimeMillis()));
        param.put("host_cid", SpUtils.getPrefString("getuicid",""));
        param.put("status", 0);
        param.put("host_phone", GetInfo.getInfoX().getMobile());
        // "type" carries the caller's task type ids, for example [3, 5].
        param.put("type", task_ids);
        Log.e("存入数据","Game参数====>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/save_task")
                .bodyType(3, TaskBeanBean.class)
                .paramsJson(param.toString())
                .build(0).postJson(new OnResultListener<TaskBeanBean>() {
                    @Override
                    public void onSuccess(TaskBeanBean data) {
                        if (200==data.getCode()) {
                            Log.e("存入数据", "onSuccess====>" + new Gson().toJson(data));
                            GamesaveSuccess.postValue(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("请求历史", "onError====>" + message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("请求历史", "onError====>" + message);
                    }
                });
    }
    /**
     * Saves a task for the given devices with caller-chosen type ids. Only a code-200 reply
     * reaches getSaveSuccess, and all other outcomes are logged only.
     */
    private void taskfigSave(List<String> qimis , String devices,ArrayList<Integer> task_ids){
        JSONObject param = new JSONObject();
        param.put("device", devices);
        param.put("deviceID", qimis);
        param.put("date", TimeXutils.yriMd(System.currentTimeMillis()));
        param.put("host_cid", SpUtils.getPrefString("getuicid",""));
        param.put("status", 0);
        param.put("host_phone", GetInfo.getInfoX().getMobile());
        param.put("type", task_ids);
        Log.e("存入数据","参数====>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/save_task")
                .bodyType(3, TaskBeanBean.class)
                .paramsJson(param.toString())
                .build(0).postJson(new OnResultListener<TaskBeanBean>() {
                    @Override
                    public void onSuccess(TaskBeanBean data) {
                        if (200==data.getCode()) {
                            Log.e("存入数据", "onSuccess====>" + new Gson().toJson(data));
                            getSaveSuccess.postValue(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("请求历史", "onError====>" + message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("请求历史", "onError====>" + message);
                    }
                });
    }
    /**
     * Sends only task_ids to v1/stop_task. A non-200 reply posts the server's message without a
     * prefix, while transport errors are logged only.
     */
    private void stoptask(List<Integer> task_ids,List<String> qimiids){
        JSONObject param = new JSONObject();
        param.put("task_ids", task_ids);
        Log.e("存入数据","停止任务参数====>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/stop_task")
                .bodyType(3, stopTaskBean.class)
                .paramsJson(param.toString())
                .build(0).postJson(new OnResultListener<stopTaskBean>() {
                    @Override
                    public void onSuccess(stopTaskBean data) {
                        Log.e("存入数据", "停止任务参数====>" + data);
                        // The follow-up save is started before stoptaskSuccess is posted. The stop
                        // result is posted whether or not that save later succeeds.
                        if (200 ==data.getCode()) {
                            task9999Save(qimiids);
                            stoptaskSuccess.postValue(data);
                        }else {
                            errorMessage.postValue(data.getMessage());
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("存入数据", "onError====>" + message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("存入数据", "onError====>" + message);
                    }
                });
    }
    /**
     * Records a type 9999 task for the given devices through the same save endpoint. Unlike the
     * other saves it sends no "device" field. It reads the reply as a plain String, and all three
     * callbacks are empty, so the outcome is not reported anywhere.
     */
    private void task9999Save(List<String> qimis){
        ArrayList<Integer> taskTypes = new ArrayList<>();
        taskTypes.add(9999);
        JSONObject stopparam = new JSONObject();
        stopparam.put("deviceID", qimis);
        stopparam.put("host_cid", SpUtils.getPrefString("getuicid",""));
        stopparam.put("date", TimeXutils.yriMd(System.currentTimeMillis()));
        stopparam.put("status", 0);
        stopparam.put("host_phone", GetInfo.getInfoX().getMobile());
        stopparam.put("type", taskTypes);
        Log.e("存入数据","参数9999====>"+stopparam.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/save_task")
                .bodyType(1,String.class)
                .paramsJson(stopparam.toString())
                .build(0).postJson(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }
                    @Override
                    public void onError(int code, String message) {

                    }
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
    /**
     * Asks for the status of the given task ids. A code-200 reply goes to getTashSuccess, any
     * other code posts the server's message, and transport errors are logged only.
     */
    private void taskIdType(List<Integer> taskIds){
        JSONObject param = new JSONObject();
        param.put("task_ids", taskIds);
        Log.e("存入数据","获取任务状态参数====>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/tasks_status")
                .bodyType(3, TaskTypeBean.class)
                .paramsJson(param.toString())
                .build(0).postJson(new OnResultListener<TaskTypeBean>() {
                    @Override
                    public void onSuccess(TaskTypeBean data) {
                       if (200==data.getCode())
                        getTashSuccess.postValue(data);
                        else errorMessage.postValue(data.getMessage());
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("存入数据", "onError====>" + message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("存入数据", "onError====>" + message);
                    }
                });
    }

    public void getChaniDiSuss(){
        perforgetChainUid();
    }

    /**
     * GET with no parameters. A non-200 reply posts a fixed text rather than the server's message,
     * while transport errors post their own message.
     */
    private void getplatform_commands(){
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/platform_commands")
                .bodyType(3, platformBean.class)
                .build(0).get(new OnResultListener<platformBean>() {
                    @Override
                    public void onSuccess(platformBean data) {
                        Log.e("获取平台指令", "onSuccess====>" + new Gson().toJson(data));
                        if (200==data.getCode()) {
                            getplatSuccess.postValue(data);
                        }else
                            errorMessage.postValue("获取指令失败，请刷新");
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("获取平台指令", "onError====>" + message);
                        errorMessage.postValue(message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("获取平台指令", "onError====>" + message);
                        errorMessage.postValue(message);
                    }
                });}

    /**
     * Looks up client devices registered to the current phone number.
     */
    private void perforgetChainUid() {
        String mobile = GetInfo.getInfoX().getMobile();
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("v1/get_client_device")
                .bodyType(3, getChaniidBean.class)
                .params("phone",mobile)
                .build(0).get(new OnResultListener<getChaniidBean>() {
                    @Override
                    public void onSuccess(getChaniidBean data) {
                        Log.e("查询活动信息","onSuccess===>1111111111"+new Gson().toJson(data));
                        // "chainID" is removed in all three callbacks, before anything is posted.
                        // Any stored value is therefore cleared once the lookup completes,
                        // whatever the outcome.
                        SpUtils.reove("chainID");
                        if (200==data.getCode())
                            chanMessage.postValue(data);
                        else
                            errorMessage.postValue(data.getMessage());
                    }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("查询活动信息","onError===>"+message);
                        SpUtils.reove("chainID");
                        errorMessage.postValue(message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("查询活动信息","onError===>"+message);
                        SpUtils.reove("chainID");
                        errorMessage.postValue(message);
                    }
                });
        }
    /**
     * Requests video tasks for the given device ids through postJsonVideo with build(3), reading
     * the reply as raw text.
     */
    private void getVideo(List<String> qimi) {
        JSONObject param = new JSONObject();
        param.put("device_id", qimi);
        param.put("device_phone", GetInfo.getInfoX().getMobile());
        Log.e("获取视频任务","===>"+param.toString());
        new HttpClient.Builder()
                .baseUrl("https://api.backend.example/api/")
                .url("tasks/get_task_video/")
                .bodyType(1, String.class)
                .paramsJson(param.toString())
                .build(3).postJsonVideo(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("获取视频任务","onSuccess===>1111111111"+data);
                        try {
                            org.json.JSONObject jb = new org.json.JSONObject(data);
                            // The requested ids are merged into the reply so observers know which
                            // devices it answers. For example, {"list":[]} for ["d1"] becomes
                            // {"list":[],"qimi":["d1"]}, and an existing "qimi" key in the reply
                            // is replaced.
                            jb.put("qimi",new JSONArray(qimi));
                            Log.e("获取视频任务","onSuccess===>22222-->"+jb.toString());
                            videoSuccess.postValue(jb.toString());
                        }catch (Exception e){
                            // Reached when the reply is not a JSON object or a put fails. A fixed
                            // text is posted instead of the reply.
                            errorMessage.postValue("数据出错");
                        }
                        }
                    @Override
                    public void onError(int code, String message) {
                        Log.e("获取视频任务","onError===>"+message);
                        errorMessage.postValue(message);
                    }
                    @Override
                    public void onFailure(String message) {
                        Log.e("获取视频任务","onError===>"+message);
                        errorMessage.postValue(message);
                    }
                });
    }

    /**
     * Exposed as read-only LiveData. Only getgethistoryList and the history callbacks change it.
     */
    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }
    public LiveData<Boolean> gettwopwdmini() {
        return twopwdmini;
    }
    public LiveData<String> getToastMsg() {
        return toastMsg;
    }
    public LiveData<String> getAiReturnSuccess(){
        return AiReturnSuccess;
    }
    public LiveData<HistoryBean> getHistorySuccess(){
        return getHistorySuccess;}
    public LiveData<platformBean> getplatSuccess(){
        return getplatSuccess;}
    public LiveData<TaskBeanBean> getSaveSuccess(){return getSaveSuccess;}
    public LiveData<UserSpeakBean> getGoServiceSuccess(){
        return goserviceSuccess;
    }
    /**
     * Shared by most requests, so one observer sees failures from several calls. The prefixes
     * listed on the field show where a message came from.
     */
    public MutableLiveData<String> getErrorMessage(){
        return errorMessage;
    }
    /**
     * The posted value is JSON text. Parse it to read the server's fields and the "qimi" array
     * added in getVideo.
     */
    public MutableLiveData<String> VideoMessage(){return videoSuccess;}
    public MutableLiveData<TaskBeanBean> VideosaveMessage(){return videosaveSuccess;}
    public MutableLiveData<TaskBeanBean> gamesaveMessage(){return GamesaveSuccess;}
    public MutableLiveData<TaskTypeBean> getTaskidtypeSuccess(){return getTashSuccess;}
    /**
     * Posted only after a code-200 stop reply, once the follow-up type 9999 save has been started.
     */
    public MutableLiveData<stopTaskBean> stopTasklSuccess(){return stoptaskSuccess;}

    /**
     * Receives the device lookup result only on code 200. By that time "chainID" has already been
     * removed from preferences.
     */
    public LiveData<getChaniidBean> chanSuccess(){return chanMessage;}
}
