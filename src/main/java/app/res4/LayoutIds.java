package app.res4;

import com.prinezo.xianjz.R;

/** Layout of the resume-section popup (value from R). */
public final class LayoutIds {
  public static final int xpop_setp_modify_resume = R.layout.xpop_setp_modify_resume;
}
