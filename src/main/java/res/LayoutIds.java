/*
 * Gives other code named handles to these R.layout ids, and each field takes the R entry of the
 * same name, so renaming a layout file breaks its line here. The class shares its simple name with
 * resources.LayoutIds, so an import decides which set a caller sees.
 */
package res;

import com.prinezo.xianjz.R;

/** Layouts of the job module's screens and popups (values from R). */
public final class LayoutIds {
  public static final int activity_account_cancellation = R.layout.activity_account_cancellation;
  public static final int activity_collect = R.layout.activity_collect;
  public static final int activity_company_qualification = R.layout.activity_company_qualification;
  public static final int activity_enterprise_certification = R.layout.activity_enterprise_certification;
  public static final int activity_job_menus = R.layout.activity_job_menus;
  public static final int activity_job_recharge = R.layout.activity_job_recharge;
  public static final int activity_login_preferred = R.layout.activity_login_preferred;
  public static final int activity_login_preferred_verify_code = R.layout.activity_login_preferred_verify_code;
  public static final int activity_main_preferred = R.layout.activity_main_preferred;
  public static final int activity_me_more = R.layout.activity_me_more;
  public static final int activity_modify_resume = R.layout.activity_modify_resume;
  public static final int activity_post_apply = R.layout.activity_post_apply;
  public static final int activity_post_detail = R.layout.activity_post_detail;
  public static final int xpop_setp_modify_resume = R.layout.xpop_setp_modify_resume;
  public static final int xpop_tip = R.layout.xpop_tip;
}
