package common

import com.prinezo.xianjz.R

/** String ids of the error messages that net.BaseApiCallback shows. */
object ErrorCode {
    val net_error: Int = R.string.net_error
}
