/*
 * Builds a frame-by-frame AnimationDrawable from drawable resource ids, attaches it to an
 * ImageView that is only weakly held, and lets callers start, stop and finally release it. The
 * constructor does all setup, so start works right away. After release, start and stop do nothing
 * because the drawable is null and the view reference is cleared.
 */
package com.pelledex.smartemployees.xutil.img;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class FrameAnimationUtil {
    private final WeakReference<ImageView> imageViewWeakReference; // 使用弱引用存储ImageView
    private AnimationDrawable animationDrawable;
    private boolean isLooping;

    public FrameAnimationUtil(Context context, int[] drawableFramesResIds, ImageView imageView, int durationMillis, boolean isLooping) {
        // 将ImageView包装在WeakReference中
        imageViewWeakReference = new WeakReference<>(imageView);
        this.isLooping = isLooping;

        // 初始化动画
        initAnimation(context, drawableFramesResIds, durationMillis);
    }

    private void initAnimation(Context context, int[] drawableFramesResIds, int durationMillis) {
        animationDrawable = new AnimationDrawable();
        // Ids that resolve to a null drawable are skipped, so there can be fewer frames than ids.
        // Every frame shows for the same durationMillis.
        for (int resId : drawableFramesResIds) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                animationDrawable.addFrame(drawable, durationMillis);
            }
        }
        // Looping true gives oneShot false, so the animation restarts from the first frame after
        // the last.
        animationDrawable.setOneShot(!isLooping);

        ImageView imageView = imageViewWeakReference.get();
        if (imageView != null) {
            imageView.setImageDrawable(animationDrawable);
        }
    }

    public void start() {
        ImageView imageView = imageViewWeakReference.get();
        // The isRunning check stops a second start call from restarting an animation that is
        // already playing.
        if (imageView != null && animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    public void stop() {
        ImageView imageView = imageViewWeakReference.get();
        if (imageView != null && animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    public void release() {
        stop();
        // Dropping the drawable here makes every later start or stop call fail the null check and
        // return.
        if (animationDrawable != null) {
            animationDrawable = null;
        }

        // 清除弱引用
        if (imageViewWeakReference != null) {
            imageViewWeakReference.clear();
        }
    }
}
