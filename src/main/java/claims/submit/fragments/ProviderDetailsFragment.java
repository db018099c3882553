/*
 * Collects one expense for the selected provider: date of service, claim amount, an other-plan
 * paid amount when coordination of benefits applies, a product or service from the drop-down, and
 * receipts. onCreateView wires a FormValidator to the amount fields, limits the date picker to the
 * range from two years ago to the end of today, and asks ClaimManager to load provider details
 * behind a loading indicator. The title and right button switch between edit and add text
 * depending on whether the session's selectedIndex is -1. The right button's enabled state is
 * recomputed by updateSubmitButton whenever the validator reports an error change or the upload
 * section reports a change. buildExpenseDetail turns the current inputs into an ExpenseDetail, or
 * returns null when the date cannot be parsed.
 */
package claims.submit.fragments;

import ca.belletro.ab.common.CommonUtils;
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
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DatePickerFormBinding3;
import app.callback2.DatePickerProvider;

import app.util.ActivityOutcomeHandler;
import app.util.AppConstants;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRules;
import app.validation.ValidatorFactory;

import directdeposit.DirectDepositClickListener;
import app.claims.ClaimActionHandler;
import app.bindings.ActionCallback;
import analytics.ActionRouter;
import app.claims.drugexpense.CallbackDispatcher;
import app.actions.MultiActionCallback;
import app.claims3.ClaimManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the validator's error listener, the date picker provider and the upload section's
 * callback target at the same time.
 */
public class ProviderDetailsFragment extends Fragment implements FieldErrorListener, DatePickerProvider, DocumentUploadInterface {

    public DatePickerFormBinding3 binding;
    public ClaimManager claimSession;
    public FormValidator fieldValidator;
    public List<LookUp> lookUpOptions;
    /**
     * Must be set before buildExpenseDetail runs, which reads its id without a null check.
     */
    public LookUp selectedLookUp;

    public UploadSectionDetail uploadSection;

    /**
     * Replaced by setUploadedReceipts with the list the upload section reports.
     */
    public List<MobileFileObject> uploadedReceipts = new ArrayList<>();

    @Override
    public final DatePickerWidget getDatePicker() {
        return this.binding.datePicker;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, container, false);
        this.claimSession = ClaimManager.getInstance();

        // Hidden at start; while it is visible, updateSubmitButton requires at least one uploaded
        // file.
        this.binding.frameContainer.setVisibility(View.GONE);

        // Setup the DocumentUploadSection container
        this.uploadSection = new UploadSectionDetail(getActivity(), container);
        this.binding.includedFooter.container.addView(uploadSection);
        this.uploadSection.setDocumentUploadInterface(this);

        // create fieldValidator with the activity's content view as root ancestor
        fieldValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        TextInputLayout amountField = binding.amountInputLayout;
        // The claim amount must be present and non-zero.
        fieldValidator.bindLayout(amountField, "claimAmount", ValidationRules.requiredRule(),
                ValidationRules.nonZeroRule());

