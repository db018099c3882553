/*
 * Lists the next-checkup sections, showing each item's section title in a child-list row. On a tap
 * it records the position in the shared DentalManager. It then opens a dialog if the manager's
 * next-checkup model has an item at that position, and otherwise shows a generic error alert.
 */
package dental.ui;

import ca.belletro.ab.common.CommonUtils;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupItem;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.benefits.state.DentalManager;

import app.databinding.HeaderCardBinding;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.List;

import analytics.ClickActionHandler;

public final class NextCheckupItemAdapter extends GenericRecyclerAdapter {

    public final NextCheckupFragment parentFragment;

    public NextCheckupItemAdapter(NextCheckupFragment nextCheckupFragment, List list) {
        super(list);
        parentFragment = nextCheckupFragment;
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        DentalNextCheckupItem dentalNextCheckupItem = (DentalNextCheckupItem) obj;
        HeaderCardBinding abcChildListBinding = (HeaderCardBinding) viewDataBinding;
        abcChildListBinding.bodyText.setText(dentalNextCheckupItem.getDataSectionTitle());
        // The title view is passed an empty string, and ViewBindings.setTextAndVisibility decides
        // how it appears.
        ViewBindings.setTextAndVisibility(abcChildListBinding.titleText, "");
    }


    @Override
    public final void onItemClick(Object obj, int index) {
        DentalNextCheckupItem dentalNextCheckupItem = (DentalNextCheckupItem) obj;
        NextCheckupFragment nextCheckupFragment = parentFragment;
        DentalManager dentalManager = nextCheckupFragment.dataHolder;
        // The index is written to the shared manager before the checks below run, so it is already
        // stored even when the error alert is shown.
        dentalManager.retryCount = index;

        DentalNextCheckupModel model = dentalManager.nextCheckup;

        // The dialog opens only if the model exists and getDataItemAt returns non-null for this
        // index; if the model is null or has no item there, the else branch runs.
        if ((model == null ? null : model.getDataItemAt(index)) != null) {
            DialogUtils.showDialog((BaseActivity) nextCheckupFragment.getActivity(), new ClickActionHandler(2));
        } else {
            // Both the alert title and message come from generic string resources, so the alert
            // says nothing about which index failed.
            String alertTitle = nextCheckupFragment.getString(R.string.alert_Error_Title);
            CommonUtils.showSimpleDialog(
                (nextCheckupFragment.getActivity()),
                alertTitle,
                nextCheckupFragment.getString(R.string.alert_Generic_Error_Message));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.abc_child_list_item;
    }
}
