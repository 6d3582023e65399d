/*
 * Drives the withdrawal flow. It queries the bound card, the withdrawal status, an order by number
 * and the contract sign result, and it submits two kinds of withdrawal request. Six public methods
 * each forward to one private request method. Every request targets the same base URL, and its
 * callback posts into its own LiveData, while all error paths share errorMessage. Most callbacks
 * accept only code 200 and send the response's message text to errorMessage otherwise. The
 * sign-result query instead posts the raw response string with no check. No request waits on
 * another, so the calling screen decides the order.
 */
package com.pelledex.smartemployees.viewmodel.withdrawal;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.bean.QueryOrderBean;
import com.pelledex.smartemployees.bean.VastatusBean;
import com.pelledex.smartemployees.bean.WithdrawalBean;
import com.pelledex.smartemployees.bean.querybingbean;
import com.pelledex.smartemployees.bean.tiXianBean;

public class WithdrawalVM  extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> twopwdmini = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsg = new MutableLiveData<>();
    /**
     * Filled by the v1/handle_withdraw request and exposed through tixianSuccess().
     */
    private final MutableLiveData<WithdrawalBean> tixinaSuccess = new MutableLiveData<>();
    private final MutableLiveData<querybingbean> querybingSuccess= new MutableLiveData<>();
    private final MutableLiveData<QueryOrderBean> querorderSuccess= new MutableLiveData<>();
    /**
     * Filled by the v1/status request and exposed through rentypeMessage().
     */
    private final MutableLiveData<VastatusBean> renshenTypeSuccess= new MutableLiveData<>();
    /**
     * Filled by the v1/withdraw/application request and exposed through renshenMessage().
     */
    private final MutableLiveData<tiXianBean> renshenrSuccess= new MutableLiveData<>();
    /**
     * Shared by all six requests, so an observer cannot tell which call produced a message. If
     * several posts arrive close together, only the last may be delivered.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds the raw body of the sign-result query as a String; this class does not parse it.
     */
    private final MutableLiveData<String> querysignresultMesage = new MutableLiveData<>();


    public void queerybing( ){
        querybing();
    }
    public void  orderno( String ordernox ){
        queryOrder(ordernox);
    }
    /**
     * platform_id is supplied by the caller here, whereas the query methods read it from
     * GetInfo.getInfoX().getMobile().
     */
    public void qinyuesa(String card_holder, String platform_id, String id_card, String bank_card_id, String bank_addr, double amount){
        withdrawapplication(card_holder,  platform_id,  id_card,  bank_card_id,  bank_addr,  amount);
    }
    /**
     * payAmount is a double and becomes a JSON number in the body; for example, 12.5 is sent as
     * 12.5.
     */
    public void signing(String empName, String empPhone, String licenseId, String  payAccount, double payAmount){
        signingok(empName, empPhone, licenseId, payAccount, payAmount);
    }
    public  void  getv1_status(){
        v1_status();
    }
    public void quersinmeresult(String userName, String  idCardNo){
        queersinmresultdok(userName,  idCardNo);
    }

    /**
     * Sends employee name, phone, licence id, pay account and amount to v1/handle_withdraw as a
     * camelCase JSON body.
     */
    private void signingok(String empName, String empPhone, String licenseId, String  payAccount, double payAmount) {
            JSONObject mm = new JSONObject();
        mm.put("empName", empName);
        mm.put("empPhone", empPhone);
        mm.put("licenseId", licenseId);
        mm.put("payAccount", payAccount);
        mm.put("payAmount", payAmount);

        Log.e("提现金额", "====》" + mm.toString());

        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/handle_withdraw")
                .bodyType(3, WithdrawalBean.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<WithdrawalBean>() {
                    @Override
                    public void onSuccess(WithdrawalBean result) {
                        Log.e("提现金额", "onSuccess===>1111111111" + new Gson().toJson(result));
                        // Code 200 goes to tixinaSuccess. Any other code sends getMsg() to
                        // errorMessage, so this bean's text accessor differs from the getMessage()
                        // used by the beans of the query methods.
                        if (200 == result.getCode()) {
                            tixinaSuccess.postValue(result);
                        } else {
                            errorMessage.postValue(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("提现金额", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("提现金额", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });

    }

    /**
     * Builds a snake_case body with all six fields in the order given. amount is stored as a JSON
     * number rather than a string.
     */
    private void withdrawapplication(String card_holder, String platform_id, String id_card, String bank_card_id, String bank_addr, double amount) {
        JSONObject mm = new JSONObject();
        mm.put("card_holder", card_holder);
        mm.put("platform_id", platform_id);
        mm.put("id_card", id_card);
        mm.put("bank_card_id", bank_card_id);
        mm.put("bank_addr", bank_addr);
        mm.put("amount", amount);
        Log.e("人工四线提现金额", "====》" + mm.toString());
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/withdraw/application")
                .bodyType(3, tiXianBean.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<tiXianBean>() {
                    @Override
                    public void onSuccess(tiXianBean result) {
                        // A rejection uses getMessage(). The success log below concatenates result
                        // directly, so it prints the bean's toString() rather than Gson JSON.
                        if (200==result.getCode())
                            renshenrSuccess.postValue(result);
                        else
                            errorMessage.postValue(result.getMessage());
                        Log.e("人工四线提现金额", "onSuccess===>1111111111" + result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("人工四线提现金额", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("人工四线提现金额", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });

    }




    /**
     * A GET request whose only parameter is platform_id; its result goes to querybingSuccess on
     * code 200, otherwise to errorMessage.
     */
    private  void querybing(){
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/query_bind")
                .bodyType(3, querybingbean.class)
                .params("platform_id", GetInfo.getInfoX().getMobile())
                .build(0)
                .get(new OnResultListener<querybingbean>() {
                    @Override
                    public void onSuccess(querybingbean result) {
                        Log.e("查询绑定卡号", "onSuccess===>1111111111" + new Gson().toJson(result));
                        if (200==result.getCode())
                            querybingSuccess.postValue(result);
                        else
                            errorMessage.postValue(result.getMessage());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("查询绑定卡号", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("查询绑定卡号", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });
    }

    /**
     * Has the same shape as querybing, but it calls v1/status and posts into renshenTypeSuccess.
     */
    private  void v1_status(){
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/status")
                .bodyType(3, VastatusBean.class)
                .params("platform_id", GetInfo.getInfoX().getMobile())
                .build(0)
                .get(new OnResultListener<VastatusBean>() {
                    @Override
                    public void onSuccess(VastatusBean result) {
                        Log.e("查询提现状态", "onSuccess===>1111111111" + new Gson().toJson(result));
                        if (200 == result.getCode())
                            renshenTypeSuccess.postValue(result);
                        else
                            errorMessage.postValue(result.getMessage());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("查询提现状态", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("查询提现状态", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });
    }


    /**
     * The body carries order_no plus platform_id. The path "withdraw/query" is the only one in
     * this class without the v1/ segment.
     */
    private void queryOrder(String ordernox ) {
        JSONObject mm = new JSONObject();
        mm.put("order_no", ordernox);
        mm.put("platform_id", GetInfo.getInfoX().getMobile());
        Log.e("查询查看订单号", "====》" + mm.toString());

        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("withdraw/query")
                .bodyType(3, QueryOrderBean.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<QueryOrderBean>() {
                    @Override
                    public void onSuccess(QueryOrderBean result) {
                        Log.e("查询查看订单号", "onSuccess===>1111111111" + new Gson().toJson(result));
                        if (200 == result.getCode()) {
                            querorderSuccess.postValue(result);
                        } else {
                            // Rejection text comes from getMsg() on this bean.
                            errorMessage.postValue(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("查询查看订单号", "onError===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("查询查看订单号", "onFailure===>1111111111" + msg);
                        errorMessage.postValue(msg);
                    }
                });

    }


    /**
     * Sends only userName and idCardNo, in the same camelCase style that SigningVM uses.
     */
    private void queersinmresultdok(String userName, String  idCardNo) {
        JSONObject mm = new JSONObject();
        mm.put("userName", userName);
        mm.put("idCardNo", idCardNo);

        Log.e("判断是否已经电子签约", "====》" + mm.toString());

        // String.class is declared as the response type here instead of a bean, so onSuccess
        // receives the body as a String.
        new HttpClient.Builder()
                .baseUrl("https://backend.example/api/")
                .url("v1/contract/query-sign-result")
                .bodyType(1, String.class)
                .paramsJson(mm.toString())
                .build(0)
                .postJson(new OnResultListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("判断是否已经电子签约", "onSuccess===>1111111111" + result);
                        // Posted without any code check. Whatever onSuccess receives lands here,
                        // and observers must inspect the string themselves.
                        querysignresultMesage.postValue(result);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("判断是否已经电子签约", "onError===>1111111111" + msg);
                        // Transport errors still go to the shared errorMessage, not to
                        // querysignresultMesage.
                        errorMessage.postValue(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("判断是否已经电子签约", "onFailure===>1111111111" + msg);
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

    /**
     * Emits only v1/handle_withdraw replies with code 200.
     */
    public LiveData<WithdrawalBean> tixianSuccess() {
        return tixinaSuccess;
    }

    public LiveData<querybingbean> querybingSuccess(){
        return querybingSuccess;
    }
    public LiveData<QueryOrderBean> queryorderSuccess(){
        return querorderSuccess;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the mutable raw-string LiveData of the sign-result query.
     */
    public MutableLiveData<String> getsingresyMessage() {
        return querysignresultMesage;
    }
    /**
     * Returns the mutable LiveData for withdraw/application successes.
     */
    public MutableLiveData<tiXianBean> renshenMessage() {
        return renshenrSuccess;
    }
    /**
     * Returns the mutable LiveData for v1/status successes.
     */
    public MutableLiveData<VastatusBean> rentypeMessage() {
        return renshenTypeSuccess;
    }


}
