package com.zalvovan.emanthusapp;

/**
 * Ids of the data-binding variables used by the app's layouts. Every layout with a variable
 * names it "handler".
 */
public class BR {
  /**
   * Id 0 is the "_all" entry rather than a layout variable; variable ids start at 1.
   */
  public static final int _all = 0;

  public static final int handler = 1;
}
