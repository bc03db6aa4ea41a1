package device

import android.content.Context
import app.upload.DeviceInfoUtil

/**
 * The id the device-fingerprint SDK would give; without that SDK the device id stands for it.
 */
object DeviceIdHelper {
    @JvmStatic
    fun deviceId(context: Context?): String = DeviceInfoUtil.getDeviceId(context)
}
