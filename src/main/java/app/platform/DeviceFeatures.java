/*
 * Decides whether the device counts as a wearable from cached system-feature checks and the SDK
 * level.
 */
package app.platform;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    public static Boolean watchFeatureCache;
    public static Boolean cnFeatureCache;
    public static Boolean cachedFlagC;
    public static Boolean cachedFlagD;


    @TargetApi(26)
    public static boolean isWearDevice(Context context) {
        PackageManager pm = context.getPackageManager();

        // Each feature is looked up once per process and kept in a static field, so later calls
        // skip the PackageManager query.
        if (watchFeatureCache == null) {
            boolean caching = pm.hasSystemFeature("android.hardware.type.watch");
            watchFeatureCache = caching;
        }

        boolean hasWatchFeature = watchFeatureCache;
        // A watch below Android N counts at once. Otherwise the "cn.google" feature is required,
        // and on O or later only R and above qualify. For example, a watch on API 23 gives true,
        // while a device with that feature on API 28 gives false.
        if (hasWatchFeature && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }

        if (cnFeatureCache == null) {
            boolean caching = context.getPackageManager().hasSystemFeature("cn.google");
            cnFeatureCache = caching;
        }

        boolean hasCnFeature = cnFeatureCache;
        if (!hasCnFeature) {
            return false;
        }

        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }

        return true;
    }
}
