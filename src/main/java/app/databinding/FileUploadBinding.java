/*
 * Binds a file upload layout: a recycler of files, a plus-sign add box with an icon and a label,
 * and an error text. These are passed with the root container to ContentListBinding. No view has a
 * binding expression, so the dirty mask only tracks whether a bind pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class FileUploadBinding extends ContentListBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 of the mapBindings array; slot 0 is the root, which the superclass keeps as
        // constraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerFiles, 1);
        sViewsWithIds.put(R.id.plusSignBox, 2);
        sViewsWithIds.put(R.id.plusSignBox_plus, 3);
        sViewsWithIds.put(R.id.plusSignBox_text, 4);
        sViewsWithIds.put(R.id.error_text, 5);
    }

    public FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.constraintLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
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
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work in the pass is clearing the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
