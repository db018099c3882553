/*
 * Presents input-method content info through one interface on any API level. On API 25 and above
 * it wraps a platform InputContentInfo; below that it keeps the URIs and description in plain
 * fields. The implementation is chosen once at construction, and callers reach the data through
 * impl.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    /**
     * Fixed at construction, and every accessor call goes through it.
     */
    public final InputContentInfoImpl impl;


    public InputContentInfoCompat(Uri contentUri, ClipDescription description,
                                  Uri linkUri) {
        // Picks the platform-backed form only where InputContentInfo exists, from API 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing API 25 implementation, as CommitContentConnection does with the content it
     * receives.
     */
    public InputContentInfoCompat(InputContentInfoApi25 impl) {
        this.impl = impl;
    }

    public interface InputContentInfoImpl {
        Uri contentUri();

        void requestPermission();

        Uri linkUri();

        ClipDescription description();

        Object unwrap();
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo contentInfo;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            contentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Takes Object and casts it, so anything other than an InputContentInfo throws
         * ClassCastException here.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            contentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri contentUri() {
            return contentInfo.getContentUri();
        }

        @Override
        public void requestPermission() {
            // Delegates to the platform, which can throw. ViewCommitReceiver catches that and
            // declines the content.
            contentInfo.requestPermission();
        }

        @Override
        public Uri linkUri() {
            return contentInfo.getLinkUri();
        }

        @Override
        public ClipDescription description() {
            return contentInfo.getDescription();
        }

        @Override
        public Object unwrap() {
            return contentInfo;
        }
    }

    public static final class InputContentInfoBase implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri contentUri() {
            return contentUri;
        }

        /**
         * Below API 25 there is no permission to request, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Uri linkUri() {
            return linkUri;
        }

        @Override
        public ClipDescription description() {
            return description;
        }

        /**
         * No platform object exists below API 25, so unwrap gives null.
         */
        @Override
        public Object unwrap() {
            return null;
        }
    }
}
