/*
 * Binds each ExpenseDetail of the review screen into a card with a numbered subtitle, the expense
 * title, and an amount-and-date line, and hides the card's date row. Tapping the title starts
 * editing that expense through an ExpenseClickListener that captures the card's position and item.
 */
package claims.submit.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.HeaderCardBinding2;
import app.util.DateUtils;

import java.util.ArrayList;

public final class ExpenseDetailsAdapter extends GenericRecyclerAdapter
{
    public final ReviewClaimDetailsFragment fragment;

    /**
     * The list goes to the base adapter as given; the fragment is kept for string formatting and
     * for the click listeners.
     */
    public ExpenseDetailsAdapter(final ReviewClaimDetailsFragment fragment, final ArrayList list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.expense_details_card;
    }

    @Override
    public final void onBindData(final Object o, final int n, final ViewDataBinding viewDataBinding) {
        final ExpenseDetail expenseDetail = (ExpenseDetail)o;
        final HeaderCardBinding2 headerCardBinding2 = (HeaderCardBinding2)viewDataBinding;
        final TextView subtitleText = headerCardBinding2.subtitleText;
        // Positions start at 0, so the card at position 2 is labelled as expense 3.
        final int n2 = n + 1;
        final ReviewClaimDetailsFragment fragment = this.fragment;
        subtitleText.setText(fragment.getString(R.string.submit_claim_expense_details_number_format, new Object[] { n2 }));
        headerCardBinding2.footerText.setText(expenseDetail.getTitle());
        String formattedDate;
        // A service date that cannot be formatted leaves the date part blank instead of failing
        // the bind.
        try {
            formattedDate = DateUtils.formatShortDate(expenseDetail.getServiceDate());
        }
        catch (Exception ex) {
            ex.printStackTrace();
            formattedDate = "";
        }
        headerCardBinding2.bodyText.setText(fragment.getString(R.string.submit_claim_expense_details_desc_format, new Object[] { expenseDetail.getClaimAmount(), formattedDate }));
        // Expense cards show no date row.
        headerCardBinding2.dateText.setVisibility(View.GONE);
        // A new listener is made on every bind, so a recycled view always refers to its current
        // position and item.
        headerCardBinding2.titleText.setOnClickListener(new ExpenseClickListener(this, n, expenseDetail));
    }

    /**
     * Editing is started from the title listener set in onBindData, not from here.
     */
    @Override
    public final void onItemClick(final Object o, final int n) {
        final ExpenseDetail expenseDetail = (ExpenseDetail)o;
    }
}
