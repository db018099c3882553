/*
 * Builds and runs an expense-detail form with a claim amount, an amount paid by another plan, a
 * service date, a description, a category drop-down and a receipt upload section. A FormValidator
 * checks the amounts. The right button's enabled state is recomputed on text changes, validator
 * error changes, upload changes and category selection. Categories are fetched by
 * ExpenseCategoriesRequest, and PririNorPrefiller then fills the drop-down and any existing detail
 * once the request completes. On confirm, the entered values are packed into a PririNorDetail,
 * stored on the shared ClaimManager, and the back stack is popped.
 */
package app.pririnor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.ExpenseCategoriesRequest;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.claims.model.submitclaim.expenses.PririNorDetail;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.UploadSectionDetail;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ClaimFormBinding;

import app.util.ActivityOutcomeHandler;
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

import app.callback2.DatePickerProvider;

import app.claims3.ClaimManager;
import app.claims3.ClaimsStateConsumer;

import callbacks.Transformer;

import claims.ui.submit.ClaimAmountValidator;

import java.util.ArrayList;
import java.util.List;

public class PririNorDetailsFragment extends Fragment
    implements DatePickerProvider, FieldErrorListener, DocumentUploadInterface {

  /**
   * This value is passed to updateRemainingCharsCount when the view is first created.
   */
  public static final int initialValue = 0;
  public ClaimFormBinding binding;
  public FormValidator fieldValidator;
  public ExpenseDescriptipon selectedExpense;
  public ClaimManager claimState;
  /**
   * Read from a resource in onCreateView and used only in the remaining-characters text.
   */
  public int maxDescriptionChars = 0;
  public UploadSectionDetail uploadSection;
  /**
   * Replaced wholesale by setUploadedReceipts, and this reference is placed into the detail on
   * confirm.
   */
  public List<MobileFileObject> uploadedReceipts = new ArrayList<>();

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A shared singleton; headerTitles, selectedIndex, cobApplicable, expenseDetail and lookUp are
    // all read from it.
    claimState = ClaimManager.getInstance();
    maxDescriptionChars =
        getResources().getInteger(R.integer.maximum_number_of_send_expense_desc_chars);

    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_fitness_expense_details, container, false);
    // While this container is GONE, updateRightButtonEnabled does not require any uploaded files.
    binding.containerLayout.setVisibility(View.GONE);

    uploadSection = new UploadSectionDetail(getActivity(), container);
    binding.sectionBinding.container.addView(uploadSection);

    // Registering the fragment routes permission requests, upload-status changes and receipt lists
    // from the section back to the methods below.
    uploadSection.setDocumentUploadInterface(this);

    // The validator reports error changes through onErrorChanged, which recomputes the button.
    fieldValidator = new FormValidator(this, getActivity().findViewById(android.R.id.content));

    // The claim amount is required and non-zero, and is also checked by ClaimAmountValidator,
    // which is given the parser and the other-plan layout.
    fieldValidator.bindLayout(
        binding.amountLayout,
        "claimAmount",
        ValidationRules.requiredRule(),
        ValidationRules.nonZeroRule(),
        ValidationRules.wrapRule(
            new ValidationRule(
                new ClaimAmountValidator(
                    fieldValidator, (Transformer<String, Double>) StringUtils::toSafeDouble, binding.secondAmountLayout),
                null)));

    // The other-plan amount must be money within the double limit and at most the claim amount.
    // That amount is read fresh at validation time, so a claim of 50 with 60 entered here fails.
    fieldValidator.bindLayout(
        binding.secondAmountLayout,
        "otherPlanPaid",
        ValidationRules.wrapRule(ValidationRules.moneyRule()),
        ValidationRules.wrapRule(ValidationRules.maxDoubleRule()),
        ValidationRules.wrapRule(
            ValidatorFactory.lessOrEqualRule(
                this::getMyClaimAmount, getString(R.string.other_amt_not_exceed_claimAmt))));

    // Sets the initial enabled state before any listener can fire.
    updateRightButtonEnabled();

    // Currency symbols are stripped from both amounts and the service date is converted to ISO
    // before the detail is stored.
    binding
        .buttonBar
        .onButtonClickedWithAvoidingMultipleClick(
            v -> {
              PririNorDetail pririNorDetail = new PririNorDetail();
              pririNorDetail.setOtherCarrierPaid(
                  StringUtils.stripCurrencySymbols(
                      ViewUtils.getTextOrEmpty(binding.secondAmountInput)));
              pririNorDetail.setClaimAmount(
                  StringUtils.stripCurrencySymbols(ViewUtils.getTextOrEmpty(binding.amountInput)));
              pririNorDetail.setServiceDate(
                  DateUtils.newIsoDate(
                      ViewUtils.getTextOrEmpty(binding.datePicker.getTextInputEditText())));
              pririNorDetail.setExpenseDescription(ViewUtils.getTextOrEmpty(binding.nameInput));
              pririNorDetail.setExpenseCategory(selectedExpense);
              // The list reference itself is stored, so later changes to that list are visible
              // through the detail.
              pririNorDetail.setFiles(uploadedReceipts);
              claimState.setPririNorDetail(pririNorDetail);
              getFragmentManager().popBackStack();
            });
    binding.buttonBar.onLeftButtonPressed(
        v -> {
          claimState.cancelOperation();
          getActivity().onBackPressed();
        });
    binding.buttonBar.setLeftButtonText(getString(R.string.cancel));
    // Limits selectable dates to the range from two years ago to the end of today, in MM/dd/yyyy
    // form.
    CalendarConstraints constraints =
        DateUtils.buildDateRangeConstraints(
            "MM/dd/yyyy", DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());
    binding.datePicker.setOnClickListener(view -> DialogUtils.showDatePicker(constraints, this, getFragmentManager()));
    binding.datePicker.setDateHintText(getString(R.string.date_of_service));
    // A blank date disables the button, so each edit to the date re-evaluates it.
    binding
        .datePicker
        .getTextInputEditText()
        .addTextChangedListener(new TextChangeWatcher(s -> updateRightButtonEnabled()));
    if (claimState.headerTitles != null) {
      // A selectedIndex other than -1 means an existing entry is being edited. The button then
      // reads update, and any occurrence of the add label in the header title is replaced by the
      // update label.
      if (claimState.selectedIndex != -1) {
        binding.buttonBar.setRightButtonText(R.string.btn_update);
        String helperText = claimState.headerTitles.title;
        if (helperText != null) {
          binding.helperText.setText(
              helperText.replace(getString(R.string.btn_add), getString(R.string.btn_update)));
        }
      } else {
        binding.buttonBar.setRightButtonText(R.string.btn_add);
        binding.helperText.setText(claimState.headerTitles.title);
      }
    }
    // The other-plan field and its label follow the cobApplicable flag.
    ViewBindings.setVisible(binding.secondAmountLayout, claimState.cobApplicable);
    ViewBindings.setVisible(binding.labelText, claimState.cobApplicable);

    binding.secondAmountLayout.setEndIconOnClickListener(
        view ->
            new AlertDialog.Builder(getActivity())
                .setMessage(R.string.other_plan_expense_info)
                .show());

    // The stored detail must be a PririNorDetail or null; any other type throws ClassCastException
    // here.
    PririNorDetail expenseDetail = (PririNorDetail) claimState.expenseDetail;
    ClaimManager claimManager = ClaimManager.getInstance();
    LookUp lookUp = claimManager.lookUp;
    // Categories are requested only when the lookup has a non-blank id; otherwise the prefiller
    // never runs and the drop-down gets no adapter.
    if (lookUp != null && !StringUtils.isBlank(lookUp.getId())) {
      ClaimType claimType = ClaimType.claimTypeFromString(claimManager.lookUp.getId());
      // The prefiller runs against the activity once the category request's outcome handler is
      // invoked.
      ActivityOutcomeHandler outcomeHandler =
          DialogUtils.wrapActivityCallback(
              getActivity(),
              new PririNorPrefiller(this, claimManager, claimType, expenseDetail));
      new ExpenseCategoriesRequest(
          claimType,
          BaseManager.createManagerCallback(outcomeHandler, new ClaimsStateConsumer(claimManager, 2)));
    }

    // Fills the note with a count of 0 and the maximum.
    updateRemainingCharsCount(initialValue);

    binding.nameInput.addTextChangedListener(new TextChangeWatcher(s -> updateRightButtonEnabled()));

    return binding.getRoot();
  }

  @Override
  public void setUploadedReceipts(List<MobileFileObject> receipts) {
    uploadedReceipts = receipts;
  }

  public final void updateRemainingCharsCount(int count) {
    // The template receives the count first and the maximum second.
    binding.noteText.setText(
        getString(R.string.characters_remaining_template, count, maxDescriptionChars));
  }

  public final void updateRightButtonEnabled() {
    // Example: with the upload container visible and no files, the button stays disabled whatever
    // else is filled. Otherwise it needs no invalid field, a non-blank date and a selected
    // category.
    if (binding.containerLayout.getVisibility() == View.VISIBLE
        && uploadSection.getAdapter().files.isEmpty()) {
      binding.buttonBar.setRightButtonEnabled(false);
    } else {
      binding.buttonBar.setRightButtonEnabled(
          !fieldValidator.hasInvalidFields()
              && StringUtils.isNotBlank(
                  ViewUtils.getTextOrEmpty(binding.datePicker.getTextInputEditText()))
              && binding.dropDown.hasSelectedValue.get());
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      // Code 101 needs both camera and write-storage grants in that order to open the picker; any
      // other outcome with two results shows the permission dialog.
      case 101:
        {
          if (permissions.length > 0 && grantResults.length > 1) {
            if (permissions[0].equals(Manifest.permission.CAMERA)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
              uploadSection.preparePresentPickerDocument(getActivity());
            } else {
              uploadSection.showPermissionRequiredDialog();
            }
          } else {
            // A cancelled request delivers empty arrays.
            if (permissions.length > 0
                && grantResults.length > 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && permissions[0].equals(Manifest.permission.CAMERA)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
              uploadSection.preparePresentPickerDocument(getActivity());
            }
          }
          break;
        }
      default:
        {
          uploadSection.showPermissionRequiredDialog();
          break;
        }
    }
  }

  @Override
  public void requestUploadPermissions(String[] permission, int requestCode) {
    // Requested through the fragment, so the result arrives at onRequestPermissionsResult above.
    requestPermissions(permission, requestCode);
  }

  @Override
  public void setUploadButtonStatus() {
    updateRightButtonEnabled();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every activity result is handed to the upload section, whatever its request code.
    uploadSection.onActivityResultAction(requestCode, resultCode, data);
  }

  /**
   * Parses the current amount text on each call; this feeds the less-or-equal rule for the
   * other-plan field.
   */
  private double getMyClaimAmount() {
    return StringUtils.toSafeDouble(ViewUtils.getTextOrEmpty(binding.amountInput));
  }

  @Override
  public void onErrorChanged(TextInputLayout layout) {
    updateRightButtonEnabled();
  }

  @Override
  public DatePickerWidget getDatePicker() {
    return binding.datePicker;
  }
}
