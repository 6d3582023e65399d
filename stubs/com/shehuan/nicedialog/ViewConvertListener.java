// Stand-in for NiceDialog's ViewConvertListener (com.shehuan.nicedialog, JitPack only):
// fills in the dialog's inflated layout.
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
