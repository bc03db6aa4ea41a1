@file:JvmName("IoUtils")

package app.io

import java.io.Closeable

/**
 * Utilities related to IO functionality.
 */
fun Closeable?.closeQuietly(closeException: Throwable?) {
    // With no pending exception, a close failure propagates. Otherwise it is added as suppressed,
    // so the original exception stays primary.
    if (this != null) {
        if (closeException == null) {
            close()
        } else {
            try {
                close()
            } catch (t: Throwable) {
                // If we're already throwing an exception, don't throw the new one.
                closeException.addSuppressed(t)
            }
        }
    }
}
