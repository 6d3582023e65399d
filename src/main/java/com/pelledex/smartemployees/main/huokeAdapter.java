/*
 * Fills each list row from a DataBean. BaseQuickAdapter inflates the given layout and calls
 * convert for every bound row with the record at that position.
 */
package com.pelledex.smartemployees.main;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.HuoKeListBean;

import java.util.List;

public class huokeAdapter extends BaseQuickAdapter<HuoKeListBean.DataBean, BaseViewHolder> {
    public huokeAdapter(int layoutResId, @Nullable List<HuoKeListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HuoKeListBean.DataBean item) {
        TextView itemnametv = helper.getView(R.id.itemnametv);
        TextView contentTv = helper.getView(R.id.contentTv);
        ImageView guanzhuImg = helper.getView(R.id.guanzhuImg);
        TextView ptTv = helper.getView(R.id.ptTv);
        // Each value is concatenated onto an empty string, so a null field shows as "null". These
        // are the same nickname, content and apu fields the detail screen displays.
        itemnametv.setText("" + item.getNickname());
        contentTv.setText("" + item.getContent());
        ptTv.setText("" + item.getApu());
    }
}
