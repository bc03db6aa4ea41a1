/*
 * Formats a price string to exactly two decimals, cutting off extra digits instead of rounding
 * them.
 */
package app.helper;

import android.icu.text.DecimalFormat;
import android.text.TextUtils;

import java.math.BigDecimal;

public class DecimalUtils {

	/**
	 * 金额转换
	 */
	public static String formatPrice(String priceLock) {
		String price = null;
		if (TextUtils.isEmpty(priceLock) || priceLock.equals("0.00") || priceLock.equals("0.0") || priceLock.equals("0")) {
			price = "0.00";
		} else {
			BigDecimal bigDecimal = new BigDecimal(priceLock);
			DecimalFormat decimalFormat = new DecimalFormat("#0.00");
			// ROUND_FLOOR rounds toward negative infinity, so "12.349" gives "12.34" and "-1.001"
			// gives "-1.01"; text that BigDecimal cannot parse throws NumberFormatException.
			price = decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR));
		}
		return price;
	}
}
