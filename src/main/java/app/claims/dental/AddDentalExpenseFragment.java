/*
 * Collects one dental expense line for a claim, validates it and turns it into a
 * DentalExpenseDetail. onCreateView wires the form to the shared ClaimManager, a FormValidator and
 * an upload section. Date changes, drop-down picks, validator error changes and upload status
 * changes each call updateSubmitButton, and validator error changes also rerun updateTotal.
 * buildExpenseDetail reads the form together with totalCharges from the last updateTotal run, so
 * the total must be current before it is called. A provider class id of "59" drops the lab charge,
 * procedure and tooth fields and marks the detail non-regulated.
 */
package app.claims.dental;

import app.account.ActionHandler;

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
import ca.belletro.ab.claims.model.submitclaim.expenses.DentalExpenseDetail;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ContactFormBinding2;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.DateUtils;
import app.util.ViewBindings;

import app.validation.FormValidator;
import app.validation.ValidationRules;
import app.validation.FieldErrorListener;
import app.validation.ValidatorFactory;
import app.validation.TextChangeWatcher;

import java.util.ArrayList;
import java.util.List;

import app.claims3.ClaimManager;

import app.receipt.PaymentDispatcher;

import app.callback2.DatePickerProvider;

import app.ui.ClickDispatcher;

import app.benefits.ui.ClaimActionTask;

import analytics.FragmentActionDispatcher;
import analytics.DispatchingCallback;

