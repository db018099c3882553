/*
 * Immutable holder for two boolean values fixed at construction.
 */
package app.util;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
