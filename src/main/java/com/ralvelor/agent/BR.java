/*
 * setVariable and notifyPropertyChanged compare against these fixed integer ids, so changing a
 * number here without changing the matching lookup leaves that variable unmatched.
 */
package com.ralvelor.agent;

/**
 * The binding variable ids, kept by hand in place of the data-binding compiler's output. The
 * numbers match InnerBrLookup in DataBinderMapperImpl; the binding classes use them as literals.
 */
public class BR {
  /**
   * _all (0) is the field id that onFieldChange receives for a whole-object change.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int adapterx = 3;

  public static final int callTelPhone = 4;

  public static final int dialogWithDraw = 5;

  public static final int fragment = 6;

  public static final int layoutManager = 7;

  public static final int layoutManagerx = 8;

  public static final int memberNo = 9;

  public static final int mobile = 10;

  public static final int phone = 11;

  public static final int presenter = 12;

  public static final int tradeQueryParams = 13;

  public static final int viewModel = 14;
}
