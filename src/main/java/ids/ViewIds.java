/*
 * Re-exports generated R.id values as static fields of one holder, so other code can use these
 * popup view ids without importing the app's R class.
 */
package ids;

import com.prinezo.xianjz.R;

/** View ids looked up by name in the task app's popups. */
public final class ViewIds {
  public static final int tvContentIntent = R.id.tvContentIntent;
  public static final int rvTaskDetailOperation = R.id.rvTaskDetailOperation;
  /**
   * Ids for the three input fields of the real-name and Alipay binding form: name, card number and
   * account.
   */
  public static final int editRealName = R.id.editRealName;
  public static final int editCardNum = R.id.editCardNum;
  public static final int editAliPayAccount = R.id.editAliPayAccount;
  public static final int tvAliPayAuthTip = R.id.tvAliPayAuthTip;
  public static final int tvAliPayAuthTip2 = R.id.tvAliPayAuthTip2;
  public static final int tvAliPayTipTwo = R.id.tvAliPayTipTwo;
  public static final int btnBindAlipay = R.id.btnBindAlipay;
  /**
   * Ids for the result views that show the verified name and card number.
   */
  public static final int tvRealNameSuccess = R.id.tvRealNameSuccess;
  public static final int ivRealNameResultLogo = R.id.ivRealNameResultLogo;
  public static final int tvRealNameNecessity = R.id.tvRealNameNecessity;
  public static final int llRealNameBottomTip = R.id.llRealNameBottomTip;
  public static final int llRealNameEdit = R.id.llRealNameEdit;
  public static final int tvRealNameResultName = R.id.tvRealNameResultName;
  public static final int tvRealNameResultCardNum = R.id.tvRealNameResultCardNum;

  /**
   * The private constructor blocks instantiation, because the class only holds static ids.
   */
  private ViewIds() {}
}
