/*
 * Switches the upload fragment from its choice cards to the receipt form when clicked. It shows
 * the statement number field, the upload header and text, and the bottom buttons, and it hides
 * both choice cards and the item list. Submit is left disabled.
 */
package app.claims.upload;

import android.view.View;

public final class ShowFormClickListener implements View.OnClickListener {
    public final DocumentUploadFragment fragment;

    public ShowFormClickListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.statementNumberLayout.setVisibility(View.VISIBLE);
        fragment.submitNewClaimCard.setVisibility(View.GONE);
        fragment.uploadReceiptCard.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        fragment.binding.itemList.setVisibility(View.GONE);
        fragment.uploadsHeader.setVisibility(View.VISIBLE);
        fragment.uploadPhotoSentence.setVisibility(View.VISIBLE);
        fragment.bottomButtons.setVisibility(View.VISIBLE);
        fragment.bottomButtons.setRightButtonEnabled(false);
    }
}
