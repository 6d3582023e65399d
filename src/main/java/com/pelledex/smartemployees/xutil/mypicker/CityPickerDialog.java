/*
 * Builds a full-screen dialog with three dependent LoopView wheels filled from getCityDatas: the
 * first shows ShengList, the second the ShiList for the first wheel's index, and the third the
 * quyuList for the second wheel's index. The Builder takes optional preselected strings, opens
 * each wheel on its matching entry, and attaches listeners that reload the next wheel when the one
 * before it changes. On confirm it checks the three shown strings against those lists before
 * dismissing and passing them to OnDateSelectedListener; cancel dismisses and calls onCancel.
 * Builder and dialog share one Params object that holds the callback and the three wheels.
 */
package com.pelledex.smartemployees.xutil.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.pelledex.smartemployees.MyAppliction;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.xutil.mypicker.getdata.getCityDatas;

import java.util.Arrays;
import java.util.List;

public class CityPickerDialog extends Dialog {
    private static int MIN_YEAR = 1900;
    private static int MAX_YEAR = 2100;
    private Params params;//持有一个Params

    public CityPickerDialog(Context context, int themeResId) {//使用指定主题的构造方法
        super(context, themeResId);
    }

    private void setParams(Params params) {//将Params赋值给params(在Builder的create()方法里调用的)
        this.params = params;
    }

    /**
     * Dialog生成器，用于创建和配置Dialog
     * create()方法里实例化Dialog,并配置各个属性，设置数据以及设置响应的点击事件，最终返回配置好的Dialog。
     */
    public static class Builder {
        private final Params params;
        private final Context context;
        /**
         * nullnums and quyunullnums gate the sync listeners in create(): while one is negative,
         * the next selection event on its wheel only records the index and leaves the following
         * wheel alone; after that every event reloads it. Passing 0 or more to setNUllNum or
         * setQuyuNUll makes the very first event reload as well.
         */
        private Integer nullnums = -1;
        private Integer hehanums = -1;
        private Integer quyunullnums = -1;

