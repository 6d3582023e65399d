/*
 * Draws a row of 21 rounded white bars that act as a sound level meter, growing taller in the
 * middle as the level rises. setEffect turns a power/max ratio into a vertical offset and asks for
 * a redraw. onDraw applies that offset to the middle bars, while the four bars at each end keep
 * the minimum height and fade toward the edges.
 */
package com.pelledex.smartemployees.xutil.wcat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class LineSoundEffectView extends View {
    Context context;

    public LineSoundEffectView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LineSoundEffectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LineSoundEffectView(Context context, @Nullable AttributeSet attrs
            , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //竖排竖高宽结构初始化 dp
    public final int ticksWidth = dip2px(context, 3);
    //竖排间距
    public final int dividerWidth = dip2px(context, 5);
    //竖排最大高度
    public final int ticksMaxHeight = dip2px(context, 30);
    //竖排最小高度
    public final int ticksMinHeight = dip2px(context, 6);
    //竖排竖结构个数
    public final int ticksNumber = 21;

    /**
     * Inset from top and bottom that shrinks a bar from ticksMaxHeight to ticksMinHeight; at
     * density 2 this is (60 - 12) / 2 = 24 px.
     */
    public final int fixOffset = (ticksMaxHeight - ticksMinHeight) / 2;
    //总宽度
    public final int totalWidth = ticksWidth * ticksNumber + dividerWidth * ticksNumber - 1;

    //竖排竖杠 画笔
    private Paint paint;

    private int offsetVertical = 0;

    /**
     * Field initializers call this before the constructor body sets context, so the argument may
     * be null; the scale comes from getResources() instead, which works once super() has run.
     */
    private int dip2px(Context context, float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private int totalNum = ticksNumber;

    /**
     * 初始化画笔
     */
    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        offsetVertical = fixOffset;
        invalidate();
    }

    /**
     * 重写大小变化的回调方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 重写测量大小的回调方法
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always asks for its fixed bar-row size.
        setMeasuredDimension(totalWidth, ticksMaxHeight);
    }

    /**
     * 重写绘制回调方法
     * <p>
     * 绘制动画效果
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < totalNum; i++) {
            int tops;
            int bottoms = ticksMaxHeight;
            // Bars 0-3 fade in with alpha 255*(i+1)/6, giving 42, 85, 127 and 170; the last four,
            // bars 17-20, use 255*(21-i)/5, giving 204, 153, 102 and 51.
            if (i < 4) {
                tops = fixOffset;
                bottoms -= tops;
                paint.setAlpha((int) (255 * (1 + i) / 6f));
            } else if (i >= totalNum - 4) {
                tops = fixOffset;
                bottoms -= tops;
                paint.setAlpha((int) (255 * (totalNum - i) / 5f));
            } else {
                // Middle bars start from the level offset. When it is at most fixOffset, even bars
                // add their distance from centre bar 10, so at full level bar 4 is inset 6 px,
                // while bar 10 and the odd bars reach full height.
                tops = offsetVertical;
                int off = 0;
                if (tops <= fixOffset) {
                    if (i % 2 == 0) {
                        off = Math.abs(i >= totalNum / 2 ? i - totalNum / 2 : totalNum / 2 - i);
                    }
                } else {
                    off = Math.abs(i >= totalNum / 2 ? i - totalNum / 2 : totalNum / 2 - i) % 5;
                }
                tops += off;
                // Clamping keeps every bar at least ticksMinHeight tall; top and bottom are inset
                // by the same amount, so bars stay centred.
                tops = tops > fixOffset ? fixOffset : tops;
                bottoms -= tops;
                paint.setAlpha(255);
            }

            RectF oval = new RectF((ticksWidth + dividerWidth) * i, tops,
                    (ticksWidth + dividerWidth) * i + ticksWidth, bottoms);
            canvas.drawRoundRect(oval, ticksWidth / 2, ticksWidth / 2, paint);
        }
    }

    /**
     * 重写触摸事件回调方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following events of the gesture coming to this
                // view.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 对外开放方法：设置动画效果
     */
    public void setEffect(int power, int max) {

        // Power 0 gives fixOffset, so all bars are at minimum; power equal to max gives 0, the
        // fullest shape; with fixOffset 24 and half power the offset is 12.
        offsetVertical = (int) (fixOffset * (1 - (1f * power / max)));
        invalidate();
    }

}
