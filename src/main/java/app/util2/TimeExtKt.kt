/*
 * Converts a numeric string of minutes into hours.
 */
package app.util2

import java.math.BigDecimal

fun String.minutesToHours(): Float {
    val v = BigDecimal(this)
    // The division rounds down to one decimal, so "100" minutes gives 1.6, and text that is not a
    // number throws from BigDecimal.
    return v.divide(BigDecimal(60), 1, BigDecimal.ROUND_DOWN).setScale(1,BigDecimal.ROUND_DOWN).toFloat()
}
