/*
 * Converts a 1-based code to a 0-based ordinal; for example, code 1 gives 0 and code 4 gives 3.
 */
package enums;

/**
 * Ordinals of enums kept as 1-based int codes.
 */
public final class EnumOrdinals {

    /** Returns the 0-based ordinal of a 1-based code. */
    public static int ordinal(int code) {
        return code - 1;
    }
}
