/*
 * Mutable holder for a horizontal and a vertical int, both starting at zero.
 */
package app.view.compat;

public final class IntPair {
    public int horizontal;
    public int vertical;
}
