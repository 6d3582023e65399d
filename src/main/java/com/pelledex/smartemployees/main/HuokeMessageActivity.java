/*
 * Displays one record in full. The JSON string from the "demess" extra is parsed back into a
 * DataBean, and its nickname, comment time, content and apu fill four text views.
 */
package com.pelledex.smartemployees.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.HuoKeListBean;
import com.pelledex.smartemployees.databinding.ActivityHuokeMessageBinding;

@Route(path = "/app/huokemessgae")
public class HuokeMessageActivity extends BaseActivity<ActivityHuokeMessageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huoke_message;
    }

    @Override
    protected void initActivity() {
        demess = getIntent().getStringExtra("demess");
        huokeItem = new Gson().fromJson(demess, HuoKeListBean.DataBean.class);
        binding.backLay.setOnClickListener(v -> {
            finish();
        });
        // Prefixing with an empty string turns each value into text, so a null field appears as
        // "null" rather than blank.
        binding.nameTv.setText("" + huokeItem.getNickname());
        binding.timeTv.setText("" + huokeItem.getComment_time());
        binding.messcontTv.setText("" + huokeItem.getContent());
        binding.pingtaiTv.setText("" + huokeItem.getApu());
    }

    @Override
    protected void UiChange() {

    }

    String demess;
    HuoKeListBean.DataBean huokeItem;
}
