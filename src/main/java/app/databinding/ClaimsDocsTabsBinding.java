/*
 * Binds a header, a tab strip and a view pager, and embeds an included info-box layout whose
 * binding is tracked as a child. A bit mask in mDirtyFlags records what changed: setTabsVisible
 * sets 0x2, a change reported by the child sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears the mask under a lock. It then applies the tabs visibility to the included
 * layout's root and runs the child's pending bindings. The constructor ends with invalidateAll, so
 * the first pass applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ClaimsDocsTabsBinding extends TabsBinding  {

    /**
     * Include table for the 7 binding slots: the view in slot 1 hosts the included info box, whose
     * binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.setIncludes(1
            , new String[] {"claims_requiring_docs_info_box"}
            , new int[] {2}
            , new int[] { R.layout.claims_requiring_docs_info_box });
        // Maps the ids of views that have no binding expressions to slots 3 to 6, so that
        // mapBindings puts each one in its place in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }

    public ClaimsDocsTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array, indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClaimsDocsTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (CardSummaryBinding2) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.containerLayout.setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding tabHeader = this.tabHeader;
        if (tabHeader != null) {
            setContainedBinding(tabHeader);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it together with 0x2 through
                // the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its own work is redone in the same pass.
        tabHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id 0 is the included info-box binding; any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabHeader((CardSummaryBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabHeader(CardSummaryBinding2 TabHeader, int fieldId) {
        // Only property id 0 from the child sets bit 0x1 and returns true; every other id returns
        // false.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabsVisible = this.mTabsVisible;

        int mboundView1TabsVisibleViewVISIBLEViewGONE = 0;

        // Runs when tabsVisible (0x2) or a full rebind (0x4) is pending. Example:
        // setTabsVisible(false) sets 0x2, so the value becomes 8, which is View.GONE; true gives
        // 0, which is View.VISIBLE. The 0x10 and 0x8 bits only mark which branch was taken, in
        // this local copy.
        if ((dirtyFlags & 0x6L) != 0) {
                if (tabsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            if (tabsVisible) {
                mboundView1TabsVisibleViewVISIBLEViewGONE = 0;
            }
            else {
                mboundView1TabsVisibleViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Show or hide the included info box
            this.tabHeader.getRoot().setVisibility(mboundView1TabsVisibleViewVISIBLEViewGONE);
        }
        // Runs on every pass, after the parent has set the child root's visibility.
        executeBindingsOn(tabHeader);
    }
    @Override
    public void setTabsVisible(boolean TabsVisible) {
        // The value is stored before bit 0x2 is marked, so the next executeBindings reads it;
        // observers of property id 1 are notified, then a pass is scheduled.
        this.mTabsVisible = TabsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


}
