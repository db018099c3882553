/*
 * Binds an arrow row layout to an IconTextRowBinding. The public constructor has mapBindings
 * collect the root and seven id-matched views into an eight-slot array. The private constructor
 * passes five of those views to the superclass and clears the root layout's tag. It then attaches
 * the binding to the root and requests a first rebind. The layout declares no variables, so each
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ArrowItemBinding extends IconTextRowBinding {

    /**
     * Slot numbers run from 1 to 7; slot 0 is kept for the root ConstraintLayout that mapBindings
     * stores first.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlePanel, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.descriptionPanel, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.arrowIcon, 7);
    }

    public ArrowItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
        );
    }

    private ArrowItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives arrowIcon (7), date (4), description (6), icon (2) and title (3)
        // in that order. Moving an id in sViewsWithIds without changing these indexes would hand
        // the wrong view to a field or fail the cast.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
