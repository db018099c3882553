/*
 * Abstract binding that holds a SwitchCompat, a RecyclerView, a submit Button and six text views
 * in final fields for a concrete subclass; it defines no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwitchBinding extends ViewDataBinding {
    public final SwitchCompat enableSwitch;
    public final TextView infoView;
    public final RecyclerView itemList;
    public final TextView emptyView;
    public final TextView titleView;
    public final Button submitButton;
    public final TextView noteView;
    public final TextView subtitleView;
    public final TextView sectionTitleView;

    /**
     * The bindingComponent and root go to ViewDataBinding; each view is stored unchanged, so
     * argument position alone decides which field holds it, and the switch, passed last, ends up
     * in enableSwitch.
     */
    public RecyclerSwitchBinding(Object bindingComponent, View root, TextView clientAdvertisementView, TextView detailView, RecyclerView planBeneficiaryTable, TextView emptyBeneficiaryTable, TextView headerView, Button submitButton, TextView subtitleTopView, TextView headerTopView, SwitchCompat emailSwitch) {
        super(0, root, bindingComponent);
        this.enableSwitch = emailSwitch;
        this.infoView = detailView;
        this.itemList = planBeneficiaryTable;
        this.emptyView = emptyBeneficiaryTable;
        this.titleView = headerView;
        this.submitButton = submitButton;
        this.noteView = subtitleTopView;
        this.subtitleView = clientAdvertisementView;
        this.sectionTitleView = headerTopView;
    }
}
