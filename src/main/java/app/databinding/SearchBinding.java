/*
 * Binds a search screen that embeds two included card layouts and switches between them on
 * showEmpty. The constructor maps eighteen slots, with sIncludes placing the two child bindings at
 * slots 3 and 4. It then registers both children as contained bindings and invalidates everything.
 * setShowEmpty and onFieldChange raise bits in dirtyFlags under the lock. executeBindings uses
 * those bits to show one card's root and hide the other and to refresh emptyText, and then it
 * always runs both children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchBinding extends ListInputBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // There are eighteen slots in total. Inside the layout at slot 1, pad_account_card binds
        // into slot 3 and not_pad_account_card binds into slot 4.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"pad_account_card", "not_pad_account_card"},
            new int[]{3, 4},
            new int[]{R.layout.pad_account_card, R.layout.not_pad_account_card});
    }

    public static final SparseIntArray viewIdMap;

    static {
        // Views found by resource id fill slots 5 to 17. Slots 0 to 2 come from binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.barrier, 5);
        viewIdMap.put(R.id.full_view_layout, 6);
        viewIdMap.put(R.id.description, 7);
        viewIdMap.put(R.id.start_date_layout, 8);
        viewIdMap.put(R.id.start_date, 9);
        viewIdMap.put(R.id.end_date_layout, 10);
        viewIdMap.put(R.id.end_date, 11);
        viewIdMap.put(R.id.search_button, 12);
        viewIdMap.put(R.id.view_all_results_button, 13);
        viewIdMap.put(R.id.sort_button, 14);
        viewIdMap.put(R.id.recycler, 15);
        viewIdMap.put(R.id.load_more_button, 16);
        viewIdMap.put(R.id.noInfoDisplay, 17);
    }

    public long dirtyFlags = -1L;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
            sIncludes, viewIdMap));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[7],
            (TextInputEditText) bindings[11],
            (TextInputLayout) bindings[10],
            (ConstraintLayout) bindings[6],
            (TextView) bindings[2],
            (Button) bindings[16],
            (TextView) bindings[17],
            (ThreeTextBinding2) bindings[4],
            (TripleTextBinding) bindings[3],
            (RecyclerView) bindings[15],
            (NestedScrollView) bindings[0],
            (Button) bindings[12],
            (TextView) bindings[14],
            (TextInputEditText) bindings[9],
            (TextInputLayout) bindings[8],
            (Button) bindings[13]);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // register this binding as the container of the included cards
        ViewDataBinding notPadBinding = this.header;
        // Containing a child routes that child's rebind requests through this binding, so its
        // updates run during this binding's executeBindings.
        if (notPadBinding != null) {
            setContainedBinding(notPadBinding);
        }
        ViewDataBinding padBinding = this.summary;
        if (padBinding != null) {
            setContainedBinding(padBinding);
        }
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full invalidation. It also satisfies the 0xc mask, so the next pass sets
            // both card visibilities and refreshes emptyText.
            dirtyFlags = 0x8L;
        }
        summary.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 with fieldId 0 sets 0x1, local field 1 is passed to
        // onChangePadAccountCard, and anything else reports no change. A true result tells the
        // framework to schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePadAccountCard(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int padCardVisibility = 0;
        int notPadCardVisibility = 0;
        boolean showEmpty = this.showEmpty;

        // The 0xc mask matches 0x4 (showEmpty was set) or 0x8 (a full invalidation). With only 0x1
        // or 0x2 set, this block and the view updates below are skipped, yet the pass still runs
        // both children.
        if ((dirtyFlags & 0xcL) != 0) {
            if (showEmpty) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. With showEmpty true, summary's root shows and
            // header's root is hidden; with false it is the reverse.
            padCardVisibility = showEmpty ? 0 : 8;
            notPadCardVisibility = showEmpty ? 8 : 0;
        }

        // Only a full invalidation refreshes emptyText, so setShowEmpty alone (0x4) leaves it
        // untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.updateVisibility(this.emptyText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.getRoot().setVisibility(notPadCardVisibility);
            this.summary.getRoot().setVisibility(padCardVisibility);
        }
        // run the included cards' pending bindings
        executeBindingsOn(summary);
        executeBindingsOn(header);
    }

    @Override
    public final void setShowEmpty(boolean ShowEmpty) {
        // The value is stored before bit 0x4 is raised, so the scheduled pass reads the new value.
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Handles changes reported for local field 1: fieldId 0 sets 0x2 and returns true, and any
     * other id returns false without touching the flags.
     */
    public final boolean onChangePadAccountCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
