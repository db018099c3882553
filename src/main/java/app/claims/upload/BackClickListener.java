/*
 * Click listener that hands a tap to the host activity's back handling, as if the system back
 * button had been pressed.
 */
package app.claims.upload;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final DocumentUploadSuccessFragment fragment;

    public BackClickListener(DocumentUploadSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
