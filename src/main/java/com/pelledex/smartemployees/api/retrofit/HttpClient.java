/*
 * Wraps one shared OkHttp and Retrofit setup to send GET, POST and PUT requests and hand the
 * results to an OnResultListener. A caller fills a Builder, calls build(type) to pick the Retrofit
 * base URL and store the builder on the singleton, then calls one verb method. That method creates
 * the Call, registers it by tag, and passes it to request, requestToAi or requesttoVideo, which
 * run it asynchronously. Those three read the body, decide from the HTTP status and, for two of
 * them, a JSON field whether to parse, and then route the text through parseData by the builder's
 * bodyType. The latest builder, call, Retrofit instance and progress HUD live on the singleton,
 * and a static map of tagged calls supports cancellation.
 */
package com.pelledex.smartemployees.api.retrofit;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pelledex.smartemployees.MyAppliction;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.MyLspa;
import com.pelledex.smartemployees.bean.ClearLoginBean;
import com.pelledex.smartemployees.xutil.NetworkUtils;
import com.pelledex.smartemployees.xutil.StringUtils;
import com.pelledex.smartemployees.xutil.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Only one instance exists, created through HttpClientHolder, so each build overwrites mBuilder
 * and retrofit, and each verb method overwrites mCall. A verb method must therefore follow its own
 * build(type) before any other build replaces mBuilder.
 */
public class HttpClient {
    /**
     * Static, so a base URL set by one Builder stays in force for every later build until another
     * non-empty baseUrl replaces it; getRetrofit1 and every reuse check read it.
     */
    private static String BASE_URL = "";
    /**
     * Records the BASE_URL value that was in force when retrofit was last rebuilt, for the reuse
     * checks in the getRetrofit methods.
     */
    private String baseUrl = "";
    /**
     * Keys are tag.toString() joined with the request url; only tagged calls are stored, and every
     * access locks on the map itself.
     */
    private static final Map<String, Call> CALL_MAP = new HashMap<>();
    /**
     * Static but assigned in the constructor, and shared by every Retrofit built here, so the
     * timeouts, interceptor and cookie jar apply to all requests.
     */
    private static OkHttpClient okHttpClient;
    private Retrofit retrofit;
    /**
     * Set by each verb method just before it calls a request helper; the helpers enqueue this
     * field, not a parameter.
     */
    private Call<ResponseBody> mCall;
    private Builder mBuilder;
    private SVProgressHUD svProgressHUD;

    /**
     * Runs once, when HttpClientHolder is first touched by getIns.
     */
    private HttpClient() {
        /**
         * 自动管理cookies
         * 生成的cookies 自己会保持起来,请求的时候会自己拿出来替换上去
         */
        PersistentCookieJar cookies = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(Utils.getContext()));

