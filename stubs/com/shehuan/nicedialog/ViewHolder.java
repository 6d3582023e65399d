// Stand-in for NiceDialog's ViewHolder (com.shehuan.nicedialog, JitPack only):
// finds and caches views inside the dialog's layout.
package com.shehuan.nicedialog;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
