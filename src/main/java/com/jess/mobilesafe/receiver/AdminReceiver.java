package com.jess.mobilesafe.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device-admin component LockService checks before it locks the screen.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
