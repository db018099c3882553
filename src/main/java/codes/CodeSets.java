/*
 * Converts 1-based int codes to 0-based ordinals and compares codes by plain int equality.
 */
package codes;

/**
 * Status and type codes held as ints: a code is its constant's ordinal plus one (0 is none).
 */
public final class CodeSets {

    /**
     * Code 3 gives ordinal 2, and code 0 gives -1.
     */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static boolean matches(int code, int other) {
        return code == other;
    }
}
