/*
 * Shortens stack traces longer than 1024 frames by trying the configured trimmers in order,
 * stopping once the latest result has at most 1024 frames, and handing the result to a
 * FallbackTrimmer when it is still longer.
 */
package app.trace;

import stacktrace.FallbackTrimmer;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {
	public final FallbackTrimmer fallback = new FallbackTrimmer();
	public final StackTraceTrimmer[] trimmers;

	@Override
	public StackTraceElement[] trim(StackTraceElement[] stack) {
		// Stacks of up to 1024 frames are returned unchanged.
		if(stack.length <= 1024 ) {
			return stack;
		} else {
			StackTraceElement[] currStack = stack;
			StackTraceTrimmer[] trimmers = this.trimmers;
			int count = trimmers.length;

			for(int i = 0; i < count; ++i) {
				StackTraceTrimmer trimmer = trimmers[i];
				// For 2000 frames and a first trimmer returning 900, the loop stops before the
				// second trimmer and the 900 frames are returned.
				if(currStack.length <= 1024) {
					break;
				}
				StackTraceElement[] trim = trimmer.trim(stack);
				currStack = trim;
			}

			if(currStack.length <= 1024) {
				return currStack;
			} else {
				StackTraceElement[] filtered = this.fallback.trim(currStack);
				currStack = filtered;

				return currStack;
			}
		}
	}

	public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
		this.trimmers = trimmers;
	}

}
