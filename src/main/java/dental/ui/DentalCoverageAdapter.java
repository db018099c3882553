/*
 * Binds each DentalCoverageItem in the adapter's list into one row of the list_item_coverage
 * layout, filling three text views with the coverage name, the payable percentage and the plan
 * maximum.
 */
package dental.ui;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalCoverageItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.TripleTextBinding2;

import app.util.ViewBindings;

import java.util.List;

public final class DentalCoverageAdapter extends GenericRecyclerAdapter {

    public DentalCoverageAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        // Both casts assume the list holds only DentalCoverageItem objects and that the row layout
        // binds to TripleTextBinding2; any other type throws ClassCastException.
        DentalCoverageItem dentalCoverageItem = (DentalCoverageItem) obj;
        TripleTextBinding2 abstractThreeTextBinding = (TripleTextBinding2) viewDataBinding;
        abstractThreeTextBinding.footerText.setText(dentalCoverageItem.getCoverageName());
        abstractThreeTextBinding.subtitleText.setText(dentalCoverageItem.getPayablePercentage());
        // Unlike the other two fields, the plan maximum goes through the ViewBindings HTML helper
        // instead of a plain setText call.
        ViewBindings.setHtmlText(abstractThreeTextBinding.titleText, dentalCoverageItem.getPlanMaximum());
    }

    @Override
    public final void onItemClick(Object obj, int i) {
        DentalCoverageItem dentalCoverageItem = (DentalCoverageItem) obj;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_coverage;
    }
}
