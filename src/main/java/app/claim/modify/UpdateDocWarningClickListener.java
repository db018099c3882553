/*
 * Handles taps on the UD indicator of a claim row by showing the adapter's warning dialog with the
 * modify_claim_warning text and the code "UD". Confirming opens the document upload screen for
 * this row's claim item.
 */
package app.claim.modify;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;

public final class UpdateDocWarningClickListener implements View.OnClickListener
{
    public final ModifyClaimAdapter adapter;
    public final ModifyClaimItemModel claimItem;

    public UpdateDocWarningClickListener(ModifyClaimAdapter adapter, ModifyClaimItemModel claimItem)
    {
        this.adapter = adapter;
        this.claimItem = claimItem;
    }

    @Override
    public void onClick(View v)
    {
        adapter.showWarningDialog(adapter.fragment.getString(R.string.modify_claim_warning), "UD", claimItem);
    }
}
