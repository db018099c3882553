/*
 * Binds a nine-slot layout that includes a checkbox, a double-button row and a scroll view.
 * mapBindings fills the slot array from the root's views, seven entries go to the superclass, and
 * a header text and an inner ScrollView are only type-checked. The constructor clears the scroll
 * view's tag, stores the binding on the root and calls invalidateAll. executeBindings only clears
 * the dirty flag, so no view values are set here, and hasPendingBindings turns false after the
 * requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class TermsOfUseBinding3 extends app.databinding.DoubleButtonFormBinding {

    /**
     * Slot 0 is not listed and is filled from a view tag. Two ScrollViews appear: the one in slot
     * 0 is passed to the superclass and the one in slot 3 is only type-checked.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TermsOfUseHeader, 1);
        sViewsWithIds.put(R.id.subHeader, 2);
        sViewsWithIds.put(R.id.termsofUseTextviewScroll, 3);
        sViewsWithIds.put(R.id.termsOfUse_Text, 4);
        sViewsWithIds.put(R.id.checkbox_I_agree_terms, 5);
        sViewsWithIds.put(R.id.termsText, 6);
        sViewsWithIds.put(R.id.beneficiary_report, 7);
        sViewsWithIds.put(R.id.doubleButton, 8);
    }

    public long mDirtyFlags = -1L;

    public TermsOfUseBinding3 (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        // 9 is the highest slot in the table, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TermsOfUseBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[7],
            (AppCompatCheckBox) bindings[5],
            (DoubleButtonLayout) bindings[8],
            (TextView) bindings[2],
            (ScrollView) bindings[0],
            (TextView) bindings[4],
            (TextView) bindings[6]);
        // Views without a binding field; the casts still check their types.
        TextView headerText = (TextView) bindings[1];
        ScrollView termsScroll = (ScrollView) bindings[3];
        // Clears the tag that mapBindings read to find the slot-0 scroll view, since the inherited
        // field now holds it.
        this.scrollView.setTag(null);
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
