/*
 * Binds a statement screen that embeds two included layouts, a statement id section and an upload
 * section, in a scrolling root, and forwards rebind work to them. Views and included bindings are
 * mapped into 11 slots, and the two included bindings are registered as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flags and
 * then on both included bindings. onFieldChange turns change reports from either one into its own
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

@SuppressWarnings("all")
public final class IndividualStatementBinding extends app.databinding.DoubleButtonContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 1, the ConstraintLayout, is the parent of both includes. Their bindings land in
        // slots 2 and 3, in the same order as the layout names and layout resources listed with
        // them.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
            1, 
            new String[] {"statement_id_section", "upload_section"},
            new int[] {2, 3},
            new int[] {R.layout.statement_id_section,
                R.layout.upload_section});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvHeader, 4);
        VIEWS_WITH_IDS.put(R.id.invisibleDividerStatementNumber, 5);
        VIEWS_WITH_IDS.put(R.id.separator, 6);
        VIEWS_WITH_IDS.put(R.id.individualLabel, 7);
        VIEWS_WITH_IDS.put(R.id.individual, 8);
        VIEWS_WITH_IDS.put(R.id.invisibleDivider, 9);
        VIEWS_WITH_IDS.put(R.id.bottom_buttons, 10);
    }

    // Bit 0: upload section, bit 1: statement id section, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public IndividualStatementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private IndividualStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DoubleButtonLayout) bindings[10]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[0]
            , (app.databinding.TitleLayoutBinding) bindings[2]
            , (TextView) bindings[4]
            , (app.databinding.ItemRowBinding2) bindings[3]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        scrollView.setTag(null);
        // setContainedBinding links each included binding to this one; the null checks skip
        // registration when a slot held no binding.
        ViewDataBinding statementSection = content;
        if (statementSection != null) {
            setContainedBinding(statementSection);
        }
        ViewDataBinding uploadSection = emptyState;
        if (uploadSection != null) {
            setContainedBinding(uploadSection);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind. Both included bindings are invalidated as well,
                // so their own views get rebound too.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId selects the source: 0 is the upload section (cast to ItemRowBinding2), 1 is
        // the statement id section, and any other value is ignored. Example: when the upload
        // section reports fieldId 0, the flags go from 0x4 to 0x5 and true is returned; any other
        // fieldId leaves the flags unchanged and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            app.databinding.TitleLayoutBinding statementSection = (app.databinding.TitleLayoutBinding) object;
            return onChangeContent(fieldId);
        }
        app.databinding.ItemRowBinding2 uploadSection = (app.databinding.ItemRowBinding2) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    /**
     * Sets bit 1 only for fieldId 0; the return value tells onFieldChange whether anything was
     * marked.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bindings are flushed after this binding's flags are cleared, statement id
        // section first, so one pass leaves nothing pending in any of the three.
        executeBindingsOn(content);
        executeBindingsOn(emptyState);
    }
}
