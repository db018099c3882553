/*
 * Fills and wires the document type dropdown of DocumentUploadFragment once document types are
 * saved, and reacts when a type is picked. run is the saved-data callback. It copies
 * ProfileDataManager's documentType into the fragment, hides the form and loads the types into the
 * fragment's pendingFiles list. It then installs the adapter and a DocumentTypeSelectionListener
 * and sets the header and warning HTML. onItemSelected stores the choice as the fragment's
 * selectedPrescriber and rechecks the upload button.
 */
package app.claims.upload;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;
import ca.belletro.ab.profile.models.DocumentTypeModel;

import app.util.AppConstants;
import app.util.ViewBindings;
import callbacks.ValueCallback;
import profile.state.ProfileDataManager;

import java.util.ArrayList;

public final class DocumentTypeSelectionCallback implements DropDown.OnSelected, ValueCallback {
    public final DocumentUploadFragment fragment;

    public DocumentTypeSelectionCallback(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem selectedItem, int position) {
        DocumentUploadFragment dFragment = fragment;
        DocumentTypeSelectionCallback.onDocumentTypeSelected(dFragment, selectedItem, position);
    }

    @Override
    public void run(Object arg) {
        BaseActivity activity = (BaseActivity) arg;
        DocumentUploadFragment dFragment = fragment;
        DocumentTypeSelectionCallback.onDocTypeSaved(dFragment);
    }

    private static void onDocTypeSaved(DocumentUploadFragment fragment) {
        // The model is stored on the fragment so that later handlers, such as the receipt survey
        // listeners, can read its question and receipt texts.
        DocumentTypeModel model = fragment.documentTypeModel = ProfileDataManager.getInstance().documentType;
        // Every field is hidden and submit is disabled until a document type is
        // chosen.
        fragment.pwoInfoCard.setVisibility(View.GONE);
        fragment.patientDropDown.setVisibility(View.GONE);
        fragment.productServiceDropDown.setVisibility(View.GONE);
        fragment.prescriberDropDown.setVisibility(View.GONE);
        fragment.statementNumberLayout.setVisibility(View.GONE);
        fragment.descriptionLayout.setVisibility(View.GONE);
        fragment.serviceDateLayout.setVisibility(View.GONE);
        fragment.whatToDoHeader.setVisibility(View.GONE);
        fragment.submitNewClaimCard.setVisibility(View.GONE);
        fragment.uploadReceiptCard.setVisibility(View.GONE);
        fragment.uploadsHeader.setVisibility(View.GONE);
        fragment.uploadPhotoSentence.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.GONE);
        fragment.binding.itemList.setVisibility(View.GONE);
        fragment.bottomButtons.setVisibility(View.GONE);
        fragment.bottomButtons.setRightButtonEnabled(false);

        // pendingFiles is the dropdown's backing list. It is cleared and refilled rather than
        // replaced, so the adapter built next holds exactly the current types.
        ArrayList pendingFiles = fragment.pendingFiles;
        pendingFiles.clear();
        pendingFiles.addAll(model.getDocTypes());

        DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(fragment.getActivity(), pendingFiles, (fragment.getString(R.string.hint_type_of_document)));
        fragment.documentTypeDropDown.setDropDownAdapter(adapter);

        // The required-field note is hidden only for the claim type named by
        // NO_REQUIRED_FIELDS_CLAIM_TYPE, compared without case.
        if ((AppConstants.NO_REQUIRED_FIELDS_CLAIM_TYPE).equalsIgnoreCase(fragment.claimType)) {
            fragment.rootView.findViewById(R.id.tvRequiredFieldDesc).setVisibility(View.GONE);
        } else {
            fragment.rootView.findViewById(R.id.tvRequiredFieldDesc).setVisibility(View.VISIBLE);
        }

        fragment.documentTypeDropDown.setOnSelected(new DocumentTypeSelectionListener(fragment));
        Boolean bool = fragment.comeFromSubmitClaim;
        // A null flag counts as false. Only a screen reached from submitting or modifying a claim
        // goes on to preselect; otherwise the texts are set and the method returns.
        if (bool == null || !bool) {
            bool = fragment.comeFromModifyClaims;
            if (bool == null || !bool) {
                ViewBindings.setHtmlText(fragment.headerText, ProfileDataManager.getInstance().documentType.getPageTitle());
                ViewBindings.setHtmlText(fragment.documentUploadDesc, ProfileDataManager.getInstance().documentType.getDocTypeWarningText());
                return;
            }
        }
        // preselect the written order document type (position 0 is the hint)
        int idx = 1;
        // Example: if WRITTEN-ORDER is the third type in pendingFiles, idx is 3 when it matches.
        // With no match nothing is selected and the hint stays.
        for (DocumentTypeDropDownItemModel docType : (ArrayList<DocumentTypeDropDownItemModel>) pendingFiles) {
            if (docType.getCode().equals("WRITTEN-ORDER")) {
                fragment.documentTypeDropDown.setSelection(idx);
                break;
            }
            idx++;
        }

        // Both paths end by setting the same page title and warning text from the stored model.
        ViewBindings.setHtmlText(fragment.headerText, ProfileDataManager.getInstance().documentType.getPageTitle());
        ViewBindings.setHtmlText(fragment.documentUploadDesc, ProfileDataManager.getInstance().documentType.getDocTypeWarningText());
    }

    private static void onDocumentTypeSelected(DocumentUploadFragment fragment, DropDown.DropDownItem selectedItem, int position) {
        // The selected item is cast to LookUp, so a dropdown item of any other type throws
        // ClassCastException here.
        fragment.selectedPrescriber = (LookUp) selectedItem;
        fragment.setUploadButtonStatus();
    }
}
