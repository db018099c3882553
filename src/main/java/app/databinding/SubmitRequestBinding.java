/*
 * Concrete binding for a request submission screen with a NestedScrollView root, header and
 * summary texts, a name list, an address info card with a link, and a submit button. mapBindings
 * fills nineteen slots, with the root at 0 and the rest found through VIEWS_WITH_IDS, and the
 * constructor passes thirteen of them to the superclass. With no bound expressions, dirtyFlags
 * only tracks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class SubmitRequestBinding extends ScrollableRecyclerBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 counts as pending until invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.text_container, 1);
        VIEWS_WITH_IDS.put(R.id.requestsubmitheader, 2);
        VIEWS_WITH_IDS.put(R.id.header, 3);
        VIEWS_WITH_IDS.put(R.id.subHeader, 4);
        VIEWS_WITH_IDS.put(R.id.subHeader1, 5);
        VIEWS_WITH_IDS.put(R.id.individual_namelist, 6);
        VIEWS_WITH_IDS.put(R.id.report_type_header, 7);
        VIEWS_WITH_IDS.put(R.id.report_type_text, 8);
        VIEWS_WITH_IDS.put(R.id.individual_header, 9);
        VIEWS_WITH_IDS.put(R.id.individual_namelist1, 10);
        VIEWS_WITH_IDS.put(R.id.daterange_header, 11);
        VIEWS_WITH_IDS.put(R.id.daterange_list, 12);
        VIEWS_WITH_IDS.put(R.id.mailingaddress_header, 13);
        VIEWS_WITH_IDS.put(R.id.mailingaddress, 14);
        VIEWS_WITH_IDS.put(R.id.address_infocard, 15);
        VIEWS_WITH_IDS.put(R.id.address_changeinfo, 16);
        VIEWS_WITH_IDS.put(R.id.address_change_link, 17);
        VIEWS_WITH_IDS.put(R.id.submit_button, 18);
    }

    public SubmitRequestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, VIEWS_WITH_IDS));
    }

    private SubmitRequestBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The list passed on is slot 10 (individual_namelist1), not slot 6. Slots 1, 6, 7, 9, 11
        // and 13 are mapped but not kept.
        super(bindingComponent, view, (TextView) views[17], (TextView) views[16], (CardView) views[15],
                (TextView) views[12], (TextView) views[3], (RecyclerView) views[10], (TextView) views[14],
                (TextView) views[8], (TextView) views[2], (NestedScrollView) views[0], (TextView) views[4],
                (TextView) views[5], (Button) views[18]);
        // getRoot() is the NestedScrollView from slot 0. Clearing its plain tag does not touch the
        // keyed dataBinding tag set on the next line.
        getRoot().setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind, since no views take bound values.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
