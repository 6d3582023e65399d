/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelledex.smartemployees.xutil;

public class x {
}
