package com.pelledex.smartemployees.view.works.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.RtbBean;

import java.util.List;

/**
 * Fills each task row with its platform name and either a yuan amount or the server message.
 */
public class InComeRightAdapter extends BaseQuickAdapter<RtbBean.DataBean.TaskListBean, BaseViewHolder> {
    public InComeRightAdapter(int layoutResId, List<RtbBean.DataBean.TaskListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RtbBean.DataBean.TaskListBean bean) {
        TextView pingTaitv=helper.getView(R.id.pingtaiTv);//平台
        TextView leiqitv=helper.getView(R.id.leiqiTv);//平台累积

        String platform_name=bean.getPlatform_name();
        double balance=bean.getBalance();
        // A positive balance shows "￥" plus the value; zero or negative shows getMsg instead, so
        // 0.0 shows the message.
        if(0 < balance){
            leiqitv.setText("￥"+balance);
        }else{
            leiqitv.setText(""+bean.getMsg());
        }
        pingTaitv.setText(platform_name);


    }
}
