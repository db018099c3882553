/*
 * Binds a statement screen to its views: a header, a message card, a description, a statements
 * recycler and an included statement id section. It has no variables. Construction maps a 14-slot
 * array, registers the nested TitleLayoutBinding as contained and requests a pass. invalidateAll
 * sets bit 0x2 and invalidates the nested section, and a change in the section sets 0x1. Each pass
 * clears the flags and runs the section's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class StatementBindingImpl extends ListSectionBinding {

    /**
     * Declares the one included layout: inside the view at slot 1, the statement id section fills
     * slot 2 and becomes the nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 3 to 13; slot 0 is the root scroll view and slot 1 the constraint layout
     * holding the include, and the constructor clears the tags on both.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"statement_id_section"},
            new int[] {2},
            new int[] {R.layout.statement_id_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tvHeader1, 4);
        sViewsWithIds.put(R.id.message_card, 5);
        sViewsWithIds.put(R.id.llDescription, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tvHeader2, 8);
        sViewsWithIds.put(R.id.invisibleDividerStatementNumber, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.subHeader, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public StatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 9, 10 and 11 are mapped but not forwarded to the superclass.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (TitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.scrollContainer.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding statementIdSectionBinding = this.sectionLayout;
        // Registers this binding as the section's container; the section's pass is then driven
        // from executeBindings.
        if (statementIdSectionBinding != null) {
            setContainedBinding(statementIdSectionBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Flag 0x2 replaces -1 and the section is invalidated, so both report pending until the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions here, so a pass clears the flags; 0x1 and 0x2 lead to the same
        // work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs unconditionally, letting the section apply its own pending changes on every pass.
        executeBindingsOn(sectionLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A section with unapplied changes keeps this binding pending.
        if (sectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the section too, so a full invalidation rebinds the nested layout as well.
        sectionLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Local field 0 is the section; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return sectionLayout((TitleLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean sectionLayout(TitleLayoutBinding StatementIdSection, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Only the all-properties id 0 marks this binding dirty; other section property ids are
        // ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
