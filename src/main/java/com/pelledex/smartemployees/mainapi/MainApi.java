/*
 * Sends a user's question as a JSON body to an AI endpoint through the project's HttpClient
 * builder and hands exactly one string back through the demoAireturn callback. If the reply's
 * "status" is "ok", the callback gets the "answer" field. On any other status, a parse error, an
 * HTTP error or a transport failure, it gets the same fixed string instead, so a caller tells
 * failure apart only by comparing against that value.
 */
package com.pelledex.smartemployees.mainapi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;

public class MainApi {
    Context context;


    public MainApi(Context context) {
        this.context = context;
    }

    /**
     * Static, so no MainApi instance is needed; the request is asynchronous and this method
     * returns before the callback runs.
     */
    public static void AiReturnMessageToleft(String asks, demoAireturn demoAireturn) {
        JSONObject pram = new JSONObject();
        pram.put("key", "YOUR_API_KEY");
        pram.put("action", "askquestion");
        pram.put("question", asks);
        new HttpClient.Builder()
                .url("api/")
                .bodyType(1, String.class)
                .paramsJson(pram.toString())
                .build(2)
                .postJsonToAi(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                        try {
                            // Parsed with org.json rather than fastjson; getString throws when
                            // "status" or "answer" is absent, which lands in the catch below and
                            // yields the fixed failure string.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                            if (jsonObject.getString("status").equals("ok")) {
                                demoAireturn.okAnswer(jsonObject.getString("answer"));
                            } else {
                                demoAireturn.okAnswer("6677id");
                            }
                        } catch (Exception e) {
                            demoAireturn.okAnswer("6677id");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        demoAireturn.okAnswer("6677id");
                        Log.e("dengluatoai", "onError===>" + message);
                    }

                    @Override
                    public void onFailure(String message) {
                        demoAireturn.okAnswer("6677id");
                        Log.e("dengluatoai", "onFailure===>" + message);
                    }

                });
    }


    /**
     * Single-method callback; for one request okAnswer receives either the answer text or the
     * fixed failure string.
     */
    public interface demoAireturn {

        void okAnswer(String rebuleString);
    }


}
