/*
 * Concrete binding for a terms-of-use form. The public constructor gathers thirteen slots by id,
 * and the private one passes eleven of them (a checkbox, two buttons, the scroll root and several
 * text views) to ConsentFormBinding before tagging the root with the binding. A dirty-flag word
 * under the instance lock is its only state; executeBindings clears it and assigns no view values,
 * and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class TermsOfUseBinding2
extends ConsentFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so hasPendingBindings is true from construction.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Uses 2 rather than the 1 of the other bindings here; any nonzero value still makes
            // hasPendingBindings true, and executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TermsOfUseBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private TermsOfUseBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The array size of 13 must exceed the highest index in VIEW_IDS, 12; index 0 is the root
        // view.
        // Each cast index must match VIEW_IDS; indices 6 and 8 are mapped but not passed to the
        // parent.
        super(bindingComponent, view, (AppCompatCheckBox)bindings[10], (TextView)bindings[1], (Button)bindings[12], (NestedScrollView)bindings[0], (Button)bindings[11], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[7]);
        // Reaches the root's tag through the inherited scrollView field, so it must come after
        // super has assigned that field.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.sub_header2, 3);
        VIEW_IDS.put(R.id.sub_header_link, 4);
        VIEW_IDS.put(R.id.sub_header3, 5);
        VIEW_IDS.put(R.id.textfield_layout, 6);
        VIEW_IDS.put(R.id.termsTitle, 7);
        VIEW_IDS.put(R.id.termsofUseTextviewScroll, 8);
        VIEW_IDS.put(R.id.termsOfUse_Text, 9);
        VIEW_IDS.put(R.id.checkbox_I_agree_terms, 10);
        VIEW_IDS.put(R.id.search_button, 11);
        VIEW_IDS.put(R.id.reset_button, 12);
    }
}
