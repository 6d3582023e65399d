/*
 * Fills one row per daily log with its date split into year, month and day labels and the day's
 * total income shown in 元.
 */
package com.pelledex.smartemployees.view.works.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.LogHositBean;

import java.util.List;

/**
 * The rows take their date from getDate and their amount from getTotal_income, with no other data
 * used.
 */
public class logOpenAdapter extends BaseQuickAdapter<LogHositBean.DataBean.DailyLogsBean, BaseViewHolder> {
    public logOpenAdapter(int layoutResId, List<LogHositBean.DataBean.DailyLogsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogHositBean.DataBean.DailyLogsBean bean) {
        TextView yearTv=helper.getView(R.id.yeartv);
        TextView moThTv=helper.getView(R.id.yuetv);
        TextView dayTv=helper.getView(R.id.DayTv);
        TextView countTv=helper.getView(R.id.countDayTv);
        String daySs=bean.getDate();
        // An empty date leaves all three labels unchanged, and a date with fewer than three
        // dash-separated parts fills only the leading labels.
        if(!TextUtils.isEmpty(daySs)){
            String[] dateSS=daySs.split("-");
            if(dateSS.length>0){
                yearTv.setText(""+dateSS[0]);
            }
            if(dateSS.length>1){
                moThTv.setText(dateSS[1]+"月");
            }
            if(dateSS.length>2){
                dayTv.setText(dateSS[2]+"日");
            }

        }
        // The float is joined directly onto the text, so 12.5f shows "12.5元" and a whole amount
        // such as 3f shows "3.0元".
        float counts=bean.getTotal_income();
        Log.e("啥事都变了","===》"+counts);
        countTv.setText(counts+"元");

    }
}
