/*
 * A focusable popup with copy and cancel buttons that forwards each tap to a single listener; show
 * places it over its anchor.
 */
package com.pelledex.smartemployees.view.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelledex.smartemployees.R;

public class CustomPop2 extends PopupWindow {
    public interface OnItemClickListener {
        void onCopyClick();
        void onCancelClick();
    }

    private OnItemClickListener listener;

    public CustomPop2(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_copy, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background drawable set lets a touch outside the popup, or Back,
        // dismiss it.
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // With no listener set, taps do nothing. These buttons never dismiss the popup themselves.
        contentView.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            if (listener != null) listener.onCopyClick();
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) listener.onCancelClick();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {

        // A drop-down opens below its anchor; shifting it up by the anchor's height puts its top
        // at the anchor's top. For an anchor 120 px tall, the y offset is -120.
        showAsDropDown(anchor, 0, -anchor.getHeight());
    }
}
