/*
 * Caps a stack trace at 1024 frames.
 */
package stacktrace;

import app.trace.StackTraceTrimmer;

/**
 * Cuts the middle out of a stack longer than 1024 frames, keeping its first and last 512.
 */
public final class FallbackTrimmer implements StackTraceTrimmer {
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stack) {
        // A stack of 1024 frames or fewer is returned as the same array, unchanged.
        if (stack.length <= 1024) {
            return stack;
        }
        // For a 3000-frame stack, frames 0 to 511 and 2488 to 2999 are kept, in their original
        // order.
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stack, 0, trimmed, 0, 512);
        System.arraycopy(stack, stack.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
