/*
 * Hides a BaseActivity's progress bar, then shows a title and message dialog only when the message
 * is non-empty. Case 0 and default have identical bodies, so kind never changes the behaviour,
 * which is the same as MessageDialogAction. A null message would throw when isEmpty is called.
 */
package app.util;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.ValueCallback;

public final class SimpleDialogAction implements ValueCallback {
    public final int kind;
    public final String message;
    public final String title;

    public SimpleDialogAction(String message, int kind, String title) {
        this.kind = kind;
        this.message = message;
        this.title = title;
    }

    @Override
    public void run(Object obj) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) obj;
                activity.hideProgressBar();
                if (!message.isEmpty()) {
                    CommonUtils.showSimpleDialog(activity, title, message);
                }
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) obj;
                activity.hideProgressBar();
                if (!message.isEmpty()) {
                    CommonUtils.showSimpleDialog(activity, title, message);
                }
                return;
            }
        }
    }
}
