/*
 * Shows a list of plain strings in a BaseQuickAdapter, binding each item's text into the bottomTv
 * TextView of the layout passed to the constructor.
 */
package com.pelledex.smartemployees.view.main;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;

import java.util.List;

public class BottomAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public BottomAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.bottomTv);
        textView.setText(item);

    }



}
