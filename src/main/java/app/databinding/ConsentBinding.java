/*
 * Concrete binding for a consent form. The public constructor maps eleven slots by id, and the
 * private one passes nine of them, including a web view, a checkbox and a double-button bar, to
 * WebFormBinding, then tags the root with the binding and schedules a rebind. The dirty-flag word
 * is the only state; it is read and written under the instance lock, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class ConsentBinding
extends WebFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Initial -1 keeps hasPendingBindings true until the first executeBindings, which
     * requestRebind in the constructor schedules.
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
        // Any nonzero value counts as pending; 1 is what executeBindings later resets to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ConsentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private ConsentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Eleven slots cover the root and ids 1 to 10; indices 2 and 6 are mapped but not passed
        // on.
        // Index 0, the root, is also the NestedScrollView passed to the parent, so scrollView is
        // the root view.
        super(bindingComponent, view, (CheckBox)bindings[8], (ABCWebView)bindings[7], (TextView)bindings[5], (DoubleButtonLayout)bindings[10], (TextView)bindings[1], (TextView)bindings[4], (NestedScrollView)bindings[0], (TextView)bindings[3], (TextView)bindings[9]);
        // Works only after super returns, because the inherited scrollView field is filled by the
        // parent constructor.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.line, 2);
        VIEW_IDS.put(R.id.sub_header, 3);
        VIEW_IDS.put(R.id.instructions, 4);
        VIEW_IDS.put(R.id.consent_title, 5);
        VIEW_IDS.put(R.id.consent_card, 6);
        VIEW_IDS.put(R.id.consent_text, 7);
        VIEW_IDS.put(R.id.accept_conditions, 8);
        VIEW_IDS.put(R.id.submit_paper_claim, 9);
        VIEW_IDS.put(R.id.double_button, 10);
    }
}
