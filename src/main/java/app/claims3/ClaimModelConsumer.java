/*
 * Saves claim-related results delivered through ValueCallback into ClaimManager fields, one field
 * per variant from 0 to 5. For any other variant it opens a PDF preview of the manager's dental
 * claim PDF on the delivered activity. providerClassList is also written by ClaimsStateConsumer
 * variant 0, so whichever callback runs last decides its value.
 */
package app.claims3;

import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.ReviewClaimDetailsModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

import app.formdata.SubmitClaimForm;

import callbacks.ValueCallback;

public final class ClaimModelConsumer implements ValueCallback {
    /**
     * Values 0 to 5 pick the field to store; any other value shows the PDF preview.
     */
    public final int variant;
    public final ClaimManager manager;

    public ClaimModelConsumer(ClaimManager claimManager, int i) {
        this.variant = i;
        this.manager = claimManager;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        ClaimManager thisUnlocked = this.manager;
        switch (i) {
            case 0:
                thisUnlocked.providerClassList = (ProviderClassListModel) value;
                return;
            case 1:
                thisUnlocked.claimTypesState = (SubmitClaimForm) value;
                return;
            case 2:
                thisUnlocked.productProviderLookup = (ProductProviderLookupModel) value;
                return;
            case 3:
                thisUnlocked.inProcessClaims = (InProcessClaimsModel) value;
                return;
            case 4:
                thisUnlocked.reviewClaimDetails = (ReviewClaimDetailsModel) value;
                return;
            case 5:
                thisUnlocked.providerSearchResult = (ProviderSearchResultModel) value;
                return;
            default:
                FragmentActivity hostActivity = (BaseActivity) value;
                // The preview's model is a ClaimDocumentConsumer whose Supplier side returns this
                // manager's dentalClaimPdf; its variant 4 does not affect that. The dialog is
                // shown under a fixed tag on the activity's support fragment manager.
                PdfPreviewBottomSheetDialog newInstance = new PdfPreviewBottomSheetDialog();
                ClaimDocumentConsumer pdfModel = new ClaimDocumentConsumer(thisUnlocked, 4);
                newInstance.setPdfModel(pdfModel)
                        .show(hostActivity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
        }
    }
}
