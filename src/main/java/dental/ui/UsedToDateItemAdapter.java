/*
 * Lists the used-to-date sections, showing each item's section title in a child-list row. On a tap
 * it records the position in the shared DentalManager. It then opens a dialog if the manager's
 * used-to-date model has an item at that position, and otherwise shows a generic error alert.
 */
package dental.ui;

import ca.belletro.ab.common.CommonUtils;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateItem;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.benefits.state.DentalManager;

import app.databinding.HeaderCardBinding;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.List;

import app.bootstrap.NavigationAction;

public final class UsedToDateItemAdapter extends GenericRecyclerAdapter {

    public final UsedToDateFragment parentFragment;

    public UsedToDateItemAdapter(UsedToDateFragment usedToDateFragment, List list) {
        super(list);
        parentFragment = usedToDateFragment;
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        DentalUsedToDateItem dentalUsedToDateItem = (DentalUsedToDateItem) obj;
        HeaderCardBinding abcChildListBinding = (HeaderCardBinding) viewDataBinding;
        abcChildListBinding.bodyText.setText(dentalUsedToDateItem.getDataSectionTitle());
        // The title view is passed an empty string, and ViewBindings.setTextAndVisibility decides
        // how it appears.
        ViewBindings.setTextAndVisibility(abcChildListBinding.titleText, "");
    }

    @Override
    public final void onItemClick(Object obj, int index) {
        DentalUsedToDateItem dentalUsedToDateItem = (DentalUsedToDateItem) obj;
        UsedToDateFragment usedToDateFragment = parentFragment;

        DentalManager dentalManager = usedToDateFragment.dataHolder;
        // The tapped index goes to the manager's pendingCount before the checks below, so it stays
        // stored even when the error alert is shown.
        dentalManager.pendingCount = index;
        DentalUsedToDateModel model = dentalManager.usedToDate;

        // The dialog opens only when the model is non-null and getDataItemAt returns non-null for
        // this index; for example, a null model leads to the generic error alert.
        if (model != null && (model == null ? null : model.getDataItemAt(index)) != null) {
            DialogUtils.showDialog(
                (BaseActivity) usedToDateFragment.getActivity(),
                new NavigationAction(6));
        } else {
            // The alert title and message are generic string resources shared with other error
            // cases.
            String alertTitle = usedToDateFragment.getString(R.string.alert_Error_Title);
            CommonUtils.showSimpleDialog(
                usedToDateFragment.getActivity(),
                alertTitle,
                usedToDateFragment.getString(R.string.alert_Generic_Error_Message));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.abc_child_list_item;
    }
}
