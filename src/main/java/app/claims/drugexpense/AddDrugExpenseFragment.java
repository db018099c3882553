/*
 * Collects one drug expense (Rx number, DIN, quantity, service date, amounts and, for some drugs,
 * documents and days supply) and checks it before it goes into the shared claim state.
 * onCreateView builds the form once per binding: it binds validation rules and listeners and, when
 * the shared ClaimManager holds an expense, fills the fields from it. Leaving the DIN field calls
 * lookupDin, which clears lookupComplete while the DIN request runs. The DIN details in dinModel
 * decide what updateDrugFields shows and what buildExpense copies into the new DrugExpenseDetail.
 * updateSubmitState runs after each change that can affect validity, and it alone sets whether the
 * right button is enabled. isDuplicateExpense compares a built expense with the manager's
 * claimsList.
 */
package app.claims.drugexpense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.ValidateDINLookupRequest;
import ca.belletro.ab.claims.model.submitclaim.drug.DINModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.DrugExpenseDetail;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ActionDispatcher;
import app.callback2.DatePickerProvider;
import app.callbacks.AlphaOnlyRule;
import app.claims3.ClaimManager;
import app.claims3.ClaimDocumentConsumer;
import app.ui.DatePickerClickListener;
import app.databinding.ReimbursementFormBinding;
import app.claims.upload.ActionCallback;
import benefits.drug.view.DispatchCallback;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.IntRangeRule;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import app.validation.ValidatorFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as date-picker provider, field-error listener and document-upload target, so the date
 * widget, the validator and the upload section it creates all call back into this fragment.
 */
public class AddDrugExpenseFragment extends Fragment implements DatePickerProvider, FieldErrorListener, DocumentUploadInterface {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Kept across view recreations; the null check at the top of onCreateView uses it to decide
     * whether the one-time setup and prefill run.
     */
    public ReimbursementFormBinding binding;

    /**
     * Shared singleton claim state; its flags cobApplicable, isSaving, claimVerified and
     * selectedIndex decide which fields exist and how they are filled.
     */
    public ClaimManager viewModel;

    public UploadSectionDetail uploadSection;

    /**
     * When null, updateDrugFields does nothing and only the basic submit rule applies;
     * buildExpense reads unit and drug flags from it, so it must be set before that call.
     */
    public DINModel dinModel;

    /**
     * Records whether the DIN field had focus at the last error-change event, so that leaving the
     * field triggers one lookup.
     */
    public Boolean dinFocused = false;
    /**
     * Submit stays disabled while this is false; lookupDin clears it before each request and edit
     * prefill sets it because the DIN is already known.
     */
    public Boolean lookupComplete = false;

    /**
     * Replaced as a whole by setUploadedReceipts; for compound or special-authorization drugs it
     * must hold at least one file before submit is enabled.
     */
    public List<MobileFileObject> uploadedFiles = new ArrayList<>();

    public FormValidator validator;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A recreated view reuses the existing binding with its rules and listeners, and skips the
        // prefill below.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_drug_expense, container, false);

            viewModel = ClaimManager.getInstance();
            // Fallback title made from the lowercased lookup label and the provider name; it is
            // used only when the manager has no header titles.
            String title = getString(R.string.drug_claim_expense_title, viewModel.lookUp.getLabel().toLowerCase(), viewModel.providerSelection.name);

            // A selectedIndex other than -1 means an existing expense is being edited: the button
            // reads update, and the add text inside the title is replaced by the update text.
            if(viewModel.selectedIndex != -1){
                binding.doubleButtonLayout.setRightButtonText(R.string.btn_update);
                binding.firstLabel.setText((viewModel.headerTitles != null ? viewModel.headerTitles.title : title).replace(getString(R.string.btn_add), getString(R.string.btn_update)));
            }else{
                binding.doubleButtonLayout.setRightButtonText(R.string.btn_add);
                binding.firstLabel.setText(viewModel.headerTitles != null ? viewModel.headerTitles.title : title);

            }
            viewModel.loadProviderDetails(DialogUtils.createCallback(getActivity(), new ClaimDetailsCallback(this, 0)), viewModel.lookUp.getId(), viewModel.claimTypeCode,"N");

