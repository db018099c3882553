/*
 * Handles taps on the RD indicator of a claim row. It asks the adapter to show its warning dialog
 * with the modify_claim_warning text and the code "RD", so confirming takes the adapter's RD path
 * for this row's item.
 */
package app.claim.modify;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;

public final class RequiredDocWarningClickListener implements View.OnClickListener
{
    public final ModifyClaimAdapter adapter;
    public final ModifyClaimItemModel claimItem;

    public RequiredDocWarningClickListener(ModifyClaimAdapter adapter, ModifyClaimItemModel claimItem)
    {
        this.adapter = adapter;
        this.claimItem = claimItem;
    }

    @Override
    public void onClick(View v)
    {
        adapter.showWarningDialog(adapter.fragment.getString(R.string.modify_claim_warning), "RD", claimItem);
    }
}
