/*
 * Binds each vision deductible lookup entry into a three-text row and does nothing on tap. Each
 * row gets three texts. The subtitle is the item's full name. The detail is the item's deductible,
 * formatted as currency and placed in a usage template that the owning fragment resolves. The
 * title is a single shared text read from the vision repository's deductible lookup, not from the
 * item.
 */
package app.vision;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionLookupDeductibleItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.benefits.state.VisionRepository;
import app.databinding.AbstractThreeTextBinding;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class DeductibleListAdapter extends GenericRecyclerAdapter<VisionLookupDeductibleItem, ViewDataBinding>
{

    /**
     * Used only to resolve string resources while binding.
     */
    public final VisionDeductibleListFragment fragment;

    public DeductibleListAdapter(VisionDeductibleListFragment visionDeductibleListFragment, List<VisionLookupDeductibleItem> list)
    {
        super(list);
        this.fragment = visionDeductibleListFragment;

    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.list_item_spending_info;
    }

    @Override
    public final void onBindData(VisionLookupDeductibleItem item, int i, ViewDataBinding viewDataBinding)
    {
        AbstractThreeTextBinding abstractThreeTextBinding = (AbstractThreeTextBinding) viewDataBinding;
        String stringBuilder = fragment.getString(R.string.usage_accumulated_template
                , StringUtils.formatCurrencyString(String.valueOf(item.getDeductableDecimal())));
        // This value is the same for every row. The title view is hidden when it is blank, which
        // leaves only the name and amount.
        String visionLookupDeductibleText = StringUtils.firstNonNull(VisionRepository.getInstance().lookupDeductible.getVisionLookupDeductibleText());
        ViewBindings.setTextOrEmpty(abstractThreeTextBinding.subtitleView, item.getFullName());
        abstractThreeTextBinding.detailView.setText(stringBuilder);
        ViewBindings.setTextOrEmpty(abstractThreeTextBinding.titleView, visionLookupDeductibleText);
        ViewBindings.setVisible(abstractThreeTextBinding.titleView, StringUtils.isNotBlank(visionLookupDeductibleText));
    }

    @Override
    public final void onItemClick(VisionLookupDeductibleItem item, int i)
    {
    }


}