public class AddDentalExpenseFragment extends Fragment implements FieldErrorListener,
        DatePickerProvider, DocumentUploadInterface {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set by DropDownSelectListener when an item is picked; buildExpenseDetail reads its label and
     * id whenever the drop-down is visible, so it must be non-null then.
     */
    public LookUp selectedUnit;

    public ContactFormBinding2 binding;

    /**
     * Compared case-insensitively with "59" in updateTotal and buildExpenseDetail; any other
     * value, null included, keeps the mode with lab charge and procedure fields.
     */
    public String providerClassId;

    /**
     * Sum of professional fee and lab charge from the last successful updateTotal; starts at 0 and
     * keeps its old value when parsing fails.
     */
    public double totalCharges;

    public ClaimManager claimViewModel;

    public UploadSectionDetail uploadSection;

    public FormValidator validator;

    /**
     * Receipts from the upload section; setUploadedReceipts replaces this reference with the
     * caller's list, and buildExpenseDetail empties it when the upload container is gone.
     */
    public List<MobileFileObject> receipts = new ArrayList<MobileFileObject>();

    /**
     * Constructor.
     * 
     */
    public AddDentalExpenseFragment() {
        new ArrayList<>();
    }

    /**
     * Runs one of two actions on the UI thread: a PaymentDispatcher carrying the error when it has
     * at least one global field message, otherwise an ActionHandler; a null error takes the second
     * branch. The fragment must be attached to a BaseActivity for the cast to hold.
     */
    public static void showError(final AddDentalExpenseFragment fragment, final ABCError error) {
        final boolean serverError;

        serverError = error != null && error.getGlobalFieldMessagesList() != null
                && !error.getGlobalFieldMessagesList().isEmpty();

        if (serverError) {
            DialogUtils.runOnUiThread((BaseActivity) fragment.getActivity(),
                    new PaymentDispatcher(3, fragment, error));
        } else {
            DialogUtils.runOnUiThread((BaseActivity) fragment.getActivity(),
                    new ActionHandler(fragment, 26));
        }

    }

    @Override
    public final DatePickerWidget getDatePicker() {

        return this.binding.datePicker;
    }

    /**
     * Validator callback for any bound field; recomputes the displayed total and then the submit
     * button state.
     */
    @Override
    public final void onErrorChanged(final TextInputLayout fieldLayout) {

        updateTotal();
        updateSubmitButton();
    }

    /**
     * Update total.
     */
    public final void updateTotal() {
        String profFeeAmount = this.binding.thirdAmountInput.getNonFormattedValue().toString();
        String labChargeAmount;
        // In "59" mode the lab charge field is not read, so only the professional fee makes up the
        // total.
        if (!"59".equalsIgnoreCase(this.providerClassId)) {
            labChargeAmount = this.binding.amountInput.getNonFormattedValue().toString();

        } else {
            labChargeAmount = "";
        }

        // Blank fields count as zero: a fee of "120.50" with a blank lab charge gives 120.50 +
        // 0.00 = 120.5, which is then formatted with moneyFormat into the total label.
        profFeeAmount = profFeeAmount.isEmpty() ? "0.00" : profFeeAmount;
        labChargeAmount = labChargeAmount.isEmpty() ? "0.00" : labChargeAmount;
        // A value Double cannot parse leaves totalCharges and the label as they were instead of
        // throwing.
        try {
            this.totalCharges = Double.parseDouble(profFeeAmount) + Double.parseDouble(
                    labChargeAmount);
            this.binding.errorText
                    .setText(this.getString(R.string.add_dental_expense_total_charges,
                            StringUtils.moneyFormat.format(
                            this.totalCharges)));
        } catch (final Exception ignored) {
            // ignore
        }
    }

    /**
     * Check if this expense is a duplicate.
     *
     * @param newDetail the new detail
     * @return true, if is duplicate
     */
    public final boolean isDuplicate(final DentalExpenseDetail newDetail) {
        // Scans the shared expenseDetails list in order and stops at the first entry whose
        // procedure code and service date both match, ignoring case; an empty list gives false.
        // Every element must be a DentalExpenseDetail with non-null code and date, while a null in
        // newDetail simply never matches.
        boolean returnValue = false;

        ArrayList expenseDetailList = this.claimViewModel.expenseDetails;

        if (expenseDetailList.size() > 0) {
            for (int j = 0; j < expenseDetailList.size(); j++) {
                DentalExpenseDetail currentDetail = (DentalExpenseDetail) expenseDetailList.get(j);
                // the same procedure code and service date is considered
                // duplicate

                if (currentDetail.getProcedureCode()
                        .equalsIgnoreCase(newDetail.getProcedureCode())) {
                    if (currentDetail.getServiceDate().equalsIgnoreCase(newDetail.getServiceDate())) {
                        returnValue = true;
                        return returnValue;
                    }
                }
                if (j == expenseDetailList.size() - 1) {
                    return false;
                }
            }

        }

        return returnValue;
    }

    /**
     * Builds the expense detail.
     * 
     * @return the dental expense detail
     */
    public final DentalExpenseDetail buildExpenseDetail() {
        String labChargeAmount, profFeeAmount, otherCarrierPaid;

        // With the upload section hidden, earlier receipts are dropped so they cannot reach the
        // detail; this also empties the list the upload section handed over.
        if (this.binding.containerLayout.getVisibility() == View.GONE) {
            if (!this.receipts.isEmpty()) {
                this.receipts.clear();
            }
        }

        final DentalExpenseDetail detail = new DentalExpenseDetail();

        detail.setProviderClassId(this.providerClassId);
        // Procedure code, tooth code, tooth surface and lab charge are set only outside "59" mode
        // and stay unset on the detail otherwise.
        if (!"59".equalsIgnoreCase(this.providerClassId)) {
            labChargeAmount = this.binding.amountInput.getNonFormattedValue().toString();

            detail.setProcedureCode(this.binding.nameInput.getText().toString());
            detail.setToothCode(this.binding.noteInput.getText().toString());
            detail.setToothSurface(this.binding.emailInput.getText().toString());
            detail.setLabCharge(labChargeAmount);
        }
        profFeeAmount = this.binding.thirdAmountInput.getNonFormattedValue().toString();

        if (this.binding.secondAmountInput.getNonFormattedValue().toString() == null) {
            otherCarrierPaid = "";
        } else {
            otherCarrierPaid = this.binding.secondAmountInput.getNonFormattedValue().toString();
        }
        String serviceDate = this.binding.datePicker.getTextInputEditText().getText().toString();

        // The date is converted from the picker's US form to ISO; on a ParseException the stack
        // trace is printed and the service date stays unset.
        try {
            detail.setServiceDate(DateUtils.usToIsoDate(serviceDate));

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        detail.setProviderID(this.claimViewModel.claimTypeCode);
        // Claim amount comes from totalCharges, so updateTotal must have run for the current
        // inputs; it is formatted with moneyFormat and then stripped of currency symbols.
        detail.setClaimAmount(
                StringUtils.stripCurrencySymbols(StringUtils.moneyFormat.format(this.totalCharges)));
        detail.setProfessionalFee(profFeeAmount);
        detail.setOtherCarrierPaid(otherCarrierPaid);

        // A visible drop-down means the selected unit supplies the unit code, product id and
        // title; otherwise the title is built from the procedure code text.
        if (this.binding.dropDown.getVisibility() == View.VISIBLE) {
            detail.setUnitCode(this.selectedUnit.getLabel());
            detail.setProductid(this.selectedUnit.getId());
            detail.setTitle(this.getString(R.string.expense_title, this.selectedUnit.getId()));
        } else {
            detail.setTitle(this.getString(R.string.expense_title,
                    this.binding.nameInput.getText().toString()));
        }

        // Files are attached only when the upload container is visible, matching the clearing step
        // at the top of this method.
        if (this.binding.containerLayout.getVisibility() == View.VISIBLE) {
            if (this.receipts != null) {
                detail.setFiles(this.receipts);
            }
        }

        if ("59".equalsIgnoreCase(this.providerClassId)) {
            detail.setNonRegulated(true);
        } else {
            detail.setNonRegulated(false);
        }

        return detail;
    }

    /**
     * Update submit button.
     */
    public final void updateSubmitButton() {
        // The button needs no invalid fields and a non-blank service date; a visible drop-down
        // adds a selection requirement and a visible upload container adds at least one receipt.
        // For example, valid fields and a date but an empty receipt list with the container shown
        // leave the button disabled.
        boolean enabled = !this.validator.hasInvalidFields()
                && StringUtils.isNotBlank(
                this.binding.datePicker.getTextInputEditText().getText().toString());
        if (this.binding.dropDown.getVisibility() == View.VISIBLE) {
            if (enabled && this.binding.dropDown.hasSelectedValue.get()) {
                enabled = true;

            } else {
                enabled = false;
            }
        }

        if (this.binding.containerLayout.getVisibility() == View.VISIBLE) {
            if (enabled && !this.receipts.isEmpty()) {
                enabled = true;
            } else {
                enabled = false;
            }
        }
        this.binding.buttonLayout.setRightButtonEnabled(enabled);
    }

    /*
     * (non-Javadoc)
     * @see ca.belletro.ab.common.interfaces.DocumentUploadInterface#setUploadButtonStatus()
     */
    @Override
    public final void setUploadButtonStatus() {
        // Called through DocumentUploadInterface by the upload section, so the receipt rule in
        // updateSubmitButton is rechecked.
        this.updateSubmitButton();

    }

    /*
     * (non-Javadoc)
     * @see ca.belletro.ab.common.interfaces.DocumentUploadInterface#setUploadedReceipts
     * (java.util.List)
     */
    @Override
    public final void setUploadedReceipts(final List<MobileFileObject> fileList) {
        this.receipts = fileList;

    }

    /*
     * (non-Javadoc)
     * @see
     * ca.belletro.ab.common.interfaces.DocumentUploadInterface#requestUploadPermissions(java.
     * lang.String[], int)
     */
    @Override
    public final void requestUploadPermissions(final String[] permissions, final int requestCode) {
        // Requesting through the fragment sends the result back to this fragment's
        // onRequestPermissionsResult.
        this.requestPermissions(permissions, requestCode);

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Hands every activity result to the upload section, whatever the request code; super is
        // not called.
        this.uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        this.binding = (ContactFormBinding2) DataBindingUtil
                .inflate(inflater, R.layout.fragment_add_dental_expense, container,
                false);

        this.claimViewModel = ClaimManager.getInstance();

        // The upload section is built against the activity and container here and added to the
        // contact info container further down.
        this.uploadSection = new UploadSectionDetail(this.getActivity(), container);

        // A selectedIndex other than -1 switches the right button to the update text and replaces
        // the add text in the shared header title with the update text.
        if (this.claimViewModel.selectedIndex != -1) {
            this.binding.buttonLayout.setRightButtonText(R.string.btn_update);
            this.binding.labelText.setText(this.claimViewModel.headerTitles.title
                    .replace(this.getString(R.string.btn_add), this.getString(R.string.btn_update)));
        } else {
            this.binding.buttonLayout.setRightButtonText(R.string.btn_add);
            this.binding.labelText.setText(this.claimViewModel.headerTitles.title);
        }

        this.binding.errorText
                .setText(this
                        .getString(R.string.add_dental_expense_total_charges, "0.00"));

        // Provider details for the chosen lookup and claim type are loaded with flag "N"; the
        // result goes to a ClaimActionTask bound to this fragment and the shared expenseDetail,
        // wrapped for the activity.
        this.claimViewModel.loadProviderDetails(DialogUtils.wrapCallback(this.getActivity(),
                new ClaimActionTask(3, this,
                (DentalExpenseDetail) this.claimViewModel.expenseDetail)),
                this.claimViewModel.lookUp.getId(), this.claimViewModel.claimTypeCode, "N");

        // The other-plan amount and its helper text appear only when cobApplicable is set on the
        // shared ClaimManager.
        ViewBindings.setVisible(this.binding.secondAmountLayout,
                this.claimViewModel.cobApplicable);
        ViewBindings.setVisible(this.binding.helperText,
                this.claimViewModel.cobApplicable);

        // The validator must exist before updateSubmitButton runs at the end, since that method
        // asks it for invalid fields.
        this.validator = new FormValidator(this, this.getActivity().findViewById(android.R.id.content));

        // The professional fee is required and must not be zero.
        this.validator.bindLayout(this.binding.thirdAmountLayout,
                "holderProfessionalFee", ValidationRules.requiredRule(),
                ValidationRules.nonZeroRule());

        // The other-plan amount must be valid money, at most 99,999,999.99, and no more than the
        // value from FragmentActionDispatcher.
        this.validator.bindLayout(this.binding.secondAmountLayout,
                "holderOtherPlanPaid",
                ValidationRules.wrapRule(ValidationRules.moneyRule()),
                ValidationRules.wrapRule(ValidationRules.doubleRangeRule(9.999999999E+7)),
                ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(
                new FragmentActionDispatcher(this, 28),
                this.getString(
                R.string.claim_amount_compare_other_paid_error_messsage))));

        /* CalendarConstraints */

        CalendarConstraints constraints = DateUtils
                .buildDateRangeConstraints("MM/dd/yyyy",
                DateUtils.twoYearsAgoUsString(),
                DateUtils.endOfTodayUsString());
        // Service dates are limited to the range from two years ago to the end of today in
        // MM/dd/yyyy form, and the picker opens through a ClickDispatcher carrying those
        // constraints.
        this.binding.datePicker.setOnClickListener(new ClickDispatcher(8, this, constraints));

        this.binding.datePicker.setDateHintText(this.getString(R.string.date_of_service));
        // Each change to the date text runs DropDownSelectListener.run, which rechecks the submit
        // button.
        this.binding.datePicker.getTextInputEditText()
                .addTextChangedListener(new TextChangeWatcher(new DropDownSelectListener(this)));
        this.binding.contactInfo.container.addView(this.uploadSection);
        // Registering this fragment lets the section call back into its DocumentUploadInterface
        // methods.
        this.uploadSection.setDocumentUploadInterface(this);

        this.binding.contactInfo.subtitleText.setVisibility(View.GONE);

        this.binding.buttonLayout.onButtonClickedWithAvoidingMultipleClick(
                new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 23));

        this.binding.buttonLayout.onLeftButtonPressed(
                new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 19));

        this.binding.buttonLayout.setLeftButtonText(this.getString(R.string.cancel));

        this.binding.nameLayout.setEndIconOnClickListener(
                new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 26));
        this.binding.secondAmountLayout.setEndIconOnClickListener(
                new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 29));
        this.binding.nameInput.addTextChangedListener(new TextChangeWatcher(new DispatchingCallback(this, 25)));

        // Sets the initial button state once the views, validator and upload section are all in
        // place.
        this.updateSubmitButton();

        return this.binding.getRoot();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode,
            final String permissions[], final int[] grantResults) {
        // Request 101 expects CAMERA then WRITE_EXTERNAL_STORAGE. On
        // API 33 and later a camera-only grant is enough.
        if (requestCode == 101) {
            // Two or more results use the two-permission check: both must be granted, or the
            // permission-required dialog appears.
            if (permissions.length > 0 && grantResults.length > 1) {
                if (permissions[0].equals("android.permission.CAMERA") &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[1].equals(
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    this.uploadSection.preparePresentPickerDocument(this.getActivity());
                } else {
                    this.uploadSection.showPermissionRequiredDialog();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0]
                        .equals("android.permission.CAMERA") &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.uploadSection.preparePresentPickerDocument(this.getActivity());
                }
            }
        } else {
            // Any other request code shows the permission-required dialog.
            this.uploadSection.showPermissionRequiredDialog();
        }

    }

}
