package res;

import com.prinezo.xianjz.R;

/** Window animation styles of the job module (values from R; setWindowAnimations takes a style). */
public final class AnimIds {
  public static final int picker_view_slide_anim = R.style.picker_view_slide_anim;
}
