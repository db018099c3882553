/*
 * Binds a SpendingAccountCoverageModel into a coverage screen. setModel stores the model and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings copies and clears those bits, then writes
 * the card title, header and card amount into three text views. A full invalidate also refreshes a
 * last-updated label through ViewBindings. Every flag change happens under the instance lock, and
 * requestRebind schedules the actual pass.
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
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageModel;
import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

public final class SpendingAccountCoverageBindingImpl extends SpendingAccountBinding  {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only these three ids use the id map. Slots 0 to 4 hold the root scroll view and the
        // tagged text views, whose tags are cleared in the constructor.
        indexByViewId.put(R.id.info_card, 5);
        indexByViewId.put(R.id.divider, 6);
        indexByViewId.put(R.id.recycler, 7);
    }

    public SpendingAccountCoverageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, indexByViewId));
    }

    // Views are taken from the array built by mapBindings
    private SpendingAccountCoverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[7],
                (NestedScrollView) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);

        title.setTag(null);
        subtitle.setTag(null);
        scrollView.setTag(null);
        label1.setTag(null);
        label2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SpendingAccountCoverageModel model = coverageModel;
        String cardTitle = null;
        String header = null;
        String cardAmount = null;

        // Mask 3 covers both setModel (1) and invalidateAll (2). With a null model the three
        // strings stay null and are still passed to TextBindingAdapter.setText.
        if ((dirtyFlags & 3) != 0 && model != null) {
            cardAmount = model.getCardAmount();
            header = model.getHeader();
            cardTitle = model.getCardTitle();
        }

        // Update UI bindings
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(title, cardTitle);
            TextBindingAdapter.setText(subtitle, header);
            TextBindingAdapter.setText(label2, cardAmount);
        }

        // Only bit 2 refreshes label1, so setModel alone leaves the last-updated text as it was.
        // For example, flags of 1 gives 1 & 2 = 0.
        if ((dirtyFlags & 2) != 0) {
            ViewBindings.setLastUpdatedText(label1);
        }
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than 3 still rebinds the texts, because mask 3 includes bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setModel(SpendingAccountCoverageModel model) {
        // The model is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        this.coverageModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        requestRebind();
    }
}
