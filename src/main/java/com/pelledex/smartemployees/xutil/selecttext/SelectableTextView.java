/*
 * TextView that keeps tappable links working and outlines a selected range by stroking one
 * rectangle per line on top of normal drawing. setSelection stores the offsets and invalidates,
 * and onDraw turns them into line bounds through the text Layout.
 */
package com.pelledex.smartemployees.xutil.selecttext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelledex.smartemployees.R;

public class SelectableTextView extends AppCompatTextView {
    /**
     * -1 means no selection; onDraw draws nothing until both offsets are non-negative.
     */
    private int startSelection = -1;
    private int endSelection = -1;

    public SelectableTextView(Context context) {
        super(context);
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent so the link movement method's tap highlight is not shown.
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 创建一个画笔
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent)); // 设置选中文字的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边
        paint.setStrokeWidth(3); // 设置边框宽度

        if (startSelection >= 0 && endSelection >= 0) {
            // 使用布局来处理文字选择的绘制
            Layout layout = getLayout();
            int startLine = layout.getLineForOffset(startSelection);
            int endLine = layout.getLineForOffset(endSelection);

            for (int line = startLine; line <= endLine; line++) {
                int startOffset = layout.getLineStart(line);
                int endOffset = layout.getLineEnd(line);

                float startX = layout.getPrimaryHorizontal(startOffset);
                float endX = layout.getPrimaryHorizontal(endOffset);

                // 绘制矩形区域
                canvas.drawRect(startX, layout.getLineTop(line), endX, layout.getLineBottom(line), paint);
            }
        }
    }

    /**
     * Offsets are character indexes into the text; passing -1 for either one clears the outline on
     * the next draw.
     */
    public void setSelection(int start, int end) {
        startSelection = start;
        endSelection = end;
        invalidate(); // 重新绘制
    }
}
