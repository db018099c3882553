/*
 * A type with no state, plus one shared EMPTY instance for callers that have no extras to pass.
 */
package app.extras;

/**
 * Extra values carried by a job; EMPTY stands for a job without extras.
 */
public final class ExtrasMap {
    public static final ExtrasMap EMPTY = new ExtrasMap();
}
