/*
 * A single static check that asks the KeyguardManager system service on every call and caches
 * nothing.
 */
package app.util;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Facts about the device.
 */
public final class DeviceUtils {
    /** Whether the device is protected by a PIN, pattern or password. */
    public static boolean isDeviceSecure(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }
}
