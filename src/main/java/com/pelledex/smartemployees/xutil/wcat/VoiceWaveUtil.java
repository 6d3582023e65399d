/*
 * Records 16-bit mono microphone audio at 44100 Hz on a background thread and turns each buffer's
 * average absolute sample into a level for a bar meter. startRecording creates the recorder and
 * the thread. stopRecording clears the isRecording flag and releases the recorder, and the thread
 * stops reading once it sees either change. The inner view is built in the constructor and
 * returned by getWaveView; it receives levels from the recording thread and redraws through
 * postInvalidate.
 */
package com.pelledex.smartemployees.xutil.wcat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/* 录音并显示音量波形 */
public class VoiceWaveUtil {
    private static final int SAMPLE_RATE = 44100;
    /**
     * Smallest buffer the platform accepts for this format; the same number sizes the recorder,
     * the read array and each read request.
     */
    private static final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private AudioRecord audioRecord;
    /**
     * Marked volatile so the recording thread sees a stop made on another thread without any
     * further locking.
     */
    private volatile boolean isRecording;
    //ui
    private LineSoundEffectView waveView;
    // 用于录音的线程
    private Thread recordingThread;

    public VoiceWaveUtil(Context context) {
        // 创建一个 LineSoundEffectView 对象
        waveView = new LineSoundEffectView(context);
    }

    public View getWaveView() {
        return waveView;
    }

    // 启动录音的线程
    public void startRecording() {
        // A second start while recording is ignored, so a new recorder is not opened over a
        // running one.
        if (isRecording) return;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, MIN_BUFFER_SIZE);
        audioRecord.startRecording();
        isRecording = true;
        // The thread reads its own recorder, which stopRecording may release and null in the field
        // at any time; it ends when the flag drops or a newer start replaces the recorder.
        AudioRecord recorder = audioRecord;
        // 创建一个新的线程来处理录音数据
        recordingThread = new Thread(() -> {
            short[] audioBuffer = new short[MIN_BUFFER_SIZE];
            while (isRecording && recorder == audioRecord) {
                // read blocks until samples arrive; a count of zero or less, such as an error
                // code, skips the meter update.
                int samplesRead = recorder.read(audioBuffer, 0, MIN_BUFFER_SIZE);
                if (samplesRead > 0) {
                    // 计算录音的平均振幅
                    double amplitude = calculateAmplitude(audioBuffer);
                    Log.e("chakanzhenfu", "amplitude====>" + amplitude);
                    // Max is the full scale of the average, so the offset stays within 0 to
                    // fixOffset.
                    waveView.updateAmplitude((int) amplitude, 32768);
                }
            }
        });
        recordingThread.start();
    }

    // 停止录音
    public void stopRecording() {
        // The flag drops first so the loop ends, and nulling the field also breaks the loop's
        // recorder identity check; calling this before any start only clears the flag.
        isRecording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Averages absolute values across the whole array, so {100, -300} gives 200. Math.abs widens a
     * short to int, so -32768 counts as 32768, the top of the range.
     */
    private double calculateAmplitude(short[] audioData) {
        double sum = 0;
        for (short sample : audioData) {
            sum += Math.abs(sample);
        }
        return sum / audioData.length;
    }


    // ui
    public class LineSoundEffectView extends View {
        Context context;

        /**
         * Inner, non-static view, so each instance belongs to the VoiceWaveUtil that builds it; it
         * draws 21 bars in the same way as the standalone meter.
         */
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
         * At density 2 this is (60 - 12) / 2 = 24 px, the inset that shrinks a bar to its minimum
         * height.
         */
        public final int fixOffset = (ticksMaxHeight - ticksMinHeight) / 2;
        //总宽度
        public final int totalWidth = ticksWidth * ticksNumber + dividerWidth * ticksNumber - 1;

        //竖排竖杠 画笔
        private Paint paint;

        private int offsetVertical = 0;

        /**
         * Runs from field initializers, before any constructor sets context, so the scale is read
         * through getResources() rather than the argument.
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
            // Fixed size; the parent's constraints are not consulted.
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
                // End bars keep the minimum height and fade: alphas run 42 to 170 on the left and
                // 204 down to 51 on the right.
                if (i < 4) {
                    tops = fixOffset;
                    bottoms -= tops;
                    paint.setAlpha((int) (255 * (1 + i) / 6f));
                } else if (i >= totalNum - 4) {
                    tops = fixOffset;
                    bottoms -= tops;
                    paint.setAlpha((int) (255 * (totalNum - i) / 5f));
                } else {
                    // Level offset for bars 4-16; at or below fixOffset, even bars add their
                    // distance from centre bar 10 (bar 4 adds 6 px), so the row peaks in the
                    // middle and on the odd bars.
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
                    // Capping at fixOffset keeps every bar at least minimum height, centred by the
                    // equal top and bottom insets.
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
                    // Consuming the down event keeps the rest of the gesture on this view.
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
        public void updateAmplitude(int power, int max) {

            // Amplitude 0 gives fixOffset and the flattest row; 16384 of 32768 gives half of
            // fixOffset, for example 12 px when fixOffset is 24.
            offsetVertical = (int) (fixOffset * (1 - (1f * power / max)));
            // Called from the recording thread, so the redraw is posted to the UI thread.
            postInvalidate();
        }
    }
}
