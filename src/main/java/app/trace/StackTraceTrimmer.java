/*
 * Implementations get the full array and may return that same instance, so callers must not count
 * on a copy.
 */
package app.trace;

/**
 * Shortens a stack trace; returns the stack itself when nothing needs cutting.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stack);
}
