/*
 * Shows a searchable list of the HSA expense categories held by ClaimManager. onCreate copies the
 * full list into filteredCategories, and the adapter is built over that list.
 * ExpenseCategorySearchListener refills it on each query change, and SearchFocusListener opens the
 * search box when it is tapped. AddHsaExpenseFragment sets parentFragment, and the adapter reads
 * it on selection.
 */
package app.claims.expense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;

import app.databinding.SearchListBinding;
import app.claims3.ClaimManager;

import java.util.ArrayList;
import java.util.List;

import apptentive.com.android.feedback.messagecenter.view.SharedClickListener5;

public class ExpenseCategoryFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Must be set before a row is tapped, since the adapter writes the selection through it.
     */
    public AddHsaExpenseFragment parentFragment;

    public ExpenseCategoryAdapter adapter;
    /**
     * The full list that search filters from; search never changes it.
     */
    public List<ExpenseDescriptipon> expenseCategories = new ArrayList<>();
    /**
     * Final, so the list handed to the adapter is never replaced; search clears and refills it in
     * place.
     */
    public final ArrayList filteredCategories = new ArrayList();
    public SearchListBinding binding;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ClaimManager claimsManager = ClaimManager.getInstance();

        expenseCategories = claimsManager.getExpenseDescriptions(ClaimType.HSA);
        // Runs once per fragment instance, so the filtered list starts as the full category set.
        filteredCategories.addAll(expenseCategories);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the binding keeps the inflated view when onCreateView runs again for the same
        // instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spending_account_expense_category, container, false);
        }


        binding.titleView.setOnClickListener(new SharedClickListener5(this, 29));
        binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.searchView.setOnClickListener(new SearchFocusListener(this));
        adapter = new ExpenseCategoryAdapter(this, filteredCategories);
        binding.resultsList.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(new ExpenseCategorySearchListener(this));
        return binding.getRoot();
    }
}