            // Other-carrier amount is shown only when cobApplicable, the other amount only when
            // isSaving; the conditional validators below follow the same flags, so hidden fields
            // are not checked.
            ViewBindings.setVisible(binding.secondAmountLayout, viewModel.cobApplicable);
            ViewBindings.setVisible(binding.thirdLabel, viewModel.cobApplicable);
            ViewBindings.setVisible(binding.firstAmountLayout, viewModel.isSaving);
            ViewBindings.setVisible(binding.secondLabel, viewModel.isSaving);

            // Passing this fragment as listener routes each validation state change to
            // onErrorChanged.
            validator = new FormValidator(this, getActivity().findViewById(android.R.id.content));

            // Rx number must be present and pass five format rules, each paired with its own error
            // message, so the first failing rule tells the user what to correct.
            validator.bindLayout(binding.fourthInputLayout, "holderRX", ValidationRules.requiredRule(),
                    new ValidationRule(new app.callbacks.CallbackDispatcher(15), getString(R.string.rx_number_validation_error)),
                    new ValidationRule(new DispatchCallback(17),
                            getString(R.string.rx_number_validation_alpha_between_error)),
                    new ValidationRule(new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(22), getString(R.string.rx_number_validation_one_dash_error)),
                    new ValidationRule(new ActionCallback(6),
                            getString(R.string.rx_number_validation_nine_num_error)),
                    new ValidationRule(new AlphaOnlyRule(29),
                            getString(R.string.rx_number_validation_alpha_only_error))
            );

            // DIN is required and limited to nine characters.
            validator.bindLayout(binding.secondInputLayout, "DIN", ValidationRules.requiredRule(),
                    ValidationRules.maxLengthRule(9));

            // Quantity is required and capped by a range rule at 100,000.
            validator.bindLayout(binding.thirdInputLayout, "holderQuantity", ValidationRules.requiredRule(),
                    ValidationRules.doubleRangeRule(100_000d));

            validator.bindLayout(binding.fifthAmountLayout, "holderTotalAmount", ValidationRules.requiredRule(),
                    ValidationRules.nonZeroRule());

