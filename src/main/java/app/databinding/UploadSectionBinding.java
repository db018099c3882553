/*
 * Binds an upload instructions section with a helper image, a detail container and a second
 * sentence of text. No variables are bound, so after the constructor resolves views and tags the
 * root, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class UploadSectionBinding extends ImageLabelBinding {

    public long dirtyFlags = -1L;

    public UploadSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout and 1 to 6 come from sViewIds; the parent
        // gets slots 0, 4, 6 and 5 in its own parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private UploadSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
        );
        // Only the root, found at slot 0 without an id, has its lookup tag cleared.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvUploadsHeader, 1);
        sViewIds.put(R.id.tvUploadsSubHeader, 2);
        sViewIds.put(R.id.tvUploadPhotoDocSentence1, 3);
        sViewIds.put(R.id.imgHelper, 4);
        sViewIds.put(R.id.uploadSectionDetailContainer, 5);
        sViewIds.put(R.id.tvUploadPhotoDocSentence2, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until requestRebind's scheduled pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

}
