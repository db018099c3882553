/*
 * Binds a footer layout that lists file types; its views have no binding expressions. The
 * constructor locates 11 id views plus the root and passes eight of them to InfoBinding.
 * invalidateAll sets a single dirty bit and executeBindings clears it, and hasPendingBindings
 * reads only that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class FileTypesFooterBinding extends InfoBinding  {

    /**
     * Slots 1 to 11 of the array that mapBindings fills; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_header, 1);
        sViewsWithIds.put(R.id.footer_text, 2);
        sViewsWithIds.put(R.id.file_types_box, 3);
        sViewsWithIds.put(R.id.possible_filetypes, 4);
        sViewsWithIds.put(R.id.footerText4Box, 5);
        sViewsWithIds.put(R.id.footerText4, 6);
        sViewsWithIds.put(R.id.footerText5Box, 7);
        sViewsWithIds.put(R.id.footerText5, 8);
        sViewsWithIds.put(R.id.footerText6Box, 9);
        sViewsWithIds.put(R.id.footerText6, 10);
        sViewsWithIds.put(R.id.uploadSectionDetailContainer, 11);
    }

    public FileTypesFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FileTypesFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow InfoBinding's parameter order: the root container, the header, the
        // footer text, the three numbered footer texts, the file type list and the upload detail
        // container.
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so that it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask under the lock is the whole bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