        /**
         * initJsonData runs before anything else so the ShengList, ShiList and quyuList calls in
         * create() have data to read; each new Builder calls it again.
         */
        public Builder(Context context) {
            this.context = context;
            getCityDatas.initJsonData(context);
            this.params = new Params();
        }
        private Integer minYear, maxYear, minMonth, maxMonth, minDay, maxDay;
        /**
         * These are matched by exact string equality against the wheel lists; null means the wheel
         * starts at its first item.
         */
        private String selectYear, selectMonth, selectDay;

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMinDay(int minDay) {
            this.minDay = minDay;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public Builder setSelectYear(String selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(String selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setNUllNum(int NUllNum) {
            this.nullnums = NUllNum;
            return this;
        }

        public Builder setQuyuNUll(int NUllNum) {
            this.quyunullnums = NUllNum;
            return this;
        }


        public Builder setSelectDay(String selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        private final int[] getCurrDateValues() {
            int[] date = new int[3];
            date[0] = Integer.parseInt(params.loopYear.getCurrentItemValue());
            date[1] = Integer.parseInt(params.loopMonth.getCurrentItemValue());
            date[2] = Integer.parseInt(params.loopDay.getCurrentItemValue());
            return date;
        }

        /**
         * Reads the text each wheel shows, in first, second, third order, through params, so it
         * only works after create() has stored the wheels there.
         */
        private final String[] getCurrDateStrValues() {//{省，市，区}
            String[] date = new String[3];
            date[0] = params.loopYear.getCurrentItemValue();
            date[1] = params.loopMonth.getCurrentItemValue();
            date[2] = params.loopDay.getCurrentItemValue();
            return date;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener callback) {
            params.callback = callback;
            return this;
        }

        /**
         * Wheels are filled and positioned first, the window is configured next, and the sync
         * listeners are attached last, so the initial setCurrentItem calls all run before any
         * listener is registered. Every call shares this builder's single Params, so a second
         * create() rebinds its wheels and callback to the newer dialog.
         */
        public CityPickerDialog create() {//参数配置完成,创建Dialog
            final CityPickerDialog dialog = //根据主题创建Dialog对象
                    new CityPickerDialog(context, params.shadow ?
                            R.style.Theme_Light_NoTitle_Dialog :
                            R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            final View root = LayoutInflater.from(context)//获取我们自定义的对话框布局文件
                    .inflate(R.layout.layout_picker_city, null);
            root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The callback is called without a null check, so setOnDateSelectedListener
                    // must be set before either button can be pressed.
                    params.callback.onCancel();
                }
            });
            final LoopView loopYear = root.findViewById(R.id.loop_year);
            loopYear.setArrayList(getCityDatas.ShengList());
            loopYear.setNotLoop();
            int loopYearIndex = 0;
            Log.e("测试选择", "省：==selectYear====》" + selectYear);
            if (selectYear != null) {
                loopYearIndex = getCityDatas.ShengList().indexOf(selectYear);
                Log.e("测试选择", "省：==index====》" + loopYearIndex);
                // A found index of 0 and a not-found result both show the first item. Example: if
                // selectYear sits at position 3 of ShengList, the wheel opens at 3 and the second
                // wheel is filled from ShiList(3).
                if (loopYearIndex > 0) {
                    loopYear.setCurrentItem(loopYearIndex);//初始化时显示的数据
                } else {
                    loopYear.setCurrentItem(0);//初始化时显示的数据

                }
            } else {
                loopYear.setCurrentItem(0);//初始化时显示的数据
            }

            final LoopView loopMonth = root.findViewById(R.id.loop_month);
            int loopShimonthIndex = 0;
            Log.e("测试选择", "市：==selectMonth====》" + selectMonth);
            if (selectMonth != null) {
                // The second list depends on the first wheel's starting index, so selectMonth is
                // only searched among the entries under that first value.
                loopShimonthIndex = getCityDatas.ShiList(loopYearIndex).indexOf(selectMonth);
                Log.e("测试选择", "市：==shiindex====》" + loopShimonthIndex);
                Log.e("测试选择", "市：==000000====》" + getCityDatas.ShiList(loopYearIndex).get(0));

                loopMonth.setArrayList(getCityDatas.ShiList(loopYearIndex));
                loopMonth.setNotLoop();
                if (loopShimonthIndex > 0) {
                    loopMonth.setCurrentItem(loopShimonthIndex);
                } else {
                    loopMonth.setCurrentItem(0);
                    // Reset to 0 so the third-wheel lookup below uses the first second-level entry
                    // when selectMonth was not found.
                    loopShimonthIndex = 0;
                }
            } else {
                loopMonth.setArrayList(getCityDatas.ShiList(0));
                loopMonth.setNotLoop();
                loopMonth.setCurrentItem(0);
            }

            final LoopView loopDay = root.findViewById(R.id.loop_day);
            int loopQuyuIndex = 0;
            Log.e("测试选择", "区域：==selectDay====》" + selectDay);
            Log.e("测试选择", "区域哈哈：==列表====》" + new Gson().toJson(getCityDatas.quyuList(loopShimonthIndex)));

            if (selectDay != null) {
                // quyuList is fetched by the second wheel's index alone; a not-found selectDay
                // gives -1, which is clamped to 0 so the wheel opens on its first item.
                loopQuyuIndex = getCityDatas.quyuList(loopShimonthIndex).indexOf(selectDay);
                if (loopQuyuIndex < 0) {
                    loopQuyuIndex = 0;
                }
                Log.e("测试选择", "区域：==quyuindex====》" + loopQuyuIndex);

                loopDay.setArrayList(getCityDatas.quyuList(loopShimonthIndex));
                loopDay.setNotLoop();
                loopDay.setCurrentItem(loopQuyuIndex);
            } else {
                // With no preselection both dependent wheels are filled from list 0, which matches
                // the first wheel's item 0.
                loopDay.setArrayList(getCityDatas.quyuList(0));
                loopDay.setNotLoop();
                loopDay.setCurrentItem(0);
            }

            LoopListener shengSyncListener = new LoopListener() {
                @Override
                public void onItemSelect(int index) {
                    // Example: with nullnums at its default -1, a first event with index 2 only
                    // stores 2; a later event with index 5 fills the second wheel from ShiList(5)
                    // and moves it to its first entry.
                    if (nullnums >= 0) {
                        loopMonth.setArrayList(getCityDatas.ShiList(index));
                        loopMonth.setNotLoop();
                        loopMonth.setCurrentItem(0);
                    }

                    nullnums = index;

                    Log.e("城市选择测试", "shengSyncL4444444444444444istener");


                }
            };

            LoopListener shiSyncListener = new LoopListener() {
                @Override
                public void onItemSelect(int index) {
                    // Same gate for the third wheel. When the first wheel reloads the second, the
                    // third keeps its old list until the second wheel fires its own event.
                    if (quyunullnums >= 0) {
                        loopDay.setArrayList(getCityDatas.quyuList(index));
                        loopDay.setNotLoop();
                        loopDay.setCurrentItem(0);
                        Log.e("城市选择测试", "wa hahah seeyou");
                    }

                    quyunullnums = index;
                    Log.e("城市选择测试", "shengSyncL5555555555555istener");


                }
            };


            // The third wheel drives no other wheel, so its listener does nothing.
            LoopListener quyuListener = new LoopListener() {
                @Override
                public void onItemSelect(int index) {
                }
            };


            root.findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {//设置确认按钮的点击事件
                @Override
                public void onClick(View v) {
                    // Each shown string must be found in its list: the second in ShiList of the
                    // first's index, the third in quyuList of the second's index. Any -1 shows a
                    // toast and returns with the dialog still open, which covers wheels whose
                    // lists have not yet caught up after a change, e.g. the second wheel still
                    // showing an entry from the previous first-level list.
                    String chshi = getCurrDateStrValues()[0];
                    String chshijyu = getCurrDateStrValues()[1];
                    String chshijyuquyu = getCurrDateStrValues()[2];
                    int toshiindex = getCityDatas.ShengList().indexOf(chshi);
                    if (toshiindex < 0) {
                        MyAppliction.conmmsInstance.showToast("数据处理中，请稍后！");
                        return;
                    } else {
                        int tojyunindex = getCityDatas.ShiList(toshiindex).indexOf(chshijyu);
                        if (tojyunindex < 0) {
                            MyAppliction.conmmsInstance.showToast("数据处理中，请稍后！");
                            return;
                        } else {
                            int toquyuindex = getCityDatas.quyuList(tojyunindex).indexOf(chshijyuquyu);
                            if (toquyuindex < 0) {
                                MyAppliction.conmmsInstance.showToast("数据处理中，请稍后！");

                                return;
                            }
                        }
                    }
                    dialog.dismiss();
                    // The three strings are read again here, in the same first, second, third
                    // order.
                    params.callback.onDateSelected(//将Dialog消失掉,并执行接口回调
                            getCurrDateStrValues());
                }
            });

            Window dialogWindow = dialog.getWindow();//获取Dialog窗口,用于设置属性(非布局属性)
            // Zero decor padding and MATCH_PARENT on both sides make the window cover the screen,
            // so the inflated layout alone places the picker; the rising animation style is
            // applied on show and hide.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(root);//将自定义布局及其内部的View对象设置给Dialog
            // canCancel keeps its default true, so back press and outside taps close the dialog;
            // those go through the platform cancel and not the cancel-button handler, so onCancel
            // is not called for them.
            dialog.setCanceledOnTouchOutside(params.canCancel);//设置点击外部区域是否允许取消dialog
            dialog.setCancelable(params.canCancel);//根据canCancel标示来设置Dialog是否可以被取消

            loopYear.setListener(shengSyncListener);
            loopMonth.setListener(shiSyncListener);
            loopDay.setListener(quyuListener);

            // Stored so getCurrDateStrValues can read the wheels from inside the finish handler.
            params.loopYear = loopYear;//在Dialog的Params中记下各组件
            params.loopMonth = loopMonth;
            params.loopDay = loopDay;
            dialog.setParams(params);//将该Params赋值给dialog
            return dialog;
        }

        /**
         * Turns count consecutive numbers from start into strings, zero-padding single digits:
         * start 8, count 4 gives "08", "09", "10", "11". The list from Arrays.asList has a fixed
         * size.
         */
        private static List<String> buildPaddedRange(int start, int count) {
            String[] range = new String[count];
            for (int i = start; i < start + count; i++) {
                range[i - start] = (i < 10 ? "0" : "") + i;
            }
            return Arrays.asList(range);
        }
    }

    /**
     * 用于设置该对象的一些数据，成为Dialog的Builder和Dialog的桥梁
     * 通过Builder的set方法赋值，而后赋值到Dialog里面的属性，从而控制Dialog
     * 回调接口，也是为了将数据传回到需要它的地方
     * 静态内部私有类
     */
    private static final class Params {
        private OnDateSelectedListener callback;
        private LoopView loopYear;
        private LoopView loopMonth;
        private LoopView loopDay;
        /**
         * Chooses between the two dialog themes in create(); true picks the shadowed one.
         */
        private boolean shadow = true;
        private boolean canCancel = true;
    }

    /**
     * 接口回调
     */
    public interface OnDateSelectedListener {

        void onCancel();

        /**
         * date holds the three shown strings in wheel order.
         */
        void onDateSelected(String[] date);
    }
}
