/*
 * Binds a sixteen-slot form layout: mapBindings fills the slot array from the root's view tree,
 * twelve views go to the superclass, and four more are only type-checked. The constructor's
 * invalidateAll sets bit 0x1 and requests a rebind. The next executeBindings then passes the
 * secondTitle and thirdTitle views to ViewBindings.updateVisibility. The dirty flag is shared
 * under the instance lock, and onFieldChange returns false, so only invalidateAll starts that
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInfoFormBinding extends app.databinding.RadioFormBinding2 {

    /**
     * The table starts at slot 3, because mapBindings fills slots 0, 1 and 2 from view tags rather
     * than from ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.first_name_layout, 4);
        sViewsWithIds.put(R.id.first_name, 5);
        sViewsWithIds.put(R.id.last_name_layout, 6);
        sViewsWithIds.put(R.id.last_name, 7);
        sViewsWithIds.put(R.id.birth_date_layout, 8);
        sViewsWithIds.put(R.id.birth_date, 9);
        sViewsWithIds.put(R.id.radio_group_question, 10);
        sViewsWithIds.put(R.id.yesRadio, 11);
        sViewsWithIds.put(R.id.noRadio, 12);
        sViewsWithIds.put(R.id.cra_guideline_text, 13);
        sViewsWithIds.put(R.id.cra_link_text, 14);
        sViewsWithIds.put(R.id.bottom_buttons, 15);
    }

    public long mDirtyFlags = -1L;

    public PersonalInfoFormBinding (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        // 16 is the highest slot in the table, 15, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PersonalInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextInputEditText) bindings[9],
            (TextInputLayout) bindings[8],
            (DoubleButtonLayout) bindings[15],
            (TextView) bindings[14],
            (TextInputEditText) bindings[5],
            (TextInputLayout) bindings[4],
            (TextView) bindings[1],
            (TextInputEditText) bindings[7],
            (TextInputLayout) bindings[6],
            (TextView) bindings[2],
            (RadioGroup) bindings[10],
            (NestedScrollView) bindings[0]);
        // Views without a binding field; the casts still check their types.
        TextView guidelineText = (TextView) bindings[13];
        View line = (View) bindings[3];
        RadioButton noRadio = (RadioButton) bindings[12];
        RadioButton yesRadio = (RadioButton) bindings[11];
        // Clears these views' tags now that mapBindings has read them and the inherited fields
        // hold the views.
        this.thirdTitle.setTag(null);
        this.secondTitle.setTag(null);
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
        return false;
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copying and zeroing the flags in one locked step means that an invalidateAll arriving
        // while the views update sets the bit again, so that request is not lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll and the initial -1L set bit 0x1. With flags at 1L the test gives 1 &
        // 1 = 1 and both calls run; with 0L they are skipped.
        if ((localDirtyFlags & 0x1L) != 0L) {
            ViewBindings.updateVisibility(this.thirdTitle);
            ViewBindings.updateVisibility(this.secondTitle);
        }
    }

}
