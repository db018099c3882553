/*
 * Hides the given activity's progress bar, then passes that same activity to an optional follow-up
 * callback. Case 0 and default share one block, so every kind value takes this path.
 */
package app.util;

import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

public final class ChainedAction implements ValueCallback {
    public final int kind;
    public final ValueCallback next;

    public ChainedAction(ValueCallback next, int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void run(Object obj) {
        switch (kind) {
            case 0:
            default: {
                BaseActivity activity = (BaseActivity) obj;
                activity.hideProgressBar();
                if (next != null) {
                    next.run(activity);
                }
            }
        }
    }
}
