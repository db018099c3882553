/*
 * Binds a spending account dashboard. It holds references to the credit values, period check
 * boxes, usage list, graph and links views, and fills two text views from a dashboard model.
 * setDashboardModel stores the model, marks it dirty and requests a rebind. executeBindings then
 * reads the header and sub-header from the model and writes them through
 * TextBindingAdapter.setText. The flags are read and updated under the binding's lock, while the
 * model reference is read once into a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountGraphView;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

@SuppressWarnings("all")
public final class SpendingAccountBinding2 extends app.databinding.SpendingAccountDashboardBinding {

    /**
     * Ids cover slots 3 to 19. Slots 0 to 2, the scrolling root and two text views, have no id
     * entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.benefit_period_cardview, 3);
        VIEWS_WITH_IDS.put(R.id.sa_graph_view, 4);
        VIEWS_WITH_IDS.put(R.id.credit_breakdown_header, 5);
        VIEWS_WITH_IDS.put(R.id.detailed_summary_cardview, 6);
        VIEWS_WITH_IDS.put(R.id.currentPeriodCheckbox, 7);
        VIEWS_WITH_IDS.put(R.id.prevPeriodCheckbox, 8);
        VIEWS_WITH_IDS.put(R.id.otherPeriodCheckbox, 9);
        VIEWS_WITH_IDS.put(R.id.credit_allocation_layout, 10);
        VIEWS_WITH_IDS.put(R.id.credit_allocation_date_text, 11);
        VIEWS_WITH_IDS.put(R.id.credit_allocated_value, 12);
        VIEWS_WITH_IDS.put(R.id.credit_used_value, 13);
        VIEWS_WITH_IDS.put(R.id.credits_available_value, 14);
        VIEWS_WITH_IDS.put(R.id.hsa_category_usage_view, 15);
        VIEWS_WITH_IDS.put(R.id.credit_total_usage_value, 16);
        VIEWS_WITH_IDS.put(R.id.category_usage_list, 17);
        VIEWS_WITH_IDS.put(R.id.wsa_btn, 18);
        VIEWS_WITH_IDS.put(R.id.imporant_links, 19);
    }

    // Bit 0: dashboard model, bit 1: full rebind.
    public long mDirtyFlags = -1L;

    public SpendingAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
    }
    private SpendingAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (AppCompatCheckBox) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[15]
            , (SpendingAccountImportantLinksView) bindings[19]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatCheckBox) bindings[8]
            , (NestedScrollView) bindings[0]
            , (SpendingAccountGraphView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            );
        this.linksTitle.setTag(null);
        this.scrollView.setTag(null);
        this.graphTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. executeBindings masks with 0x3, so a full rebind
                // reapplies the model texts just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setDashboardModel(SpendingAccountCreditDashboardModel model) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // reference. Property listeners are notified before that rebind is requested.
        mDashboardModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field into a local keeps one model for both getter calls, even if
        // setDashboardModel runs again meanwhile.
        SpendingAccountCreditDashboardModel dashboardModel = mDashboardModel;
        // 0x3 covers both bits, so either a new model or a full rebind refreshes the texts.
        // Example: after setDashboardModel the flags are 0x1, 0x1 & 0x3 = 1, and both texts are
        // written; with flags of 0 nothing is written.
        long modelDirty = dirtyFlags & 0x3L;
        String dashboardModelHeader;
        String dashboardModelSubHeader;

        // A null model yields a null header and sub-header, and those nulls are still passed to
        // setText, so the previous texts are replaced rather than kept.
        if (modelDirty != 0 && dashboardModel != null) {
            dashboardModelHeader = dashboardModel.getHeader();
            dashboardModelSubHeader = dashboardModel.getSubHeader();
        } else {
            dashboardModelHeader = null;
            dashboardModelSubHeader = null;
        }
        // When neither bit is dirty, the null defaults from above are discarded without touching
        // either view.
        if (modelDirty != 0) {
            app.layout2.TextBindingAdapter.setText(this.linksTitle, dashboardModelHeader);
            app.layout2.TextBindingAdapter.setText(this.graphTitle, dashboardModelSubHeader);
        }
    }
}
