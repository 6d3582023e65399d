/*
 * Fills each task row with its platform name, an amount or the server message, and the task end
 * time.
 */
package com.pelledex.smartemployees.view.works.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.RtbBean;

import java.util.List;

public class LogrightlingAdapter extends BaseQuickAdapter<RtbBean.DataBean.TaskListBean, BaseViewHolder> {
    public LogrightlingAdapter(int layoutResId, List<RtbBean.DataBean.TaskListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RtbBean.DataBean.TaskListBean bean) {
        TextView time=helper.getView(R.id.itemtime);
        TextView pingTaitv=helper.getView(R.id.pingtaiTv);//平台
        TextView moneytv=helper.getView(R.id.moneyTv);


        String platform_name= bean.getPlatform_name();
        double balance=bean.getBalance();
        Log.e("加载冲刺中","====》"+platform_name);
        pingTaitv.setText(""+platform_name);
        // Only a positive balance is shown as money; zero or negative falls back to getMsg, so 0.0
        // shows the message text.
        if(0 < balance){
            moneytv.setText("￥"+balance);
        }else{
            moneytv.setText(""+bean.getMsg());
        }
        // The end time is shown as the raw string, and a null value is shown as the text "null"
        // because it is joined onto "".
        time.setText(""+bean.getTask_end_time());

    }
}
