/*
 * Makes a tap anywhere on the search view expand it and move focus into it, so typing can start
 * without tapping the icon first.
 */
package app.claims.expense;

import android.view.View;

public final class SearchFocusListener implements View.OnClickListener {
    public final ExpenseCategoryFragment fragment;

    public SearchFocusListener(ExpenseCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExpenseCategoryFragment categoryFragment = this.fragment;
        categoryFragment.binding.searchView.setIconified(false);
        categoryFragment.binding.searchView.requestFocus();
    }
}
