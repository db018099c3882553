/*
 * Builds the form for adding or updating one HSA expense: service date, claim and other-plan
 * amounts, expense category, an optional description, a consent checkbox and receipt uploads.
 * onViewCreated wires up validators, the button bar and listeners, and starts an HSA
 * expense-category request tied to the shared ClaimManager. Tapping the category field opens
 * ExpenseCategoryFragment, whose adapter writes selectedExpense back here and goes back. onResume
 * then shows or hides the description, consent and receipt sections for the chosen product id.
 * updateRightButtonState is rerun after validation, upload and text changes to gate the right
 * button, and buildExpenseDetail turns the visible fields into an HSAExpenseDetail.
 */
package app.claims.expense;

import ca.belletro.ab.common.CommonUtils;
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

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.ExpenseCategoriesRequest;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.HSAExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.account.DentalListViewReadyAction;
import app.account.ActionHandler;
import analytics.ActionRouter;
import analytics.ClickActionHandler;
import analytics.ClickDispatcher;
import analytics.DispatchingCallback;
import app.bindings.ActionCallback;
import app.callback2.DatePickerProvider;
import app.callbacks.ConsentCheckedListener;
import app.claims3.ClaimManager;
import app.claims3.ClaimsStateConsumer;
import app.databinding.AmountFormBinding;
import app.ui.DatePickerClickListener;
import app.util.ActivityOutcomeHandler;
import app.util.AppConstants;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import app.validation.ValidatorFactory;
import app.validation.ViewUtils;
import claims.ui.submit.ClaimAmountValidator;
import apptentive.com.android.feedback.enjoyment.SharedClickListener;
import apptentive.com.android.feedback.enjoyment.SharedClickListener3;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AddHsaExpenseFragment extends Fragment implements DatePickerProvider, FieldErrorListener, DocumentUploadInterface {

    /**
     * Used as index 0 and as the lower bound in size checks, not as a default selection.
     */
    public static final int DEFAULT_INDEX = 0;
    public AmountFormBinding binding;
    /**
     * Shared singleton that ExpenseCategoryAdapter also reads and writes when a category is
     * picked.
     */
    public ClaimManager claimsManager;
    /**
     * Holds the per-layout validation rules; its hasInvalidFields result feeds
     * updateRightButtonState.
     */
    public FormValidator presenter;
    public UploadSectionDetail uploadSection;
    /**
     * Set by ExpenseCategoryAdapter.onItemClick; while it is null the right button stays disabled
     * and onResume skips its refresh.
     */
    public ExpenseDescriptipon selectedExpense;
    /**
     * Refreshed from ClaimManager on each tap of the category field.
     */
    public List<ExpenseDescriptipon> expenseOptions = new ArrayList<>();
    /**
     * Cast from claimsManager.expenseDetail in onResume, only for the description products; the
     * adapter updates its product id when the category changes.
     */
    public HSAExpenseDetail expenseDetail;
    /**
     * Replaced by setUploadedReceipts or from the stored detail; it must be non-empty for the
     * right button to enable while the receipt frame shows.
     */
    public List<MobileFileObject> receiptFiles = new ArrayList<>();
    /**
     * Used only as the second number in the character-count label.
     */
    public final int maxCharacters = 60;


    @Override
    public DatePickerWidget getDatePicker() {
        return binding.datePicker;
    }

    /**
     * Any field's error change can flip the right button, so its state is recomputed.
     */
    @Override
    public void onErrorChanged(TextInputLayout layout) {
        updateRightButtonState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_expense_hsa, container, false);
        // Created before the view exists and added to the included container in onViewCreated.
        uploadSection = new UploadSectionDetail(getActivity(), container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        claimsManager = ClaimManager.getInstance();
        presenter = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        // The claim amount must be present and non-zero; ClaimAmountValidator also receives the
        // other-plan layout, so the two amounts are checked together.
        presenter.bindLayout(binding.amountLayout, "claimAmount", ValidationRules.requiredRule(), ValidationRules.nonZeroRule(), ValidationRules.wrapRule(new ValidationRule(new ClaimAmountValidator(presenter, new ClickActionHandler(27), binding.secondAmountLayout), null)));
        // Other-plan amount rules are a money format, a numeric range check and a less-or-equal
        // check against the claim amount that shows the not-exceed message.
        presenter.bindLayout(binding.secondAmountLayout, "otherPlanPaid", ValidationRules.wrapRule(ValidationRules.moneyRule()), ValidationRules.wrapRule(ValidationRules.doubleRangeRule(9.999999999E07)), ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(new ActionHandler(this, 28), getString(R.string.other_amt_not_exceed_claimAmt))));
        binding.includedBinding.container.addView(uploadSection);
        uploadSection.setDocumentUploadInterface(this);
        // On the fresh form no category is chosen yet, so this first check always leaves the right
        // button disabled.
        updateRightButtonState();
        binding.secondAmountLayout.setEndIconOnClickListener(new SharedClickListener(this, 29));

        binding.buttonBar.onButtonClickedWithAvoidingMultipleClick(new ActionRouter(this, 20));
        binding.buttonBar.onLeftButtonPressed(new SharedClickListener3(this, 23));
        binding.buttonBar.setLeftButtonText(getString(R.string.cancel));
        // A selectedIndex of -1 means a new expense, and any other value means an existing one is
        // being edited. In the edit case the labels switch from add to update; for example, a
        // header title that contains the add text gets it replaced by the update text.
        if (claimsManager.selectedIndex != -1) {
            binding.buttonBar.setRightButtonText(R.string.btn_update);
            if (claimsManager.headerTitles != null && claimsManager.headerTitles.title != null) {
                binding.dateLabel.setText(claimsManager.headerTitles.title.replace(getString(R.string.btn_add), getString(R.string.btn_update)));

            }
        } else {
            binding.buttonBar.setRightButtonText(R.string.btn_add);

            if (claimsManager.headerTitles != null && claimsManager.headerTitles.title != null) {
                binding.dateLabel.setText(claimsManager.headerTitles.title);

            }
        }

        // The service date picker is limited to MM/dd/yyyy dates from two years ago through the
        // end of today.
        CalendarConstraints constraints = DateUtils.buildDateRangeConstraints(
                "MM/dd/yyyy",
                DateUtils.twoYearsAgoUsString(),
                DateUtils.endOfTodayUsString()
        );
        binding.datePicker.setOnClickListener(new DatePickerClickListener(1, this, constraints));
        binding.datePicker.setDateHintText(getString(R.string.date_of_service));
        binding.datePicker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new DentalListViewReadyAction(this, 26)));
        ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(getActivity(), new ActionCallback(this, 22));
        // Fetches the HSA expense categories with a callback built from the dialog outcome handler
        // and a ClaimsStateConsumer over claimsManager.
        new ExpenseCategoriesRequest(ClaimType.HSA, BaseManager.createManagerCallback(outcomeHandler, new ClaimsStateConsumer(claimsManager, 2)));
        binding.checkBox.setOnCheckedChangeListener(new ConsentCheckedListener(this,1));
        binding.titleText.setOnClickListener(new ClickDispatcher(this,18));
        // The other-plan amount and the total label appear only when claimsManager.cobApplicable
        // is true.
        ViewBindings.setVisible(binding.secondAmountLayout, claimsManager.cobApplicable);
        ViewBindings.setVisible(binding.totalLabel, claimsManager.cobApplicable);
        // Despite its name, this field holds the expense category; it opens the category list, and
        // onResume writes the chosen label into it.
        binding.dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpenseCategoryFragment expenseCategoryFragment = new ExpenseCategoryFragment();
                expenseOptions = claimsManager.getExpenseDescriptions(ClaimType.HSA);
                // A null or empty category list shows a generic error dialog instead of opening an
                // empty picker.
                if (expenseOptions != null && expenseOptions.size() > DEFAULT_INDEX) {
                    // The picker writes the chosen category back through this reference.
                    expenseCategoryFragment.parentFragment = AddHsaExpenseFragment.this;
                    DialogUtils.showSingleChoiceDialog((BaseActivity) getActivity(), new DentalListViewReadyAction(expenseCategoryFragment, 27));
                } else {
                    String title = getString(R.string.alert_Error_Title);
                    String message = getString(R.string.alert_Generic_Error_Message);
                    CommonUtils.showSimpleDialog(getActivity(), title, message);
                }
            }
        });
    }

    /**
     * Also runs when the user returns from the category picker, so the sections follow the newly
     * chosen product.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedExpense != null) {
            binding.dateInput.setText(selectedExpense.getDropDownLabel());
            // The consent checkbox section shows only for product id 34824; its visibility later
            // decides whether the checkbox must be checked.
            ViewBindings.setVisible(binding.contentLayout, "34824".equalsIgnoreCase(selectedExpense.getProdId()));
            // These product types need a description and receipt upload
            ViewBindings.setVisible(binding.noteLayout, "52003".equalsIgnoreCase(selectedExpense.getProdId()) || "52343".equalsIgnoreCase(selectedExpense.getProdId()) || "52344".equalsIgnoreCase(selectedExpense.getProdId()));
            ViewBindings.setVisible(binding.frameContainer, "52003".equalsIgnoreCase(selectedExpense.getProdId()) || "52343".equalsIgnoreCase(selectedExpense.getProdId()) || "52344".equalsIgnoreCase(selectedExpense.getProdId()));
            if ("52003".equalsIgnoreCase(selectedExpense.getProdId()) || "52343".equalsIgnoreCase(selectedExpense.getProdId()) || "52344".equalsIgnoreCase(selectedExpense.getProdId())) {
                // The required rule is bound here and unbound in the else branch, so the
                // description is mandatory only while it is shown.
                presenter.bindLayout(binding.noteLayout, "hsaExpenseDescription", ValidationRules.requiredRule());

                expenseDetail = (HSAExpenseDetail) claimsManager.expenseDetail;

                if (expenseDetail != null && expenseDetail.getHsaExpenseDescription() != null) {

                    // Example: a stored description of "  knee brace " counts 10 after trimming.
                    updateCharacterCount(expenseDetail.getHsaExpenseDescription().trim().length());
                }else {
                    updateCharacterCount(0);
                }
                binding.noteLayout.setVisibility(View.VISIBLE);
                binding.balanceLabel.setVisibility(View.VISIBLE);
                binding.noteInput.addTextChangedListener(new TextChangeWatcher(new DispatchingCallback(this, 26)));
            } else {
                presenter.unbind(binding.noteLayout);
                binding.noteLayout.setVisibility(View.GONE);
                binding.balanceLabel.setVisibility(View.GONE);
            }


            // Receipts are restored from the stored detail for the description products or for a
            // verified claim.
            ExpenseDetail detail = (HSAExpenseDetail) claimsManager.expenseDetail;
            if (detail != null && ("52003".equalsIgnoreCase(selectedExpense.getProdId()) || "52343".equalsIgnoreCase(selectedExpense.getProdId()) || "52344".equalsIgnoreCase(selectedExpense.getProdId()) || claimsManager.claimVerified)) {
                receiptFiles = detail.getFiles();
                uploadSection.setUploadedReceipts(detail.getFiles());
            }
            // A verified claim always shows the receipt frame, which then makes receipts required
            // for the right button.
            if (claimsManager.claimVerified) {
                binding.frameContainer.setVisibility(View.VISIBLE);
            }




            updateRightButtonState();
        }
    }

    /**
     * Reads the form into a new HSAExpenseDetail; hidden sections add nothing to it.
     */
    public ExpenseDetail buildExpenseDetail() {
        // Receipts are dropped when the frame is hidden, so a product that no longer shows the
        // frame sends none.
        if (binding.frameContainer.getVisibility() == View.GONE && !receiptFiles.isEmpty()){
            receiptFiles.clear();
        }
        HSAExpenseDetail expenseDetail = new HSAExpenseDetail();
        expenseDetail.setProductID(selectedExpense != null ? selectedExpense.getExternalId() : null);
        expenseDetail.setProductDesc(selectedExpense != null ? selectedExpense.getProdDescription() : null);
        // Amounts are taken unformatted; a null other-plan amount becomes an empty string.
        expenseDetail.setClaimAmount(binding.amountInput.getNonFormattedValue().toString());
        expenseDetail.setOtherCarrierPaid(binding.secondAmountInput.getNonFormattedValue() == null ? "" : binding.secondAmountInput.getNonFormattedValue().toString());
        expenseDetail.setTitle(selectedExpense.getProdDescription());
        try {
            // Converts the MM/dd/yyyy text to an ISO date; if parsing fails, the service date
            // stays unset and the method still returns.
            expenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.datePicker.getTextInputEditText().getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For the description products, the typed note overwrites the product description set
        // above.
        if (binding.noteLayout.getVisibility() == View.VISIBLE) {
            expenseDetail.setHsaExpenseDescription(binding.noteInput.getText() != null ? binding.noteInput.getText().toString() : "");
            expenseDetail.setProductDesc(binding.noteInput.getText() != null ? binding.noteInput.getText().toString() : "");
        }
        // Receipts are attached only while the frame is visible, which also marks the detail as
        // non-regulated; otherwise it is marked regulated.
        if (binding.frameContainer.getVisibility() == View.VISIBLE && receiptFiles != null) {
            expenseDetail.setFiles(receiptFiles);
            expenseDetail.setNonRegulated(true);
            return expenseDetail;
        }else {
            expenseDetail.setNonRegulated(false);
        }
        return expenseDetail;
    }

    /**
     * Any change in the upload section re-evaluates the right button.
     */
    @Override
    public void setUploadButtonStatus() {
        updateRightButtonState();
    }

    @Override
    public void requestUploadPermissions(String[] permissions, int requestCode) {
        // The request goes through the fragment, so onRequestPermissionsResult here receives the
        // answer.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void setUploadedReceipts(List<MobileFileObject> receipts) {
        // The upload section's current list, which the button check and buildExpenseDetail both
        // read.
        receiptFiles = receipts;
    }

    /**
     * Shows the label filled in with the given count and the 60 limit, for example 10 and 60.
     */
    public void updateCharacterCount(int currentCount) {
        // Show and update the label
        binding.balanceLabel.setVisibility(View.VISIBLE);
        binding.balanceLabel.setText(getString(R.string.characters_remaining_template, currentCount, maxCharacters));
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Picker and camera results go straight to the upload section.
        uploadSection.onActivityResultAction(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 101 is handled; any other code shows the permission-required dialog.
        switch (requestCode) {
            case 101: {
                // With two or more results, the picker opens only if camera is first and
                // write-external-storage is second and both are granted; otherwise the dialog
                // shows.
                if (permissions.length > DEFAULT_INDEX && grantResults.length > 1) {
                    boolean isCameraPermissionGranted = permissions[DEFAULT_INDEX].equals(Manifest.permission.CAMERA) && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED;
                    if (isCameraPermissionGranted && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        uploadSection.preparePresentPickerDocument(getActivity());
                    } else {
                        uploadSection.showPermissionRequiredDialog();
                    }
                } else {
                    // With fewer results, and only on Android 13 (TIRAMISU) or later, a granted
                    // camera permission alone opens the picker; in every other case nothing
                    // happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.length > DEFAULT_INDEX && grantResults.length > DEFAULT_INDEX) {
                        if (permissions[DEFAULT_INDEX].equals(Manifest.permission.CAMERA) && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {
                            uploadSection.preparePresentPickerDocument(getActivity());
                        }
                    }
                }
                break;
            }
            default: {
                uploadSection.showPermissionRequiredDialog();
                break;
            }
        }
    }

    /**
     * The button needs no invalid fields, a non-blank date, a chosen category, the consent box
     * checked if shown, and receipts if the frame shows. Example: category and date set, consent
     * hidden, frame visible and no receipts gives a disabled button.
     */
    public void updateRightButtonState() {
        boolean consentCheckBoxShowing = binding.contentLayout.getVisibility() == View.VISIBLE;
        // A hidden consent section counts as checked.
        boolean checkboxChecked = ! consentCheckBoxShowing  || binding.checkBox.isChecked();
        boolean serviceDateProvided = StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(binding.datePicker.getTextInputEditText()));
        boolean valid = !presenter.hasInvalidFields() && serviceDateProvided  && selectedExpense != null && checkboxChecked;
        if (binding.frameContainer.getVisibility() == View.VISIBLE){
            valid = valid && !receiptFiles.isEmpty();
        }
        binding.buttonBar.setRightButtonEnabled(valid);
    }


}
