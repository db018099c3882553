package storecheck;

import android.content.Context;
import android.content.pm.PackageManager;

import buildinfo.BuildConstants;

/**
 * Utils to check for an optional class and the Google Play Store on the running device.
 */
public final class PlayStoreUtils {

  /**
   * We use a Boolean and not a boolean in order to set {@code null} until we get a result.
   */
  public static Boolean playStoreCache;
  public static Boolean classAvailableCache;

  /**
   * Reports whether BuildConstants resolves at runtime. The first outcome is stored in
   * classAvailableCache and reused while that field stays non-null.
   */
  public static boolean isClassAvailable() {
    if (classAvailableCache == null) {
      try {
        // Keeps the checked catch clause below valid
        if (false) {
          throw (ClassNotFoundException) null;
        }
        // Load class to OS classloader
        int marker = BuildConstants.MARKER;
        classAvailableCache = Boolean.TRUE;
      } catch (ClassNotFoundException | NoClassDefFoundError e) {
        classAvailableCache = Boolean.FALSE;
      }
    }
    return classAvailableCache.booleanValue();
  }

  /**
   * Checks "com.android.vending" first and falls back to "com.google.market". Returns true if
   * either package is found.
   */
  public static boolean isPlayStoreInstalled(Context context) {
    if (playStoreCache == null) {
      boolean installed = true;
      try {
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
      } catch (PackageManager.NameNotFoundException e) {
        installed = false;
      }
      if (!installed) {
        try {
          context.getPackageManager().getPackageInfo("com.google.market", 0);
          installed = true;
        } catch (PackageManager.NameNotFoundException e) {
          // ignore
        }
      }

      // The result is cached after the first call, so a later install or removal is not seen by
      // this process.
      playStoreCache = installed;
    }
    return playStoreCache.booleanValue();
  }
}
