/*
 * Lists next-checkup sections by their section title. On a tap it records the adapter position as
 * coverageIndex in the fragment's shared vision repository, then navigates from the fragment's
 * activity with a navigation action that carries no item data. The repository field is therefore
 * what holds the choice.
 */
package app.vision;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupItem;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.bootstrap.NavigationAction;
import app.databinding.HeaderCardBinding;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.List;

public final class NextCheckupItemAdapter extends GenericRecyclerAdapter<VisionNextCheckupItem, ViewDataBinding>
{

    public final NextCheckupFragment fragment;

    public NextCheckupItemAdapter(NextCheckupFragment nextCheckupFragment, List<VisionNextCheckupItem> list)
    {
        super(list);
        this.fragment = nextCheckupFragment;
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.abc_child_list_item;
    }

    @Override
    public final void onBindData(VisionNextCheckupItem visionNextCheckupItem, int i, ViewDataBinding viewDataBinding)
    {
        HeaderCardBinding headerCardBinding = (HeaderCardBinding) viewDataBinding;
        headerCardBinding.bodyText.setText(visionNextCheckupItem.getDataSectionTitle());
        // Only the section title goes into the body, and the title view is given an empty string.
        ViewBindings.setTextAndVisibility(headerCardBinding.titleText, "");
    }

    @Override
    public final void onItemClick(VisionNextCheckupItem visionNextCheckupItem, int i)
    {
        // The index must be stored before navigating. It is a position in the list this adapter
        // was built from, so it only means something against that same list.
        fragment.visionHolder.coverageIndex = i;
        DialogUtils.navigate((BaseActivity) fragment.getActivity(), new NavigationAction(7));

    }




}
