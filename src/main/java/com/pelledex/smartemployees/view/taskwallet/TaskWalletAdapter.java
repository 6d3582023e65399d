/*
 * Binds each wallet entry to a taskitemshow row. The creation time and amount are written as text,
 * and the status code is turned into a Chinese label.
 */
package com.pelledex.smartemployees.view.taskwallet;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.orderByidBean;

import java.util.List;

public class TaskWalletAdapter extends BaseQuickAdapter<orderByidBean.ItemsBean, BaseViewHolder> {
    public TaskWalletAdapter(int layoutResId, List<orderByidBean.ItemsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, orderByidBean.ItemsBean item) {
        TextView itemTitle = helper.getView(R.id.textTypeTv);
        TextView typetv = helper.getView(R.id.typetv);
        TextView moneyItemTv = helper.getView(R.id.moneyItemTv);
        TextView date = helper.getView(R.id.itemtimeTv);
        // The status must not be null, because a switch on a String calls hashCode on it.
        String status = item.getStatus();
        date.setText(""+item.getCreat_time());
        moneyItemTv.setText(""+item.getAmount());
        // Five codes are recognised: success, failed, processing, pending and cancelled. For
        // example, "failed" shows 失败, and any unknown code leaves the status view blank.
        switch (status){
            case "success":
                status = "成功";
                break;
            case "failed":
                status = "失败";
                break;
            case "processing":
                status = "处理中";
                break;
            case "pending":
                status = "待处理";
                break;
            case "cancelled":
                status = "已取消";
                break;
            default:
                status = "";
                break;
        }
        typetv.setText(status+"");
    }
}
