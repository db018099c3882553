/*
 * Static helpers for fragment arguments, bundle checks, currency amounts and null checks, plus two
 * public static fields that other code fills in. Both spending account screens get their type
 * under one key, through one shared private helper.
 */
package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.benefits.ui.SpendingAccountAllowableExpensesFragment;
import app.benefits.ui.SpendingPlanRulesFragment;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;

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

    /** The plan rules screen for the account type. */
    public static Fragment planRulesArgs(SpendingAccountType type) {
        return withAccountType(new SpendingPlanRulesFragment(), type);
    }

    /** The allowable expenses screen for the account type. */
    public static Fragment allowableExpensesArgs(SpendingAccountType type) {
        return withAccountType(new SpendingAccountAllowableExpensesFragment(), type);
    }

    private static Fragment withAccountType(Fragment fragment, SpendingAccountType type) {
        Bundle arguments = new Bundle();
        // Both factories use this key, so any reader must use the same string.
        arguments.putSerializable("SPENDING_ACCOUNT_TYPE", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static boolean hasKey(String key, Bundle bundle) {
        // Gives false for a null bundle instead of throwing, so a result of getArguments() can be
        // passed straight in.
        return bundle != null && bundle.containsKey(key);
    }

    /**
     * An amount such as "$1,250.00" as a number; 0 when it is blank or no number.
     */
    public static float toFloat(String amount) {
        try {
            // Any RuntimeException, such as NumberFormatException for text that is not a number,
            // returns 0, so a bad amount and a zero amount look alike. Example: "12.50" gives
            // 12.5f and "abc" gives 0.
            return Float.parseFloat(StringUtils.stripCurrencySymbols(amount).trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Throws with no message; otherwise it returns the same value, so it can wrap an
            // expression inline.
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
