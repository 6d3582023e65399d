/*
 * Integer ids for data-binding variable names, with _all as zero.
 */
package com.pelledex.smartemployees;

public class BR {
  public static final int VM = 1;

  public static final int _all = 0;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
