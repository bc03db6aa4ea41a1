package app.res4;

import com.prinezo.xianjz.R;

/** Colours of the job module (values from R). */
public final class ColorRes {
  public static final int white = R.color.white;
}
