/*
 * Shows one string at a time from a list, animated by a posted runnable rather than an animator.
 * Horizontal mode moves the text left by speed pixels every 16ms until it has fully left, then
 * starts the next string at the right edge. Vertical mode holds each string, slides the next one
 * up over about twelve frames, then holds again. The single ticker is rescheduled only through
 * schedule, which cancels any pending tick and posts only while canRun holds, so attach,
 * visibility, click-to-pause and list changes all start or stop the same loop.
 */
package com.pelledex.smartemployees.xutil.textvie;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelledex.smartemployees.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知滚动条：横向时逐条从右向左滚过，纵向时每条停留一会儿再向上翻到下一条。
 */
public class ScrollTextView extends View {

    /**
     * Frame delay in ms, roughly 60 frames per second.
     */
    private static final long FRAME = 16;
    /**
     * Time in ms that vertical mode holds each string.
     */
    private static final long STAY = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> textList = new ArrayList<>();

    private boolean clickEnable;
    private boolean isHorizontal;
    private boolean isScrollForever;
    /**
     * Pixels moved per frame; at least 1.
     */
    private int speed;
    /**
     * Number of full passes through the list before stopping when isScrollForever is false; at
     * least 1.
     */
    private int times;

    private int index;
    private float offset = Float.NaN;   //横向为文字的 x，纵向为已上移的距离
    private int rounds;
    private boolean paused;
    private boolean finished;

    private final Runnable ticker = this::step;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView);
        clickEnable = a.getBoolean(R.styleable.ScrollTextView_clickEnable, false);
        isHorizontal = a.getBoolean(R.styleable.ScrollTextView_isHorizontal, true);
        isScrollForever = a.getBoolean(R.styleable.ScrollTextView_isScrollForever, true);
        speed = Math.max(1, a.getInt(R.styleable.ScrollTextView_speed, 3));
        times = Math.max(1, a.getInt(R.styleable.ScrollTextView_times, 1));
        paint.setColor(a.getColor(R.styleable.ScrollTextView_stTextColor, Color.BLACK));
        paint.setTextSize(a.getDimension(R.styleable.ScrollTextView_stTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        a.recycle();
        setClickable(clickEnable);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            for (String s : list) {
                textList.add(s == null ? "" : s);
            }
        }
        index = 0;
        rounds = 0;
        finished = false;
        // NaN makes the first horizontal step, once the width is known, start the text at the
        // right edge; vertical mode starts unshifted.
        offset = isHorizontal ? Float.NaN : 0;
        invalidate();
        // Horizontal text starts moving on the next frame; vertical mode first holds the first
        // string for the full hold time.
        schedule(isHorizontal ? FRAME : STAY);
    }

    @Override
    public boolean performClick() {
        if (clickEnable) {
            // Each click toggles pausing; schedule posts nothing while paused, so a pausing click
            // just cancels the pending tick.
            paused = !paused;
            schedule(FRAME);
        }
        return super.performClick();
    }

    private boolean canRun() {
        // Every condition must hold for a tick to be posted; once finished is set, only
        // setTextList clears it.
        return isAttachedToWindow() && isShown() && !paused && !finished && !textList.isEmpty();
    }

    private void schedule(long delay) {
        removeCallbacks(ticker);
        if (canRun()) {
            postDelayed(ticker, delay);
        }
    }

    private void step() {
        if (isHorizontal) {
            // Before layout there is no width, so the tick only reschedules.
            if (getWidth() > 0) {
                if (Float.isNaN(offset)) {
                    offset = getWidth();
                }
                offset -= speed;
                // The text has fully left once its right end passes 0: width 300, speed 3 and a
                // 200px string take about 167 frames.
                if (offset + paint.measureText(textList.get(index)) < 0) {
                    next();
                    offset = getWidth();
                }
                invalidate();
            }
            schedule(FRAME);
        } else {
            // A single string or an unmeasured view has nothing to slide; returning without
            // rescheduling stops the loop until another schedule call.
            if (textList.size() < 2 || getHeight() == 0) {
                return;
            }
            // The step is a twelfth of the height, or speed if that is larger, so a 48px view
            // moves 4px per frame.
            offset += Math.max(speed, getHeight() / 12f);
            // After a shift of one full height, the next string is in place, so the offset resets
            // and the new string is held for STAY.
            if (offset >= getHeight()) {
                offset = 0;
                next();
                invalidate();
                schedule(STAY);
            } else {
                invalidate();
                schedule(FRAME);
            }
        }
    }

    private void next() {
        index++;
        if (index >= textList.size()) {
            index = 0;
            rounds++;
            // With isScrollForever false and times 2, the second complete pass sets finished,
            // which stops the ticker.
            if (!isScrollForever && rounds >= times) {
                finished = true;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height fits one line of text plus padding.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textList.isEmpty()) {
            return;
        }
        canvas.save();
        // Clipping keeps the moving text inside the padded area.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Baseline that centres the text vertically.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        if (isHorizontal) {
            float x = Float.isNaN(offset) ? getWidth() : offset;
            canvas.drawText(textList.get(index), x, baseline, paint);
        } else {
            // The current string moves up by offset while the next one follows exactly one view
            // height below it.
            canvas.drawText(textList.get(index), getPaddingLeft(), baseline - offset, paint);
            if (offset > 0) {
                String nextText = textList.get((index + 1) % textList.size());
                canvas.drawText(nextText, getPaddingLeft(), baseline - offset + getHeight(), paint);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule(FRAME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending tick so nothing runs while detached.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 父类构造过程中也可能回调到这里，此时字段还未初始化
        if (textList != null) {
            // Visibility changes on this view or any ancestor start or stop ticking through the
            // isShown check in canRun.
            schedule(FRAME);
        }
    }
}
