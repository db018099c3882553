/*
 * Concrete binding for a profile section with an included profile view. The constructor maps seven
 * slots, passes them to ButtonsScrollBinding and registers the included header binding as a child.
 * Dirty bit 1 records a header change and bit 2 a full invalidate. This layout binds no values of
 * its own, so executeBindings only clears both bits and then runs the header's pending bindings.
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
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class ProfileSectionBinding extends ButtonsScrollBinding {

    /**
     * Seven binding slots; the include table must be sized to the same count passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The layout in slot 1 includes view_sc_profile, whose binding is stored in slot 2; slots
        // 3 to 6 are found by id below.
        includes.setIncludes(1, new String[]{"view_sc_profile"}, new int[]{2}, new int[]{R.layout.view_sc_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.sub_header, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.double_button, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // The header is invalidated too, so a full refresh reaches the included view.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, so anything waiting on this binding
        // also waits for the header.
        if (header.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    public ProfileSectionBinding(DataBindingComponent aBindingComponent, View aRoot) {
        this(aBindingComponent, aRoot, ViewDataBinding.mapBindings(aBindingComponent, aRoot, 7, includes, sViewsWithIds));
    }

    private ProfileSectionBinding(DataBindingComponent aBindingComponent, View aRoot, Object[] bindings) {
        // Slot 2 is cast to ClaimDetailsBinding2 and becomes header, so the included layout must
        // produce that binding class or the cast throws ClassCastException.
        super(aBindingComponent, aRoot, (DoubleButtonLayout) bindings[6], (TextView) bindings[3],
                (LinearLayout) bindings[1], (ClaimDetailsBinding2) bindings[2], (NestedScrollView) bindings[0],
                (TextView) bindings[4]);

        this.container.setTag(null);
        
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        
        this.scrollView.setTag(null);

        aRoot.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int arg1, Object object) {
        switch (localFieldId) {
            case 0 :
                return onProfileChange((ClaimDetailsBinding2) object, arg1);
        }
        return false;
    }

    private boolean onProfileChange(ClaimDetailsBinding2 aViewIsProfileChanged, int fieldId) {
        boolean result = false;

        // Only property id 0 from the header marks the change; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            result = true;
        }
        
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }


        // execute all children hierarchy.
        executeBindingsOn(header);
    }
}
