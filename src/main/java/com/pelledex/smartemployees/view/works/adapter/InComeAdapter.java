/*
 * Fills each row of the day's task list with the platform name, gold count, device nickname and an
 * icon chosen by the numeric type. Type 31 rows show the balance in yuan instead of gold and hide
 * sptv.
 */
package com.pelledex.smartemployees.view.works.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.IncomeDayBean;

import java.util.List;

//今日的接单详情
public class InComeAdapter extends BaseQuickAdapter<IncomeDayBean.DataBean.TasksBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout and data is the initial list, both handed straight to
     * BaseQuickAdapter.
     */
    public InComeAdapter(int layoutResId, List<IncomeDayBean.DataBean.TasksBean> data) {
        super(layoutResId,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IncomeDayBean.DataBean.TasksBean bean) {
        ImageView itemImg=helper.getView(R.id.itemImig);
        TextView pingTaitv=helper.getView(R.id.pingtaiTv);//平台
        TextView leiqitv=helper.getView(R.id.leiqiTv);//平台累积
        TextView sptv=helper.getView(R.id.sptv);
        TextView nametv=helper.getView(R.id.deviceNameTv);
        String platform_name=bean.getPlatform_name();
        double balance=bean.getBalance();
        // Negative balances are clamped to zero, so a type 31 row with balance -2.5 shows "￥0.0".
        if(balance<0.0){
            balance=0.0;
        }
        pingTaitv.setText(platform_name);
        int gold=bean.getGold();//显示金币

        // sptv is made visible again on every bind, because recycled row views may come from a
        // type 31 row that hid it.
        sptv.setVisibility(View.VISIBLE);
        leiqitv.setText(gold+"");
        nametv.setText(""+bean.getDevice_nickname());
        int type=bean.getType();
        Log.e("调试查看123","imgtype====》"+type);
        // Types outside these cases set no image.
        switch (type){

            case 2://2.快手
                itemImg.setImageResource(R.mipmap.imgtype2);
                break;
            case 3://3.抖音
                itemImg.setImageResource(R.mipmap.imgtype3);

                break;
            case 4://4.西瓜
                itemImg.setImageResource(R.mipmap.imgtype4);

                break;

            case 5://5.腾讯小视频
                itemImg.setImageResource(R.mipmap.imgtype5);

                break;
            case 6://6.微视
                itemImg.setImageResource(R.mipmap.imgtype6);

                break;
            case 7://7.参政厅

                itemImg.setImageResource(R.mipmap.canchangting);
                break;
            // Type 31 reuses the imgtype3 icon, hides sptv and replaces the gold text with the
            // clamped balance.
            case 31://微信提现
                itemImg.setImageResource(R.mipmap.imgtype3);
                sptv.setVisibility(View.GONE);
                leiqitv.setText("￥"+balance);
                break;
        }

    }
}
