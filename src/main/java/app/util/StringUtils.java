package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashSet;
import java.util.Locale;

/**
 * Miscellaneous string utilities
 *
 */
public final class StringUtils {
    public static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00",
            DecimalFormatSymbols.getInstance(Locale.US));

    @SuppressLint({"DefaultLocale"})
    public static String formatDollarAmount(double d) {
        return String.format("$%.2f", new Object[]{Double.valueOf(d)});
    }

    public static String toTitleCase(String str) {
        int length = str.length();
        if (length != 0) {
            int firstCodePoint = str.codePointAt(0);
            int[] codePoints = new int[length];
            codePoints[0] = Character.toTitleCase(firstCodePoint);
            int offset = Character.charCount(firstCodePoint);
            int count = 1;
            while (offset < length) {
                int lowerCase = Character.toLowerCase(str.codePointAt(offset));
                codePoints[count] = lowerCase;
                offset += Character.charCount(lowerCase);
                count++;
            }
            str = new String(codePoints, 0, count);
        }
        return str;
    }

    public static String formatCurrency(double d) {
        return getStringById(R.string.dollar_prefix_template, moneyFormat.format(d));
    }

    public static String firstNonNull(String... strings) {
        for (String str : strings) {
            if (str != null) {
                return str;
            }
        }
        return null;
    }

    public static String getGlobalErrorText(ABCError error) {
        String globalErrorMessage = error.getGlobalFieldMessage().getGlobalErrorMessage();
        return globalErrorMessage.isEmpty() ? "" : globalErrorMessage;
    }

    public static String getErrorTitle(ABCError error) {
        String title = error.getTitle();
        return isBlank(title) ? "ERROR" : title;
    }

    public static String getStringByName(String str, Object... args) {
        Context app = MemberServicesApp.instance;
        return getStringById(app.getResources().getIdentifier(str, "string", app.getPackageName()), args);
    }

    public static String getStringById(int i, Object... args) {
        return MemberServicesApp.instance.getString(i, args);
    }

    public static boolean hasValue(String str) {
        return isNotBlank(str) && !str.equalsIgnoreCase("null");
    }

    public static boolean isNullOrBlank(CharSequence charSequence) {
        return charSequence == null || isBlank(charSequence.toString());
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String maskAccountNumber(String str) {
        if (isBlank(str)) {
            str = "";
        }
        if (str.length() <= 4) {
            return str;
        }
        int length = str.length() - 4;
        return new StringBuilder(str).replace(0, length, new String(new char[length]).replace("\u0000", "*")).toString();
    }

    public static boolean hasText(Editable editable) {
        return !isNullOrBlank(editable);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isNullString(String str) {
        return str == null || str.equalsIgnoreCase("null");
    }


    public static String stripCurrencySymbols(String str) {
        return str.replaceAll("\\$", "").replace(",", "");
    }

    /** The amount as a number, ignoring "$" and ","; 0 when it is not one. */
    public static double toSafeDouble(String str) {
        try {
            return Double.parseDouble(stripCurrencySymbols(str));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isWithinRange(int low, int high, String str) {
        if (isBlank(str) || low <= 0 || high <= 0) {
            return false;
        }
        if (low > high) {
            int swap = high;
            high = low;
            low = swap;
        }
        try {
            int lowDigits = (int) (Math.log10(low) + 1.0d);
            int highDigits = (int) (Math.log10(high) + 1.0d);
            int length = str.length();
            if (length >= lowDigits && length >= highDigits) {
                int intValue = Integer.valueOf(str.substring(0, lowDigits)).intValue();
                return intValue <= high && intValue >= low;
            }
            // compare the partial input against the bounds cut to the same number of digits
            int shift = length - 1;
            int pow = (int) Math.pow(10.0d, (int) (Math.log10(low) - shift));
            int pow2 = (int) Math.pow(10.0d, (int) (Math.log10(high) - shift));
            int partialValue = Integer.valueOf(str).intValue();
            return partialValue >= (low / pow) && partialValue <= (high / pow2);
        } catch (Exception unused) {
            return false;
        }
    }

    public static String formatCurrencyString(String str) {
        if (isBlank(str)) {
            str = "0.0";
        }
        return formatCurrency(Double.valueOf(stripCurrencySymbols(str)).doubleValue());
    }

    /** The text with the keyword removed from its end, e.g. the placeholder after a title. */
    public static String getStringWithoutKeyword(CharSequence text, String keyword) {
        String str = String.valueOf(text);
        return str.endsWith(keyword) ? str.substring(0, str.length() - keyword.length()) : str;
    }

    public static Spanned fromHtmlCompat(String str) {
        if (str != null) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(str);
        }
        return new SpannableString("");
    }

    public static String toTitleCaseWords(String str, char... separators) {
        if (!isBlank(str)) {
            str = str.toLowerCase();
            int length = str.length();
            int[] codePoints = new int[length];
            HashSet<Integer> hashSet = new HashSet<>();
            hashSet.add(Character.codePointAt(new char[]{' '}, 0));
            if (separators.length != 0) {
                for (int i = 0; i < separators.length; i++) {
                    hashSet.add(Character.codePointAt(separators, i));
                }
            }
            int index = 0;
            int count = 0;
            boolean capitalizeNext = true;
            while (index < length) {
                int codePointAt = str.codePointAt(index);
                if (hashSet.contains(codePointAt)) {
                    // a separator at the very start does not trigger capitalisation
                    capitalizeNext = count != 0;
                    codePoints[count] = codePointAt;
                    count++;
                    index += Character.charCount(codePointAt);
                } else if (capitalizeNext || count == 0) {
                    int titleCase = Character.toTitleCase(codePointAt);
                    codePoints[count] = titleCase;
                    index += Character.charCount(titleCase);
                    count++;
                    capitalizeNext = false;
                } else {
                    codePoints[count] = codePointAt;
                    count++;
                    index += Character.charCount(codePointAt);
                }
            }
            if (count != 0) {
                str = new String(codePoints, 0, count);
            }
        }
        return str;
    }
}
