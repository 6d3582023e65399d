/*
 * Turns a TextView into a countdown button: startoK disables it and shows the remaining seconds.
 * When the time runs out or cancel is called, reset restores the text captured at start and
 * enables the view again. timer doubles as the running flag, so a second startoK while counting
 * does nothing.
 */
package com.pelledex.smartemployees.xutil;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

//获取验证码倒计时
public class TimerLess {

    private final TextView textView;
    private final int seconds;
    private CountDownTimer timer;
    private CharSequence oldText;

    public TimerLess(TextView textView, Context context, int seconds) {
        this.textView = textView;
        this.seconds = seconds;
        // 页面销毁时停止计时，避免持有已销毁的页面
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            });
        }
    }

    public void startoK() {
        if (timer != null) {
            return;
        }
        oldText = textView.getText();
        textView.setEnabled(false);
        textView.setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0s early; with 59987 ms left, (59987 + 999) /
                // 1000 = 60.
                textView.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            reset();
        }
    }

    private void reset() {
        // Clearing timer lets startoK run again.
        timer = null;
        textView.setText(oldText);
        textView.setEnabled(true);
    }
}
