/*
 * Runs against the activity once the expense categories have been fetched. It installs a drop-down
 * adapter listing the claim type's expense descriptions behind a hint entry, along with a
 * selection handler. When an existing detail is given, it also fills the description, amount, date
 * and other-plan amount, selects the matching category and restores the stored files.
 */
package app.pririnor;

import android.widget.AdapterView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.claims.model.submitclaim.expenses.PririNorDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;

import app.util.DateUtils;

import callbacks.ValueCallback;

import java.util.Iterator;
import java.util.List;

import app.claims3.ClaimManager;

public final class PririNorPrefiller implements ValueCallback<BaseActivity> {

  public final PririNorDetailsFragment fragment;
  public final ClaimManager claimState;
  public final ClaimType claimType;
  public final PririNorDetail expenseDetail;

  public PririNorPrefiller(
      PririNorDetailsFragment fragment,
      ClaimManager claimState,
      ClaimType claimType,
      PririNorDetail expenseDetail) {
    this.fragment = fragment;
    this.claimState = claimState;
    this.claimType = claimType;
    this.expenseDetail = expenseDetail;
  }

  @Override
  public final void run(BaseActivity baseActivity) {
    // The hint string becomes the adapter's first entry, ahead of the claim type's descriptions.
    DropDown.GenericDropDownAdapter dropDownAdapter =
        new DropDown.GenericDropDownAdapter<>(
            baseActivity,
            claimState.getExpenseDescriptions(claimType),
            fragment.getString(R.string.expense_category_field_hint));

    fragment.binding.dropDown.setDropDownAdapter(dropDownAdapter);
    // Position 0 is the hint, so choosing it neither refreshes the button nor changes
    // selectedExpense; list entries start at position 1.
    fragment.binding.dropDown.setOnSelected(
            (item, position) -> {
              if (position != 0) {
                // The list is re-read on each selection and indexed at position minus one; for
                // example, position 3 picks index 2.
                fragment.selectedExpense =
                    claimState.getExpenseDescriptions(claimType).get(position - 1);
                fragment.updateRightButtonEnabled();
              }
            });

    List<ExpenseDescriptipon> expenseDescriptions = claimState.getExpenseDescriptions(claimType);
    if (expenseDetail != null) {
      fragment.binding.nameInput.setText(expenseDetail.getExpenseDescription());
      fragment.binding.amountInput.setText(
          fragment.getString(R.string.dollar_prefix_template, expenseDetail.getClaimAmount()));
      fragment
          .binding
          .datePicker
          .getTextInputEditText()
          .setText(DateUtils.isoToUsDateLenient(expenseDetail.getServiceDate()));
      // Example: if the third description's prodId matches, the first two mismatches raise
      // selection to 3 and the loop stops there. The comparison ignores case.
      AdapterView dropDownView = fragment.binding.dropDown;
      String prodId = expenseDetail.getExpenseCategory().getProdId();
      Iterator<ExpenseDescriptipon> iterator = expenseDescriptions.iterator();
      // Position 0 of the drop-down is the hint, so list entries start at 1.
      int selection = 1;
      while (iterator.hasNext() && !prodId.equalsIgnoreCase(iterator.next().getProdId())) {
        selection++;
      }
      dropDownView.setSelection(selection);
      // With the coordination flag off, the other-plan input is cleared and not filled.
      if (fragment.claimState.cobApplicable) {
        fragment.binding.secondAmountInput.setText(
            fragment.getString(
                R.string.dollar_prefix_template, expenseDetail.getOtherCarrierPaid()));
      } else {
        fragment.binding.secondAmountInput.setText("");
      }
      fragment.uploadSection.setRemovedImageIndex(-1);
      // A null file list leaves the upload section's current receipts untouched.
      if (expenseDetail.getFiles() != null) {
        fragment.uploadSection.setUploadedReceipts(expenseDetail.getFiles());
      }
    }
  }
}
