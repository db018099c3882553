package app.content;

import android.content.Intent;
import android.net.Uri;

import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

/**
 * Run with the current activity: opens the content at target (a Uri) in an app that shows payload's
 * MIME type, with read access granted to that app.
 */
public final class ContentClickListener implements ValueCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContentClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run(Object obj) {
        BaseActivity activity = (BaseActivity) obj;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType((Uri) target, (String) payload);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
