/*
 * Hides a BaseActivity's progress bar and shows a title and message dialog unless the message is
 * empty. kind is stored, but case 0 and default share one block, so every value behaves the same.
 * The message must be non-null, since isEmpty is called on it.
 */
package app.util;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.ValueCallback;

public final class MessageDialogAction implements ValueCallback {
    public final int kind;
    public final String message;
    public final String title;

    public MessageDialogAction(String message, int kind, String title) {
        this.kind = kind;
        this.message = message;
        this.title = title;
    }

    @Override
    public void run(Object obj) {
        switch (kind) {
            case 0:
            default: {
                BaseActivity activity = (BaseActivity) obj;
                activity.hideProgressBar();
                if (!message.isEmpty()) {
                    CommonUtils.showSimpleDialog(activity, title, message);
                }
            }
        }
    }
}
