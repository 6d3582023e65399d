/*
 * Retrofit interface whose methods all take the full request URL through @Url and return the raw
 * ResponseBody, leaving parsing to the caller. Overloads differ only by an optional "token"
 * header; executePost sends form fields, executePost2 and executePut2 send a prepared RequestBody,
 * and executeGet has no body.
 */
package com.pelledex.smartemployees.api.retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ApiService {
    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePost(@Header("token") String header, @Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Call<ResponseBody> executePost2(@Url String url, @Body RequestBody body);

    @POST
    Call<ResponseBody> executePost2(@Header("token") String header, @Url String url, @Body RequestBody body);

    @PUT
    Call<ResponseBody> executePut2(@Url String url, @Body RequestBody body);

    @GET
    Call<ResponseBody> executeGet(@Url String url);

    @GET
    Call<ResponseBody> executeGet(@Header("token") String header, @Url String url);
}
