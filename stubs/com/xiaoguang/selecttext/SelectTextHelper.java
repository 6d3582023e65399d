// Stand-in for xiaoguang's SelectTextHelper (com.xiaoguang.selecttext, JitPack only): long-press text
// selection on a TextView with a highlight and a PopupWindow of the caller's items. No cursor
// handles or magnifier are drawn.
package com.xiaoguang.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectTextHelper {

    public interface OnSelectListener {
        default void onClick(View v) { }

        default void onLongClick(View v) { }

        default void onTextSelected(CharSequence content) { }

        default void onDismiss() { }

        /**
         * Nothing in this stub calls this; the library calls it when a link in the text is
         * clicked.
         */
        default void onClickUrl(String url) { }

        default void onSelectAllShowCustomPop() { }

        default void onReset() { }

        default void onDismissCustomPop() { }

        default void onScrolling() { }
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0x663399FF;
        private boolean selectAll = true;
        private boolean scrollShow = true;
        private boolean selectedAllNoPop;
        private int popSpanCount = 5;
        private int popBackground;
        private int popArrow;
        private final List<Item> items = new ArrayList<>();

        public interface onSeparateItemClickListener {
            void onClick();
        }

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /** Accepted for the caller's sake; this stand-in draws no cursor handles. */
        public Builder setCursorHandleColor(int color) {
            return this;
        }

        /** Accepted for the caller's sake; this stand-in draws no cursor handles. */
        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        /** true: a long press selects the whole text; false: the word under the finger. */
        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        /** false: the popup is closed while the text's window scrolls. */
        public Builder setScrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        /** true: with the whole text selected, no popup; the listener's onSelectAllShowCustomPop is called. */
        public Builder setSelectedAllNoPop(boolean noPop) {
            selectedAllNoPop = noPop;
            return this;
        }

        /** Accepted for the caller's sake; this stand-in has no magnifier. */
        public Builder setMagnifierShow(boolean show) {
            return this;
        }

        public Builder addItem(int drawableId, int textResId, onSeparateItemClickListener listener) {
            items.add(new Item(drawableId, textResId, listener));
            return this;
        }

        public Builder setPopSpanCount(int count) {
            popSpanCount = count;
            return this;
        }

        public Builder setPopStyle(int backgroundResId, int arrowResId) {
            popBackground = backgroundResId;
            popArrow = arrowResId;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private static final class Item {
        final int drawableId;
        final int textResId;
        final Builder.onSeparateItemClickListener listener;

        Item(int drawableId, int textResId, Builder.onSeparateItemClickListener listener) {
            this.drawableId = drawableId;
            this.textResId = textResId;
            this.listener = listener;
        }
    }

    /** The newest helper built for each TextView; the view's scroll hook talks to it. */
    private static final Map<TextView, WeakReference<SelectTextHelper>> CURRENT = new WeakHashMap<>();

    private final Builder config;
    private final TextView textView;
    private OnSelectListener listener = new OnSelectListener() { };
    private final BackgroundColorSpan highlight;
    private PopupWindow popup;
    private boolean selected;
    private boolean customPopAsked;
    private float touchX;
    private float touchY;

    private SelectTextHelper(Builder config) {
        this.config = config;
        this.textView = config.textView;
        this.highlight = new BackgroundColorSpan(config.selectedColor);
        textView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        textView.setOnLongClickListener(v -> {
            if (textView.getText().length() == 0) {
                return false;
            }
            listener.onLongClick(v);
            if (config.selectAll) {
                select(0, textView.getText().length());
            } else {
                selectWordAt(textView.getOffsetForPosition(touchX, touchY));
            }
            return true;
        });
        textView.setOnClickListener(v -> {
            if (selected) {
                reset();
            }
            listener.onClick(v);
        });
        if (CURRENT.put(textView, new WeakReference<>(this)) == null) {
            textView.getViewTreeObserver().addOnScrollChangedListener(() -> {
                WeakReference<SelectTextHelper> ref = CURRENT.get(textView);
                SelectTextHelper current = ref == null ? null : ref.get();
                if (current != null) {
                    current.onWindowScrolled();
                }
            });
        }
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener == null ? new OnSelectListener() { } : listener;
    }

    public void selectAll() {
        if (textView.getText().length() > 0) {
            select(0, textView.getText().length());
        }
    }

    /** Clears the selection and its highlight, and closes the popup. */
    public void reset() {
        boolean hadSomething = selected || (popup != null && popup.isShowing()) || customPopAsked;
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            ((Spannable) text).removeSpan(highlight);
            Selection.removeSelection((Spannable) text);
        }
        selected = false;
        dismissPopup();
        if (customPopAsked) {
            customPopAsked = false;
            listener.onDismissCustomPop();
        }
        if (hadSomething) {
            listener.onReset();
        }
    }

    private void selectWordAt(int offset) {
        CharSequence text = textView.getText();
        offset = Math.max(0, Math.min(offset, text.length() - 1));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        int start = words.isBoundary(offset) ? offset : words.preceding(offset);
        int end = words.following(offset);
        if (start == BreakIterator.DONE) start = 0;
        if (end == BreakIterator.DONE || end <= start) end = Math.min(text.length(), start + 1);
        select(start, end);
    }

    private void select(int start, int end) {
        reset();
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        }
        Spannable text = (Spannable) textView.getText();
        text.setSpan(highlight, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, start, end);
        selected = true;
        listener.onTextSelected(text.subSequence(start, end));
        if (config.selectedAllNoPop && start == 0 && end == text.length()) {
            customPopAsked = true;
            listener.onSelectAllShowCustomPop();
        } else {
            showPopup();
        }
    }

    private void onWindowScrolled() {
        if (!selected) {
            return;
        }
        listener.onScrolling();
        if (!config.scrollShow) {
            dismissPopup();
        }
    }

    private void showPopup() {
        if (config.items.isEmpty() || textView.getWindowToken() == null) {
            return;
        }
        Context context = textView.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(Math.max(1, Math.min(config.popSpanCount, config.items.size())));
        if (config.popBackground != 0) {
            grid.setBackgroundResource(config.popBackground);
        }
        int pad = (int) (8 * dp);
        grid.setPadding(pad, pad, pad, pad);
        for (Item item : config.items) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad / 2, pad, pad / 2);
            ImageView icon = new ImageView(context);
            icon.setImageResource(item.drawableId);
            cell.addView(icon, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            TextView label = new TextView(context);
            label.setText(item.textResId);
            label.setTextColor(Color.WHITE);
            cell.addView(label);
            cell.setOnClickListener(v -> item.listener.onClick());
            grid.addView(cell);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(grid);
        if (config.popArrow != 0) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(config.popArrow);
            content.addView(arrow);
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> listener.onDismiss());
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        int x = location[0] + (textView.getWidth() - content.getMeasuredWidth()) / 2;
        int y = Math.max(0, location[1] - content.getMeasuredHeight());
        popup.showAtLocation(textView, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    private void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}
