/*
 * Before the content reaches ViewCommitReceiver.performCommit, it is wrapped as
 * InputContentInfoCompat on API 25 and above, or sent as null otherwise.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Passes committed content to a {@link ViewCommitReceiver} and lets the wrapped
 * {@link InputConnection} handle it when the receiver returns {@code false}.
 */
public final class CommitContentConnection extends InputConnectionWrapper {

    /**
     * Always a ViewCommitReceiver, because the constructor accepts only that type, which keeps the
     * cast in commitContent valid.
     */
    public final CommitContentListener callback;

    public CommitContentConnection(InputConnection target, ViewCommitReceiver callback) {
        // false marks the wrapped target as fixed for the life of this wrapper.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        final InputContentInfoCompat inputContentInfoCompat;
        // InputContentInfo exists from API 25 (N_MR1). Below that, or with no content, the
        // receiver is given null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(
                    new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        }
        if (((ViewCommitReceiver) callback).performCommit(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        // Reached only when the receiver returns false. The wrapped connection then gets the
        // original, unwrapped arguments.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
