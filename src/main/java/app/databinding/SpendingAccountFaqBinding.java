/*
 * Binds the spending-account FAQ screen: a header and a subheader are read from a
 * SpendingAccountFAQModel and written into two text views. setModel() stores the model, marks
 * dirty bit 1 and schedules a rebind, and invalidateAll() marks bit 2 for a full pass.
 * executeBindings() takes and clears the flags under the lock, then updates both texts when either
 * bit is set. The question list and the links view are only located here, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

public final class SpendingAccountFaqBinding extends SpendingFaqBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SpendingAccountFaqBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: scroll view at 0, the two texts at 1 and 2, then the list and links view mapped
        // by id at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SpendingAccountFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1], (SpendingAccountImportantLinksView) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.firstText.setTag(null);
        this.scrollView.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SpendingAccountFAQModel faq;
        synchronized (this) {
            // Copying and clearing under one lock means a setModel() arriving during the pass sets
            // a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        faq = this.mModel;
        String header = null;
        String subHeader = null;
        // Mask 0x3 covers both the model bit and the full bit. With a null model both strings stay
        // null and the texts are still set, so clearing the model blanks them.
        if (((dirtyFlags & 0x3L) != 0L) && faq != null) {
            header = faq.getHeader();
            subHeader = faq.getSubHeader();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(this.firstText, header);
            TextBindingAdapter.setText(this.secondText, subHeader);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setModel(SpendingAccountFAQModel model) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_question_list, 3);
        sViewsWithIds.put(R.id.imporant_links, 4);
    }
}
