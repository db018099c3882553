/*
 * Computes the SHA-1 digest of a package's signing certificate, but only when the package reports
 * exactly one signature.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureHelper {
    @Deprecated
    public static byte[] getSignatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES is needed for signatures to be filled
        // in.
        PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        // No signatures, or two or more, give null rather than a digest; an unknown package name
        // throws NameNotFoundException from the lookup above.
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = null;
            int attempt = 0;

            // Tries to get a SHA1 MessageDigest up to two times, swallowing
            // NoSuchAlgorithmException. If attempts 0 and 1 both fail, attempt reaches 2, the loop
            // ends and null is returned.
            while (true) {
                if (attempt < 2) {
                    try {
                        MessageDigest instance = MessageDigest.getInstance("SHA1");
                        if (instance != null) {
                            messageDigest = instance;
                            break;
                        }
                    } catch (NoSuchAlgorithmException e) {
                    }

                    ++attempt;
                    continue;
                }
                break;
            }

            if (messageDigest == null) {
                return null;
            } else {
                // The digest covers the raw bytes of the one signature.
                return messageDigest.digest(packageInfo.signatures[0].toByteArray());
            }
        } else {
            return null;
        }
    }
}
