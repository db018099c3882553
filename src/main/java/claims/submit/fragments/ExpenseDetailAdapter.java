/*
 * Binds each ExpenseDetail into an expense card for the claim details fragment. Each card gets a
 * numbered subtitle, the title, and a description built from the amount and a short service date.
 * Each card also gets two click targets: one goes through RecyclerItemClickListener with action 0
 * for its row, and one starts editing that expense.
 */
package claims.submit.fragments;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.HeaderCardBinding2;
import app.util.DateUtils;

import java.util.ArrayList;

public final class ExpenseDetailAdapter
        extends GenericRecyclerAdapter {

    public final ClaimDetailsFragment fragment;

    public ExpenseDetailAdapter(
            final ClaimDetailsFragment fragment,
            final ArrayList objects) {

        super(objects);

        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.expense_details_card;
    }

    @Override
    public final void onBindData(
            final Object obj,
            final int index,
            final ViewDataBinding viewDataBinding) {

        final ExpenseDetail detail = (ExpenseDetail) obj;
        final HeaderCardBinding2 binding = (HeaderCardBinding2) viewDataBinding;

        TextView subtitleText = binding.subtitleText;
        Object[] numberArgs = new Object[1];
        // Positions start at zero, so the first card shows number 1.
        numberArgs[0] = Integer.valueOf(index + 1);

        final ClaimDetailsFragment fragment = this.fragment;

        String expenseNumber = fragment.getString(R.string.submit_claim_expense_details_number_format, numberArgs);
        subtitleText.setText(expenseNumber);

        String title = detail.getTitle();
        binding.footerText.setText(title);

        // Starts empty, so a date that fails to format leaves an empty date in the description
        // instead of aborting the bind; the exception is only printed.
        String serviceDateText = "";
        try {
            String serviceDate = detail.getServiceDate();
            serviceDateText = DateUtils.formatShortDate(serviceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Object[] descriptionArgs = new Object[2];
        descriptionArgs[0] = detail.getClaimAmount();
        descriptionArgs[1] = serviceDateText;

        // The amount fills the first placeholder and the formatted date the second.
        String description = fragment.getString(R.string.submit_claim_expense_details_desc_format, descriptionArgs);
        binding.bodyText.setText(description);

        final TextView textView = binding.dateText;
        // With action 0 the listener shows the delete-expense warning for this index.
        RecyclerItemClickListener recyclerItemClickListener = new RecyclerItemClickListener(this, index, 0);
        textView.setOnClickListener(recyclerItemClickListener);

        final TextView textView2 = binding.titleText;
        // The listener keeps both the index and the detail so the edit flow can set the session's
        // selected index and expense.
        ExpenseEditClickListener expenseEditClickListener = new ExpenseEditClickListener(this, index, detail);
        textView2.setOnClickListener(expenseEditClickListener);
    }

    @Override
    public final void onItemClick(final Object obj, int position) {
        final ExpenseDetail expenseDetail = (ExpenseDetail) obj;
    }
}
