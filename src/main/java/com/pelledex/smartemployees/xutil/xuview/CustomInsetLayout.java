/*
 * Turns the window insets it is handed into this layout's own padding and consumes them, so views
 * below it never apply them again. API 30 and up read bars and keyboard through the typed Insets
 * API, earlier levels the system-window insets, and each attach asks for a fresh dispatch.
 */
package com.pelledex.smartemployees.xutil.xuview;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 全屏布局下的根布局：把状态栏、导航栏和软键盘占用的区域设成 padding，
 * 内容和底部输入框始终可见。
 */
public class CustomInsetLayout extends FrameLayout {

    public CustomInsetLayout(Context context) {
        this(context, null);
    }

    public CustomInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The combined mask gives, per side, the larger inset of the two types, so with the
            // keyboard open the bottom padding is the keyboard height.
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.ime());
            setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsets.CONSUMED;
        }
        setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestApplyInsets();
    }
}
