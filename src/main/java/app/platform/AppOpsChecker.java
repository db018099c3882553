/*
 * Checks through AppOpsManager whether a package name belongs to a given uid.
 */
package app.platform;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;


public final class AppOpsChecker {
    @TargetApi(19)
    public static boolean isPackageOpAllowed(Context context, int uid, String packageName) {
        Context instance = context;

        boolean success = false;
        // checkPackage throws SecurityException when the package does not belong to the uid, which
        // is caught and gives false; a missing service throws NullPointerException to the caller
        // instead.
        try {
            AppOpsManager appOpsManager = (AppOpsManager) instance.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            success = true;
        } catch (SecurityException e) {
        }

        return success;
    }
}
