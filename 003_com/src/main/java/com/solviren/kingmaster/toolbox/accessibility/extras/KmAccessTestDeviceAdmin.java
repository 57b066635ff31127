package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin this app asks for; being active lets the particle ball run in auto mode.
 */
public class KmAccessTestDeviceAdmin extends DeviceAdminReceiver {
}
