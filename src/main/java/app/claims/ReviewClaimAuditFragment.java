/*
 * Screen for reviewing a claim under audit, where the user uploads receipts through an embedded
 * UploadSectionDetail. onCreateView inflates the layout, adds the upload section to its footer,
 * registers this fragment as its DocumentUploadInterface and starts loading audit claims with an
 * AuditClaimDetailsConsumer. The upload section calls back into this fragment to request
 * permissions, hand over uploaded files and refresh the action button, while activity and
 * permission results are passed on to it. The action button is enabled when every audit item is
 * removed or at least one file has been uploaded.
 */
package app.claims;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.UploadSectionDetail;

import app.databinding.ButtonPanelBinding;
import app.util.DialogUtils;
import app.claims3.AuditClaimDetailsConsumer;
import app.claims3.ClaimManager;

import java.util.ArrayList;
import java.util.List;

public class ReviewClaimAuditFragment extends Fragment implements DocumentUploadInterface {
    /**
     * Row index that PendingAuditItemsAdapter shows expanded.
     */
    public static final int INITIAL_INDEX = 0;

    public UploadSectionDetail uploadSection;
    public ClaimDetailsAudit claimDetails;
    public ButtonPanelBinding binding;
    /**
     * Starts empty; with no items and no files, the button check counts zero removed of zero items
     * and enables the button.
     */
    public List<ClaimAuditItems> auditItems = new ArrayList<>();
    /**
     * Replaced as a whole by setUploadedReceipts, never appended to here.
     */
    public List<MobileFileObject> uploadedFiles = new ArrayList<>();
    public ClaimManager claimsManager;

    /**
     * Returns a new list of the removed items in input order; an empty input gives an empty list.
     */
    public static ArrayList<ClaimAuditItems> filterRemovedItems(List<ClaimAuditItems> auditList) {
        ArrayList<ClaimAuditItems> removedItems = new ArrayList<>();
        for (ClaimAuditItems item : auditList)
            if (item.isRemoved()) removedItems.add(item);
        return removedItems;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, goes to the upload section.
        uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        claimsManager = ClaimManager.getInstance();
        // The upload section is created only after the binding exists, because it is added into
        // the binding's footer layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_claim_audit, container, false);
        uploadSection = new UploadSectionDetail(getActivity(), container);
        binding.uploadSection.footerLayout.addView(uploadSection);
        uploadSection.setDocumentUploadInterface(ReviewClaimAuditFragment.this);
        ClaimManager.getInstance().loadAuditClaims(DialogUtils.createCallback(getActivity(), new AuditClaimDetailsConsumer(this, 1)));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is acted on; any other code shows the permission-required dialog.
        if (requestCode == 101) {
            // With two or more results, camera and write-storage must both be granted, in that
            // order, to open the document picker; anything else shows the permission-required
            // dialog.
            if (permissions.length > 0 && grantResults.length > 1) {
                if (permissions[0].equals(android.Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    uploadSection.preparePresentPickerDocument(getActivity());
                } else {
                    uploadSection.showPermissionRequiredDialog();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above only the camera permission is checked
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(android.Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A camera denial in this branch shows no dialog, and below API 33 fewer than
                    // two results lead to no action at all.
                    uploadSection.preparePresentPickerDocument(getActivity());
                }
            }
        } else {
            uploadSection.showPermissionRequiredDialog();
        }
    }

    @Override
    public void requestUploadPermissions(String[] permissionList, int permissionRequestCode) {
        requestPermissions(permissionList, permissionRequestCode);
    }

    @Override
    public void setUploadButtonStatus() {
        // Example: with 3 items all removed, 3 == 3 enables the button without files; with 2 of 3
        // removed it needs at least one uploaded file.
        boolean enableUpload = (filterRemovedItems(auditItems).size() == auditItems.size()) || !uploadedFiles.isEmpty();
        binding.action_button.setEnabled(enableUpload);
    }

    @Override
    public void setUploadedReceipts(List<MobileFileObject> fileObjects) {
        // Stores the given list itself; setUploadButtonStatus reads it, so the button reflects new
        // files only after this runs.
        this.uploadedFiles = fileObjects;
    }
}
