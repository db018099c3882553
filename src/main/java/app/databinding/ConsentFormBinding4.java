/*
 * Binds a consent form that shows an individual's details, consent text in an ABCWebView, an
 * accept checkbox and a pair of buttons. mapBindings fills 20 slots, 18 of them located by id
 * through viewIdIndex, and the constructor passes 15 views to ConsentWebViewBinding2 in that
 * class's argument order. The only bound work is a visibility update of firstText, run when
 * executeBindings finds bit 0 set. Within this class only invalidateAll sets that bit, and the
 * constructor calls it, so the update happens on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class ConsentFormBinding4 extends ConsentWebViewBinding2 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 2 to 19 are found by id; slots 0 and 1 are not listed, and slots 2, 3, 4, 5 and 16
        // are mapped but not passed to the superclass.
        viewIdIndex.put(R.id.sub_header, 2);
        viewIdIndex.put(R.id.individualCard, 3);
        viewIdIndex.put(R.id.top_divider, 4);
        viewIdIndex.put(R.id.nameTitle, 5);
        viewIdIndex.put(R.id.nameField, 6);
        viewIdIndex.put(R.id.disabilityTitle, 7);
        viewIdIndex.put(R.id.disabilityField, 8);
        viewIdIndex.put(R.id.schoolTitle, 9);
        viewIdIndex.put(R.id.schoolField, 10);
        viewIdIndex.put(R.id.institutionTitle, 11);
        viewIdIndex.put(R.id.institutionField, 12);
        viewIdIndex.put(R.id.termdateTitle, 13);
        viewIdIndex.put(R.id.termdateField, 14);
        viewIdIndex.put(R.id.consent_title, 15);
        viewIdIndex.put(R.id.consent_card, 16);
        viewIdIndex.put(R.id.consent_text, 17);
        viewIdIndex.put(R.id.accept_conditions, 18);
        viewIdIndex.put(R.id.doubleButton, 19);
    }

    public ConsentFormBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private ConsentFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[18], (ABCWebView) bindings[17], (TextView) bindings[15],
                (TextView) bindings[8], (TextView) bindings[7], (DoubleButtonLayout) bindings[19],
                (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6],
                (NestedScrollView) bindings[0], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[14], (TextView) bindings[13]);
        this.firstText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        // Takes and clears the flags together under the lock so that a concurrent invalidateAll is
        // not lost.
        synchronized (this) {
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Since only invalidateAll sets bit 0 here, the visibility update runs after construction
        // and after each later invalidateAll, never in response to a data change.
        if ((dirtyFlags1 & 1L) != 0L) {
            ViewBindings.updateVisibility(firstText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
