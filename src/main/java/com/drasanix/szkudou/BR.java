/*
 * Holds integer constants that give each named binding variable its own id, running consecutively
 * from 0 to 20.
 */
package com.drasanix.szkudou;

public class BR {
  /**
   * Zero goes to _all, so none of the named variables below uses it.
   */
  public static final int _all = 0;

  public static final int KnowledgeViewVm = 1;

  public static final int brandData = 2;

  public static final int expressData = 3;

  public static final int feedBackVm = 4;

  public static final int fragKlVm = 5;

  public static final int homeVm = 6;

  public static final int isFirst = 7;

  public static final int isLast = 8;

  public static final int itemKnowledge = 9;

  public static final int itemKnowledgeDetail = 10;

  public static final int itemListVm = 11;

  public static final int itembwl = 12;

  public static final int kuaidiListVm = 13;

  public static final int kuaidiphoneListVm = 14;

  public static final int mineVm = 15;

  public static final int schoolName = 16;

  public static final int setVm = 17;

  public static final int splVm = 18;

  public static final int traceDetail = 19;

  /**
   * This is the highest id; any new constant needs a value not already taken, or two variables
   * would share one id.
   */
  public static final int webVM = 20;
}
