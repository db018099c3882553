/*
 * Binds the exclusions review screen to the fields of CheckBoxDetailBinding. The screen is a
 * ScrollView of header and body texts, a consent text, an agreement checkbox and a submit button.
 * Nothing is bound through expressions, so the dirty flag only tracks whether invalidateAll has
 * run since the last executeBindings. The constructor does all the work once: mapBindings resolves
 * the 15 slots, the chosen views go to the superclass, and the root is tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ExclusionsReviewBinding extends CheckBoxDetailBinding {

    /**
     * Each id gets its own slot from 1 to 14. Slot 0 is the root ScrollView, so mapBindings is
     * asked for 15 slots, and a new id would need slot 15 and a higher count.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.exclusionsReviewHeaderContainer, 1);
        viewIdMap.put(R.id.exclusionsReviewHeader, 2);
        viewIdMap.put(R.id.headerOne, 3);
        viewIdMap.put(R.id.textOne, 4);
        viewIdMap.put(R.id.headerTwo, 5);
        viewIdMap.put(R.id.textTwo, 6);
        viewIdMap.put(R.id.textThree, 7);
        viewIdMap.put(R.id.exclusionsReviewSubTitle, 8);
        viewIdMap.put(R.id.exclusionsReviewExclusions, 9);
        viewIdMap.put(R.id.exclusionsReviewConsentTitle, 10);
        viewIdMap.put(R.id.exclusionsReviewTextviewScroll, 11);
        viewIdMap.put(R.id.exclusionsReviewText, 12);
        viewIdMap.put(R.id.exclusionsReviewCheckbox_I_agree_terms, 13);
        viewIdMap.put(R.id.exclusionsReviewSubmitButton, 14);
    }

    public ExclusionsReviewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdMap));
    }

    private ExclusionsReviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The views are passed in CheckBoxDetailBinding's parameter order, not slot order: slot 13
        // (the checkbox) goes first and slot 14 (the submit button) sixth. Keep the casts matched
        // to that constructor when adding views.
        super(component, view, (AppCompatCheckBox) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (Button) bindings[14], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it from
        // the root view later instead of building another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
