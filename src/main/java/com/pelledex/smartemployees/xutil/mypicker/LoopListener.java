/*
 * Callback that a wheel picker calls with the newly selected item index.
 */
package com.pelledex.smartemployees.xutil.mypicker;

//滚轮选中回调
public interface LoopListener {
    void onItemSelect(int index);
}
