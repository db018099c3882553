/*
 * Collects receipt uploads for modifying an existing claim, then hands them to a submit listener.
 * onCreate reads these values from the arguments: the claim type, a comma-separated string of
 * claim ids, the selected individual, the statement number and the adjustment reason. onCreateView
 * builds the screen and an upload section that uses this fragment as its DocumentUploadInterface
 * callback. setUploadedReceipts stores the list that the section reports, and
 * setUploadButtonStatus enables Continue only when that list is non-empty.
 * ModifyClaimSubmitListener reads the public fields directly, so they must be filled before
 * Continue is pressed.
 */
package app.claim.modify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.ModifyClaimHolder;
import app.databinding.DoubleButtonContentBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.UploadSectionDetail;

import java.util.ArrayList;
import java.util.List;

public class ModifyClaimFragment extends Fragment implements DocumentUploadInterface {

    public DoubleButtonLayout buttonLayout;

    public String claimType;

    public static final int DEFAULT_CODE = 0;

    public UploadSectionDetail uploadSection;

    public ArrayList<String> claimIds;

    public LookUp individual;

    public DoubleButtonContentBinding binding;

    public String statementNumber;

    public String adjustmentReason;

    /**
     * Starts empty rather than null, so setUploadButtonStatus keeps Continue disabled if it runs
     * before any upload.
     */
    public List<MobileFileObject> uploadedReceipts = new ArrayList<>();

    public ModifyClaimFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // uploadSection is assigned in onCreateView, so this forwarding relies on the view having
        // been created.
        uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            claimType = getArguments().getString(getString(R.string.selected_claim_type_title));
            // The ids arrive as one string, and splitting on commas turns "12,34" into "12" and
            // "34". Nothing is trimmed, so "12, 34" yields " 34".
            String statementIds = (String)getArguments().getSerializable(
                    getString(R.string.modify_claim_selected_claim_ids));
            ArrayList<String> claimIdList = new ArrayList<String>();
            // A missing id string leaves claimIds as an empty list, not null.
            if (statementIds != null) {
                String[] statementArray = statementIds.split(",");
                for (int i = 0; i < statementArray.length; i++) {
                    claimIdList.add(statementArray[i]);
                }
            }
            claimIds = claimIdList;

            individual = (LookUp)getArguments().getSerializable(
                    getString(R.string.modify_claim_selected_indv));

            ModifyClaimHolder claimHolder = ModifyClaimHolder.getInstance();
            // individual is dereferenced without a null check, here and again in onCreateView, so
            // the arguments must carry the selected individual.
            String indvName = individual.getLabel();
            claimHolder.trimBeforeDash(indvName);
            statementNumber = getArguments().getString(getString(R.string.modify_claim_statement_number));
            adjustmentReason = getArguments().getString(getString(R.string.modify_claim_adjustment_reason));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R
                .layout.fragment_modify_claim_upload, container, false);

        // The upload section is added inside the empty-state container of the inflated layout, not
        // as a separate screen.
        uploadSection = new UploadSectionDetail(getActivity(), container);

        binding.emptyState.container.addView(uploadSection);
        uploadSection.setDocumentUploadInterface(this);
        buttonLayout = binding.buttons;
        // A null claim type shows as an empty subtitle.
        String typeName = claimType != null ? claimType : "";
        binding.subtitle.setText(typeName);
        binding.content.titleText.setText(statementNumber);
        binding.content.titleText.setOnClickListener(new ResultStatementClickListener(this));
        binding.title.setText(ModifyClaimHolder.getInstance().trimBeforeDash(individual.getLabel()));
        buttonLayout.setLeftButtonText(R.string.cancel);
        buttonLayout.setRightButtonText(R.string.btn_continue);
        // Continue stays disabled until setUploadButtonStatus sees at least one receipt.
        buttonLayout.setRightButtonEnabled(false);
        buttonLayout.onRightButtonPressed(new ModifyClaimSubmitListener(this));
        buttonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 16));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 101 is handled here. Any other code shows the permission-required
        // dialog.
        if (requestCode == 101) {
            // With two results, camera and write-storage must both be granted, in that order, to
            // open the picker. Any other pair shows the dialog.
            if (permissions.length > 0 && grantResults.length > 1) {
                if (permissions[0].equals(Manifest.permission.CAMERA)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    uploadSection.preparePresentPickerDocument(getActivity());
                } else {
                    uploadSection.showPermissionRequiredDialog();
                }
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    permissions.length > 0 && grantResults.length > 0 &&
                    permissions[0].equals(Manifest.permission.CAMERA)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                // On Android 13 and above, one granted camera result is enough to open the picker.
                // Other single-result outcomes fall through with no action.
                uploadSection.preparePresentPickerDocument(getActivity());
            }
        } else {
            uploadSection.showPermissionRequiredDialog();
        }
    }
    @Override
    public void requestUploadPermissions(String[] mPermissionsRequired, int mRequestCode) {
        // Routes the upload section's permission requests through the fragment, so the results
        // arrive in onRequestPermissionsResult above.
        requestPermissions(mPermissionsRequired, mRequestCode);
    }

    @Override
    public void setUploadButtonStatus() {
        if (!uploadedReceipts.isEmpty()) {
            buttonLayout.setRightButtonEnabled(true);
        } else {
            buttonLayout.setRightButtonEnabled(false);
        }
    }

    @Override
    public void setUploadedReceipts(List<MobileFileObject> uploadedReceipts) {
        // Stores the reference itself, so the submit listener later reads the same list the upload
        // section passed.
        this.uploadedReceipts = uploadedReceipts;
    }

}
