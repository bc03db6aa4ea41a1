package app.res3;

import com.welsavik.e_life.R;

/** The e_life colours by name, pointing at R. */
public final class ColorRes {
  public static final int color_bg_f7 = R.color.color_bg_f7;
  public static final int color_tab_no_select = R.color.color_tab_no_select;
  public static final int color_tab_select = R.color.color_tab_select;
  public static final int color_tip = R.color.color_tip;
  public static final int white = R.color.white;
  public static final int white_ff = R.color.white_ff;

  private ColorRes() {
  }
}
