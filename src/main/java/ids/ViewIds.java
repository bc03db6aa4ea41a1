package ids;

import com.prinezo.xianjz.R;

/** View ids looked up by name in the task app's popups. */
public final class ViewIds {
  public static final int tvContentIntent = R.id.tvContentIntent;
  public static final int rvTaskDetailOperation = R.id.rvTaskDetailOperation;

  private ViewIds() {}
}
