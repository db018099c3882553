/*
 * Concrete binding that shows one security-question update item. setUpdateItem stores the model
 * and marks bit 0x1, and invalidateAll marks bit 0x2. On either bit, executeBindings copies the
 * item's header into the title TextView and its answer hint into the answer TextInputLayout. Views
 * are mapped into a five-slot array, and the dropdown and answer field are only passed to the base
 * class, not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.layout2.TextBindingAdapter;

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionUpdateItemModel;

public final class SecurityQuestionBinding2 extends SecurityQuestionBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(ca.belletro.ab.R.id.question, 3);
sViewsWithIds.put(ca.belletro.ab.R.id.answer, 4);
}

  @Override
  public final void setUpdateItem(SecurityQuestionUpdateItemModel updateItem) {
        this.mUpdateItem = updateItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // No include table is needed, so null is passed. Five slots cover the root at 0, views 1
        // and 2, and the id-mapped question and answer at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ca.belletro.ab.common.view.DropDown) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared only on the two views that executeBindings writes to and on the root
        // container.
        this.answerLayout.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings treats it the same as a new item
                // because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable local fields exist, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setUpdateItem arriving during this pass
        // sets fresh bits for the next pass to handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UpdateItemAnswerHint = null;
        ca.belletro.ab.account.model.accountsecurity.SecurityQuestionUpdateItemModel updateItem = this.mUpdateItem;
        java.lang.String UpdateItemHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null. Those nulls are still written below, so the
            // hint is set to null and bindText receives null.
            if (updateItem != null) {
                // read updateItem.answerHint
                UpdateItemAnswerHint = updateItem.getAnswerHint();
                // read updateItem.header
                UpdateItemHeader = updateItem.getHeader();
            }
        }
        // Example: after setUpdateItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both views
        // are rewritten. When dirtyFlags is 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.answerLayout.setHint(UpdateItemAnswerHint);
            TextBindingAdapter.bindText(this.titleText, UpdateItemHeader);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
