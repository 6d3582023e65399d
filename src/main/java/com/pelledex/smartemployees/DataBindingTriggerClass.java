package com.pelledex.smartemployees;

/**
 * desc   : The DataBinding(databinding触发用的类)
 */

public class DataBindingTriggerClass {
}
