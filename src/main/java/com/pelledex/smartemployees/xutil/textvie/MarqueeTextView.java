/*
 * Scrolls a single-line text that is wider than the view by sliding the whole view left by the
 * text's measured width at a constant speed, pausing one second after each pass and starting over.
 * The running flag blocks overlapping passes and stays set through the pause, until the delayed
 * restart clears it and calls startMarquee again. stopMarquee, also run on detach, cancels the
 * pass and removes the pending restart.
 */
package com.pelledex.smartemployees.xutil.textvie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    private boolean isMarqueeRunning = false;
    private Handler handler = new Handler(); // 用于停留的延迟处理
    private ObjectAnimator animator;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 初始化设置 TextView
    private void init() {
        setSingleLine(true); // 设置为单行
        setEllipsize(TextUtils.TruncateAt.MARQUEE); // 设置省略方式为跑马灯
    }

    // 启动跑马灯滚动
    public void startMarquee() {
        Log.e("getWidth() ", "getWidth() ===>" + getWidth());
        Log.e("getWidth() ", "isMarqueeRunning() ===>" + isMarqueeRunning);
        // Width is 0 before layout, so a call made then does nothing and is not retried later.
        if (getWidth() == 0 || isMarqueeRunning) {
            return; // 如果未初始化或已经滚动，直接返回
        }

        float textWidth = getPaint().measureText(getText().toString());
        if (textWidth <= getWidth()) {
            return; // 文字没有超出控件，不进行滚动
        }

        isMarqueeRunning = true;

        // 滚动时间与文字宽度和控件宽度之比成正比，每个控件宽度 3000 毫秒
        int scrollSpeed = 3000;
        // Example: 900 px of text in a 300 px view gives 900 / 300 * 3000 = 9000 ms, so the speed
        // stays near one view width per 3 s.
        int duration = (int) ((textWidth / getWidth()) * scrollSpeed); // 根据文字宽度计算时间

        // 使用 ObjectAnimator 创建无缝滚动效果
        animator = ObjectAnimator.ofFloat(this, "translationX", 0, -textWidth);
        animator.setDuration(duration); // 设置动画的持续时间
        animator.setInterpolator(new LinearInterpolator()); // 匀速动画

        // 设置动画监听器，文字滚动完后停留1秒并重新开始
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The next pass animates translationX from 0 again, so the text jumps back to its
                // start after the pause.
                handler.postDelayed(() -> {
                    isMarqueeRunning = false;
                    startMarquee(); // 重新开始滚动
                }, 1000); // 停留1秒
            }
        });

        // 启动动画
        animator.start();
    }

    // 停止跑马灯
    public void stopMarquee() {
        // Cancelling the running pass (its end listener posts a restart) and then dropping the
        // pending restart keeps a stopped or detached view from scrolling again.
        if (animator != null) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null); // 清除延迟任务
        clearAnimation(); // 停止动画
        isMarqueeRunning = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee(); // 清理资源，停止动画
    }
}
