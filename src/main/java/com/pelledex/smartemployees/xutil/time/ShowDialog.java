/*
 * Builds year and month lists and shows a picker dialog from them, preset from a "year-month"
 * string. setData must run before dogPicker, since the lists stay null until then. When the user
 * picks, the two TextViews get the chosen labels, and the callback gets the same choice joined
 * again as "year-month".
 */
package com.pelledex.smartemployees.xutil.time;

import android.content.Context;
import android.widget.TextView;

import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.mypicker.DataPickerWork;

import java.util.ArrayList;
import java.util.List;

// 年月选择器
public class ShowDialog {
    Context context;
    List<String> yearlist;
    List<String> mouslist;

    public ShowDialog(Context context) {
        this.context = context;
    }

    public void setData() {
        yearlist = new ArrayList<>();
        mouslist = new ArrayList<>();
        setMOnishuu();
    }

    private void setMOnishuu() {
        // Years run from 2010 up to and including the year TimeXutils.y gives for the current
        // time, stored as plain strings.
        for (int i = 2010; i <= TimeXutils.y(System.currentTimeMillis()); i++) {
            yearlist.add(i + "");
        }
        Integer monthIndex = 0;
        // Yields "01月" through "12月"; the zero pad keeps labels at two digits, so a preset such as
        // "05" plus "月" matches an entry.
        while (monthIndex < 12) {
            monthIndex++;
            if (monthIndex < 10) {
                mouslist.add("0" + monthIndex + "月");
            } else {
                mouslist.add(monthIndex + "月");
            }

        }
    }

    public interface getYm {
        void showTtime(String time);
    }

    public void dogPicker(TextView years, TextView mouth, String noyear, getYm getYm) {
        DataPickerWork.Builder builder = new DataPickerWork.Builder(context);
        builder.setData(yearlist, mouslist);
        String presetYear = "";
        String presetMonth = "";
        // With "2023-05" the presets become "2023" and "05"; input without a dash leaves both
        // empty, so the month preset is just "月".
        if (noyear.contains("-")) {
            String[] timeymd = noyear.split("-");
            presetYear = timeymd.length > 0 ? timeymd[0] : "";
            presetMonth = timeymd.length > 1 ? timeymd[1] : "";
        }

        builder.setinputTime(presetYear, presetMonth + "月");
        builder.setOnDataSelectedListener(new DataPickerWork.OnDataSelectedListener() {
            @Override
            public void onDataSelected(String year, int index, String month, int i1) {
                years.setText(year + "");
                mouth.setText(month + "");
                // Drops the trailing 月 character, so "2023" and "05月" give "2023-05", the same
                // shape dogPicker parses as its preset.
                getYm.showTtime(year + "-" + month.substring(0, month.length() - 1));
            }

            @Override
            public void onCancel() {

            }
        });
        builder.create().show();
    }
}
