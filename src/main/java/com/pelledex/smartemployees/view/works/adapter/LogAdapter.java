/*
 * Fills each work-log row with the device nickname, platform, remark, a time range that depends on
 * status, an amount, and a platform icon chosen by type. Status is handled before type, so the
 * type 31 branch can overwrite the amount text and the badge that the earlier steps set.
 */
package com.pelledex.smartemployees.view.works.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.WLogBean;
import com.pelledex.smartemployees.xutil.TimeXutils;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<WLogBean.DataBean.TasksBean, BaseViewHolder> {
    public LogAdapter(int layoutResId, List<WLogBean.DataBean.TasksBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WLogBean.DataBean.TasksBean bean) {
        ImageView pinTaiImg=helper.getView(R.id.pinTaiImg);
        ImageView nichachaImg=helper.getView(R.id.nichachaImg);
        TextView remaketv=helper.getView(R.id.remaketv);
        TextView timetv=helper.getView(R.id.itemtime);
        TextView pingTaitv=helper.getView(R.id.pingtaiTv);
        TextView moneyTv=helper.getView(R.id.moneyTv);
        TextView bstv=helper.getView(R.id.bstv);
        helper.setText(R.id.deviceTvName,bean.getDevice_nickname()+"");

        String platform_name= bean.getPlatform_name();
        double balance=bean.getBalance();
        bean.getGold();

        String remake=bean.getRemark();//未实名认证或账号未登录时隐藏角标
        // The corner badge is hidden only for the two remark strings checked here; every other
        // remark, including null, shows it.
        if("未实名认证".equals(remake) || "账号未登录".equals(remake)){
            nichachaImg.setVisibility(View.INVISIBLE);
        }else{
            nichachaImg.setVisibility(View.VISIBLE);

        }

        pingTaitv.setText(platform_name+"");
        remaketv.setText(bean.getRemark()+"");

        int status = bean.getStatus();//3 执行失败

        // The server message is the default amount text; the type 31 branch below may replace it.
        moneyTv.setText(""+bean.getMsg());

        // Statuses other than 2 and 3 show no time.
        timetv.setText("");
        switch (status){
            case 2:
                String date=bean.getDate();
                String endTime=bean.getTask_end_time();
                // Status 2 shows "start-end", each side formatted by TimeXutils.Hm from
                // dateToLong. If either the date or the end time is empty, the whole range becomes
                // "--:--".
                timetv.setText((TextUtils.isEmpty(date)||TextUtils.isEmpty(endTime))?"--:--": TimeXutils.Hm(TimeXutils.dateToLong(TextUtils.isEmpty(date)?TimeXutils.yMdHms(System.currentTimeMillis()):date))+"-"+ TimeXutils.Hm(TimeXutils.dateToLong(TextUtils.isEmpty(endTime)?TimeXutils.yMdHms(System.currentTimeMillis()):endTime)));
                break;
            case 3:
                String failDate= bean.getDate();

                String failEndTime= bean.getTask_end_time();
                String timeRange;
                // Status 3 formats each side on its own: a missing start becomes "-", so a missing
                // start with an end present gives "--HH:mm", and a start with no end gives
                // "HH:mm-".
                if (failDate == null || TextUtils.isEmpty(failDate)) {
                    timeRange = "-";
                }else {
                    timeRange = TimeXutils.Hm(TimeXutils.dateToLong(failDate));
                }
                if (failEndTime == null || TextUtils.isEmpty(failEndTime)) {
                    timeRange = timeRange + "-";
                }else {
                    timeRange = timeRange + "-" + TimeXutils.Hm(TimeXutils.dateToLong(failEndTime));
                }
                // The failure text and the time range go on separate lines of the same view.
                timetv.setText("执行失败\n" + timeRange);
                break;

        }
        switch (bean.getType()){
            case 31://微信提现

                // Type 31 hides the badge whatever the remark check above decided.
                nichachaImg.setVisibility(View.INVISIBLE);
                pinTaiImg.setImageResource(R.mipmap.imgtype3);
                // A zero balance shows blank for a failed status 3 and 结算中 otherwise, so an unpaid
                // withdrawal never shows "￥0.0".
                if (0.0 == balance){

                    if (3 == status){
                        moneyTv.setText("");
                    }else {
                        moneyTv.setText("结算中");
                    }

                }else {
                    // Any nonzero balance, including a negative one, is shown as "￥" followed by
                    // the raw double.
                    moneyTv.setText("￥"+balance);

                }


                break;
            case 2://2.快手
                pinTaiImg.setImageResource(R.mipmap.imgtype2);
                break;
            case 3://3.抖音
                pinTaiImg.setImageResource(R.mipmap.imgtype3);

                break;
            case 4://4.西瓜
                pinTaiImg.setImageResource(R.mipmap.imgtype4);

                break;

            case 5://5.腾讯小视频
                pinTaiImg.setImageResource(R.mipmap.imgtype5);

                break;
            case 6://6.微视
                pinTaiImg.setImageResource(R.mipmap.imgtype6);

                break;
            case 7://7.参政厅

                pinTaiImg.setImageResource(R.mipmap.canchangting);
                break;
        }

    }
}
