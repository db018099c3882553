/*
 * Save action and claim-type callback for HealthExpenseFragment. buttonClicked either replaces the
 * expense at manager.selectedIndex or, when that index does not point into manager.expenseDetails,
 * removes every regulated entry from the list and appends a new one. Both paths reset
 * selectedIndex to -1 and then navigate back. run shows or hides the form's footer and help text.
 */
package app.claims.expense;

import android.view.View;

import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.ButtonClicked;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import claims.submit.fragments.ClaimDetailsFragment;

import app.claims3.ClaimManager;

import callbacks.ValueCallback;

import java.util.ArrayList;

public final class ExpenseSaveHandler implements ButtonClicked, ValueCallback {
    public final HealthExpenseFragment owner;

    public ExpenseSaveHandler(final HealthExpenseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void buttonClicked(final View view) {
        final HealthExpenseFragment fragment = this.owner;
        final DoubleButtonLayout buttonLayout = fragment.binding.buttonLayout;
        int i = 0;
        // The button is disabled before any list change, so a further tap cannot start a second
        // save while this one runs.
        buttonLayout.setRightButtonEnabled(false);
        final ClaimManager manager = fragment.manager;
        // -1 means no entry is selected; an index past the end of the list, or a null list, also
        // falls to the add path.
        final int editingIndex = manager.selectedIndex;
        final ArrayList list = manager.expenseDetails;
        // An editingIndex other than -1 that is within the list means an existing entry is being
        // edited; it keeps that entry's provider class and products.
        if (editingIndex != -1 && list != null && editingIndex < list.size()) {
            final ExpenseDetail detail = fragment.buildExpenseDetail();
            final int index = manager.selectedIndex;
            // The new detail takes its provider class and products from the entry it replaces, not
            // from productProviderLookup.
            detail.setProviderClassId(((ExpenseDetail) list.get(index)).getProviderClassId());
            detail.setProducts(((ExpenseDetail) list.get(index)).getProducts());
            manager.replaceExpense(index, detail);
            // After this reset, a later save counts as an add unless selectedIndex is set again.
            manager.selectedIndex = -1;
            fragment.getFragmentManager().popBackStack();
        } else {
            fragment.pendingItems = list;
            // After removing by index, i steps back so the item that shifts into slot i is checked;
            // expenseList is the same list, so its size shrinks as items go.
            for (; list != null && i < fragment.pendingItems.size(); i++) {
                // Example: [regulated A, non-regulated B, regulated C]. A is removed at i 0 and i
                // returns to 0, B is kept and i becomes 1, C is removed, and the list ends as [B].
                // A null list skips the loop and leaves pendingItems null.
                if (!((ExpenseDetail) fragment.pendingItems.get(i)).isNonRegulated() && list != null) {
                    list.remove(i);
                    i--;
                }
            }
            final ExpenseDetail detail = fragment.buildExpenseDetail();
            // On the add path, provider class and products come from
            // manager.productProviderLookup.
            detail.setProviderClassId(manager.productProviderLookup.getProviderDetails().getProviderClassId());
            detail.setProducts(manager.productProviderLookup.getProducts());
            manager.selectedIndex = -1;
            // The entry is added only after filtering, so it is never removed by the loop;
            // navigation then pops back to ClaimDetailsFragment.
            manager.addExpense(detail);
            ((BaseActivity) fragment.getActivity()).popBackStackUntil(ClaimDetailsFragment.class);
        }
    }

    @Override
    public final void run(final Object obj) {
        final BaseExpenseFormFragment fragment = this.owner;
        if (fragment.manager.claimTypeState.enabled) {
            fragment.binding.footerText.setVisibility(View.VISIBLE);
            fragment.binding.helpText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.footerText.setVisibility(View.GONE);
            fragment.binding.helpText.setVisibility(View.GONE);
        }
    }
}
