/*
 * Hosts the document upload screen for one claim type, passed in through the fragment arguments.
 * onCreateView inflates the layout, caches its views in public fields and starts the document type
 * request, then hides every section except the type dropdown. Listener classes outside this class,
 * such as DocumentTypeSelectionListener, drive the form by changing those public fields directly.
 * setUploadButtonStatus decides whether the upload button is enabled from three inputs: the
 * current selections, the uploaded file list and the form validator. Picker permissions and
 * activity results are passed on to the embedded UploadSectionDetail. showNumberTooltip works with
 * onCreateView through the shouldInitViews flag.
 */
package app.claims.upload;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.MultiTypeCallback;
import app.bootstrap.NavigationAction;
import app.claims.drugexpense.CallbackDispatcher;
import app.claims.expense.ClickDispatcher;
import app.claims.expense.RadioSelectionListener;
import app.claims3.ClaimManager;
import app.databinding.ContentListBinding;
import app.databinding.RootLinearBinding;
import app.formdata.ClaimsData;
import app.util.ActivityCallHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.objects.ProductService;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.UploadSectionDetail;
import ca.belletro.ab.profile.api.DocumentTypeRetrievalRequest;
import ca.belletro.ab.profile.api.EmailInquiryTopicRequest;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;
import ca.belletro.ab.profile.models.DocumentTypeModel;
import ca.belletro.ab.profile.models.ScExistingClaimCheckModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.belletro.ab.common.BaseActivityRunnable;

import profile.state.ContactUsCallback;
import profile.state.DocumentTypeCallback;
import profile.state.ProfileDataManager;

import java.util.ArrayList;
import java.util.List;

