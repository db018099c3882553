/*
 * Filters the category list as the search text changes, using a case-insensitive substring match
 * on each drop-down label in the root locale. Submitting only drops focus.
 */
package app.claims.expense;

import android.widget.SearchView;

import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;

import java.util.Locale;

public final class ExpenseCategorySearchListener implements SearchView.OnQueryTextListener {
    public final ExpenseCategoryFragment fragment;

    public ExpenseCategorySearchListener(ExpenseCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.fragment.binding.searchView.clearFocus();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ExpenseCategoryFragment categoryFragment = this.fragment;
        // An empty query matches every label and so restores the full list; "den", for example,
        // keeps any label containing "Den" or "den".
        categoryFragment.filteredCategories.clear();
        for (ExpenseDescriptipon category : categoryFragment.expenseCategories) {
            String dropDownLabel = category.getDropDownLabel();
            Locale locale = Locale.ROOT;
            if (dropDownLabel.toLowerCase(locale).contains(newText.toLowerCase(locale))) {
                categoryFragment.filteredCategories.add(category);
            }
        }
        categoryFragment.adapter.notifyDataSetChanged();
        return false;
    }
}
