/*
 * Shows the details of one wallet entry that the list screen passes in as JSON under the
 * "itemsbeanx" extra. The JSON is turned back into an orderByidBean.ItemsBean with Gson and its
 * fields are copied into the text views; with no extra, only the back button does anything and the
 * views keep their layout text.
 */
package com.pelledex.smartemployees.view.taskwallet;

import com.google.gson.Gson;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.base.BaseActivity;
import com.pelledex.smartemployees.bean.orderByidBean;
import com.pelledex.smartemployees.databinding.ActivityTaskDitalBinding;

public class TaskDitalActivity extends BaseActivity<ActivityTaskDitalBinding> {

    /**
     * Holds the entry rebuilt from the intent JSON. It stays null when the extra is missing.
     */
    orderByidBean.ItemsBean itemsBeanx;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_dital;
    }

    @Override
    protected void initActivity() {
        String itemsbeanx = getIntent().getStringExtra("itemsbeanx");
        binding.backLay.setOnClickListener(view -> finish());
        if (itemsbeanx != null){
            itemsBeanx = new Gson().fromJson(itemsbeanx, orderByidBean.ItemsBean.class);
            binding.moneyShowTv.setText("+"+itemsBeanx.getAmount());
            // When the entry has no tradeResult yet, the label 交易中 is shown in its place.
            binding.ztypeTv.setText(itemsBeanx.getTradeResult() == null ?"交易中": itemsBeanx.getTradeResult());
            binding.timecreatTv.setText(""+itemsBeanx.getCreat_time());
            binding.orderTv.setText(""+itemsBeanx.getOrder_no());
            binding.paingtaiTv.setText(""+itemsBeanx.getSettleType());
            binding.zhuanghuTv.setText(""+itemsBeanx.getPayAccount());

        }


    }

    @Override
    protected void UiChange() {

    }
}
