/*
 * Copies R.layout ids of fragments and list items into named constants, and each field matches its
 * R entry's name except one.
 */
package res;

import com.prinezo.xianjz.R;

/** Layouts of the job module's fragments and list items (values from R). */
public final class ResourceLayouts {
  public static final int fragment_home_preferred = R.layout.fragment_home_preferred;
  /**
   * The field name differs from the layout it holds: fragment_me carries fragment_me_preferred.
   */
  public static final int fragment_me = R.layout.fragment_me_preferred;
  public static final int fragment_message = R.layout.fragment_message;
  public static final int fragment_post_all = R.layout.fragment_post_all;
  public static final int fragment_preferred_list = R.layout.fragment_preferred_list;
  public static final int item_job_detail_step = R.layout.item_job_detail_step;
  public static final int item_job_tag = R.layout.item_job_tag;
  public static final int item_menus = R.layout.item_menus;
  public static final int item_msg_list = R.layout.item_msg_list;
}