            // Bound only while the other-carrier field is shown; its rule carries the message that
            // the amount may not exceed the claim amount.
            if (viewModel.cobApplicable) {
                validator.bindLayout(binding.secondAmountLayout, "", ValidationRules.wrapRule(ValidationRules.doubleRangeRule(99_999_999.99d)), ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(
                        new ActionDispatcher(this, 26),
                        getString(R.string.other_amt_not_exceed_claimAmt))));
            }

            // Bound only when the input reports VISIBLE, so a hidden amount cannot keep the form
            // invalid.
            if (binding.firstAmountInput.getVisibility() == View.VISIBLE) {
                validator.bindLayout(binding.firstAmountLayout, "", ValidationRules.wrapRule(ValidationRules.moneyRule()), ValidationRules.wrapRule(ValidationRules.doubleRangeRule(99_999_999.99d)),
                        ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(
                                new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 25),
                                getString(R.string.other_abc_amt_not_exceed_claimAmt))));
            }

            // Days supply, visible only for special-authorization drugs, is checked by a range
            // rule whose message is built from the bounds 1 and 100.
            validator.bindLayout(binding.firstInputLayout, "holderTotalAmount",
                    ValidationRules.wrapRule(new ValidationRule(new IntRangeRule(), StringUtils.getStringById(R.string.validation_message_must_be_between_template, 1, 100)))
            );

            // Computed before any input, so a new expense starts with the button disabled until a
            // DIN lookup completes.
            updateSubmitState();

            // The save handler is guarded against repeated taps, so one expense is not saved twice
            // by a double tap.
            binding.doubleButtonLayout.onButtonClickedWithAvoidingMultipleClick(new ExpenseSaveCallback(this));

            binding.doubleButtonLayout.onLeftButtonPressed(new ClickHandler(this, 0));

            binding.doubleButtonLayout.setLeftButtonText(getString(R.string.cancel));

            // Service dates are limited to the span from two years ago to the end of today, in
            // MM/dd/yyyy, the format later parsed by usToIsoDate.
            CalendarConstraints constraints = DateUtils.buildDateRangeConstraints("MM/dd/yyyy", DateUtils.twoYearsAgoUsString(),
                    DateUtils.endOfTodayUsString());

            binding.datePicker.setOnClickListener(new DatePickerClickListener(3, this, constraints));

            binding.datePicker.setDateHintText(getString(R.string.date_of_service));

            // The date text is part of the submit rule, so its changes are reported through a
            // watcher bound to this fragment.
            binding.datePicker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new CallbackDispatcher(this, 0)));

            // The upload section is created in code, placed in the summary container and told to
            // report back through DocumentUploadInterface.
            uploadSection = new UploadSectionDetail(getActivity(), container);

            binding.summaryBinding.container.addView(uploadSection);

            uploadSection.setDocumentUploadInterface(this);

            // A non-null expenseDetail means edit mode; a new expense skips the whole prefill
            // block.
            DrugExpenseDetail expenseDetail = (DrugExpenseDetail) viewModel.expenseDetail;
            if(expenseDetail!= null){
                binding.fourthInput.setText(expenseDetail.getRx());
                binding.secondInput.setText(expenseDetail.getDin());
                binding.thirdInput.setText(expenseDetail.getQuantity());


                // A missing unit falls back to the tablet hint text.
                if(expenseDetail.getUnit()!= null){ binding.fifthLabel.setText(expenseDetail.getUnit());}else{
                    binding.fifthLabel.setText(getString(R.string.tablet_field_hint));
                }

                binding.fifthAmountInput.setText(getString(R.string.dollar_prefix_template, expenseDetail.getClaimAmount()));

                // The stored ISO date is converted leniently to the US format the picker shows.
                binding.datePicker.setTextInputEditText(DateUtils.isoToUsDateLenient(expenseDetail.getServiceDate()));

                if(viewModel.cobApplicable){
                    if(expenseDetail.getOtherCarrierPaid()!= null && !expenseDetail.getOtherCarrierPaid().isEmpty()){
                        binding.secondAmountInput.setText(
                        getString(R.string.dollar_prefix_template, expenseDetail.getOtherCarrierPaid()));
                    }else{
                        binding.secondAmountInput.setText("");
                    }
                }

                if(viewModel.isSaving){
                    if(expenseDetail.getOtherABCPaid()!= null && !expenseDetail.getOtherABCPaid().isEmpty()) {
                        binding.firstAmountInput.setText(
                                getString(R.string.dollar_prefix_template, expenseDetail.getOtherABCPaid()));
                    }else{
                        binding.firstAmountInput.setText("");
                    }
                }
                // The last DIN validation result is reused and lookupComplete set, so an edited
                // expense can be saved without a new lookup.
                dinModel = viewModel.validateDin.getDinInfo();
                lookupComplete = true;
                updateDrugFields();
                // Written after updateDrugFields because that call puts "1" into this field for
                // special-authorization drugs; in the other order the saved days supply would be
                // replaced by 1.
                binding.firstInput.setText(expenseDetail.getDaysSupply());
                updateSubmitState();
                // Saved files are restored only for verified claims.
                if(viewModel.claimVerified && expenseDetail.getFiles() != null){
                    uploadedFiles = expenseDetail.getFiles();
                }
            }

        }


        // Runs on every view creation, pushing the current file list back into the upload section
        // so attached documents reappear after the view is rebuilt.
        if(dinModel !=null && (dinModel.getIsDrugCompound() || dinModel.getIsDrugSpecAuth() )){
            uploadSection.setUploadedReceipts(uploadedFiles);
        }


        if(viewModel.claimVerified){
            uploadSection.setUploadedReceipts(uploadedFiles);
        }

        binding.secondInputLayout.setEndIconOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 21));

        // A verified claim shows the documents section whatever the DIN type.
        if(viewModel.claimVerified){
            binding.rootFrame.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public final DatePickerWidget getDatePicker() {
        return binding.datePicker;
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        // Only the DIN field's events matter here; losing focus with a non-blank DIN starts a
        // lookup.
        if (layout instanceof TextInputLayout && layout.getEditText().getId() == binding.secondInput.getId()) {
            if (layout.hasFocus()) {
                dinFocused = true;
            } else {
                dinFocused = false;
                if (!androidx.lifecycle.FieldChecks.isBlank(binding.secondInput)) lookupDin();
            }
        }

        // If the DIN field still has focus here (focus moving straight to another field), a
        // non-empty DIN is looked up at once and the flag is reset, so the next event does not
        // look it up again.
        if (dinFocused) {
            if (!androidx.lifecycle.FieldChecks.isBlank(binding.secondInput)) lookupDin();
            dinFocused = false;
        }
        // Each error change re-evaluates the button, so fixing the last invalid field enables it
        // at once.
        updateSubmitState();
    }

    /**
     * Compares a stored expense (first argument) with a candidate field by field, ignoring case;
     * each stored field must be non-null except unit, which also matches when both are null.
     * Other-carrier and other amounts count only when their flag is on, so "AB1" and "ab1" with
     * equal other fields match even if hidden amounts differ.
     */
    public final boolean isSameExpense(DrugExpenseDetail drugExpenseDetail, DrugExpenseDetail dExpenseDetail) {

        return drugExpenseDetail != null
                && (drugExpenseDetail.getProviderID() != null && drugExpenseDetail.getProviderID().equalsIgnoreCase(dExpenseDetail.getProviderID()))
                && (drugExpenseDetail.getRx() != null && drugExpenseDetail.getRx().equalsIgnoreCase(dExpenseDetail.getRx()))
                && (drugExpenseDetail.getDin() != null && drugExpenseDetail.getDin().equalsIgnoreCase(dExpenseDetail.getDin()))
                && (drugExpenseDetail.getQuantity() != null && drugExpenseDetail.getQuantity().equalsIgnoreCase(dExpenseDetail.getQuantity()))
                && ((drugExpenseDetail.getUnit() == null && dExpenseDetail.getUnit() == null) || (drugExpenseDetail.getUnit() != null && drugExpenseDetail.getUnit().equalsIgnoreCase(dExpenseDetail.getUnit())))
                && (drugExpenseDetail.getServiceDate() != null && drugExpenseDetail.getServiceDate().equalsIgnoreCase(dExpenseDetail.getServiceDate()))
                && (drugExpenseDetail.getClaimAmount() != null && drugExpenseDetail.getClaimAmount().equalsIgnoreCase(dExpenseDetail.getClaimAmount()))
                && (!viewModel.cobApplicable || (drugExpenseDetail.getOtherCarrierPaid() != null && drugExpenseDetail.getOtherCarrierPaid().equalsIgnoreCase(dExpenseDetail.getOtherCarrierPaid())))
                && (!viewModel.isSaving || (drugExpenseDetail.getOtherABCPaid() != null && drugExpenseDetail.getOtherABCPaid().equalsIgnoreCase(dExpenseDetail.getOtherABCPaid())));
    }

    /**
     * Compound or special-authorization drugs show the documents frame and get a file list if none
     * exists; special authorization also shows days supply and resets it to "1"; other DINs hide
     * both.
     */
    public final void updateDrugFields() {
        if (dinModel == null) return;

        if (dinModel.getIsDrugCompound() || dinModel.getIsDrugSpecAuth()) {
            binding.rootFrame.setVisibility(View.VISIBLE);
            if (uploadedFiles == null) {
                uploadedFiles = new ArrayList<>();
            }
        } else {
            binding.rootFrame.setVisibility(View.GONE);
        }

        if (dinModel.getIsDrugSpecAuth()) {
            binding.firstInputLayout.setVisibility(View.VISIBLE);
            binding.firstInput.setText("1");

        } else {
            binding.firstInputLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Linear scan of the manager's claimsList that returns true at the first match by
     * isSameExpense; an empty list gives false.
     */
    public final boolean isDuplicateExpense(DrugExpenseDetail dExpenseDetail) {
        ArrayList<DrugExpenseDetail> dExpenseDetailsList = viewModel.claimsList;
        if (dExpenseDetailsList.size() > 0) {

            for (int i = 0; i < dExpenseDetailsList.size(); i++) {
                if (isSameExpense(dExpenseDetailsList.get(i), dExpenseDetail)) {
                    return true;
                }
                if (i == dExpenseDetailsList.size() - 1) return false;
            }
        }
        return false;
    }

    public final DrugExpenseDetail buildExpense() {
        DrugExpenseDetail drugExpenseDetail = new DrugExpenseDetail();

        String rx = null;
        String fullRx = binding.fourthInput.getText().toString();
        // split drops trailing empty parts, so "12-" yields one part and a value made only of
        // dashes yields none, which ends in the invalid-Rx toast.
        String[] rxParts = fullRx.split("-");

        // With a dash, the digits after it are preferred, then those before it
        if (rxParts.length == 1) {
            // Without a dash every digit is kept, with no length check.
            rx = digitsOnly(fullRx);
        } else if (rxParts.length > 1) {
            // Example: "AB12-345678" gives "345678" (6 digits, within 2 to 9); "1234-X" gives ""
            // after the dash, so "1234" is used; if neither side has 2 to 9 digits, the Rx is
            // null.
            rx = digitsOnly(rxParts[1]);
            if (!(rx.length() > 1 && rx.length() <= 9)) {
                rx = digitsOnly(rxParts[0]);
                if (!(rx.length() > 1 && rx.length() <= 9)) {
                    Toast.makeText(requireContext(), getString(R.string.rx_number_invalid), Toast.LENGTH_SHORT).show();
                    rx = null;
                }
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.rx_number_invalid), Toast.LENGTH_SHORT).show();
            rx = null;
        }

        drugExpenseDetail.setRx(rx);
        drugExpenseDetail.setDin(binding.secondInput.getText().toString());
        drugExpenseDetail.setQuantity(binding.thirdInput.getText().toString());
        try {
            drugExpenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.datePicker.getTextInputEditText().getText().toString()));
        } catch (ParseException e) {

        }
        // Whole amounts get two decimals: "45" becomes "45.00", while "45.5" is kept as is.
        String amount = binding.fifthAmountInput.getNonFormattedValue().toString();
        drugExpenseDetail.setClaimAmount(amount.contains(".") ? amount : amount.concat(".00"));

        // Amounts for hidden fields stay unset, matching isSameExpense, which skips them under the
        // same flags.
        if (viewModel.cobApplicable) {
            drugExpenseDetail.setOtherCarrierPaid(binding.secondAmountInput.getNonFormattedValue().toString());
        }

        if (viewModel.isSaving) {
            drugExpenseDetail.setOtherABCPaid(binding.firstAmountInput.getNonFormattedValue().toString());
        }

        drugExpenseDetail.setUnit(dinModel.getUnit());
        drugExpenseDetail.setUnitCode(dinModel.getUnitCode());
        // Provider ID comes from claimTypeCode and the title is the DIN text.
        drugExpenseDetail.setProviderID(viewModel.claimTypeCode);
        drugExpenseDetail.setTitle(binding.secondInput.getText().toString());
        drugExpenseDetail.setIsDrugCompound(dinModel.getIsDrugCompound());
        drugExpenseDetail.setIsDrugSpecAuth(dinModel.getIsDrugSpecAuth());

        // Files are attached under the same conditions that show the documents section.
        if (dinModel.getIsDrugCompound() || dinModel.getIsDrugSpecAuth() || viewModel.claimVerified) {
            drugExpenseDetail.setFiles(uploadedFiles);
        }

        // Days supply is copied only for special authorization, the only case in which its field
        // is visible.
        if (dinModel.getIsDrugSpecAuth()) {
            drugExpenseDetail.setDaysSupply(binding.firstInput.getText().toString());
        }

        return drugExpenseDetail;
    }

    @Override
    public final void setUploadButtonStatus() {
        uploadedFiles.isEmpty();
        updateSubmitState();
    }

    @Override
    public final void setUploadedReceipts(List<MobileFileObject> uploadedFiles) {
        this.uploadedFiles = uploadedFiles;
    }

    /**
     * Enabling needs no invalid fields, a non-blank date and a completed lookup; compound or
     * special-authorization drugs also need at least one file, so such a DIN with valid fields and
     * a date but no documents stays disabled.
     */
    public final void updateSubmitState() {
        if (dinModel != null && (dinModel.getIsDrugCompound() || dinModel.getIsDrugSpecAuth())) {

            binding.doubleButtonLayout.setRightButtonEnabled(!validator.hasInvalidFields() && Boolean.valueOf(StringUtils.isNotBlank(binding.datePicker.getTextInputEditText().getText()
                    .toString())) && lookupComplete && !uploadedFiles.isEmpty());
        } else
            binding.doubleButtonLayout.setRightButtonEnabled(!validator.hasInvalidFields() && Boolean.valueOf(StringUtils.isNotBlank(binding.datePicker.getTextInputEditText().getText()
                    .toString())) && lookupComplete);

        // Once the button is enabled, any error still shown on the focused field is cleared.
        if (binding.doubleButtonLayout.getRightBtn().isEnabled() && validator != null) {
            validator.clearFocusedError();
        }
    }

    /**
     * Sends claim type id, DIN and ISO service date; the date stays "" when the picker text cannot
     * be parsed.
     */
    public final void lookupDin() {
        String claimType = viewModel.lookUp.getId();
        String din = binding.secondInput.getText().toString();
        String serviceDate = "";
        try {
            serviceDate = DateUtils.usToIsoDate(binding.datePicker.getShortDateText());
        } catch (ParseException e) {
        }
        // Only the DIN layout is handed to the callback as the view for lookup errors.
        ArrayList<View> views = new ArrayList<View>() {{
            add(binding.secondInputLayout);
        }};
        // Cleared before sending so submit stays disabled until the result arrives.
        lookupComplete = false;
        new ValidateDINLookupRequest(BaseManager.createManagerCallback(DialogUtils.createDrugBenefitsCallback(getActivity(), new ClaimDetailsCallback(this, 1), views),
                new ClaimDocumentConsumer(viewModel, 2)), claimType, din, serviceDate);
    }

    /**
     * Keeps, in order, each character Character.isDigit accepts: "AB-12 3" gives "123", and input
     * without digits gives "".
     */
    public static String digitsOnly(String input) {
        StringBuilder sb = new StringBuilder();
        Character oneChar;
        for (int i = 0; i < input.length(); i++) {
            oneChar = input.charAt(i);
            if (Character.isDigit(oneChar)) {
                sb.append(oneChar);
            }
        }
        return sb.toString();
    }

    /**
     * Requesting through the fragment brings the result back to onRequestPermissionsResult below.
     */
    @Override
    public final void requestUploadPermissions(String[] permissions, final int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                // With two results, the picker opens only when camera comes first, write storage
                // second and both are granted; otherwise a permission dialog is shown.
                if (permissions.length > 0 && grantResults.length > 1) {
                    if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        uploadSection.preparePresentPickerDocument(getActivity());
                    } else {
                        uploadSection.showPermissionRequiredDialog();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.length > 0 && grantResults.length > 0) {
                    if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        uploadSection.preparePresentPickerDocument(getActivity());
                    }
                }
                break;
            // Any request code other than 101 shows the permission dialog.
            default:
                uploadSection.showPermissionRequiredDialog();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

}
