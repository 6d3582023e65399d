/*
 * Draws a vertical wheel of strings, where the row between the two centre lines is the selected
 * one. Drags move the float scrollY directly through the GestureDetector, while flings and snap
 * animations run through an OverScroller that computeScroll reads each frame. When movement stops,
 * snap first animates to the nearest row and, once aligned, fixes the selected index and posts the
 * listener. In cyclic mode scrollY is unbounded and indices wrap modulo the item count; otherwise
 * scrollY is clamped to the list.
 */
package com.pelledex.smartemployees.xutil.mypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器。上下拖动或快速滑动，停下后对齐到最近的一项。
 * 选中项变化（包括 setCurrentItem）后通过 post 通知 LoopListener。
 */
public class LoopView extends View {

    /**
     * Row count used only for the preferred height in onMeasure.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private float textSize;
    private float itemHeight;
    private boolean cyclic = true;
    private float scrollY;          //当前滚动位置，选中项 = scrollY / itemHeight
    /**
     * Index into items; it changes only in setArrayList, setCurrentItem and snap, never during a
     * drag.
     */
    private int selected;
    private LoopListener listener;

    /**
     * Posted rather than called directly; postNotify removes a pending copy first, so rapid
     * changes notify once, and selected is read when the runnable runs.
     */
    private final Runnable notifySelected = () -> {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelect(selected);
        }
    };

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        linePaint.setColor(0xFFDDDDDD);
        // Stroke is one dp wide but never less than one pixel.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or snap in progress, so the drag continues from the
                // current position.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which moves the wheel toward
                // later items.
                scrollY = clamp(scrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // In cyclic mode, half of the int range serves as the bounds, so the fling is
                // effectively unbounded; non-cyclic flings stop at the first and last row.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) maxScroll();
                // Velocity is negated because an upward fling has a negative velocityY but must
                // increase scrollY.
                scroller.fling(0, (int) scrollY, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setArrayList(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        scroller.forceFinished(true);
        // Keeps the previous selection when it still fits, otherwise moves to the last item; an
        // empty list resets to 0, and the listener is not notified.
        selected = items.isEmpty() ? 0 : Math.min(selected, items.size() - 1);
        scrollY = selected * itemHeight;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setNotLoop() {
        setCyclic(false);
    }

    //字号，单位 sp
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        // Row height is 2.2 times the text size: 16sp at density 2 gives 32px text and 70.4px
        // rows.
        itemHeight = textSize * 2.2f;
        // Recomputes scrollY so the selected row stays centred after the row height changes.
        scrollY = selected * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        if (items.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        // Clamps into range and always posts a notification, even when the index is unchanged.
        selected = Math.max(0, Math.min(position, items.size() - 1));
        scrollY = selected * itemHeight;
        invalidate();
        postNotify();
    }

    public int getCurrentItem() {
        return selected;
    }

    public String getCurrentItemValue() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(selected);
    }

    private void postNotify() {
        removeCallbacks(notifySelected);
        post(notifySelected);
    }

    private float maxScroll() {
        // Scroll offset of the last row; 0 for an empty or single-item list.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clamp(float y) {
        return cyclic ? y : Math.max(0, Math.min(y, maxScroll()));
    }

    private int indexAt(float y) {
        // Rounds to the nearest row, then wraps or clamps: with 5 items, y at -1 row gives 4 when
        // cyclic and 0 otherwise.
        int i = Math.round(y / itemHeight);
        int n = items.size();
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(i, n - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Stops parent containers from taking over the gesture once it starts on the wheel.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If this release started a fling, the scroller is busy and computeScroll will snap when
        // it ends; otherwise snap now.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snap();
        }
        return handled || super.onTouchEvent(event);
    }

    //对齐到最近的一项，已对齐时确定选中项
    private void snap() {
        // Example: with row height 70, scrollY 100 gives target 70 and dy -30, animated over
        // 200ms.
        float target = Math.round(scrollY / itemHeight) * itemHeight;
        int dy = (int) (target - scrollY);
        // Being less than a pixel off counts as aligned; the second snap call, made from
        // computeScroll when the animation finishes, is what commits the selection.
        if (Math.abs(target - scrollY) >= 1) {
            scroller.startScroll(0, (int) scrollY, 0, dy, 200);
            postInvalidateOnAnimation();
            return;
        }
        int index = indexAt(target);
        // In cyclic mode this folds scrollY back into the range of 0 to n-1 rows, so it stays
        // small after many turns.
        scrollY = index * itemHeight;
        invalidate();
        if (index != selected) {
            selected = index;
            postNotify();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the scroller has finished, so idle frames do
        // nothing.
        if (items.isEmpty() || !scroller.computeScrollOffset()) {
            return;
        }
        scrollY = clamp(scroller.getCurrY());
        if (scroller.isFinished()) {
            // When a fling ends, this snap starts the alignment animation; when that animation
            // ends, the same path finds the row aligned and commits it.
            snap();
        } else {
            postInvalidateOnAnimation();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is seven rows plus padding; the width takes what the parent allows
        // above the minimum.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two divider lines frame the centre row and are drawn even when the list is empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Vertical text offset from the row centre to the baseline: half of ascent plus descent,
        // negated because ascent is negative.
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        // Unwrapped row index at or just above the centre.
        int first = (int) Math.floor(scrollY / itemHeight);
        // Enough rows above and below to cover half the height, plus one more so rows partly
        // visible at the edges are drawn.
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        int n = items.size();
        for (int i = first - half; i <= first + half; i++) {
            if (!cyclic && (i < 0 || i >= n)) {
                continue;
            }
            // Row i sits i rows below the centre minus the scroll, so it is centred when scrollY
            // equals i rows.
            float y = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(y - centerY);
            boolean center = distance < itemHeight / 2;
            paint.setColor(center ? Color.BLACK : 0xFF999999);
            paint.setTextSize(center ? textSize * 1.1f : textSize);
            // Alpha fades with distance from the centre, down to a floor of 30 percent.
            paint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance / (getHeight() / 2f + itemHeight))));
            // Wraps the index so cyclic mode repeats the list; in non-cyclic mode, out-of-range
            // rows were already skipped above.
            String text = items.get(((i % n) + n) % n);
            canvas.drawText(text, centerX - paint.measureText(text) / 2, y + textOffset, paint);
        }
        // Restores the base size after the enlarged centre row.
        paint.setTextSize(textSize);
    }
}
