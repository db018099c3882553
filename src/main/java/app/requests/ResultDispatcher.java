/*
 * Holds a variant number with an untyped target and value, and acts on them when run with the
 * activity. Only variant 6 does anything: it hands the value to an ErrorHandlingRunnable built for
 * the target's fragment.
 */
package app.requests;

import app.fragments.PostLoginCallback;

import ca.belletro.ab.common.view.ErrorHandlingRunnable;

import callbacks.ValueCallback;

/**
 * Runs on the activity once the progress is hidden; the variant picks the action and how target
 * and value are read.
 */
public final class ResultDispatcher implements ValueCallback {
    public final int variant;
    public final Object target;
    public final Object value;

    public ResultDispatcher(int variant, Object target, Object value) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    /**
     * The activity argument is not read. For variant 6 the target must be a PostLoginCallback, or
     * the cast throws ClassCastException.
     */
    @Override
    public final void run(Object activity) {
        switch (variant) {
            case 6:
                // The plan could not be loaded.
                new ErrorHandlingRunnable(1, ((PostLoginCallback) target).fragment, value).run();
                break;
        }
    }
}
