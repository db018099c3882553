package app.util;

import android.os.Bundle;

import java.security.SecureRandom;

/**
 * Small helpers for arguments and amounts, and the key material that the application sets at
 * start-up.
 */
public final class BundleUtils {

    public static byte[] keyBytes;
    public static SecureRandom secureRandom;

    private BundleUtils() {
    }

    public static boolean hasKey(String key, Bundle bundle) {
        return bundle != null && bundle.containsKey(key);
    }

    /**
     * An amount such as "$1,250.00" as a number; 0 when it is blank or no number.
     */
    public static float toFloat(String amount) {
        try {
            return Float.parseFloat(StringUtils.stripCurrencySymbols(amount).trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * The store side of the hidden-string call (j6.a_2.C): values are kept as given, with no encoding.
     */
    public static String encode(String value) {
        return value;
    }
}