        // The other-plan field is bound only when COB applies, so a hidden field never blocks the
        // form; its rules cover money format, a maximum of 99999999.99, and staying at or below
        // the value supplied through the callback, with a message that the other amount may not
        // exceed the claim amount.
        if (claimSession.cobApplicable) {
            TextInputLayout textInputLayout = binding.textInputLayout;
            fieldValidator.bindLayout(textInputLayout, "otherPlanPaid", ValidationRules.wrapRule(ValidationRules.moneyRule()), ValidationRules.wrapRule(ValidationRules.doubleRangeRule(99999999.99)),
                    ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(new MultiActionCallback(this, 2), getString(R.string.other_amt_not_exceed_claimAmt))));
        }

        // Setup date picker button
        CalendarConstraints constraints = DateUtils.buildDateRangeConstraints("MM/dd/yyyy",
                DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());

        binding.datePicker.setOnClickListener(new DirectDepositClickListener(this, constraints, 4));
        binding.datePicker.setDateHintText(getString(R.string.date_of_service));
        // Edits to the date text trigger a handler for this fragment through a text watcher.
        binding.datePicker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ClaimActionHandler(this, 4)));

        // The other-plan field and its helper view are shown only when COB applies, matching the
        // validator binding above.
        ViewBindings.setVisible(this.binding.textInputLayout, claimSession.cobApplicable);
        ViewBindings.setVisible(this.binding.helperView, claimSession.cobApplicable);

        binding.amountInput.addTextChangedListener(new TextChangeWatcher(new ActionCallback(this, 29)));

        // Sets the initial button state before the async load starts.
        updateSubmitButton();

        // The right button uses the multiple-click guard, so one tap cannot trigger the add or
        // update twice.
        binding.doubleButtonLayout.onButtonClickedWithAvoidingMultipleClick(new ActionRouter(this, 24));
        binding.doubleButtonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 29));
        binding.doubleButtonLayout.setLeftButtonText(getString(R.string.cancel));

        ActivityOutcomeHandler callback = DialogUtils.showLoading(getActivity(), new CallbackDispatcher(this, 5));
        // Loads provider details for the session's lookup id and claim type code with a fixed flag
        // argument; the loading indicator's handler routes the result back to this fragment.
        claimSession.loadProviderDetails(callback, claimSession.lookUp.getId(), claimSession.claimTypeCode, "N");

        // Edit/Add mode...
        if (claimSession.selectedIndex != -1) {
            binding.dateLabelView.setText(getString(R.string.submit_claim_provider_details_title_edit, ClaimManager.getInstance().lookUp.getLabel().toLowerCase(), ClaimManager.getInstance().providerSelection.name));
            binding.doubleButtonLayout.setRightButtonText(R.string.btn_update);
        } else {
            binding.dateLabelView.setText(getString(R.string.submit_claim_provider_details_title, ClaimManager.getInstance().lookUp.getLabel().toLowerCase(), ClaimManager.getInstance().providerSelection.name));
            binding.doubleButtonLayout.setRightButtonText(R.string.btn_add);
        }

        return binding.getRoot();
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        updateSubmitButton();
    }

    /**
     * The provider ID is filled from the session's claimTypeCode; the title and product come from
     * the drop-down's current item, which must be a LookUp for the cast to succeed.
     */
    public final ExpenseDetail buildExpenseDetail() {
        ExpenseDetail expenseDetail = new ExpenseDetail();
        expenseDetail.setProviderID(claimSession.claimTypeCode);

        expenseDetail.setProductID(selectedLookUp.getId());
        expenseDetail.setTitle(binding.dropDown.getCurrentItem().getDropDownLabel());
        expenseDetail.setProductOrService((LookUp) binding.dropDown.getCurrentItem());

        if (uploadedReceipts != null) {
            // Stores the same list reference the upload section reported; a null list leaves the
            // files unset.
            expenseDetail.setFiles(uploadedReceipts);
        }

        // The picker's US-format date is converted to ISO; a ParseException shows an error dialog
        // and returns null, so callers must check for null before using the result.
        try {
            expenseDetail.setServiceDate(DateUtils.usToIsoDate(
                    binding.datePicker.getShortDateText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
            String alertErrorTitle = getString(R.string.alert_Error_Title);
            String message = getString(R.string.select_valid_service_date);
            CommonUtils.showSimpleDialog(getActivity(),alertErrorTitle, message);
            return null;
        }

        // Uses the unformatted amount value, e.g. without currency formatting, so the stored
        // amount is numeric text.
        expenseDetail.setClaimAmount(binding.amountInput.getNonFormattedValue().toString());
        // Stores an empty string when the other-plan field has no text.
        expenseDetail.setOtherCarrierPaid(binding.textInput.getText() == null ? "" :
                binding.textInput.getText().toString());
        return expenseDetail;
    }

    /**
     * While the upload frame is visible with no files, the button is disabled whatever the fields
     * hold; otherwise it needs no invalid fields, a non-blank date and a drop-down selection.
     */
    public final void updateSubmitButton() {
        boolean enabled;
        if (binding.frameContainer.getVisibility() ==
                View.VISIBLE && uploadSection.getAdapter().files.isEmpty()) {
            this.binding.doubleButtonLayout.setRightButtonEnabled(false);
        } else {
            enabled = !fieldValidator.hasInvalidFields()
                    && StringUtils.isNotBlank(binding.datePicker.getTextInputEditText().getText().toString())
                    && binding.dropDown.hasSelectedValue.get();
            this.binding.doubleButtonLayout.setRightButtonEnabled(enabled);
        }
    }

    /**
     * Callback handling
     */

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result is forwarded unfiltered to the upload section, which owns the
        // picker.
        uploadSection.onActivityResultAction(requestCode, resultCode, intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // For request 101 with two or more results, both CAMERA and WRITE_EXTERNAL_STORAGE
                // must be granted in that order to open the picker; otherwise the
                // permission-required dialog appears.
                if (permissions.length > 0 && grantResults.length > 1) {
                    if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        uploadSection.preparePresentPickerDocument(getActivity());
                    } else {
                        uploadSection.showPermissionRequiredDialog();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    uploadSection.preparePresentPickerDocument(getActivity());
                }
                break;
            }
            default: {
                // Any request code other than 101 shows the permission-required dialog.
                uploadSection.showPermissionRequiredDialog();
            }
        }
    }

    /**
     * Callback methods
     */

    @Override
    public final void setUploadButtonStatus() {
        // Upload changes re-run the same check used for field errors.
        updateSubmitButton();
    }

    @Override
    public final void setUploadedReceipts(List<MobileFileObject> files) {
        uploadedReceipts = files;
    }

    @Override
    public final void requestUploadPermissions(String[] strPermissions, int id) {
        // Uses Fragment.requestPermissions so results return to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(strPermissions, id);
    }

}
