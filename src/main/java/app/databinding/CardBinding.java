/*
 * Binds a card layout whose root is a LinearLayout and whose only binding work is a visibility
 * update on the title. The constructor finds views with mapBindings and hands the card, title and
 * root to CardLayoutBinding. invalidateAll sets bit 0, and executeBindings uses that bit to call
 * ViewBindings.updateVisibility on the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import app.util.ViewBindings;

public final class CardBinding extends CardLayoutBinding {
    /**
     * Ids start at slot 2 because slots 0 and 1, the root and the title, are found through their
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.add_icon, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    public CardBinding(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 5, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        // Asks for 5 slots: slot 0 is the root LinearLayout, slot 1 the title, slots 2 to 4 from
        // sViewsWithIds.
        // The add icon and guideline are looked up but never passed to the superclass.
        super(fragmentComponent, rootView, (CardView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        // Clears the tags that mapBindings used to find the title and root.
        cardTitle.setTag(null);
        cardContent.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag, so the visibility update runs after each invalidateAll and is
        // skipped on a pass with no flags set.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.updateVisibility(cardTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so only invalidateAll can mark the binding dirty.
        return false;
    }
}
