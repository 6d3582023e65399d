/*
 * Binds each bound-device entry to a list row, showing its nickname and one of two status icons.
 * It renders straight from the list given to the constructor, so the owning activity edits that
 * list and then calls a notify method.
 */
package com.pelledex.smartemployees.view.bingdevicelist;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.bean.getChaniidBean;

import java.util.List;

public class MylistAdapter extends BaseQuickAdapter<getChaniidBean.DataBean, BaseViewHolder> {

    public MylistAdapter(int layoutResId, List<getChaniidBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, getChaniidBean.DataBean item) {
        ImageView statusImg = helper.getView(R.id.typeImg);
        TextView nicknameTv = helper.getView(R.id.itelid);


        // Concatenating with "" prints "null" for a missing nickname instead of throwing.
        nicknameTv.setText("" + item.getDevice_nickname());
        // Status 0 picks the type_no icon; every other value, including unexpected ones, picks
        // type_yes.
        if (item.getDevice_status() == 0) {

            statusImg.setImageResource(R.mipmap.type_no);
        } else {
            statusImg.setImageResource(R.mipmap.type_yes);
        }
    }
}
