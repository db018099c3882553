/*
 * Maps the inflated views into five slots, passes four of them to the superclass, and stores the
 * binding on the root so the root can lead back to it. The constructor clears the scroll view's
 * tag and then calls invalidateAll, which sets the dirty bit and requests a rebind.
 * executeBindings later clears that bit without setting any view values, so hasPendingBindings is
 * true only between those two steps. The flag is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.accordion.Accordion;

public final class AccordionItemBinding3 extends app.databinding.AccordionBinding2 {

    /**
     * Pairs each layout view id with its slot in the array that mapBindings fills. Slot 0 is not
     * listed here; mapBindings fills it from a view tag instead of an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.accordion, 4);
    }

    /**
     * Every bit is set when the field is initialised, and the constructor's call to invalidateAll
     * then lowers it to 1L.
     */
    public long mDirtyFlags = -1L;

    public AccordionItemBinding3 (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccordionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Accordion) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        // View without a binding field; the cast still checks its type.
        LinearLayout container = (LinearLayout) bindings[1];
        androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        scrollView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        int fieldId, java.lang.Object object) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
