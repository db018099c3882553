/*
 * Focus listener that calls setUploadButtonStatus on DocumentUploadFragment on every focus gain or
 * loss; the view and focus state are not used.
 */
package app.claims.upload;

import android.view.View;

public final class UploadStatusFocusListener implements View.OnFocusChangeListener {
    public final DocumentUploadFragment fragment;

    public UploadStatusFocusListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.setUploadButtonStatus();
    }
}
