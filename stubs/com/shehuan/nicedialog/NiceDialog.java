// Stand-in for NiceDialog (com.shehuan.nicedialog, JitPack only): a dialog built from a layout id
// and a ViewConvertListener that wires its views.
package com.shehuan.nicedialog;

import android.os.Bundle;

public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("nice_layout_id", layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("nice_layout_id", layoutId);
    }

    @Override
    int layoutId() {
        return layoutId;
    }

    @Override
    boolean convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The listener is not saved across recreation here, so a recreated dialog closes itself;
        // the library saves its Parcelable listener instead.
        if (convertListener == null) {
            return false;
        }
        convertListener.convertView(holder, dialog);
        return true;
    }
}
