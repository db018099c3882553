/*
 * Focus listener that rechecks the upload button's status on DocumentUploadFragment whenever a
 * field gains or loses focus, ignoring which view changed.
 */
package app.claims.upload;

import android.view.View;

public final class UploadFieldFocusListener implements View.OnFocusChangeListener {
    public final DocumentUploadFragment fragment;

    public UploadFieldFocusListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.setUploadButtonStatus();
    }
}
