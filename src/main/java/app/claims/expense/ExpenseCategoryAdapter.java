/*
 * Lists HSA expense categories by their drop-down label and, on tap, hands the choice back to
 * AddHsaExpenseFragment through the picker's parentFragment link. After it stores the selection
 * and updates any existing detail's product id, it presses back, so the parent's onResume redraws
 * from the new selection.
 */
package app.claims.expense;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.AbstractTextBinding;

import java.util.ArrayList;

public final class ExpenseCategoryAdapter extends GenericRecyclerAdapter {
    public final ExpenseCategoryFragment fragment;

    public ExpenseCategoryAdapter(ExpenseCategoryFragment fragment, ArrayList list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_simple_text;
    }

    @Override
    public void onBindData(Object object, int i, ViewDataBinding viewDataBinding) {
        ((AbstractTextBinding) viewDataBinding).setLabel(((ExpenseDescriptipon) object).getDropDownLabel());
    }

    @Override
    public void onItemClick(Object object, int i) {
        ExpenseDescriptipon category = (ExpenseDescriptipon) object;
        ExpenseCategoryFragment categoryFragment = this.fragment;
        // parentFragment must be set before the list is shown, or this selection fails.
        AddHsaExpenseFragment parent = categoryFragment.parentFragment;
        parent.selectedExpense = category;
        if (parent.expenseDetail != null) {
            parent.expenseDetail.setProductID(category.getExternalId());
        }
        // A verified claim shows the receipt frame right away, before the parent resumes.
        if (parent.claimsManager.claimVerified) {
            parent.binding.frameContainer.setVisibility(View.VISIBLE);
        }
        categoryFragment.getActivity().onBackPressed();
    }
}