        // Uses 60-second read and connect timeouts and its own Dispatcher; LoginInterceptor is
        // applied to every request, and the cookie jar keeps cookies across app restarts through
        // SharedPreferences.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher())
                .addInterceptor(new LoginInterceptor())
                .cookieJar(cookies)
                .build();
    }

    /**
     * Holder idiom: the JVM initialises this nested class only on first use and only once, which
     * makes creation lazy and single.
     */
    private static class HttpClientHolder {
        private static final HttpClient sInstance = new HttpClient();
    }

    /**
     * The type argument is ignored; every type returns the same instance.
     */
    private static HttpClient getIns(int type) {
        return HttpClientHolder.sInstance;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    private void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    /**
     * Rebuilds unless both the recorded baseUrl and the current Retrofit's base URL match
     * BASE_URL. The new Retrofit uses a fixed API host, not BASE_URL.
     */
    private void getRetrofit() {
        //此处是为了避免不必要的重复创建retrofit对象
        if (BASE_URL.equals(baseUrl)) {
            if (retrofit != null && retrofit.baseUrl().equals(BASE_URL)) {
                return;
            }
        }

        // baseUrl is updated before the rebuild so that the next call's first check compares
        // against this value.
        baseUrl = BASE_URL;
        retrofit = new Retrofit.Builder().baseUrl("https://api.service.example/api/").client(okHttpClient).build();
    }
    private void getRetrofit1() {
        //此处是为了避免不必要的重复创建retrofit对象
        if (BASE_URL.equals(baseUrl)) {
            if (retrofit != null && retrofit.baseUrl().equals(BASE_URL)) {
                return;
            }
        }

        baseUrl = BASE_URL;
        // The only variant that uses BASE_URL directly; if no Builder has set a base URL yet,
        // Retrofit's baseUrl rejects the empty string with an IllegalArgumentException.
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL).client(okHttpClient).build();
    }
    private void getRetrofit2() {
        //此处是为了避免不必要的重复创建retrofit对象
        if (BASE_URL.equals(baseUrl)) {
            if (retrofit != null && retrofit.baseUrl().equals(BASE_URL)) {
                return;
            }
        }

        baseUrl = BASE_URL;
        // Same reuse check as getRetrofit, but the client is built against a fixed demo host.
        retrofit = new Retrofit.Builder().baseUrl("https://demo.service.example/").client(okHttpClient).build();
    }

    private void getRetrofit3() {
        //此处是为了避免不必要的重复创建retrofit对象
        if (BASE_URL.equals(baseUrl)) {
            if (retrofit != null && retrofit.baseUrl().equals(BASE_URL)) {
                return;
            }
        }

        baseUrl = BASE_URL;
        // Same reuse check, but the client is built against a fixed host and port over plain HTTP.
        retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10:5000/").client(okHttpClient).build();
    }
    /**
     * 带头部的post请求
     *
     * @param onResultListener 回调
     */
    public void postAddheader(OnResultListener onResultListener) {
        // Sends the header string from addHeader together with the form params collected by
        // params().
        mCall = retrofit.create(ApiService.class).executePost(mBuilder.Header, mBuilder.url, mBuilder.params);
        putCall(mBuilder, mCall);
        request(mBuilder, onResultListener);
    }

    /**
     * post请求
     *
     * @param onResultListener 回调
     */
    public void post(OnResultListener onResultListener) {
        // Form POST without a header, using only the url and params.
        mCall = retrofit.create(ApiService.class).executePost(mBuilder.url, mBuilder.params);
        putCall(mBuilder, mCall);
        request(mBuilder, onResultListener);
    }

    /**
     * @param onResultListener 回调
     */
    public void post2(OnResultListener onResultListener) {
        // Sends the multipart body given to paramsFile, plus the header string.
        mCall = retrofit.create(ApiService.class).executePost2(mBuilder.Header,mBuilder.url, mBuilder.builderBody);
        putCall(mBuilder, mCall);
        request(mBuilder, onResultListener);
    }

    public void postJson(OnResultListener onResultListener) {
        // When paramsJson was never called, nothing is sent and the listener gets no callback.
        if (mBuilder.json != null){
            // Wraps the raw JSON text as a UTF-8 application/json body; the string is sent exactly
            // as given, with no validation.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),mBuilder.json);
            mCall = retrofit.create(ApiService.class).executePost2(mBuilder.url,requestBody);
            putCall(mBuilder, mCall);
            request(mBuilder, onResultListener);
        }
    }


    /**
     * Same as postJson, but the response is judged by requestToAi's status check instead of the
     * code field.
     */
    public void postJsonToAi(OnResultListener onResultListener) {
        if (mBuilder.json != null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),mBuilder.json);
            mCall = retrofit.create(ApiService.class).executePost2(mBuilder.url,requestBody);
            putCall(mBuilder, mCall);
            requestToAi(mBuilder, onResultListener);
        }
    }

    public void postJsonaddheader(OnResultListener onResultListener) {
        if (mBuilder.json != null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),mBuilder.json);
            mCall = retrofit.create(ApiService.class).executePost2(mBuilder.Header,mBuilder.url,requestBody);
            putCall(mBuilder, mCall);
            request(mBuilder, onResultListener);
        }
    }

    /**
     * JSON body sent with PUT instead of POST; otherwise identical to postJson.
     */
    public void PutJson(OnResultListener onResultListener) {
        if (mBuilder.json != null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),mBuilder.json);
            mCall = retrofit.create(ApiService.class).executePut2(mBuilder.url,requestBody);
            putCall(mBuilder, mCall);
            request(mBuilder, onResultListener);
        }
    }

    /**
     * GET请求
     *
     * @param onResultListener 回调
     */
    public void get(OnResultListener onResultListener) {

        // Builds the query string. Keys come out sorted because params is a TreeMap, each value
        // goes through Uri.encode, and '&' comes before every pair except the first. For example,
        // b="x y" and a=1 become "a=1&b=x%20y".
        if (!mBuilder.params.isEmpty()) {
            String params = "";
            Iterator<Map.Entry<String, Object>> iterator = mBuilder.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                String value = Uri.encode(String.valueOf(entry.getValue()));
                params = StringUtils.buffer(params, StringUtils.buffer(params.equals("") ? "" : "&", key, "=", value));

            }
            // The builder's url is overwritten with the query appended. Sending the same builder
            // through a GET again would therefore add a second query.
            mBuilder.url(StringUtils.buffer(mBuilder.url, "?", params));
        }

        // No parameters means the url is sent as set.
        mCall = retrofit.create(ApiService.class).executeGet(mBuilder.url);
        putCall(mBuilder, mCall);
        request(mBuilder, onResultListener);

    }
    /**
     * GET请求
     *
     * @param onResultListener 回调
     */
    public void get_toVideo(OnResultListener onResultListener) {

        if (!mBuilder.params.isEmpty()) {
            String params = "";
            Iterator<Map.Entry<String, Object>> iterator = mBuilder.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                String value = Uri.encode(String.valueOf(entry.getValue()));
                params = StringUtils.buffer(params, StringUtils.buffer(params.equals("") ? "" : "&", key, "=", value));

            }
            mBuilder.url(StringUtils.buffer(mBuilder.url, "?", params));
        }

        // Builds the query exactly as get does, but the response is handled by requesttoVideo.
        mCall = retrofit.create(ApiService.class).executeGet(mBuilder.url);
        putCall(mBuilder, mCall);
        requesttoVideo(mBuilder, onResultListener);

    }

    public void postJsonVideo(OnResultListener onResultListener) {
        if (mBuilder.json != null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),mBuilder.json);
            // JSON POST whose response is handled by requesttoVideo.
            mCall = retrofit.create(ApiService.class).executePost2(mBuilder.url,requestBody);
            putCall(mBuilder, mCall);
            requesttoVideo(mBuilder, onResultListener);
        }
    }
    /**
     * GET请求
     *
     * @param onResultListener 回调
     */
    public void get_addheader(OnResultListener onResultListener) {
        // Same query building as get; the request differs only in carrying the header string.
        if (!mBuilder.params.isEmpty()) {
            String params = "";
            Iterator<Map.Entry<String, Object>> iterator = mBuilder.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                String value = Uri.encode(String.valueOf(entry.getValue()));
                params = StringUtils.buffer(params, StringUtils.buffer(params.equals("") ? "" : "&", key, "=", value));

            }
            mBuilder.url(StringUtils.buffer(mBuilder.url, "?", params));
        }
        mCall = retrofit.create(ApiService.class).executeGet(mBuilder.Header,mBuilder.url);
        putCall(mBuilder, mCall);
        request(mBuilder, onResultListener);

    }

    /**
     * 真正执行请求
     *
     * @param builder          build
     * @param onResultListener 回调
     */

    private void requestToAi(final Builder builder, final OnResultListener onResultListener) {
        // When offline, a toast is shown and onFailure is called at once on the calling thread,
        // and mCall is never enqueued.
        if (!NetworkUtils.isConnected()) {
            MyAppliction.conmmsInstance.showToast(Utils.getString(R.string.current_internet_invalid));
            onResultListener.onFailure(Utils.getString(R.string.current_internet_invalid));
            return;
        }
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The HUD is dismissed only when loader was used, because putCall shows it only in
                // that case.
                if (builder.mContext != null) {
                    dismiss();
                }


                Log.i("xxxxxxxx","responsecode()===="+">"+response.code());

                if (200 == response.code()) {
                    try {
                        // The body stream can be read only once, so the text is kept in result for
                        // both the status check and parseData.
                        String result = response.body().string();

                        Log.i("xxxxxxxx","resultresult()===="+">"+result);

                        // A JSON status of "ok" leads to parsing. Any other status reports onError
                        // with the HTTP code (200) and the HTTP message.
                        if("ok".equals(new JSONObject(result).getString("status"))){
                            parseData(result, builder.clazz, builder.bodyType, onResultListener);
                        }else{
                            onResultListener.onError(response.code(), response.message());
                        }


                    } catch (IOException | JSONException | IllegalStateException e) {
                        e.printStackTrace();
                        onResultListener.onFailure("数据异常(Code:-101)");
                    }
                }
                // For HTTP 200 this condition is false, so a 200 response gets only the callback
                // from the block above.
                if (!response.isSuccessful() || 200 != response.code()) {
                    //错误数据不需要解析，直接返回服务器响应值
                    String error = response.message();
                    if (MyLspa.isrnturn(error)){
                        error = "数据返回错误";
                    }
                    onResultListener.onError(response.code(), error);
                }
                if (builder.tag != null) {
                    // The map key is tag plus url, so removeCall finds it by matching the url as a
                    // substring.
                    removeCall(builder.url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Serialises the throwable with Gson for the log; the listener still gets only
                // t.getMessage().
                Log.e("破裂的上传日志", "onFailure===》" + new Gson().toJson(t));
                if (builder.mContext != null) {
                    dismiss();
                }
                t.printStackTrace();
                onResultListener.onFailure(t.getMessage());
                if (builder.tag != null) {
                    removeCall(builder.url);
                }
            }
        });

    }
    /**
     * Main response handler: HTTP 200 is judged by the JSON "code" field, other HTTP codes by the
     * error body and status code, and a parsed flag keeps any response from getting both a parse
     * result and onError.
     */
    private void request(final Builder builder, final OnResultListener onResultListener) {
        if (!NetworkUtils.isConnected()) {
            MyAppliction.conmmsInstance.showToast(Utils.getString(R.string.current_internet_invalid));
            onResultListener.onFailure(Utils.getString(R.string.current_internet_invalid));
            return;
        }
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (builder.mContext != null) {
                    dismiss();
                }
                Log.i("xxxxxxxx","response.isSuccessful()"+response.isSuccessful());

                Log.i("xxxxxxxx","responsecode()===1234567"+">"+response.code());
                boolean parsed = false;
                if (200 == response.code()) {
                    try {
                        String result = response.body().string();

                        Log.i("xxxxxxxx","resultresult()===="+">"+result);

                        // A body without an integer "code" field throws JSONException and ends in
                        // onFailure.
                        int resultCode = new JSONObject(result).getInt("code");

                        // The listed codes and the final else both call parseData, so only 401 and
                        // 4006 differ. For example, code 401 posts ClearLoginBean(true), code 4006
                        // posts ClearLoginBean(false), and in both cases the listener gets no
                        // callback.
                        if(200 == resultCode||1 == resultCode||500 == resultCode||404 == resultCode||407 == resultCode||408==resultCode||409==resultCode||400==resultCode||40001 == resultCode||
                                40002 == resultCode||40004 == resultCode||40003 == resultCode){
                            parseData(result, builder.clazz, builder.bodyType, onResultListener);
                        }else if(401 == resultCode){
                            EventBus.getDefault().post(new ClearLoginBean(true));
                        }else if(4006 == resultCode){
                            EventBus.getDefault().post(new ClearLoginBean(false));
                        }else{
                            parseData(result, builder.clazz, builder.bodyType, onResultListener);
                        }

                    } catch (IOException | JSONException | IllegalStateException e) {
                        e.printStackTrace();
                        onResultListener.onFailure("数据异常(Code:-101)");
                    } } else {
                    // Non-200 responses carry their text in errorBody instead of body.
                    try{
                        // 错误体只能读取一次
                        String error = response.errorBody().string();
                        Log.i("xxxxxxxx","responsecode()===errorBody"+">"+error);
                        int code = response.code();
                        if (MyLspa.isrnturn(error)){
                            error = "数据返回错误";
                        }

                        // For the listed HTTP codes the error text is parsed like a normal body.
                        // For example, a 500 response under bodyType 1 reaches onSuccess with the
                        // error text, while a 403 falls through to onError with
                        // response.message().
                        if(200 == code||500 == code||404 == code||400 == code||
                                40001 == code||
                                40002 == code||
                                40004 == code||
                                40003 == code){
                            parseData(error, builder.clazz, builder.bodyType, onResultListener);
                            parsed = true;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Runs only for non-200 responses that were not parsed above.
                if (!parsed && (!response.isSuccessful() || 200 != response.code())) {
                    //错误数据不需要解析，直接返回服务器响应值
                    String error = response.message();
                    if (MyLspa.isrnturn(error)){
                        error = "数据返回错误";
                    }
                    onResultListener.onError(response.code(), error);
                }
                if (builder.tag != null) {
                    removeCall(builder.url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("破裂的上传日志", "onFailure===》" + new Gson().toJson(t));
                if (builder.mContext != null) {
                    dismiss();
                }
                t.printStackTrace();

                // Applies the same MyLspa.isrnturn replacement to the throwable's message that
                // responses get.
                String toastStr = t.getMessage();
                if (MyLspa.isrnturn(toastStr)){
                    toastStr = "数据返回错误";
                }
                onResultListener.onFailure(toastStr);
                if (builder.tag != null) {
                    removeCall(builder.url);
                }
            }
        });

    }

    /**
     * 真正执行请求
     *
     * @param builder          build
     * @param onResultListener 回调
     */
    private void requesttoVideo(final Builder builder, final OnResultListener onResultListener) {
        if (!NetworkUtils.isConnected()) {
            MyAppliction.conmmsInstance.showToast(Utils.getString(R.string.current_internet_invalid));
            onResultListener.onFailure(Utils.getString(R.string.current_internet_invalid));
            return;
        }
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (builder.mContext != null) {
                    dismiss();
                }
                Log.i("xxxxxxxx","Video_response.isSuccessful()"+response.isSuccessful());
                Log.i("xxxxxxxx","Video_responsecode()===1234567"+">"+response.code());
                boolean parsed = false;
                if (200 == response.code()) {
                    try {


                        String result = response.body().string();
                        Log.i("xxxxxxxx","Video_resultresult()===="+">"+result);
                            // The JSON is not inspected here, so only IOException or
                            // IllegalStateException can lead to onFailure.
                            parseData(result, builder.clazz, builder.bodyType, onResultListener);
                        } catch (IOException | IllegalStateException e) {
                        e.printStackTrace();
                        onResultListener.onFailure("数据异常(Code:-101)");
                    } } else {
                    // Every non-200 response with a readable error body is parsed and marks
                    // parsed. onError below therefore follows only when reading the error body
                    // throws.
                    try{
                            // 错误体只能读取一次
                            String error = response.errorBody().string();
                            Log.i("xxxxxxxx","responsecode()===errorBody"+">"+error);
                            if (MyLspa.isrnturn(error)){
                                error = "数据返回错误";
                            }

                            parseData(error, builder.clazz, builder.bodyType, onResultListener);
                            parsed = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                if (!parsed && (!response.isSuccessful() || 200 != response.code())) {
                    //错误数据不需要解析，直接返回服务器响应值
                    String error = response.message();
                    if (MyLspa.isrnturn(error)){
                        error = "数据返回错误";
                    }
                    onResultListener.onError(response.code(), error);
                }
                if (builder.tag != null) {
                    removeCall(builder.url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("破裂的上传日志", "onFailure===》" + new Gson().toJson(t));
                if (builder.mContext != null) {
                    dismiss();
                }
                t.printStackTrace();

                onResultListener.onFailure(t.getMessage());
                if (builder.tag != null) {
                    removeCall(builder.url);
                }
            }
        });

    }

    /**
     * 通过Tag 管理 请求,可以根据TAG 取消请求
     *
     * @param builder builder
     * @param call    call
     */
    private synchronized void putCall(Builder builder, Call call) {
        if (builder.mContext != null) {
            showProgressBar(builder);
        }
        if (builder.tag == null) {
            return;
        }

        synchronized (CALL_MAP) {
            // A second request with the same tag and url replaces the stored entry without
            // cancelling the earlier call.
            CALL_MAP.put(builder.tag + builder.url, call);
        }
    }


    /**
     * 通过TAG  cancel 请求
     *
     * @param tag tag
     */
    public synchronized void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        //同步map的遍历操作

        List<String> urlList = new ArrayList<>();

        synchronized (CALL_MAP) {
            for (String url : CALL_MAP.keySet()) {
                if (url.startsWith(tag.toString())) {
                    Call call = CALL_MAP.get(url);
                    call.cancel();
                    urlList.add(url);
                }
            }
        }

        for (String url : urlList) {
            // Called with a full key, removeCall matches the first key that contains it, normally
            // that key itself.
            removeCall(url);
        }

    }


    /**
     * Removes the first key that contains tagUrl; when no key contains it, remove is called with
     * tagUrl itself and the map is unchanged.
     */
    private synchronized void removeCall(String tagUrl) {

        synchronized (CALL_MAP) {
            for (String originKey : CALL_MAP.keySet()) {
                if (originKey.contains(tagUrl)) {
                    tagUrl = originKey;
                    break;
                }
            }
            CALL_MAP.remove(tagUrl);
        }
    }


    /**
     * 根据format 解析数据
     *
     * @param bodyString 要解析的数据
     * @param clazz      class
     * @param type       format
     * @param onResultListener   value 实现对象
     */
    private void parseData(String bodyString, Class clazz, int type, OnResultListener onResultListener) {
        // bodyType picks the result form: 1 gives the raw string, 2 parses XML, 3 parses a single
        // object of clazz, and 4 parses a list of clazz.
        try {
            switch (type) {
                case 1:
                    onResultListener.onSuccess(bodyString);
                    break;
                case 4:
                    onResultListener.onSuccess(DataParseUtil.parseToArrayList(bodyString, clazz));
                    break;
                case 2:
                    onResultListener.onSuccess(DataParseUtil.parseXml(bodyString, clazz));
                    break;
                case 3:
                    onResultListener.onSuccess(DataParseUtil.parseObject(bodyString, clazz));
                    break;
                // Any other bodyType only logs a hint; the listener gets no callback at all.
                default:
                    Logger.e("http parse tip:", "if you want return object, please use bodyType() set data type");
                    break;
            }
        } catch (Exception e) {
            onResultListener.onFailure("数据异常(Code:-101)");
        }

    }


    /**
     * Each call creates a new HUD and keeps only the newest in svProgressHUD. Without a title, the
     * R.string.loading text is shown.
     */
    public void showProgressBar(Builder builder) {
        try {
            svProgressHUD = new SVProgressHUD(builder.mContext);
            if (builder.mTitle == null) {
                svProgressHUD.showWithStatus(builder.mContext.getString(R.string.loading));
            } else {
                svProgressHUD.showWithStatus(builder.mTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Dismisses only the HUD most recently created by showProgressBar.
     */
    public void dismiss() {
        if (svProgressHUD != null) {
            svProgressHUD.dismiss();
        }
    }


    /**
     * Builder 建造者，设置请求的参数
     */
    public final static class Builder {
        /**
         * Stays empty unless baseUrl() is called; an empty value leaves the static BASE_URL
         * unchanged in build.
         */
        private String builderBaseUrl = "";

        private String url;
        private MultipartBody builderBody;
        private String Header;

        private String json;
        /**
         * A TreeMap, so get's query string lists keys in sorted order; putting the same key again
         * replaces its value.
         */
        private Map<String, Object> params = new TreeMap<>();
        private Object tag;
        /**
         * Default 1 makes parseData return the raw response string unless bodyType() changes it.
         */
        private int bodyType = 1;
        private Class clazz;
        /**
         * Non-null only after loader(); it controls both showing the HUD in putCall and dismissing
         * it in the response callbacks.
         */
        private Context mContext;

        private String mTitle;

        public Builder loader(Context context) {
            // The context argument is ignored; the application instance is used, so any call to
            // loader turns the HUD on.
            mContext = MyAppliction.conmmsInstance;
            return this;
        }

        public Builder loader(Context context, String title) {
            mContext = MyAppliction.conmmsInstance;
            mTitle = title;
            return this;
        }

        /**
         * baseUrl为网络上的接口
         *
         * @param baseUrl 请求的BaseUrl
         * @return Builder
         */
        public Builder baseUrl(String baseUrl) {
            builderBaseUrl = baseUrl;
            return this;
        }

        /**
         * url为具体的接口地址
         *
         * @param val url
         * @return Builder
         */
        public Builder url(String val) {
            url = val;
            return this;
        }
        /**
         * Stores one raw header string that the header variants send as is.
         */
        public Builder addHeader(String val) {
            Header = val;
            return this;
        }

        /**
         * A non-null tag stores the call in CALL_MAP so that cancel(tag) can reach it.
         */
        public Builder tag(Object val) {
            tag = val;
            return this;
        }

        public Builder params(String key, Object value) {
            params.put(key, value);
            return this;
        }
        public Builder paramsFile(MultipartBody Body) {
            builderBody = Body;
            return this;
        }
        public Builder paramsJson(String parjson) {
            json = parjson;
            return this;
        }


        /**
         * 用户设置加载数据的格式
         * bodyType设置类型，实现回掉
         *
         * @param type  设置类型
         * @param clazz 设置类型
         * @param <T>   返回消息类型
         * @return
         */
        public <T> Builder bodyType(int type, Class<T> clazz) {
            bodyType = type;
            this.clazz = clazz;
            return this;
        }

        /**
         * 最后需要调用build
         */
        public HttpClient build(int type) {

            // The override goes into the static field and persists for every later build.
            if (!TextUtils.isEmpty(builderBaseUrl)) {
                BASE_URL = builderBaseUrl;
            }

            HttpClient httpClient = getIns(type);
            // Any type outside the cases skips Retrofit setup and keeps whatever Retrofit an
            // earlier build left.
            switch (type) {
                case 0:
                    httpClient.getRetrofit();
                    break;
                case 1:
                    httpClient.getRetrofit1();
                    break;
                case 2:
                    httpClient.getRetrofit2();
                    break;
                case 3:
                    httpClient.getRetrofit3();
                    break;
                case 66:
                    httpClient.getRetrofit();
                    break;
            }

            // Stores this builder on the singleton, replacing the builder from any earlier build.
            httpClient.setBuilder(this);
            return httpClient;
        }


    }
}
