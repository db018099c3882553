/*
 * Binds the description text to the header of a PeaceOfMIndModel. setPeaceOfMindModel stores the
 * model and marks bit 1. invalidateAll marks bit 2. Either path calls requestRebind, and
 * executeBindings later takes and clears the flags under the lock. The pass then writes the
 * header, or null when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;

/**
 * Binding for the peace-of-mind layout; bit 1 tracks the model variable and bit 2 is the
 * full-rebind bit set by invalidateAll().
 */
public final class PeaceOfMindBinding2 extends PeaceOfMindBinding {

    /**
     * All bits start set, but the constructor's invalidateAll call replaces this with 2 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Only slots 2 and 3 are listed here. Slot 0 is the root scroll view and slot 1 the
     * description text, and both have their tags cleared in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.infoLayout, 2);
        VIEW_IDS.put(R.id.benefit_at_glance_btn, 3);
    }

    public PeaceOfMindBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers indices 0 to 3 and must rise if a higher slot is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private PeaceOfMindBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 is passed first and the root from slot 0 last, following the
        // parent constructor's order rather than the slot order.
        super(bindingComponent, root, (TextView) bindings[3] /* benefit_at_glance_btn (TextView) */, (TextView) bindings[1], (LinearLayout) bindings[2] /* infoLayout (LinearLayout) */, (NestedScrollView) bindings[0]);
        this.descriptionText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests a rebind, so the first pass writes the header into the
        // description text.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String header;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PeaceOfMIndModel peaceOfMIndModel = this.peaceOfMindModel;
        // Masking with 3 accepts either bit. For example, after invalidateAll the flags are 2, and
        // 2 & 3 = 2, so the header is read. With a null model the header stays null.
        if ((flags & 3) != 0 && peaceOfMIndModel != null) {
            header = peaceOfMIndModel.getHeader();
        } else {
            header = null;
        }
        // The text is written whenever either bit is set, so a null model clears the description
        // text.
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.descriptionText, header);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 still triggers
            // the same text update.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void setPeaceOfMindModel(PeaceOfMIndModel peaceOfMIndModel) {
        // The model is stored before the flag is set, so the pass reads the new value.
        this.peaceOfMindModel = peaceOfMIndModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners under id 20, then schedules the pass that updates the text.
        notifyPropertyChanged(20);
        requestRebind();
    }
}
