/*
 * Builds a row of icon-and-label buttons in a PopupWindow and places it centred above an anchor
 * view, or below the anchor when there is no room above. Items are added with addItem before show,
 * which sizes them, measures the content and positions the window in screen coordinates. While the
 * popup is showing, it is registered with EventBus so a dismiss event can close it, and any
 * dismissal unregisters it. Before showing, it dispatches a dismiss event so other open operation
 * popups close.
 */
package com.pelledex.smartemployees.xutil.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.xutil.img.DisplayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选中文字后显示在 anchor 上方的操作弹窗（复制等）。
 * 收到 "dismissOperatePop" / "dismissAllPop" 事件时关闭。
 */
public class CustomPop {

    private final Context context;
    private final View anchor;
    private final PopupWindow popupWindow;
    private final LinearLayout itemLay;
    private final ImageView arrowImg;
    /**
     * Set by setItemWrapContent and applied in show; false gives each item a fixed 60dp width.
     */
    private boolean itemWrapContent;

    public interface OnPopItemClickListener {
        void onClick();
    }

    public CustomPop(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        View root = LayoutInflater.from(context).inflate(R.layout.pop_operate, null);
        itemLay = root.findViewById(R.id.rv_content);
        arrowImg = root.findViewById(R.id.iv_arrow);
        // Created non-focusable; with a transparent background and outside touches enabled, a tap
        // outside dismisses it.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Every dismissal path, including outside taps, unregisters the popup from EventBus.
        popupWindow.setOnDismissListener(() -> {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        });
    }

    public void addItem(@DrawableRes int icon, @StringRes int text, OnPopItemClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setGravity(Gravity.CENTER);
        // The icon sits above the label.
        item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        item.setCompoundDrawablePadding(dp(4));
        item.setPadding(dp(12), dp(8), dp(12), dp(8));
        item.setSingleLine(true);
        item.setEllipsize(TextUtils.TruncateAt.END);
        // The popup closes before the item's action runs.
        item.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
        itemLay.addView(item);
    }

    //每项按文字宽度排列，否则每项等宽
    public void setItemWrapContent() {
        itemWrapContent = true;
    }

    public void setPopStyle(@DrawableRes int bgRes, @DrawableRes int arrowRes) {
        itemLay.setBackgroundResource(bgRes);
        arrowImg.setImageResource(arrowRes);
    }

    public void show() {
        // Nothing is shown for a missing or detached anchor, because the window cannot be placed
        // without a window token.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Layout params are set here rather than in addItem, so setItemWrapContent can still take
        // effect when called after the items are added.
        for (int i = 0; i < itemLay.getChildCount(); i++) {
            View child = itemLay.getChildAt(i);
            child.setLayoutParams(new LinearLayout.LayoutParams(
                    itemWrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : dp(60), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        View content = popupWindow.getContentView();
        // Measured without constraints to get the natural size before placement.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popWidth = content.getMeasuredWidth();
        int popHeight = content.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Centres over the anchor, then clamps to the screen: an anchor at x 0 with width 100 and
        // a 300px popup gives -100, which is clamped to 0.
        int x = location[0] + (anchor.getWidth() - popWidth) / 2;
        x = Math.max(0, Math.min(x, screenWidth - popWidth));
        int y = location[1] - popHeight;
        // 上方放不下时显示在下方，箭头隐藏
        if (y < 0) {
            y = location[1] + anchor.getHeight();
            // The arrow only makes sense when the popup sits above the anchor.
            arrowImg.setVisibility(View.GONE);
        }

        // 先关掉其它已显示的操作弹窗
        SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissOperatePop"));
        // Registers only when not already registered, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread, where the PopupWindow must be dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelector(SelectTextEvent event) {
        if ("dismissOperatePop".equals(event.getType()) || "dismissAllPop".equals(event.getType())) {
            dismiss();
        }
    }

    private int dp(float value) {
        return DisplayUtil.dip2px(context, value);
    }
}
