/*
 * Builds agreement and registration prompts for a TextView. Each method wraps a fixed string in a
 * SpannableString, puts a color span and a ClickableSpan on chosen character ranges, sets the
 * text, and then installs LinkMovementMethod so taps reach those spans. The agreement links
 * navigate through ARouter to "/app/agreement", some with an int extra "wnum". The registration
 * link goes to "/app/register". No state is kept between calls: each method needs only the view
 * and a Context for color lookups.
 */
package com.pelledex.smartemployees.xutil;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelledex.smartemployees.R;

public class XieYi {
    /**
     * Span offsets are character indices into the literal. In "我已阅读并同意《用户协议》《隐私协议》" index 7 is the
     * first 《, so 7–13 covers 《用户协议》 and 13–19 covers 《隐私协议》 up to the string's length of 19.
     * Changing the text means recomputing both ranges.
     */
    public static void ShowTv(TextView textView, Context context) {
        String title = "我已阅读并同意《用户协议》《隐私协议》";
        final SpannableString sp = new SpannableString(title);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lanzi)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           ARouter.getInstance().build("/app/agreement")
                                   .withInt("wnum", 0)
                                   .navigation();
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           // super applies the default link color and underline. The two lines
                           // after it then override the color with lanzi and remove the underline,
                           // so they must come after this call.
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.lanzi));
                           ds.setUnderlineText(false);
                       }
                   }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lanzi)), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           ARouter.getInstance().build("/app/agreement")
                                   .withInt("wnum", 1)
                                   .navigation();
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.lanzi));
                           ds.setUnderlineText(false);
                       }
                   }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(sp);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // linked ranges could not be tapped.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static void ShowzhifubaoTv(TextView textView, Context context) {
        String title = "我同意《支付宝绑定及解绑服务协议》";
        final SpannableString sp = new SpannableString(title);
        // Range 3–17 runs from the 《 at index 3 through the closing 》 at index 16, which is the
        // whole bracketed title of this 17-character string.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lanzi)), 3, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.lanzi));
                           ds.setUnderlineText(false);
                       }
                   }, 3, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        textView.setText(sp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void newShowTv(TextView textView, Context context) {
        String title = "已阅读并同意星河办公的服务协议和隐私政策";
        final SpannableString sp = new SpannableString(title);
        // In this 20-character string, 11–15 covers 服务协议 and 16–20 covers 隐私政策, skipping the 和 at
        // index 15.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           ARouter.getInstance().build("/app/agreement")
                                   .navigation();
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.lanzi));
                           ds.setUnderlineText(false);
                       }
                   }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           ARouter.getInstance().build("/app/agreement")
                                   .withInt("wnum", 1)
                                   .navigation();
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.lanzi));
                           ds.setUnderlineText(false);
                       }
                   }, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        textView.setText(sp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void newRegisTv(TextView textView, Context context) {
        String title = "还没有账号？点我注册账号";
        final SpannableString sp = new SpannableString(title);
        // Range 8–10 selects 注册 (indices 8 and 9) in "还没有账号？点我注册账号", and both spans use radzi
        // instead of lanzi.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.radzi)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           ARouter.getInstance().build("/app/register")
                                   .navigation();
                       }

                       @Override
                       public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(context.getResources().getColor(R.color.radzi));
                           ds.setUnderlineText(false);
                       }
                   }, 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(sp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
