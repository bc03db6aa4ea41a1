/*
 * Collects drawable resource ids as static int fields, each taken from the R.drawable field of the
 * same name, so callers can pass them wherever a drawable resource id is expected. The class holds
 * no state besides these values and cannot be instantiated.
 */
package app.res3;

import com.welsavik.e_life.R;

/** Drawable ids of e_life. The drawables cannot keep their own numbers (type byte 0x08 belongs to view ids), so each entry points at R. */
public final class DrawableIds {
  /**
   * Each value is read from R when this class is initialized. Removing or renaming the matching
   * drawable resource stops this line from compiling until the entry is changed too.
   */
  public static final int icon_add_pic = R.drawable.icon_add_pic;
  public static final int icon_business_detail_bx = R.drawable.icon_business_detail_bx;
  public static final int icon_business_detail_hot = R.drawable.icon_business_detail_hot;
  public static final int icon_business_detail_xp_bg = R.drawable.icon_business_detail_xp_bg;
  public static final int icon_business_detail_zp_bg = R.drawable.icon_business_detail_zp_bg;
  public static final int icon_china_g = R.drawable.icon_china_g;
  public static final int icon_class_no_select = R.drawable.icon_class_no_select;
  public static final int icon_class_select = R.drawable.icon_class_select;
  public static final int icon_collection_end = R.drawable.icon_collection_end;
  public static final int icon_confirm_agreen_no_choice = R.drawable.icon_confirm_agreen_no_choice;
  public static final int icon_coupon_less_bg = R.drawable.icon_coupon_less_bg;
  public static final int icon_coupon_less_bg_no = R.drawable.icon_coupon_less_bg_no;
  public static final int icon_coupon_mjj = R.drawable.icon_coupon_mjj;
  public static final int icon_coupon_mjj_no = R.drawable.icon_coupon_mjj_no;
  /**
   * Distinct resources have distinct ids, so two entries here are equal only when they name the
   * same drawable.
   */
  public static final int icon_default_head = R.drawable.icon_default_head;
  public static final int icon_edit_store_contacts = R.drawable.icon_edit_store_contacts;
  public static final int icon_edit_store_info = R.drawable.icon_edit_store_info;
  public static final int icon_edit_store_no_contacts = R.drawable.icon_edit_store_no_contacts;
  public static final int icon_edit_store_no_qualification = R.drawable.icon_edit_store_no_qualification;
  public static final int icon_edit_store_qualification = R.drawable.icon_edit_store_qualification;
  public static final int icon_empty_pic = R.drawable.icon_empty_pic;
  /**
   * The select and no_select entries are separate ids. Nothing here maps one to the other, so code
   * that switches an icon must name each field itself.
   */
  public static final int icon_home_no_select = R.drawable.icon_home_no_select;
  public static final int icon_home_select = R.drawable.icon_home_select;
  public static final int icon_jpz_gq = R.drawable.icon_jpz_gq;
  public static final int icon_login_agreement_choice = R.drawable.icon_login_agreement_choice;
  public static final int icon_login_agreement_no_choice = R.drawable.icon_login_agreement_no_choice;
  public static final int icon_m_gq = R.drawable.icon_m_gq;
  public static final int icon_me_no_select = R.drawable.icon_me_no_select;
  public static final int icon_me_select = R.drawable.icon_me_select;
  public static final int icon_msg_jyps = R.drawable.icon_msg_jyps;
  public static final int icon_msg_platform_customer = R.drawable.icon_msg_platform_customer;
  public static final int icon_msg_sys = R.drawable.icon_msg_sys;
  public static final int icon_msg_yhfl = R.drawable.icon_msg_yhfl;
  /**
   * The numbered selected and unselected entries are likewise plain independent ids, with no
   * ordering or grouping kept by this class.
   */
  public static final int icon_one_selected = R.drawable.icon_one_selected;
  public static final int icon_one_unselected = R.drawable.icon_one_unselected;
  public static final int icon_order_evaluate_default = R.drawable.icon_order_evaluate_default;
  public static final int icon_order_evaluate_default_choice = R.drawable.icon_order_evaluate_default_choice;
  public static final int icon_order_evaluate_step_default = R.drawable.icon_order_evaluate_step_default;
  public static final int icon_order_evaluate_step_default_choice = R.drawable.icon_order_evaluate_step_default_choice;
  public static final int icon_order_no_select = R.drawable.icon_order_no_select;
  public static final int icon_order_select = R.drawable.icon_order_select;
  public static final int icon_order_send_time_choice = R.drawable.icon_order_send_time_choice;
  public static final int icon_order_sure_right = R.drawable.icon_order_sure_right;
  public static final int icon_pop_coupon_left = R.drawable.icon_pop_coupon_left;
  public static final int icon_pop_coupon_left_no = R.drawable.icon_pop_coupon_left_no;
  public static final int icon_refund_fail = R.drawable.icon_refund_fail;
  public static final int icon_refund_success = R.drawable.icon_refund_success;
  public static final int icon_result_bg = R.drawable.icon_result_bg;
  public static final int icon_right = R.drawable.icon_right;
  public static final int icon_screen_choice = R.drawable.icon_screen_choice;
  public static final int icon_screen_down = R.drawable.icon_screen_down;
  /**
   * Adding an entry needs a drawable of that name in R.drawable, or this class fails to compile.
   */
  public static final int icon_shop_car_choice = R.drawable.icon_shop_car_choice;
  public static final int icon_shop_car_no_choice = R.drawable.icon_shop_car_no_choice;
  public static final int icon_shop_car_no_num = R.drawable.icon_shop_car_no_num;
  public static final int icon_shop_car_num = R.drawable.icon_shop_car_num;
  public static final int icon_shop_detail_collection = R.drawable.icon_shop_detail_collection;
  public static final int icon_shop_detail_star_p = R.drawable.icon_shop_detail_star_p;
  public static final int icon_store_xkz = R.drawable.icon_store_xkz;
  public static final int icon_store_yyzz = R.drawable.icon_store_yyzz;
  public static final int icon_three_selected = R.drawable.icon_three_selected;
  public static final int icon_three_unselected = R.drawable.icon_three_unselected;
  public static final int icon_two_selected = R.drawable.icon_two_selected;
  public static final int icon_two_unselected = R.drawable.icon_two_unselected;
  public static final int icon_use_card_f = R.drawable.icon_use_card_f;
  public static final int icon_use_card_s = R.drawable.icon_use_card_s;
  public static final int icon_use_card_z = R.drawable.icon_use_card_z;
  /**
   * The shape_ entries are ordinary drawable ids like the icons above. The class treats every kind
   * of drawable the same way.
   */
  public static final int shape_bg_6ad9af_25_gradient = R.drawable.shape_bg_6ad9af_25_gradient;
  public static final int shape_bg_999999_25 = R.drawable.shape_bg_999999_25;
  public static final int shape_bg_active_but_gradient = R.drawable.shape_bg_active_but_gradient;
  public static final int shape_bg_d8_25 = R.drawable.shape_bg_d8_25;
  public static final int shape_bg_efefef_25 = R.drawable.shape_bg_efefef_25;
  public static final int shape_bg_f2_4 = R.drawable.shape_bg_f2_4;
  public static final int shape_bg_f2_6 = R.drawable.shape_bg_f2_6;
  public static final int shape_bg_ff8615_25 = R.drawable.shape_bg_ff8615_25;
  public static final int shape_bg_ffe9d4_6 = R.drawable.shape_bg_ffe9d4_6;
  public static final int shape_bg_ffff4ea_4 = R.drawable.shape_bg_ffff4ea_4;
  public static final int shape_stoker_fdb86d_25 = R.drawable.shape_stoker_fdb86d_25;

  /**
   * The constructor is private, so only the static fields are meant for use.
   */
  private DrawableIds() {
  }
}
