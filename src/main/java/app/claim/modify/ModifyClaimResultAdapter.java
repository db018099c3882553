/*
 * Binds the claim items returned after a modification into read-only rows on the result screen.
 * Each row shows the date of service, the description and the formatted amount. It hides the date
 * indicator, check box and status views, and alternates background colours that it reads from the
 * owning ModifyClaimResultFragment.
 */
package app.claim.modify;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemCheckBinding;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import java.util.List;

public final class ModifyClaimResultAdapter extends SegmentedLoadRecyclerAdapter
{
    /*****************
     * CONSTANTS
     ******************/

    /* Layout Resource */
    private static final int RESOURCE_ID = R.layout.modified_claim_list_item;

    public final ModifyClaimResultFragment fragment;

    public ModifyClaimResultAdapter(ModifyClaimResultFragment fragment, List items, Button nextPageButton)
    {
        super(items, nextPageButton);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return RESOURCE_ID;
    }

    @Override
    public void onBindData(Object obj, int position, ViewDataBinding dataBinding)
    {
        final ModifyClaimItemModel claim = (ModifyClaimItemModel) obj;

        ItemCheckBinding cardBinding = (ItemCheckBinding) dataBinding;

        cardBinding.noteText.setText(claim.getDisplayDateOfService());

        cardBinding.amountText.setText(claim.getProductServiceDescription());

        String amountStr = StringUtils.formatCurrencyString(claim.getAmountClaimed());
        cardBinding.titleView.setText(amountStr);
        // Only these three views are hidden here; detailText and footerText are not touched.
        cardBinding.dateText.setVisibility(View.GONE);
        cardBinding.checkBox.setVisibility(View.GONE);
        cardBinding.statusText.setVisibility(View.GONE);
        // Even positions use whiteColor and odd ones greyColor, so rows 0, 1 and 2 are white, grey
        // and white. The fragment sets both colours before it creates this adapter.
        cardBinding.cardView.setBackgroundColor((position % 2 == 0) ? fragment.whiteColor : fragment.greyColor);

    }

    @Override
    public void onItemClick(Object obj, int position)
    {
        ModifyClaimItemModel claim = (ModifyClaimItemModel) obj;
    }
}
