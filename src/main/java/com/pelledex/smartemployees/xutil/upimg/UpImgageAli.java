/*
 * Uploads a local image file to OSS object storage in the background and reports the outcome
 * through a callback. Each call builds a new client and a random object key, then hands back
 * success or failure together with the request.
 */
package com.pelledex.smartemployees.xutil.upimg;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.pelledex.smartemployees.xutil.sp.SpUtils;

import java.util.UUID;

public class UpImgageAli {
    public interface upImgBackUrl {
        void showUrl(boolean flug, PutObjectRequest request);
    }


    public static void uploadImage(String path, upImgBackUrl upImgBackUrl) {

        // 使用 AK 和 SK 直接访问
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

        // 创建 OSS 实例
        OSS oss = new OSSClient(SpUtils.context, com.pelledex.smartemployees.api.retrofit.Constants.host("oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        // A random UUID makes each key unique, in the form images/<uuid>.jpg, so repeated uploads
        // of the same path do not overwrite one another.
        String key = "images/" + UUID.randomUUID().toString() + ".jpg";
        // 构造上传的对象
        PutObjectRequest put = new PutObjectRequest("szyh-images", key, path);
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("异步上传", "1111======>" + new Gson().toJson(request));
                Log.e("异步上传", "2222======>" + new Gson().toJson(result));
                // The request, not the result, is handed back, so the caller finds the stored
                // object by its bucket and key.
                upImgBackUrl.showUrl(true, request);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 服务端错误时 clientException 为 null
                Log.e("异步上传", "onFailure======>" + (clientException != null ? clientException.getMessage() : serviceException));
                upImgBackUrl.showUrl(false, request);

            }
        });
    }
}
