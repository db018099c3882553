/*
 * Holds a single mutable static int, MARKER, and nothing else.
 */
package buildinfo;

/**
 * Class whose presence at run time is checked by name.
 */
public final class BuildConstants {
    public static int MARKER;
}
