/*
 * Completion callback that shows items on a BaseActivity. On success it wraps the ValueCallback in
 * a MultiCallback. On failure it builds an EventCursorMapper from the error's message and title
 * plus the onDone runnable.
 */
package app.util;

import app.callback.CompletionCallback;

import callbacks.ValueCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

public final class ActivityResultHandler implements CompletionCallback {

    private final BaseActivity activity;
    private final ValueCallback callback;
    private final Runnable onDone;

    public ActivityResultHandler(BaseActivity activity, ValueCallback callback, Runnable listener) {
        this.activity = activity;
        this.callback = callback;
        this.onDone = listener;
    }

    @Override
    public void onSuccess() {
        ValueCallback listener = callback;
        MultiCallback multiCallback = new MultiCallback(listener);
        DialogUtils.show(activity, multiCallback, true);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        Runnable doneListener = onDone;
        // EventCursorMapper's run(Object) reads these as message, title and follow-up runnable: it
        // hides the progress bar and, for a nonempty message, shows an acknowledge dialog that
        // receives the runnable.
        EventCursorMapper mapper = new EventCursorMapper(message, title, doneListener);
        DialogUtils.show(activity, mapper, true);
    }
}
