/*
 * Lists used-to-date benefit sections by title. A tap stores the position as benefitIndex in the
 * shared vision repository and then navigates from the list fragment's activity.
 * UsedToDateFragment.initViews later reads that index through getDataItemAt to choose which item's
 * details to show.
 */
package app.vision;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateItem;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import analytics.ClickActionHandler;
import app.databinding.HeaderCardBinding;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.List;

public final class UsedToDateAdapter extends GenericRecyclerAdapter<VisionUsedToDateItem, ViewDataBinding>
{

    public final UsedToDateListFragment fragment;

    public UsedToDateAdapter(UsedToDateListFragment usedToDateListFragment, List<VisionUsedToDateItem> list)
    {
        super(list);
        this.fragment = usedToDateListFragment;
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.abc_child_list_item;
    }

    @Override
    public final void onBindData(VisionUsedToDateItem visionUsedToDateItem, int i, ViewDataBinding viewDataBinding)
    {
        HeaderCardBinding headerCardBinding = (HeaderCardBinding) viewDataBinding;
        headerCardBinding.bodyText.setText(visionUsedToDateItem.getDataSectionTitle());
        ViewBindings.setTextAndVisibility(headerCardBinding.titleText, "");
    }

    @Override
    public final void onItemClick(VisionUsedToDateItem visionUsedToDateItem, int i)
    {
        // This is written before navigating because UsedToDateFragment looks the item up by this
        // index. Tapping position 2 here makes initViews use getDataItemAt(2).
        fragment.visionHolder.benefitIndex = i;
        DialogUtils.navigate((BaseActivity) fragment.getActivity(), new ClickActionHandler(5));

    }

}
