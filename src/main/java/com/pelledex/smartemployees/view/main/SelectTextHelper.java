package com.pelledex.smartemployees.view.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelledex.smartemployees.R;

/**
 * Drag selection on a TextView. Scroll gestures grow a highlighted range, and a long press opens
 * copy and select-all. Offsets of -1 mean no selection.
 */
public class SelectTextHelper {
    private TextView mTextView;
    private int mStartOffset = -1;
    private int mEndOffset = -1;
    private boolean mNewDrag;
    private PopupWindow mSelectionPopup;
    private OnSelectListener mListener;

    public SelectTextHelper(TextView textView) {
        this.mTextView = textView;
        initGestureDetector();
    }

    private void initGestureDetector() {
        GestureDetector gestureDetector = new GestureDetector(mTextView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        handleTextSelection(e2);
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        showSelectionPopup(e);
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        clearSelection();
                        return true;
                    }
                });

        // Returning true consumes every touch, so the TextView's own click handling never runs.
        // The range outlives the finger lift of a drag, so a later long press can open the popup
        // for it; a tap clears it and the next drag starts a new anchor.
        mTextView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mNewDrag = true;
            }
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    private void handleTextSelection(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();


        // Points outside the view leave the range unchanged.
        if (x < 0 || x > mTextView.getWidth() || y < 0 || y > mTextView.getHeight()) {
            return;
        }

        // 获取当前位置的文本偏移
        int offset = mTextView.getOffsetForPosition(x, y);
        // Clamped to the range 0 to text length.
        offset = Math.max(0, Math.min(offset, mTextView.getText().length()));


        // The first in-bounds point of a drag fixes the anchor, and later points move only the
        // end. Dragging from 5 to 12 highlights 5 to 12; going back to 3 highlights 3 to 5.
        if (mStartOffset == -1 || mNewDrag) {
            mStartOffset = offset;
            mNewDrag = false;
        }
        mEndOffset = offset;

        highlightText();
    }

    private void highlightText() {
        // Built from the plain text, so only the current range is highlighted.
        Spannable spannable = Spannable.Factory.getInstance()
                .newSpannable(mTextView.getText().toString());
        // Min and max keep start at or before end when the drag goes backwards.
        spannable.setSpan(
                new BackgroundColorSpan(0xFFB4D8FD),
                Math.min(mStartOffset, mEndOffset),
                Math.max(mStartOffset, mEndOffset),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mTextView.setText(spannable);
    }

    private void showSelectionPopup(MotionEvent event) {
        // No popup unless both offsets are set.
        if (mStartOffset == -1 || mEndOffset == -1) return;

        View popupView = LayoutInflater.from(mTextView.getContext())
                .inflate(R.layout.pop_selection, null);
        mSelectionPopup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSelectionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 复制按钮
        popupView.findViewById(R.id.btn_copy).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTextSelected(getSelectedText());
            }
            mSelectionPopup.dismiss();
        });

        popupView.findViewById(R.id.btn_select_all).setOnClickListener(v -> {
            if (mListener != null) mListener.onSelectAll();
            mSelectionPopup.dismiss();
        });


        mSelectionPopup.showAtLocation(mTextView, Gravity.TOP | Gravity.START,
                (int) event.getX(), (int) event.getY() - mTextView.getHeight());
    }

    private CharSequence getSelectedText() {
        if (mStartOffset == -1 || mEndOffset == -1) return "";

        int start = Math.min(mStartOffset, mEndOffset);
        int end = Math.max(mStartOffset, mEndOffset);

        // Clamped again because the text may have changed since the offsets were taken. An empty
        // or inverted range returns an empty string.
        start = Math.max(0, start);
        end = Math.min(mTextView.getText().length(), end);

        if (start >= end) return "";

        return mTextView.getText().subSequence(start, end);
    }


    public interface OnSelectListener {
        void onTextSelected(CharSequence selectedText);

        void onSelectAll();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Resets both offsets and drops the highlight, so the next scroll starts a new anchor.
     */
    public void clearSelection() {
        mStartOffset = mEndOffset = -1;
        mTextView.setText(mTextView.getText().toString());
    }
}
