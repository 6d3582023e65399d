/*
 * Builds a full-screen dialog with two LoopView wheels, filled from the lists given to setData and
 * opened on the entries given to setinputTime. Confirm dismisses and reports each wheel's shown
 * text and index through OnDataSelectedListener; cancel dismisses and calls onCancel. Builder and
 * dialog share a Params object, through which setSelectionstr can move the first wheel after
 * create().
 */
package com.pelledex.smartemployees.xutil.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelledex.smartemployees.R;

import java.util.ArrayList;
import java.util.List;

public class DataPickerWork extends Dialog {
    private Params params;//持有一个Params

    public DataPickerWork(Context context, int themeResId) {//使用指定主题的构造方法
        super(context, themeResId);
    }

    private void setParams(Params params) {//将Params赋值给params(在Builder的create()方法里调用的)
        this.params = params;
    }


    /**
     * Needs create() to have run, since params is set only there. An empty list or a string with
     * no match leaves the wheel where it is; with duplicates indexOf picks the first. Only the
     * first wheel is kept in params, so the second cannot be moved this way.
     */
    public void setSelectionstr(String str) {
        if (this.params.dataList.size() > 0) {
            int position = this.params.dataList.indexOf(str);
            if (position >= 0) {
                this.params.initSelection = position;
                this.params.loopData.setCurrentItem(this.params.initSelection);
            }
        }
    }

    /**
     * Dialog生成器，用于创建和配置Dialog
     * create()方法里实例化Dialog,并配置各个属性，设置数据以及设置响应的点击事件，最终返回配置好的Dialog。
     */
    public static class Builder {
        private final Params params;
        private final Context context;


        public Builder(Context context) {
            this.context = context;
            this.params = new Params();
        }


        private final String getCurrDateValue() {
            return params.loopData.getCurrentItemValue();
        }


        public Builder setTitle(String title) {
            return this;
        }



        /**
         * Both lists are cleared and then refilled by copying the elements, so calling this again
         * replaces the data, and later changes to the passed lists do not reach the picker.
         */
        public Builder setData(List<String> data, List<String> mouthdata) {
            params.dataList.clear();
            params.mouthList.clear();
            params.dataList.addAll(data);
            params.mouthList.addAll(mouthdata);
            return this;
        }

        /**
         * Both strings must be non-null before create(), which calls equals on them; a value with
         * no match leaves that wheel at its default position.
         */
        public Builder setinputTime(String yeast, String mouth) {
            params.yeart = yeast;
            params.moutht = mouth;
            return this;
        }

        public Builder setSelection(int initSelection) {
            params.initSelection = initSelection;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener callback) {
            params.callback = callback;
            return this;
        }

        public DataPickerWork create() {//参数配置完成,创建Dialog
            final DataPickerWork dialog = //根据主题创建Dialog对象
                    new DataPickerWork(context, params.shadow ?
                            R.style.Theme_Light_NoTitle_Dialog :
                            R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            final View root = LayoutInflater.from(context)//获取我们自定义的对话框布局文件
                    .inflate(R.layout.selecttime, null);
            final LoopView loopData = root.findViewById(R.id.loop_year);
            final LoopView loop_month = root.findViewById(R.id.loop_month);


            LinearLayout quxiaoBtn = root.findViewById(R.id.quxiaoLay);
            LinearLayout suerBtn = root.findViewById(R.id.querenlay);
            loopData.setTextSize(16);
            loopData.setCyclic(true);
            loop_month.setTextSize(16);
            loop_month.setCyclic(true);
            loopData.setArrayList(this.params.dataList);
            loopData.setNotLoop();
            loop_month.setArrayList(this.params.mouthList);
            loop_month.setNotLoop();
            // Every entry is scanned, so with duplicates the last match wins: dataList
            // ["2020","2021","2020"] with yeart "2020" ends at index 2.
            for (int i = 0; i < this.params.dataList.size(); i++) {
                if (this.params.yeart.equals(this.params.dataList.get(i))) {
                    loopData.setCurrentItem(i);//初始化时显示的数据
                }
            }
            for (int i = 0; i < this.params.mouthList.size(); i++) {
                if (this.params.moutht.equals(this.params.mouthList.get(i))) {
                    loop_month.setCurrentItem(i);//初始化时显示的数据
                }
            }
            quxiaoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The callback is called without a null check, so setOnDataSelectedListener
                    // must be set before the buttons are used.
                    params.callback.onCancel();
                }
            });
            suerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index and value are both read before dismissing so the caller gets position
                    // and text for each wheel.
                    String yearValue = loopData.getCurrentItemValue();
                    int yearIndex = loopData.getCurrentItem();
                    String monthValue = loop_month.getCurrentItemValue();
                    int monthIndex = loop_month.getCurrentItem();
                    dialog.dismiss();
                    params.callback.onDataSelected(yearValue,yearIndex, monthValue,monthIndex);
                }
            });

            Window dialogWindow = dialog.getWindow();//获取Dialog窗口,用于设置属性(非布局属性)
            // Zero decor padding and MATCH_PARENT on both sides make the window cover the screen,
            // leaving placement to the layout.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(root);//将自定义布局及其内部的View对象设置给Dialog
            dialog.setCanceledOnTouchOutside(params.canCancel);//设置点击外部区域是否允许取消dialog
            dialog.setCancelable(params.canCancel);//根据canCancel标示来设置Dialog是否可以被取消


            // Only the first wheel goes into Params; setSelectionstr relies on it.
            params.loopData = loopData;//在Dialog的Params中记下各组件
            dialog.setParams(params);//将该Params赋值给dialog
            return dialog;
        }

    }

    private static final class Params {
        private String unit;
        private int hightindex;
        private int checknum;
        private OnDataSelectedListener callback;
        private LoopView loopData;
        private int initSelection;
        /**
         * Final and filled in place by setData, so the wheels in create() receive these same list
         * instances.
         */
        private final List<String> dataList = new ArrayList<>();
        private final List<String> mouthList = new ArrayList<>();
        private boolean shadow = true;
        private boolean canCancel = true;
        private String yeart, moutht;
    }

    public interface OnDataSelectedListener {
        void onDataSelected(String yeartValue, int yearIndex, String mouthValue, int mouthIndex);

        void onCancel();
    }
}
