/*
 * Builds the supporting-documents step from the claim session's step model and embeds an
 * UploadSectionDetail file picker. It keeps three parallel lists in step with the picker's
 * attachments. The picker calls back through DocumentUploadInterface to request permissions, to
 * set the button's enabled state and to hand over the full attachment list whenever it changes.
 * Permission and file-pick results arrive at this fragment and are forwarded to the picker.
 * Continue goes to a ClickDispatcher, and uploadComplete then moves the activity to the next step.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadDropdownModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDocAndFileObject;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.UploadSectionDetail;

import analytics.ClickDispatcher;
import app.claims.expense.ClickHandler;
import app.claims3.SalaryContinuanceManager;
import app.databinding.ButtonPanelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Salary continuance step: supporting documents. Each attached file goes with the document type
 * chosen for it; Continue uploads the files not uploaded yet and then moves to the next step.
 */
public class DocumentsFragment extends Fragment implements DocumentUploadInterface {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The shared salary continuance session, taken once when the fragment is created.
     */
    public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();
    public ButtonPanelBinding binding;
    public UploadSectionDetail fileAdapter;
    public Map<String, String> dataLabels;
    /**
     * The type in effect when a file is added; setUploadedReceipts copies it onto each new file.
     */
    public SCDocumentUploadDropdownModel selectedType;
    /** Parallel lists: the type, the file and the upload result of each attached document. */
    public final ArrayList<SCDocumentUploadDropdownModel> dropdownModels = new ArrayList<>();
    public final ArrayList<MobileFileObject> files = new ArrayList<>();
    public final ArrayList<SupportingDocAndFileObject> supportingDocs = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker started the chooser, so the result must be forwarded here for it to see the
        // chosen file.
        fileAdapter.onActivityResultAction(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_paper_step_6, container, false);
        // The upload step is at index 2 in the resume flow and index 5 in the full flow.
        SCClaimStepModel stepModel = claimSession.startClaimModel.getStepModels().get(claimSession.isResume ? 2 : 5);
        dataLabels = stepModel.getDataLabelDictionary();
        binding.header.setText(stepModel.getSectionTitle());
        CommonUtils.setTextAsHTML(binding.footer, stepModel.getSectionInstruction());
        // A new DownloadAcknowledgementClick is built with this fragment on each click.
        binding.card_title_value.setOnClickListener(v -> new DownloadAcknowledgementClick(this).onClick());

        fileAdapter = new UploadSectionDetail(getActivity(), container);
        // The picker is added to the footer and then told to report back to this fragment.
        binding.uploadSection.footerLayout.addView(fileAdapter);
        fileAdapter.setDocumentUploadInterface(this);
        binding.card_title_additional_label.setOnClickListener(new ClickHandler(this, 4));
        binding.action_button.setOnClickListener(new ClickDispatcher(this, 25));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and an empty array, as on an interrupted request,
        // counts as refused.
        if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            fileAdapter.preparePresentPickerDocument(getActivity());
        } else {
            fileAdapter.showPermissionRequiredDialog();
        }
    }

    @Override
    public void requestUploadPermissions(String[] permissions, int reqCode) {
        // Requested through the fragment so the answer returns to onRequestPermissionsResult here.
        requestPermissions(permissions, reqCode);
    }

    @Override
    public void setUploadButtonStatus() {
        // Example: one attached file enables Continue, whether uploaded or not, and removing it
        // disables Continue again.
        binding.action_button.setEnabled(!files.isEmpty());
    }

    /** Files new to the list take the document type chosen when they were added. */
    @Override
    public void setUploadedReceipts(List<MobileFileObject> attachments) {
        // Walks backwards so removing index i does not shift the indexes still to be checked.
        // contains compares with equals.
        for (int i = files.size() - 1; i >= 0; i--) {
            if (!attachments.contains(files.get(i))) {
                files.remove(i);
                // The same index is removed from all three lists to keep them aligned.
                dropdownModels.remove(i);
                supportingDocs.remove(i);
            }
        }
        // Example: files [A, B] and attachments [B, C] remove A and append C with selectedType,
        // giving [B, C]; B keeps the type it had.
        for (MobileFileObject file : attachments) {
            // Files already listed keep their type and entry, so a later type choice affects only
            // new files.
            if (!files.contains(file)) {
                files.add(file);
                dropdownModels.add(selectedType);
                // A new empty entry keeps supportingDocs the same length as files.
                supportingDocs.add(new SupportingDocAndFileObject());
            }
        }
    }

    /** All documents are uploaded: on to the next step. */
    public void uploadComplete() {
        ((SubmitClaimActivity) getActivity()).showNextStep();
    }
}
