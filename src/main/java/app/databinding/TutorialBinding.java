/*
 * Holds the views of a tutorial pager screen: the view pager, a skip button, back and next buttons
 * and the dots container, under a RelativeLayout root. It binds no data, so its dirty flags only
 * record whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ca.belletro.ab.R;

@SuppressWarnings("all")
public final class TutorialBinding extends app.databinding.ViewPagerButtonsBinding {

    /**
     * Slots 1 to 5 are found by id. Slot 0 has no id entry and is cast to RelativeLayout only to
     * clear its tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tutorial_viewpager, 1);
        VIEWS_WITH_IDS.put(R.id.skip_btn, 2);
        VIEWS_WITH_IDS.put(R.id.tutorial_dots_layout, 3);
        VIEWS_WITH_IDS.put(R.id.tutorial_back_btn, 4);
        VIEWS_WITH_IDS.put(R.id.tutorial_next_btn, 5);
    }

    public long mDirtyFlags = -1L;

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (Button) bindings[5]
            , (ViewPager) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is assigned, so the first requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
