/*
 * Saves a drug expense from the owning fragment in two steps. A button click schedules a fresh
 * instance through the activity helper, and run then either replaces the selected entry or appends
 * a new one. The view model's expense store is always updated on a save, and claimsList only when
 * it is non-null. Each outcome posts a different navigation action to the activity.
 */
package app.claims.drugexpense;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.expenses.DrugExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.interfaces.ButtonClicked;

import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.ArrayList;

import benefits.drug.view.DispatchCallback;

import app.account.MultiTypeCallback;

import app.bootstrap.NavigationAction;

import callbacks.ValueCallback;

public final class ExpenseSaveCallback implements ButtonClicked, ValueCallback {

  public final AddDrugExpenseFragment owner;

  public ExpenseSaveCallback(AddDrugExpenseFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void buttonClicked(View view) {
    DialogUtils.runWithActivity((BaseActivity) owner.getActivity(), new ExpenseSaveCallback(owner));
  }

  // Saves the edited or new expense unless it is unchanged or a duplicate
  @Override
  public final void run(Object obj) {
    ViewBindings.hideKeyboard(owner.binding.scrollView, null);
    final var manager = owner.viewModel;
    // Edit mode needs a selected index inside the stored list, e.g. index 2 with 3 details edits,
    // while -1, or index 3 with 3 details, falls through to adding a new expense.
    final var hasIndex = manager.selectedIndex != -1;
    final var isEditMode = hasIndex && manager.expenseDetails != null && manager.selectedIndex < manager.expenseDetails.size();
    if (isEditMode) {
      final var stored = (DrugExpenseDetail) manager.expenseDetail;
      final var edited = owner.buildExpense();
      // An unchanged edit only navigates away without saving, and a duplicate shows a dialog only
      // while the activity is attached.
      if (owner.isSameExpense(stored, edited)) {
        DialogUtils.postToActivity((BaseActivity) owner.getActivity(), new NavigationAction(12), true);
      } else if (owner.isDuplicateExpense(edited)) {
        if (owner.getActivity() != null)
          CommonUtils.showSimpleDialog(
                  owner.getActivity(),
                  owner.getString(R.string.duplicate_claim_title),
                  owner.getString(R.string.duplicate_claim_Text));
      } else {
        final int index = manager.selectedIndex;
        manager.replaceExpense(index, edited);
        final ArrayList expenses = owner.viewModel.claimsList;
        if (expenses != null) {
          // Removing and then adding at the same index keeps the entry's position, e.g. index 1 in
          // [a, b, c] gives [a, edited, c].
          expenses.remove(index);
          expenses.add(index, edited);
        }
        // Clearing the selection sends the next save down the add path.
        owner.viewModel.selectedIndex = -1;
        DialogUtils.postToActivity((BaseActivity) owner.getActivity(), new DispatchCallback(2), true);
      }
    } else {
      final var saved = owner.buildExpense();
      if (owner.isDuplicateExpense(saved)) {
        if (owner.getActivity() != null)
          CommonUtils.showSimpleDialog(
                  owner.getActivity(),
                  owner.getString(R.string.duplicate_claim_title),
                  owner.getString(R.string.duplicate_claim_Text));
      } else {
        owner.viewModel.addExpense(saved);
        final ArrayList expenses1 = owner.viewModel.claimsList;
        if (expenses1 != null) {
          expenses1.add(saved);
        }
        DialogUtils.postToActivity((BaseActivity) owner.getActivity(), new MultiTypeCallback(2), true);
      }
    }
  }
}
