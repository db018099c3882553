// Stand-in for Firebase Crashlytics internal CommonUtils (not served), under the shrunk name the project calls.
package o8;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class e_2 {
    /** The build id; the stand-in has none. */
    public static String f(Context context) {
        return null;
    }

    /** Lower-case hex of the bytes. */
    public static String i(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The boolean application meta-data under key; false when absent. */
    public static boolean d(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null && meta.getBoolean(key, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
