/*
 * Handles the positive button of the delete-expense dialog. It removes the expense at its stored
 * position from the claim session and refreshes the list. It enables the right-hand button only
 * while expenses remain, dismisses the dialog, and has the fragment refresh its visibility, total
 * and receipts.
 */
package claims.submit.fragments;

import android.content.DialogInterface;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import app.claims3.ClaimManager;

import java.util.ArrayList;

public final class RemoveItemDialogListener implements DialogInterface.OnClickListener {

    public final ClaimDetailsFragment fragment;
    public final int position;

    public RemoveItemDialogListener(final ClaimDetailsFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final ClaimDetailsFragment fragment = this.fragment;
        final ClaimManager claimSession = fragment.claimSession;
        final ArrayList expenses = claimSession.expenseDetails;

        if (expenses != null) {
            // The list is raw, so the int argument calls ArrayList.remove(int) and removes by
            // index; a position past the end throws IndexOutOfBoundsException.
            expenses.remove(this.position);
        }

        fragment.binding.list.getAdapter().notifyDataSetChanged();
        final DoubleButtonLayout right = fragment.binding.doubleButtons;
        final ClaimManager claimSession2 = fragment.claimSession;
        final ArrayList expenses2 = claimSession2.expenseDetails;

        right.setRightButtonEnabled(expenses2 != null && !expenses2.isEmpty());

        fragment.updateExpenseVisibility();
        dialogInterface.dismiss();
        fragment.updateTotalAmount();
        fragment.updateReceiptsSection();
    }
}
