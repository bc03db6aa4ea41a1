/*
 * Named handles for these R.layout ids, each field taking the R entry of the same name, so
 * renaming a layout file breaks its line here. The simple name matches res.LayoutIds, so code that
 * uses both must qualify one.
 */
package resources;

import com.prinezo.xianjz.R;

/** Layouts of the job module's list items, title bars and sign-up popup (values from R). */
public final class LayoutIds {
  public static final int item_not_buys_work_type = R.layout.item_not_buys_work_type;
  public static final int item_post_apply = R.layout.item_post_apply;
  public static final int item_preferred_task = R.layout.item_preferred_task;
  public static final int item_recharge_type_1 = R.layout.item_recharge_type_1;
  public static final int item_sent_recruit = R.layout.item_sent_recruit;
  public static final int item_work_tag = R.layout.item_work_tag;
  public static final int layout_common_title_preferred = R.layout.layout_common_title_preferred;
  public static final int layout_common_title_preferred_white = R.layout.layout_common_title_preferred_white;
  public static final int pop_detail_sign_up = R.layout.pop_detail_sign_up;
}
