/*
 * Shows a wrap-content popup built on BasePopupWindow from the popup_custom layout, with one text
 * view whose text showMsg replaces; the text view is looked up in the constructor right after
 * setContentView, so showMsg works as soon as the popup exists.
 */
package com.pelledex.smartemployees.xutil.mdDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelledex.smartemployees.R;

import razerdp.basepopup.BasePopupWindow;

public class CustomPopup extends BasePopupWindow
{
  TextView mesgTv;

  public CustomPopup(Context context)
  {
    super(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.popup_custom, null);
    setContentView(view);

    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    mesgTv = findViewById(R.id.mesgTv);
  }

  /**
   * 显示消息
   *
   * @param mesg 传递过来的消息内容
   */
  public void showMsg(String mesg)
  {
    mesgTv.setText(mesg);
  }

}