public class DocumentUploadFragment extends Fragment
    implements DocumentUploadInterface, FieldErrorListener {
    public static final int defaultIndex = 0;
    public ContentListBinding binding;
    public LinearLayout sectionContainer;
    public UploadSectionDetail uploadSectionDetail;
    /**
     * Stays null until onCreate finds fragment arguments. It is then passed as-is to
     * DocumentTypeRetrievalRequest.
     */
    public String claimType = null;
    public final ArrayList pendingFiles = new ArrayList();
    public Boolean comeFromSubmitClaim;
    public Boolean comeFromModifyClaims;
    public List<LookUp> individualOptions = new ArrayList<>();
    public List<LookUp> prescriberOptions = new ArrayList<>();
    public List<ProductService> productServiceOptions = new ArrayList<>();
    public DocumentTypeDropDownItemModel selectedDocumentType;
    public LookUp selectedIndividual;
    public LookUp selectedPrescriber;
    public ProductService selectedProductService;
    public CardView pwoInfoCard;
    public CardView claimsAuditCard;
    public TextView claimsAuditText;
    public LinearLayout claimSummaryLayout;
    public View nursingYes, nursingNo;
    public RadioGroup nursingRadioGroup;
    public TextView nursingQuestion;
    /**
     * setUploadButtonStatus compares this label case-insensitively with the selected product or
     * service's label. A match makes a nursing yes/no answer required.
     */
    public String nursingServiceLabel = "";
    public TextView headerText;
    public TextView documentUploadDesc, noticeTitle;
    public TextView uploadsHeader, uploadPhotoSentence;
    public TextView whatToDoHeader;
    public CardView submitNewClaimCard, uploadReceiptCard;
    
    public View scStatusView;
    /**
     * Null until the document type request answers. showNumberTooltip and the audit branch of the
     * selection listener read it without checking.
     */
    public DocumentTypeModel documentTypeModel;
    public View rootView;
    public DropDown documentTypeDropDown, patientDropDown, prescriberDropDown, productServiceDropDown;
    public TextInputLayout descriptionLayout, statementNumberLayout, fileNumberLayout, referenceNumberLayout;
    public TextInputEditText descriptionEdit, statementNumberEdit, fileNumberEdit, referenceNumberEdit;
    public TextInputLayout serviceDateLayout;
    public TextInputEditText serviceDateEdit;
    public DoubleButtonLayout bottomButtons;
    public String searchText = "";
    public FormValidator validationHelper;
    /**
     * setUploadedReceipts replaces this list reference outright. In setUploadButtonStatus, an
     * empty list alone keeps the upload button disabled.
     */
    public List<MobileFileObject> uploadedReceipts = new ArrayList<>();
    public ClaimsData claimsData;
    /**
     * Stays null until an existing-claim check result is stored here.
     */
    public ScExistingClaimCheckModel scExistingClaim = null;

    // Cleared while the tooltip dialog is shown so the existing view is reused
    public boolean shouldInitViews = true;

    /**
     * Clickable text span that maps its own link text to one of several navigation requests. The
     * text is fixed when the span is built.
     */
    public final class LinkSpan extends ClickableSpan {
        public static final int linkIndex = 0;
        public final String linkText;

        public LinkSpan(String text) {
            linkText = text;
        }

        @Override
        public void onClick(@NonNull View textView) {
            // A null or empty link text does nothing.
            if (linkText != null && linkText != "") {
                int n;
                // A String switch matches exact, case-sensitive text. Any text not listed becomes
                // -1, which no case of the second switch handles, so the click does nothing.
                switch (linkText) {
                    case "contact us":
                        n = 1;
                        break;
                    case "Claim history":
                        n = 0;
                        break;
                    case "Claims requiring documentation":
                        n = 2;
                        break;
                    case "Recent claims":
                        n = 4;
                        break;
                    case "Submit a claim":
                        n = 3;
                        break;
                    default:
                        n = -1;
                }

                switch (n) {
                case 1:
                    ProfileDataManager dataManager = ProfileDataManager.getInstance();
                    ActivityCallHandler outcomeHandler = DialogUtils.createCallHandler((HomeActivity) DocumentUploadFragment.this.getActivity(), new MultiTypeCallback(10));
                    // The stored contact-us value is cleared before the new topic request starts.
                    dataManager.contactUs = null;
                    new EmailInquiryTopicRequest(new ContactUsCallback(dataManager, outcomeHandler));
                    return;
                // "Claim history" (0) and "Recent claims" (4) take the same path and load the same
                // discretionary claims.
                case 0:
                case 4:
                    ClaimManager.getInstance().loadDiscretionaryClaims(DialogUtils.createOutcomeHandler((BaseActivity) DocumentUploadFragment.this.getActivity(), new CallbackDispatcher(this, 25)));
                    return;
                case 2:
                    // "RequiredDoc" is passed with the completed-claims load, and the result is
                    // handed to a NavigationAction.
                    ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createCallHandler(DocumentUploadFragment.this.getActivity(), new NavigationAction(29)), "RequiredDoc");
                    return;
                case 3:
                    ClaimManager.getInstance().loadClaimTypesWithRejection((HomeActivity) DocumentUploadFragment.this.getActivity(), new BaseActivityRunnable(1, (HomeActivity) DocumentUploadFragment.this.getActivity()), false);
                    return;
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            // Replaces the default span styling: the link is drawn in the app's blue and
            // underlined.
            textPaint.setColor(getResources().getColor(R.color.abc_blue));
            textPaint.setUnderlineText(true);
        }
    }

    /**
     * Fills the shared tooltip dialog from documentTypeModel. It therefore needs the document type
     * response to have arrived, or the getter call throws.
     */
    public void showNumberTooltip(boolean isFileNumber) {
        DocumentUploadDinTooltipFragment dinTooltipFragment = new DocumentUploadDinTooltipFragment();
        if (isFileNumber) {
            String title = getString(R.string.file_number);
            String message = documentTypeModel.getFileNumToolTip();
            dinTooltipFragment.title = title;
            dinTooltipFragment.message = message;
        } else {
            String title = getString(R.string.reference_number);
            String message = documentTypeModel.getReferenceNumToolTip();
            dinTooltipFragment.title = title;
            dinTooltipFragment.message = message;
        }

        // Cleared before the dialog is shown, so that the next onCreateView call skips inflation.
        shouldInitViews = false;

        DialogUtils.showDialogFragment(dinTooltipFragment,
            (BaseActivity) getActivity(), true);
    }

    /**
     * Called when a validated field's error state changes. While any field is invalid the button
     * is forced off. Otherwise the full check runs, because a clean form alone does not enable
     * upload.
     */
    @Override
    public void onErrorChanged(TextInputLayout textInputLayout) {
        if (!validationHelper.hasInvalidFields()) {
            setUploadButtonStatus();
        } else {
            bottomButtons.setRightButtonEnabled(false);
        }
    }

    /**
     * Leaves only the document type dropdown visible. onCreateView calls it once the views are
     * cached, so the screen opens with just that dropdown until a type is picked.
     */
    public void hideClaimSections() {
        claimsAuditCard.setVisibility(View.GONE);
        pwoInfoCard.setVisibility(View.GONE);
        documentTypeDropDown.setVisibility(View.VISIBLE);
        patientDropDown.setVisibility(View.GONE);
        prescriberDropDown.setVisibility(View.GONE);
        productServiceDropDown.setVisibility(View.GONE);
        descriptionLayout.setVisibility(View.GONE);
        serviceDateLayout.setVisibility(View.GONE);
        whatToDoHeader.setVisibility(View.GONE);
        submitNewClaimCard.setVisibility(View.GONE);
        uploadReceiptCard.setVisibility(View.GONE);
        uploadsHeader.setVisibility(View.GONE);
        uploadPhotoSentence.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.GONE);
        bottomButtons.setVisibility(View.GONE);

        fileNumberLayout.setVisibility(View.GONE);
        referenceNumberLayout.setVisibility(View.GONE);
        
        nursingQuestion.setVisibility(View.GONE);
        nursingRadioGroup.setVisibility(View.GONE);
        nursingYes.setVisibility(View.GONE);
        nursingNo.setVisibility(View.GONE);
        claimSummaryLayout.setVisibility(View.GONE);
    }

    /**
     * Needs uploadSectionDetail, which only onCreateView creates. A result arriving before the
     * view was ever created would hit a null field.
     */
    @Override
    public void onActivityResult(
        int requestCode, int resultCode, @Nullable Intent data) {
        uploadSectionDetail.onActivityResultAction(
            requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, claimType stays null and both come-from flags stay null.
        if (getArguments() != null) {
            this.claimType = getArguments().getString(ProfileDataManager.selectedFormTypeKey);
            // Bundle.getBoolean returns false for a missing key, so once arguments exist both
            // flags are non-null after these reads.
            this.comeFromSubmitClaim = getArguments().getBoolean(ProfileDataManager.comeFromSubmitClaimConfirmationKey);
            this.comeFromModifyClaims = getArguments().getBoolean("COME_FROM_MODIFY_CLAIMS_CONFIRMATION");
            // claimsData is read only when the screen was opened from one of the two confirmation
            // flows; otherwise it stays null.
            if (this.comeFromSubmitClaim != null && this.comeFromSubmitClaim || comeFromModifyClaims != null && comeFromModifyClaims) {
                this.claimsData = (ClaimsData) getArguments().getSerializable(ProfileDataManager.selectedIndividualKey);
            }
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When false, the previous rootView and every cached field are reused, and no new document
        // type request is sent.
        if (shouldInitViews) {
            rootView = inflater.inflate(
                R.layout.fragment_document_upload_new, container, false);

            // The validator is attached to the activity's content view rather than this fragment's
            // root, and reports error changes back through onErrorChanged.
            validationHelper = new FormValidator(this, getActivity().findViewById(android.R.id.content));

            sectionContainer = (LinearLayout) rootView.findViewById(R.id.uploadSectionDetailContainer);

            // The upload section is built in code and added to the container. It gets this
            // fragment as its DocumentUploadInterface, and its binding supplies contentLayout and
            // itemList.
            uploadSectionDetail = new UploadSectionDetail(getContext(), container);
            sectionContainer.addView(uploadSectionDetail);
            uploadSectionDetail.setDocumentUploadInterface(this);
            binding = uploadSectionDetail.getBinding();

            RootLinearBinding receiptBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_questionnaire, container, false);

            headerText = rootView.findViewById(R.id.tvHeader);
            documentUploadDesc = rootView.findViewById(R.id.tvDocumentUploadDesc);
            pwoInfoCard = rootView.findViewById(R.id.PWOInfoCard);
            claimsAuditCard = rootView.findViewById(R.id.claimsAuditCardView);
            noticeTitle = rootView.findViewById(R.id.noticeTitle);
            documentTypeDropDown = rootView.findViewById(R.id.dropdownDocType);

            patientDropDown = rootView.findViewById(R.id.dropdownPatient);
            prescriberDropDown = rootView.findViewById(R.id.dropdownPrescriber);
            productServiceDropDown = rootView.findViewById(R.id.dropdownProductService);
            descriptionLayout = rootView.findViewById(R.id.description);
            statementNumberLayout = rootView.findViewById(R.id.statementNumber);
            statementNumberEdit = rootView.findViewById(R.id.statementNumber_edit_text);
            // Focus changes on the statement number and description fields are handled by
            // listeners that receive this fragment.
            statementNumberEdit.setOnFocusChangeListener(new UploadStatusFocusListener(this));
            serviceDateLayout = rootView.findViewById(R.id.serviceDate);
            descriptionEdit = rootView.findViewById(R.id.description_edit_text);
            descriptionEdit.setOnFocusChangeListener(new UploadFieldFocusListener(this));
            serviceDateEdit = rootView.findViewById(R.id.serviceDate_edit_text);
            serviceDateEdit.setOnClickListener(new ReceiptSurveyQ2ClickListener(this, 1));
            fileNumberLayout = rootView.findViewById(R.id.file_number);

            fileNumberLayout.setEndIconOnClickListener(new ReceiptSurveyQ2AnswerListener(this, 1));

            fileNumberEdit = rootView.findViewById(R.id.file_number_edit_text);
            referenceNumberLayout = rootView.findViewById(R.id.reference_number);
            referenceNumberLayout.setEndIconOnClickListener(new ReceiptSurveyQ3ClickListener(this, 1));

            referenceNumberEdit = rootView.findViewById(R.id.reference_number_edit_text);
            whatToDoHeader = rootView.findViewById(R.id.tvWhatToDoHeader);
            submitNewClaimCard = rootView.findViewById(R.id.submitNewClaim);
            uploadReceiptCard = rootView.findViewById(R.id.uploadReceiptCard);
            uploadsHeader = rootView.findViewById(R.id.tvUploadsHeader);
            uploadPhotoSentence = rootView.findViewById(R.id.tvUploadPhotoDocSentence3);
            // The file list sits inside the fragment's own scrolling layout, so its nested
            // scrolling is turned off.
            binding.itemList.setNestedScrollingEnabled(false);
            claimsAuditText = rootView.findViewById(R.id.claimsAuditText);
            bottomButtons = rootView.findViewById(R.id.bottom_buttons);
            bottomButtons.setLeftButtonText(R.string.cancel);
            bottomButtons.setRightButtonText(R.string.btn_upload);
            nursingQuestion = rootView.findViewById(R.id.nursing_question);
            nursingRadioGroup = rootView.findViewById(R.id.radio_group_nursing);
            nursingYes = rootView.findViewById(R.id.nursingYes);
            nursingNo = rootView.findViewById(R.id.nursingNo);
            scStatusView = rootView.findViewById(R.id.scStatusView);
            nursingRadioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 4));
            claimSummaryLayout = rootView.findViewById(R.id.claimSummaryLayout);

            // The right button submits documents and starts disabled through hideClaimSections and
            // setUploadButtonStatus. The left button is labelled Cancel.
            bottomButtons.onRightButtonPressed(new SubmitDocumentsClickListener(this));
            bottomButtons.onLeftButtonPressed(new ClickDispatcher(this, 12));

            submitNewClaimCard.setOnClickListener(new SubmitClaimClickListener(this));
            uploadReceiptCard.setOnClickListener(new ShowFormClickListener(this));

            ProfileDataManager dataManager = ProfileDataManager.getInstance();

            String type = this.claimType;
            // The outcome handler wraps DocumentTypeSelectionCallback. DocumentTypeCallback
            // receives both the data manager and this handler.
            ActivityOutcomeHandler activityHandler = DialogUtils.createOutcomeHandler(getActivity(), new DocumentTypeSelectionCallback(this));

            // The shared document type is cleared before the new request, so an earlier screen's
            // value is not left in place while this one loads.
            dataManager.documentType = null;

            new DocumentTypeRetrievalRequest(type, new DocumentTypeCallback(dataManager, activityHandler));

            hideClaimSections();

        }

        // Reset after every call, so only the single onCreateView after a tooltip reuses the old
        // view; any later call inflates afresh.
        shouldInitViews = true;

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled here. Any other code goes straight to the
        // permission-required dialog.
        if (requestCode == 101) {
            // When two results came back, both must be granted in this order: camera first,
            // storage second. Any other outcome shows the permission-required dialog.
            if (permissions.length > 0 && grantResults.length > 1) {
                if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    uploadSectionDetail.preparePresentPickerDocument(getActivity());
                } else {
                    // Permissions not accepted
                    uploadSectionDetail.showPermissionRequiredDialog();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // With one or no results on TIRAMISU and later, a granted camera permission alone
                // is enough to open the picker.
                if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    uploadSectionDetail.preparePresentPickerDocument(getActivity());
                }
            }
        } else {
            // Permissions not accepted
            uploadSectionDetail.showPermissionRequiredDialog();
        }
    }

    /**
     * Forwards the upload section's request to the fragment, so the answer comes back to this
     * fragment's onRequestPermissionsResult.
     */
    @Override
    public void requestUploadPermissions(String[] permissions, int PERMISSION_REQUEST_CODE) {
        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Every flag starts false and the button is enabled only if all of them end true. For example,
     * a Receipt type with one uploaded file and a hidden statement number field leaves every flag
     * true, so the final state depends only on the validator. A written order with no service date
     * keeps isServiceDateValid false, so the button is off.
     */
    @Override
    public void setUploadButtonStatus() {
        boolean isDocTypeValid = false, isIndividualValid = false, isPrescriberValid = false,
                isProdcutAndServiceValid = false, isServiceDateValid = false, isDescriptionValid = false,
                isDocumentUploaded = false, isButtonEnabled = false;
        // A selection whose label is still the dropdown hint counts as no document type.
        if (selectedDocumentType != null && !getString(R.string.hint_type_of_document).equalsIgnoreCase(selectedDocumentType.getDropDownLabel())) {
            isDocTypeValid = true;
            // Patient, prescriber, product, service date and description apply only to written
            // orders, so every other type skips those checks.
            if (!"WRITTEN-ORDER".equalsIgnoreCase(selectedDocumentType.getCode())) {
                isIndividualValid = true;
                isPrescriberValid = true;
                isProdcutAndServiceValid = true;
                isServiceDateValid = true;
                isDescriptionValid = true;
            } else {
                if (selectedIndividual != null && !getString(R.string.hint_individual).equalsIgnoreCase(selectedIndividual.getDropDownLabel())) {
                    isIndividualValid = true;
                }
                if (selectedPrescriber != null && !getString(R.string.hint_prescriber).equalsIgnoreCase(selectedPrescriber.getDropDownLabel())) {
                    isPrescriberValid = true;
                }
                if (selectedProductService != null && !getString(R.string.hint_product_service).equalsIgnoreCase(selectedProductService.getDropDownLabel())) {
                    isProdcutAndServiceValid = true;
                } else {
                    isProdcutAndServiceValid = false;
                }
                if (serviceDateEdit.getText() != null && serviceDateEdit.getText().toString().trim().length() != 0) {
                    isServiceDateValid = true;
                } else {
                    isServiceDateValid = false;
                }
                // The description is required only while its field is visible.
                if (descriptionLayout.getVisibility() == View.VISIBLE && (descriptionEdit.getText() == null || descriptionEdit.getText().toString().length() == 0))
                    isDescriptionValid = false;
                else isDescriptionValid = true;
                // When the nursing product is selected, one of the nursing yes/no answers must be
                // checked, or the product counts as invalid.
                if (selectedProductService != null && nursingServiceLabel.equalsIgnoreCase(selectedProductService.getDropDownLabel())
                        && (!((RadioButton) nursingYes).isChecked() && !((RadioButton) nursingNo).isChecked()))
                    isProdcutAndServiceValid = false;
            }
        } else {
            isDocTypeValid = false;
        }

        // A visible but blank statement number fails the document type flag, which disables
        // upload.
        if (statementNumberLayout.getVisibility() == View.VISIBLE && androidx.lifecycle.FieldChecks.isBlank(statementNumberEdit)) {
            isDocTypeValid = false;
        }
        if (uploadedReceipts.isEmpty()) {
            isDocumentUploaded = false;
        } else {
            isDocumentUploaded = true;
        }
        if (isDocTypeValid && isIndividualValid && isPrescriberValid && isProdcutAndServiceValid && isServiceDateValid
                && isDescriptionValid && isDocumentUploaded) {
            isButtonEnabled = true;
        } else {
            isButtonEnabled = false;
        }
        // Even when all selections pass, any field the validator marks invalid keeps the button
        // disabled.
        if (isButtonEnabled) {
            bottomButtons.setRightButtonEnabled(!validationHelper.hasInvalidFields());
        } else {
            bottomButtons.setRightButtonEnabled(false);
        }
    }

    /**
     * The caller's list is stored as given, with no copy made. The method does not refresh the
     * button, so setUploadButtonStatus has to be called separately.
     */
    @Override
    public void setUploadedReceipts(List<MobileFileObject> children) {
        uploadedReceipts = children;
    }
}
