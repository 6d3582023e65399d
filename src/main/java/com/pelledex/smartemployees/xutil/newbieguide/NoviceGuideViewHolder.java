/*
 * Runs a walkthrough that spans several screens by laying a dimmed overlay over an activity's
 * window, cutting a hole around one view and showing a card with a message plus next and skip
 * buttons. Each step's next action either shows the following step, starts another activity for
 * result with a guide extra, or finishes the current activity with RESULT_OK. The static skipped
 * flag is reset by homeGuide1 and set by any skip, and while it is set the later home-screen steps
 * show nothing.
 */
package com.pelledex.smartemployees.xutil.newbieguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.view.bingdevicelist.BindListActivity;
import com.pelledex.smartemployees.view.works.WorkLogActivity;
import com.pelledex.smartemployees.xutil.img.DisplayUtil;

/**
 * 首次启动的新手引导。每一步在页面的 DecorView 上盖一层遮罩，镂空要介绍的控件并显示说明。
 * 流程：首页 homeGuide1（两步）→ 设备列表 lookdevice → 回到首页（请求码 44）homelogGuide
 * → 质控日志 logList → 回到首页（请求码 33）homedierciGuide2。任一步点“跳过”结束整个引导。
 */
public class NoviceGuideViewHolder {

    /**
     * Value sent under the guidnum extra whenever the guide starts another activity.
     */
    public static final int GUIDE_NUM = 77;

    /**
     * Static, so it is shared across activities; while true, homelogGuide and homedierciGuide2
     * return without showing anything.
     */
    private static boolean skipped;

    public static void homeGuide1(Activity activity, View emaimg, View binglistlay) {
        // Starting the first step clears any earlier skip, so the walkthrough can run again.
        skipped = false;
        show(activity, emaimg, "欢迎使用数智员工！这里是您的AI员工，扫码绑定设备后它就能替您执行任务。", "下一步",
                () -> show(activity, binglistlay, "点击这里查看已绑定的设备。", "下一步",
                        () -> startGuide(activity, BindListActivity.class, 44), null), null);
    }

    public static void lookdevice(Activity activity) {
        // Both buttons finish the device list with RESULT_OK, so skipping here still returns to
        // the calling screen.
        show(activity, null, "这里列出您已绑定的设备：点击设备可修改名称，长按可删除设备。", "下一步",
                () -> finishGuide(activity), () -> finishGuide(activity));
    }

    public static void homelogGuide(Activity activity, View btnRizi) {
        if (skipped) {
            return;
        }
        show(activity, btnRizi, "点击这里查看质控日志，了解每天任务的执行情况。", "下一步",
                () -> startGuide(activity, WorkLogActivity.class, 33), null);
    }

    public static void logList(Activity activity) {
        show(activity, null, "这里按天列出任务记录和收益明细，点击上方标签切换查看。", "下一步",
                () -> finishGuide(activity), () -> finishGuide(activity));
    }

    public static void homedierciGuide2(Activity activity, View goHomeBt) {
        if (skipped) {
            return;
        }
        show(activity, goHomeBt, "点击这里进入任务大厅，向AI员工下达任务吧！", "完成", null, null);
    }

    private static void startGuide(Activity activity, Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("guidnum", GUIDE_NUM);
        // The request code is what the calling activity receives in onActivityResult when this one
        // finishes.
        activity.startActivityForResult(intent, requestCode);
    }

    private static void finishGuide(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * target 为空时说明居中显示；否则等 target 布局完成后镂空它，说明放在它的下方或上方。
     * onSkip 为空时“跳过”只关闭遮罩。
     */
    private static void show(Activity activity, View target, String title, String nextText, Runnable onNext, Runnable onSkip) {
        // No overlay is added to an activity that is closing.
        if (activity.isFinishing()) {
            return;
        }
        // A target that is not laid out has no position yet, so the overlay waits for the first
        // global layout after which the target is laid out.
        if (target == null || target.isLaidOut()) {
            addOverlay(activity, target, title, nextText, onNext, onSkip);
            return;
        }
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!target.isLaidOut()) {
                    return;
                }
                // The listener removes itself so the overlay is added only once.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!activity.isFinishing()) {
                    addOverlay(activity, target, title, nextText, onNext, onSkip);
                }
            }
        });
    }

    private static void addOverlay(Activity activity, View target, String title, String nextText, Runnable onNext, Runnable onSkip) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideOverlay overlay = new GuideOverlay(activity);
        // Inflated against the overlay but not attached; addView below supplies the placement
        // params.
        View card = LayoutInflater.from(activity).inflate(R.layout.novice_guide_common_layout, overlay, false);
        ((TextView) card.findViewById(R.id.tvDialogTitle)).setText(title);
        TextView next = card.findViewById(R.id.next_text);
        next.setText(nextText);
        next.setOnClickListener(v -> {
            // The overlay is removed before the next step runs, so that step's overlay is not
            // stacked on this one.
            decor.removeView(overlay);
            if (onNext != null) {
                onNext.run();
            }
        });
        card.findViewById(R.id.skip_text).setOnClickListener(v -> {
            // Any skip ends the whole walkthrough, not just this step.
            skipped = true;
            decor.removeView(overlay);
            if (onSkip != null) {
                onSkip.run();
            }
        });

        int margin = overlay.dp(24);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        // By default the card is centred; this applies when there is no target or the target or
        // window has no size yet.
        lp.gravity = Gravity.CENTER;
        if (target != null && target.getWidth() > 0 && decor.getHeight() > 0) {
            int[] location = new int[2];
            // Window coordinates are used because the overlay fills the window's decor view.
            target.getLocationInWindow(location);
            int pad = overlay.dp(6);
            // The hole extends 6dp beyond the target on each side.
            overlay.hole = new Rect(location[0] - pad, location[1] - pad,
                    location[0] + target.getWidth() + pad, location[1] + target.getHeight() + pad);
            // A target in the upper half puts the card 12dp below the hole; otherwise the card
            // sits 12dp above it. Example: a 2000px decor, hole top 1500 and dp(12) of 36 give
            // bottomMargin 536.
            if (overlay.hole.centerY() < decor.getHeight() / 2) {
                lp.gravity = Gravity.TOP;
                lp.topMargin = overlay.hole.bottom + overlay.dp(12);
            } else {
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = decor.getHeight() - overlay.hole.top + overlay.dp(12);
            }
        }
        overlay.addView(card, lp);
        // Added last to the decor, so it draws above all activity content.
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //半透明遮罩，hole 区域镂空并描白边；拦截所有点击
    private static class GuideOverlay extends FrameLayout {
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect hole;

        GuideOverlay(Context context) {
            super(context);
            // Clickable, so taps outside the card are consumed and never reach the views
            // underneath.
            setClickable(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(dp(2));
        }

        int dp(float value) {
            return DisplayUtil.dip2px(getContext(), value);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Clips out the hole (clipOutRect on API 26 and later, a DIFFERENCE clip before that),
            // fills the rest with 70 percent black, then restores so the border and card are not
            // clipped.
            canvas.save();
            if (hole != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutRect(hole);
                } else {
                    canvas.clipRect(hole, Region.Op.DIFFERENCE);
                }
            }
            canvas.drawColor(0xB3000000);
            canvas.restore();
            if (hole != null) {
                // The 2dp white outline is drawn on the hole's edge.
                canvas.drawRect(hole, borderPaint);
            }
            // Children, which means the card, are drawn last, above the dim layer.
            super.dispatchDraw(canvas);
        }
    }
}
