/*
 * Drives the form for entering or editing one health expense within a claim, reading and writing
 * the shared ClaimManager that holds the selected provider lookup, the expense being edited and
 * the claim type. bindFields configures the layout from that state: which date fields, product
 * list, extra radio groups and notes appear, and, when an existing expense is present, fills them
 * from it. buildExpenseDetail reads the same widgets and the fragment's accidentWorkRelatedValue
 * and wcbValue back into a new HealthExpenseDetail. Receipt uploads are delegated to an
 * UploadSectionDetail, which reports back through the DocumentUploadInterface methods, and the
 * permission callbacks decide when its document picker may open.
 */
package app.claims.expense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.DentalListViewReadyAction;

import analytics.ActionRouter;
import analytics.DispatchingCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.HealthExpenseDetail;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.UploadSectionDetail;

import app.claims3.ClaimManager;

import codes.CodeSets;

import app.claims.drugexpense.CallbackDispatcher;

import app.formdata.DinMessage;
import app.formdata.ExpenseViewModel;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.ValidationRules;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload section is created in onCreateView and used by bindFields, isExtraValid and the
 * permission callbacks, so those rely on onCreateView having run first.
 */
public class HealthExpenseFragment extends BaseExpenseFormFragment implements DocumentUploadInterface {
    public UploadSectionDetail uploadSectionDetail;
    /**
     * Receipts to attach to the built expense; replaced by setUploadedReceipts and, when editing,
     * by the stored expense's files in buildExpenseDetail.
     */
    public List<MobileFileObject> uploadedReceipts = new ArrayList();
    public static final int DEFAULT_CODE = 0;
    public ArrayList pendingItems = new ArrayList();
    public HealthExpenseFragment() {
        // Starts non-regulated, so isExtraValid's first condition holds unless state is changed to
        // REGULATED elsewhere.
        state = ExpenseViewModel.NON_REGULATED;
    }
    @Override
    public final boolean isExtraValid() {
        // Extra validity needs a non-regulated state and at least one file in the upload adapter,
        // so a form with no receipt attached stays invalid.
        return !ExpenseViewModel.REGULATED.equals(state) && !uploadSectionDetail.getAdapter().files.isEmpty();
    }
    @Override
    public final void bindFields() {
        binding.totalLayout.setEndIconOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 24));
        binding.uploadSection.container.addView(uploadSectionDetail);
        uploadSectionDetail.setDocumentUploadInterface(this);
        onValidated();
        binding.buttonLayout.onButtonClickedWithAvoidingMultipleClick(new ExpenseSaveHandler(this));
        binding.buttonLayout.onLeftButtonPressed(view1 -> getActivity().onBackPressed());
        binding.buttonLayout.setLeftButtonText(getString(R.string.cancel));
        ClaimManager claimManager = this.manager;
        DinMessage string = claimManager.headerTitles;
        // An index of -1 is handled as adding a new entry; any other index is treated as editing,
        // so the right button reads update and the header's add label is swapped for the update
        // label, e.g. a title containing the add string shows the update string in its place.
        if (claimManager.selectedIndex != -1) {
            binding.buttonLayout.setRightButtonText(R.string.btn_update);
            if (string != null && string.title != null) {
                binding.reasonLabel.setText(string.title.replace(getString(R.string.btn_add), getString(R.string.btn_update)));
            }
        } else {
            binding.buttonLayout.setRightButtonText(R.string.btn_add);
            if (string != null && string.title != null) {
                binding.reasonLabel.setText(claimManager.headerTitles.title);
            }
        }
        // Both the other-carrier total field and its label follow cobApplicable, so they are
        // hidden together when it is false.
        ViewBindings.setVisible(binding.totalLayout, claimManager.cobApplicable);
        ViewBindings.setVisible(binding.totalLabel, claimManager.cobApplicable);

        binding.typeGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 0));
        binding.yesNoGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 0));
        binding.noteLayout.setVisibility(View.GONE);
        // A non-null expense here switches the rest of this method into restore mode, filling the
        // widgets from the saved entry.
        HealthExpenseDetail selectedExpense = (HealthExpenseDetail) claimManager.expenseDetail;
        ProductProviderLookupModel productProviderLookupModel = claimManager.productProviderLookup;
        // With a provider lookup present, the provider class and product list come from the edited
        // expense when there is one, otherwise from the lookup; details are then reloaded with the
        // edited expense's provider id or, for a new entry, the claim type code.
        if (productProviderLookupModel != null) {
                String providerClassId = productProviderLookupModel.getProviderDetails().getProviderClassId();
                if (selectedExpense != null) {
                    providerClassId = selectedExpense.getProviderClassId();
                    lookUpOptions = selectedExpense.getProducts();
                    claimManager.loadProviderDetails(DialogUtils.withProgress(getActivity(), new ActionRouter(this, 22)), claimManager.lookUp.getId(), selectedExpense.getProviderID(), "Y");
                } else {
                LookUp lookUp = claimManager.lookUp;
                if ( lookUp != null && !StringUtils.isBlank(lookUp.getId())) {
                    lookUpOptions = ClaimManager.getInstance().productProviderLookup.getProducts();
                    claimManager.loadProviderDetails(DialogUtils.withProgress(getActivity(), new DispatchingCallback(this, 29)), claimManager.lookUp.getId(), claimManager.claimTypeCode, "Y");
                }
            }
            // Provider class 124 takes a service date and a hospital discharge date
            if ("124".equalsIgnoreCase(providerClassId) && !claimManager.isLookupEnabled()) {
                binding.reasonLayout.setVisibility(View.GONE);
                binding.numberLayout.setVisibility(View.VISIBLE);
                binding.dateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.reasonLayout.setVisibility(View.VISIBLE);
                binding.numberLayout.setVisibility(View.GONE);
                binding.dateLayout.setVisibility(View.GONE);
            }
            // Provider class 54 shows the note layout up front; the restore step below may still
            // hide it when the saved hours value is blank.
            if ("54".equalsIgnoreCase(providerClassId)) {
                binding.noteLayout.setVisibility(View.VISIBLE);
            }
            // The drop-down adapter and selection listener are only attached when there are
            // options, so an empty list leaves the category drop-down without an adapter.
            if (!lookUpOptions.isEmpty()) {
                binding.categoryDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter(getActivity(), lookUpOptions, getString(R.string.submit_claim_product_service_hint)));
                binding.categoryDropDown.setOnSelected(new DentalListViewReadyAction(this, 28));
            }
            if (selectedExpense != null) {
                // The dates are converted leniently from the stored ISO form to the US display
                // form that usToIsoDate parses back in buildExpenseDetail.
                uploadSectionDetail.setRemovedImageIndex(-1);
                binding.amountInput.setText(selectedExpense.getClaimAmount());
                binding.totalInput.setText(selectedExpense.getOtherCarrierPaid());
                if ("124".equalsIgnoreCase(providerClassId) && !claimManager.isLookupEnabled()) {
                    binding.numberInput.setText(DateUtils.isoToUsDateLenient(selectedExpense.getServiceDate()));
                    binding.dateInput.setText(DateUtils.isoToUsDateLenient(selectedExpense.getHospitalDischargeDate()));
                    binding.reasonInput.setText("");
                } else {
                    binding.numberInput.setText("");
                    binding.dateInput.setText("");
                    binding.reasonInput.setText(DateUtils.isoToUsDateLenient(selectedExpense.getServiceDate()));
                }
                // Position 0 of the drop-down holds the hint
                int index = 1;
                String productID = selectedExpense.getProductID();
                for (LookUp lookUp : selectedExpense.getProducts()) {
                    if (productID.equalsIgnoreCase(lookUp.getId())) break;
                    index++;
                }
                binding.categoryDropDown.setSelection(index);
                // The hours field is validated only while it is shown; unbinding it when blank
                // keeps a hidden, empty field from failing the form.
                if (selectedExpense.getNumberOfHours() != null
                        && selectedExpense.getNumberOfHours().trim().length() > 0) {
                    binding.noteLayout.setVisibility(View.VISIBLE);
                    binding.noteInput.setText(selectedExpense.getNumberOfHours());
                    validator.bindLayout(binding.noteLayout, "numberOfHours", ValidationRules.decimalRangeRule());
                } else {
                    binding.noteLayout.setVisibility(View.GONE);
                    binding.noteInput.setText("");
                    validator.unbind(binding.noteLayout);
                }

                validator.bindLayout(binding.amountLayout, "claimDesc", ValidationRules.requiredRule());
                // The product code decides which extra question is shown, and the values chosen
                // here are the ones buildExpenseDetail writes into quantity and bodySide.
                int code = MessageConcatenator.toProductCode((selectedExpense.getProductID()));
                if (CodeSets.matches(6, code)
                        || CodeSets.matches(2, code)
                        || CodeSets.matches(3, code)
                        || CodeSets.matches(4, code)
                        || CodeSets.matches(5, code)) {
                    binding.errorText.setVisibility(View.VISIBLE);
                    if (CodeSets.matches(6, code)) {
                        binding.typeGroup.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.yesNoGroup.setVisibility(View.VISIBLE);
                        // Body side "0" restores the yes radio and anything else restores the
                        // other radio, while the work-related value is fixed at "1" and wcbValue
                        // keeps the saved body side.
                        if ("0".equalsIgnoreCase(selectedExpense.getBodySide())) {
                            binding.radioYes.setChecked(true);
                            binding.radioOther.setChecked(false);
                        } else {
                            binding.radioYes.setChecked(false);
                            binding.radioOther.setChecked(true);
                        }
                        accidentWorkRelatedValue = "1";
                        wcbValue = selectedExpense.getBodySide();
                    } else {
                        binding.typeGroup.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.yesNoGroup.setVisibility(View.GONE);
                        // Quantity "1" or "2" selects one of the two type radios; any other value
                        // leaves both radios as they were but still copies the quantity into
                        // accidentWorkRelatedValue.
                        if ("1".equals(selectedExpense.getQuantity())) {
                            binding.radioNo.setChecked(true);
                            binding.radioNone.setChecked(false);
                        } else if ("2".equals(selectedExpense.getQuantity())) {
                            binding.radioNo.setChecked(false);
                            binding.radioNone.setChecked(true);
                        }
                        accidentWorkRelatedValue = selectedExpense.getQuantity();
                        wcbValue = "";
                    }
                } else {
                    binding.errorText.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.GONE);
                    binding.typeGroup.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.yesNoGroup.setVisibility(View.GONE);
                    accidentWorkRelatedValue = "";
                    wcbValue = "";
                }
            }
        } else {
            LookUp lookUp = claimManager.lookUp;
			if (lookUp != null && !StringUtils.isBlank(lookUp.getId())) {
                claimManager.loadProviderDetails(DialogUtils.withProgress(getActivity(), new CallbackDispatcher(this, 2)), claimManager.lookUp.getId(), claimManager.claimTypeCode, "Y");
            }
        }

        binding.uploadSection.subtitleText.setText(getString(R.string.receipt_uploads_title));
        binding.uploadSection.titleText.setVisibility(View.GONE);
        // Saved receipts are handed to the upload section so it lists them again when editing.
        if (selectedExpense != null && selectedExpense.getFiles() != null) {
            uploadSectionDetail.setUploadedReceipts(selectedExpense.getFiles());
        }
        // The upload container is only made visible here, never hidden, so its initial visibility
        // comes from the layout.
        if (claimManager.claimVerified) {
            binding.uploadContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a five-line provider block, e.g. name, then "license - type", then address line, then
     * "city, province", then postal code, and shows it in the category label.
     */
    public final void showProviderDetails() {
        ClaimManager claimManager = this.manager;
        ProductProviderLookupModel productProviderLookupModel = claimManager.productProviderLookup;
        if (productProviderLookupModel != null) {
            ProviderDetailsModel providerDetails = productProviderLookupModel.getProviderDetails();


            String providerName = providerDetails.getName();
            String providerType = providerDetails.getProviderClassDesc();
            String providerAddressLine1 = providerDetails.getAddressLine1();
            String city = providerDetails.getMunicipality();
            String provinceCode = providerDetails.getProvince();
            String postalCode = providerDetails.getPostalCode();
            StringBuilder sb = new StringBuilder(providerName).append("\n")
                    .append(providerDetails.getLicenseNumber()).append(" - ").append(providerType)
                    .append("\n").append(providerAddressLine1).append("\n").
                            append(city).append(", ").append(provinceCode).append("\n").append(postalCode);
            binding.categoryLabel.setText(sb.toString());

            // Without a selected category the notes are left unchanged; otherwise code set 18
            // shows accidental dental notes, and code set 16 shows breathing monitor notes only
            // when the current lookup id equals the fixed value checked below.
            if (category == null) {
                return;
            }
            if (CodeSets.matches(18, MessageConcatenator.toProductCode(category.getId()))) {
                ViewBindings.setHtmlText(binding.detailsLabel, claimManager.productProviderLookup.getAccidentalDentalNotes());
            } else if (CodeSets.matches(16, MessageConcatenator.toProductCode(category.getId())) && ClaimManager.getInstance().lookUp.getId().equals("30-POM")) {
                ViewBindings.setHtmlText(binding.detailsLabel, claimManager.productProviderLookup.getBreathingMonitorNotes());
            }
        }
    }

    /**
     * Assembles a new expense from the current widget values and shared claim state; it always
     * marks the result as non-regulated.
     */
    public final HealthExpenseDetail buildExpenseDetail() {
        HealthExpenseDetail healthExpenseDetail = new HealthExpenseDetail();
        ClaimManager claimManager = this.manager;
        healthExpenseDetail.setProviderID(claimManager.claimTypeCode);
        if (category != null) {
            healthExpenseDetail.setProductID(category.getId());
        }
        // Title and product-or-service come from the drop-down's current item, which is cast to
        // LookUp, so the adapter's items must be LookUp instances.
        healthExpenseDetail.setTitle(binding.categoryDropDown.getCurrentItem().getDropDownLabel());
        healthExpenseDetail.setProductOrService((LookUp) binding.categoryDropDown.getCurrentItem());
        // The claim description is set only for non-blank input, leaving it unset rather than
        // empty otherwise.
        if (StringUtils.isNotBlank(binding.nameInput.getText().toString())) {
            healthExpenseDetail.setClaimDescription(binding.nameInput.getText().toString());
        }
        ProductProviderLookupModel productProviderLookupModel = claimManager.productProviderLookup;
        if (productProviderLookupModel != null) {
            ProviderDetailsModel providerDetails = productProviderLookupModel.getProviderDetails();
            if (providerDetails != null) {
                String providerClassId = providerDetails.getProviderClassId();
                // When editing, the saved expense's provider class decides the date layout,
                // matching the choice made in bindFields, and its files replace any receipts held
                // by this fragment.
                if (claimManager.expenseDetail != null) {
                    HealthExpenseDetail detail = (HealthExpenseDetail) claimManager.expenseDetail;
                    providerClassId = detail.getProviderClassId();
                    uploadedReceipts = detail.getFiles();
                }
                // Both 124 dates share one try, so if the service date fails to parse the
                // discharge date is not attempted; on failure the dates stay unset and the detail
                // is still returned.
                try {
                    if ("124".equalsIgnoreCase(providerClassId) && !claimManager.isLookupEnabled()) {
                        healthExpenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.numberInput.getText().toString()));
                        healthExpenseDetail.setHospitalDischargeDate(DateUtils.usToIsoDate(binding.dateInput.getText().toString()));
                    }else {
                        healthExpenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.reasonInput.getText().toString()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        healthExpenseDetail.setQuantity(accidentWorkRelatedValue);
        healthExpenseDetail.setBodySide(wcbValue);
        healthExpenseDetail.setClaimAmount(binding.amountInput.getNonFormattedValue().toString());
        // A null unformatted other-carrier value becomes an empty string, so the field is never
        // stored as null.
        String otherCarrierPaid = binding.totalInput.getNonFormattedValue() == null ? "" : binding.totalInput.getNonFormattedValue().toString();
        healthExpenseDetail.setOtherCarrierPaid(otherCarrierPaid);
        healthExpenseDetail.setNumberOfHours(binding.noteInput.getText() != null ? binding.noteInput.getText().toString():"");

        // Files are attached only when the list is non-null; a null list from the saved expense
        // leaves the detail without files.
        if (uploadedReceipts != null)
            healthExpenseDetail.setFiles(uploadedReceipts);
        healthExpenseDetail.setNonRegulated(true);
        return healthExpenseDetail;
    }

    @Override
    public final void onActivityResult(int reqCode, int resultID, Intent intent) {
        // Every activity result is forwarded to the upload section, which handles the picked or
        // captured document.
        uploadSectionDetail.onActivityResultAction(reqCode, resultID, intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before delegating to the base view creation so the field is already non-null
        // for code that runs afterwards.
        uploadSectionDetail = new UploadSectionDetail(getActivity(), container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // For request code 101, the first branch expects camera at position 0 and write storage at
        // position 1; both must be granted to open the picker, otherwise the permission-required
        // dialog is shown.
        if (requestCode == 101) {
            if (permissions.length > 0 && grantResults.length > 1) {
                if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED  // camera permission
                        && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {   // storage permission

                    uploadSectionDetail.preparePresentPickerDocument(getActivity());
                } else {
                    uploadSectionDetail.showPermissionRequiredDialog();
                }
            } else {
                // On Android 13 and later only the camera permission is checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && permissions.length > 0 && grantResults.length > 0) {
                    if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        uploadSectionDetail.preparePresentPickerDocument(getActivity());
                    }
                }

            }
        } else {
            // Any request code other than 101 is answered with the permission-required dialog,
            // whatever was granted.
            uploadSectionDetail.showPermissionRequiredDialog();
        }

    }

    @Override
    public final void setUploadedReceipts(List<MobileFileObject> uploadedReceipts) {
        // Receives the upload section's current receipt list; buildExpenseDetail attaches it
        // unless an edited expense's files replace it first.
        this.uploadedReceipts = uploadedReceipts;
    }

    @Override
    public final void setUploadButtonStatus() {
        // Re-runs the form validation, which matters because isExtraValid depends on how many
        // files the upload adapter holds.
        onValidated();
    }

    @Override
    public final void requestUploadPermissions(String[] permissionName, int key) {
        // Requested through the fragment so the grant results return to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissionName, key);
    }
}
