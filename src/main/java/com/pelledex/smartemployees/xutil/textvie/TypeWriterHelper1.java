package com.pelledex.smartemployees.xutil.textvie;

import android.text.TextUtils;
import android.widget.TextView;

public class TypeWriterHelper1 {

    private final TextView textView; // 目标 TextView
    private final int delay; // 每个字符显示的延迟时间
    private Runnable completionCallback; // 回调
    private boolean isTyping; // 标识是否正在打字
    private CharSequence typingText; // 正在打的文本
    private volatile int run; // 每次启动、停止都加一，旧线程见到新值就不再改文本

    // 构造函数，传入 TextView 和延迟时间
    public TypeWriterHelper1(TextView textView, int delay) {
        this.textView = textView;
        this.delay = delay;
    }

    /**
     * 启动打字机效果
     *
     * @param text               要显示的文本
     * @param completionCallback 完成后的回调
     */
    public void startTyping(CharSequence text, Runnable completionCallback) {
        // Null or empty text does nothing; a call during typing is ignored, not queued.
        if (TextUtils.isEmpty(text) || isTyping) {
            return; // 如果文本为空或已经在执行打字动画，直接返回
        }
        this.completionCallback = completionCallback;
        typingText = text;
        isTyping = true; // 标记为正在打字状态
        final int current = ++run;
        textView.setText(""); // 清空文本，开始动画

        new Thread(() -> {
            try {
                // Runs 0 through length inclusive, so "abc" posts 4 updates over about 4 × delay
                // ms; stopTyping ends the loop after the current sleep.
                for (int i = 0; i <= text.length() && isTyping && current == run; i++) {
                    int finalI = i;
                    textView.post(() -> {
                        if (finalI <= text.length() && current == run) {
                            textView.setText(text.subSequence(0, finalI));
                        }
                    });
                    Thread.sleep(delay); // 延迟
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs on the UI thread when the loop ran to its end; after stopTyping it does
                // nothing, as the view may show another text by then.
                textView.post(() -> {
                    if (current != run) {
                        return;
                    }
                    isTyping = false; // 打字完成，标记为未在打字
                    textView.setText(text); // 确保最终文本完整显示
                    Runnable callback = this.completionCallback;
                    if (callback != null) {
                        callback.run(); // 执行完成回调
                    }
                });
            }
        }).start();
    }

    // 停止打字机效果
    public void stopTyping() {
        // Shows the whole text at once and drops the thread's later posts, so none runs the
        // callback or writes the old text over what the view shows next.
        if (isTyping) {
            textView.setText(typingText);
        }
        isTyping = false;
        run++;
        if (completionCallback != null) {
            completionCallback = null; // 清空回调
        }
    }

    // 获取当前打字状态
    public boolean isTyping() {
        return isTyping;
    }
}
