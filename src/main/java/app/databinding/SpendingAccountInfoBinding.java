/*
 * Binds a spending account allowable-expenses model into a scrolling layout: its header goes into
 * dateText and its file links into expensesList. setModel stores the model and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings, run after requestRebind, reads the model once and
 * updates both views whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountAllowableExpensesModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;
import ca.belletro.ab.common.models.SimpleDataObject;

import java.util.List;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

public final class SpendingAccountInfoBinding extends SpendingAccountAllowableBinding {

    /**
     * Only slots 3 to 5 are looked up by id; slots 1 and 2 are found some other way inside mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SpendingAccountInfoBinding(DataBindingComponent aBindingComponent, View aRoot) {
        this(aBindingComponent, aRoot, ViewDataBinding.mapBindings(aBindingComponent, aRoot, 6, null, sViewsWithIds));
    }

    private SpendingAccountInfoBinding(DataBindingComponent aBindingComponent, View aRoot, Object[] bindings) {
        // The six mapped slots are cast by position; slot 0 is the root scroll view and slots 3 to
        // 5 come from the id table.
        super(aBindingComponent, aRoot, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1],
                (SpendingAccountImportantLinksView) bindings[5], (RecyclerView) bindings[2],
                (NestedScrollView) bindings[0]);
        // Tags are cleared on the two views that executeBindings writes and on the root scroll
        // view.
        this.dateText.setTag(null);
        this.expensesList.setTag(null);
        this.scrollView.setTag(null);

        aRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(SpendingAccountAllowableExpensesModel aModel) {
        this.model = aModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Listeners observing this binding receive this property id for a model change.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The local copy shadows the field; the field is reset to 0 under the lock, so a later
        // setModel call starts a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String spendingAccountAllowableExpensesModelHeader = null;
        // The model is read once into a local, so both views are set from the same instance even
        // if setModel runs meanwhile.
        SpendingAccountAllowableExpensesModel model = this.model;
        List<SimpleDataObject> spendingAccountAllowableExpensesModelFileLinks = null;

        if ((dirtyFlags & 3L) != 0) {

            // With a null model both values stay null and are still passed to the adapters, which
            // then receive null text and a null list.
            if (model != null) {
                spendingAccountAllowableExpensesModelHeader = model.getHeader();
                spendingAccountAllowableExpensesModelFileLinks = model.getFileLinks();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(this.dateText, spendingAccountAllowableExpensesModelHeader);
            ViewBindings.setSimpleDataList(this.expensesList, spendingAccountAllowableExpensesModelFileLinks);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 differs from setModel's bit 1, but both fall within the mask 3 tested in
            // executeBindings, so either causes a full refresh of both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int arg1, final Object object) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.content_textview, 3);
        sViewsWithIds.put(R.id.content_button, 4);
        sViewsWithIds.put(R.id.imporant_links, 5);
    }
}
