/*
 * Int ids for binding variable names, from 0 for _all up to 26 for status, matching
 * com.lanraria.BR name for name and value for value.
 */
package com.donkingliang.groupedadapter;

public class BR {
  public static final int _all = 0;

  /**
   * Separate from onClick (18); the two names differ only in case.
   */
  public static final int OnClick = 1;

  public static final int aDDRESS = 2;

  public static final int activity = 3;

  public static final int adapter = 4;

  public static final int bean = 5;

  public static final int cITYID = 6;

  public static final int cITYNAME = 7;

  public static final int clickListener = 8;

  public static final int dISTRICTID = 9;

  public static final int dISTRICTNAME = 10;

  public static final int end = 11;

  public static final int hdBean = 12;

  public static final int itemDecoration = 13;

  public static final int listener = 14;

  /**
   * mANAGER (15) and manager (16) are also separate ids, so the case used picks the id.
   */
  public static final int mANAGER = 15;

  public static final int manager = 16;

  public static final int nAME = 17;

  public static final int onClick = 18;

  public static final int onLoadMore = 19;

  public static final int onRefresh = 20;

  public static final int pHONENO = 21;

  public static final int pROVINCEID = 22;

  public static final int pROVINCENAME = 23;

  public static final int sHOPNAME = 24;

  public static final int start = 25;

  public static final int status = 26;
}
