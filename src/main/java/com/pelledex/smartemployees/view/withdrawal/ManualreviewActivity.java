/*
 * Shows the progress of a withdrawal review, chosen by the integer extra "typerg". Type 0 keeps
 * the layout as it is, type 2 marks the second step as reached, and type 3 shows a failed review
 * in red with a retry label on the bottom button. In each of these cases both the back area and
 * the bottom button close the screen. A helper posts an application id to the update_fail_tag
 * endpoint and closes the screen whatever the outcome.
 */
package com.pelledex.smartemployees.view.withdrawal;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.HttpClient;
import com.pelledex.smartemployees.api.retrofit.OnResultListener;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.ChangeFlagBean;
import com.pelledex.smartemployees.databinding.ActivityManualreviewBinding;

public class ManualreviewActivity extends BaseActivity<ActivityManualreviewBinding>{

    /**
     * type holds the typerg extra. id is read only for type 3 and stays 0 otherwise.
     */
    private int type = 0,id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manualreview;
    }

    @Override
    protected void initActivity() {
        Intent intent = getIntent();
        // A missing extra gives 0. Values other than 0, 2 and 3 match no case, so only the back
        // area gets a listener.
        type = intent.getIntExtra("typerg", 0);
        binding.backLay.setOnClickListener(view -> finish());
        switch (type){
            case 0:
                binding.backTv.setOnClickListener(view -> finish());
                break;
            case 2:
                binding.shimg2.setImageResource(R.mipmap.sh_ok_bg);
                binding.shenhezhongtv.setTextColor(getResources().getColor(R.color.lanzi));

                binding.backTv.setOnClickListener(view -> finish());
                break;
            case 3:
                //审核失败
                id = intent.getIntExtra("id", 0);
                binding.shimg2.setImageResource(R.mipmap.sh_ok_bg);
                binding.shenhezhongtv.setTextColor(getResources().getColor(R.color.lanzi));
                binding.shenheoktv.setText("审核失败");
                binding.shimg3.setImageResource(R.mipmap.sh_sb_img);
                binding.shenheoktv.setTextColor(getResources().getColor(R.color.radzi));
                binding.backTv.setText("点我重新提现");

                binding.backTv.setOnClickListener(view -> finish());
                break;
        }

    }

    //提交提现失败标记
    private void updatefailetas(int id){
        // The body is a single field, so id 42 becomes {"application_id":42}.
        JSONObject jsonPN = new JSONObject();
        jsonPN.put("application_id", id);
        Log.e("判断是否已经电子签约","====》"+jsonPN.toString());
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://api.service.example/api/")
                .url("v1/update_fail_tag")
                .bodyType(3,ChangeFlagBean.class)
                .paramsJson(jsonPN.toString())
                .build(0);

        httpClient.postJson(new OnResultListener<ChangeFlagBean>() {
            @Override
            public void onSuccess(ChangeFlagBean got) {
                Log.e("提现失败更改","onSuccess===>1111111111"+got);
                // A success reply with code 200 shows the retry toast and closes the screen. Any
                // other code leaves the screen open, while onError and onFailure both close it
                // with only a log entry.
                if (200 == got.getCode()){
                    showToast("审核失败，请重新提现");
                    finish();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                Log.e("提现失败更改","onError===>1111111111"+errorMsg);
                finish();
            }

            @Override
            public void onFailure(String err) {
                Log.e("提现失败更改","onFailure===>1111111111"+err);
                finish();
            }
        });
    }

    @Override
    protected void UiChange() {

    }
}
