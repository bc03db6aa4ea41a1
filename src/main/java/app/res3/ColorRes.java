/*
 * Holds colour resource ids as static int fields. Each field is copied from the R.color field of
 * the same name, for code that refers to colours through this class.
 */
package app.res3;

import com.welsavik.e_life.R;

/** Colour ids of e_life; each entry points at R. */
public final class ColorRes {
  public static final int white = R.color.white;
  public static final int white_ff = R.color.white_ff;
  public static final int color_tip = R.color.color_tip;
  public static final int color_bg_f7 = R.color.color_bg_f7;
  public static final int color_tab_select = R.color.color_tab_select;
  public static final int color_tab_no_select = R.color.color_tab_no_select;
  public static final int base_bg_lib = R.color.base_bg_lib;

  /**
   * The constructor is private, so the class only carries constants and cannot be instantiated.
   */
  private ColorRes() {
  }
}
