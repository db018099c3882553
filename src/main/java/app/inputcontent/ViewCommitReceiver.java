/*
 * Turns input-method content into a ContentInfoCompat and offers it to a view's receive-content
 * handling, returning whether the view used all of it. CommitContentConnection calls performCommit
 * and falls back to its wrapped connection on false.
 */
package app.inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewCommitReceiver implements CommitContentListener {
    public final View view;

    public ViewCommitReceiver(View view) {
        this.view = view;
    }

    public final boolean performCommit(InputContentInfoCompat inputContentInfoCompat,
                          int flags, Bundle opts) {
        // Read permission on the content URI is requested only when the input method set the grant
        // flag and the platform supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & 0x01 /* InputConnection#INPUT_CONTENT_GRANT_READ_URI_PERMISSION */) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                // A failed permission request declines the content, so the caller hands it to the
                // wrapped connection instead.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.unwrap();
            // The caller's bundle is copied, not changed, before the content info is added.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo);
        }
        // The clip holds one item, the content URI, under the info's description. The link URI and
        // extras are set on the builder.
        ClipData clip = new ClipData(inputContentInfoCompat.impl.description(),
                new ClipData.Item(inputContentInfoCompat.impl.contentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2 /* android.view.ContentInfo.SOURCE_INPUT_METHOD */);
        builder.setLinkUri(inputContentInfoCompat.impl.linkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns the part the view did not consume, so null means all of it
        // was taken and the commit counts as handled.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }
}
