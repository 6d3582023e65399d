/*
 * Empty public class with no fields or methods of its own.
 */
package com.pelledex.smartemployees.viewmodel;

public class ViewModelPlaceholder {
}
