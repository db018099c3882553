package app.claims.ui;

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
import ca.belletro.ab.claims.api.recentclaims.GetStatementDetailsRequest;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailItem;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.textfield.TextInputLayout;

import app.actions.MultiActionCallback;
import app.claims.ClaimActionHandler;
import app.claims.drugexpense.CallbackDispatcher;
import app.claims3.ClaimManager;
import app.claims3.StatementDetailConsumer;
import app.databinding.DetailListBinding;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.TextChangeWatcher;

import java.util.ArrayList;
import java.util.List;

public class ReviewClaimFragment extends Fragment implements DocumentUploadInterface, FieldErrorListener {
    /**
     * Upper bound shown next to the remaining count in the character counter text.
     */
    public final int maxCharacters = 1000;
    public List<StatementDetailItem> statementDetailItems = new ArrayList<>();
    public List<MobileFileObject> uploadedFiles = new ArrayList<>();
    public DetailListBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public ClaimManager claimState;
    public UploadSectionDetail uploadSection;
    public StatementDetailModel statementDetailModel;
    public FormValidator formValidator;

    /**
     * Shows the counter as "remaining of maxCharacters" through the string template.
     */
    public void updateCharacterCount(int remaining) {
        int count = remaining;
        this.binding.emptyText.setText(this.getString(R.string.characters_remaining_template, count, this.maxCharacters));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

    /**
     * Inflates the layout, sets up the upload section and the comment field, and requests the
     * statement details for the current audit claim.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared ClaimManager; auditClaimId must already be set by the caller, since the statement
        // request below reads it.
        claimState = ClaimManager.getInstance();
        this.binding = (DetailListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_review_claim_requiring_documentation,
                container, false);

        uploadSection = new UploadSectionDetail(this.getActivity(), container);
        binding.validator.containerLayout.addView(uploadSection);
        uploadSection.setDocumentUploadInterface(this);

        binding.validator.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllowedUploadedFileTypesFragment fragment = new AllowedUploadedFileTypesFragment();
                DialogUtils.showDialog((BaseActivity) getActivity(), new ClaimActionHandler(fragment, 9));
            }
        });

        // The validator is attached to the activity content view, so getActivity() must be
        // non-null here.
        formValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        // Starts the counter at 0 before any text is typed; later updates come through the text
        // watcher.
        updateCharacterCount(0);
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.inputField.addTextChangedListener(new TextChangeWatcher(new MultiActionCallback(this, 5)));

        ClaimManager manager = claimState;
        String auditClaimId = manager.auditClaimId;
        ActivityOutcomeHandler handler = DialogUtils.createResponseHandler(getActivity(), new CallbackDispatcher(this, 10));
        // Clears the old statement details so the screen does not show them while the new request
        // is pending.
        manager.statementDetail = null;
        new GetStatementDetailsRequest(BaseManager.createManagerCallback(handler,
                new StatementDetailConsumer(manager, 0)), auditClaimId);
        return binding.getRoot();
    }

    /**
     * Opens the document picker when the requested permissions were granted, otherwise asks the
     * user to grant them.
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                            String[] permissions, int[] grantResults) {
        // Only request code 101 is handled; any other code falls through to the
        // permission-required dialog.
        if(requestCode == 101)  {
            // Both camera and storage results are needed, so this branch requires at least two
            // grant results.
            if(permissions.length>0&&grantResults.length>1)
            {
                if(permissions[0].equals(Manifest.permission.CAMERA)
                        &&grantResults[0]==PackageManager.PERMISSION_GRANTED&&permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        &&grantResults[1]==PackageManager.PERMISSION_GRANTED)
                    uploadSection.preparePresentPickerDocument(getActivity());
                else
                    uploadSection.showPermissionRequiredDialog();
            }
            // On API 33 and above only the camera result may be returned
            else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU&&permissions.length>0&&grantResults.length>0
                    &&permissions[0].equals(Manifest.permission.CAMERA)&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
                uploadSection.preparePresentPickerDocument(getActivity());
        }
        else
            uploadSection.showPermissionRequiredDialog();
    }

    /**
     * Callback function used to request permissions from the fragment.
     *
     * @param permissions the permissions requested
     * @param REQUEST_PERMISSION request code to identify
     */
    @Override
    public void requestUploadPermissions(String[] permissions, int REQUEST_PERMISSION) {
        this.requestPermissions(permissions, REQUEST_PERMISSION);
    }

    /**
     * Enables the upload button when there are no invalid fields and at least one file.
     */
    @Override
    public void setUploadButtonStatus() {
        // Needs both a valid form and at least one file; an empty file list keeps the button
        // disabled.
        binding.bottomButtons.setRightButtonEnabled(!formValidator.hasInvalidFields() && !uploadedFiles.isEmpty());
    }

    /**
     * Callback function that modifies the uploaded documents list in order to reflect changes.
     *
     * @param mobileFileObjectList the list of files that are to be set
     */
    @Override
    public void setUploadedReceipts(List<MobileFileObject> mobileFileObjectList) {
        // Keeps the list reference that was passed in, so later changes to that list show up here.
        this.uploadedFiles = mobileFileObjectList;
    }

    @Override
    public void onErrorChanged(TextInputLayout textInputLayout) {
        // This path checks both that files exist and the validator's invalid-field state.
        setUploadButtonStatus();
    }
}
