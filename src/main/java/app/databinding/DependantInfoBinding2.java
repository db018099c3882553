/*
 * Binds the dependant-information layout by finding its views with mapBindings and handing eleven
 * of them to the ConsentWebViewBinding constructor. The binding has no variables. invalidateAll
 * raises one dirty bit and asks for a rebind, and executeBindings only clears that bit, so no view
 * content is written here. The views must be found before the superclass constructor runs, so the
 * public constructor hands the finished array to a private one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class DependantInfoBinding2 extends ConsentWebViewBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed because it
     * holds the root view, which is cleared of its tag in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.top_message, 3);
        VIEW_IDS.put(R.id.dependentInfoCard, 4);
        VIEW_IDS.put(R.id.cartTitle, 5);
        VIEW_IDS.put(R.id.editDependantInfo, 6);
        VIEW_IDS.put(R.id.dividerDependantInfo, 7);
        VIEW_IDS.put(R.id.name_title, 8);
        VIEW_IDS.put(R.id.name, 9);
        VIEW_IDS.put(R.id.gender_title, 10);
        VIEW_IDS.put(R.id.gender, 11);
        VIEW_IDS.put(R.id.relationship_title, 12);
        VIEW_IDS.put(R.id.relationship, 13);
        VIEW_IDS.put(R.id.birthdate_title, 14);
        VIEW_IDS.put(R.id.birthdate, 15);
        VIEW_IDS.put(R.id.id_number_title, 16);
        VIEW_IDS.put(R.id.id_number, 17);
        VIEW_IDS.put(R.id.deathdate_title, 18);
        VIEW_IDS.put(R.id.deathdate, 19);
        VIEW_IDS.put(R.id.consent_title, 20);
        VIEW_IDS.put(R.id.consent_card, 21);
        VIEW_IDS.put(R.id.consent_text, 22);
        VIEW_IDS.put(R.id.accept_conditions, 23);
        VIEW_IDS.put(R.id.bottom_buttons, 24);
    }

    /**
     * Instantiates a new Dependant info binding 2.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public DependantInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // 25 is the array size: slot 0 for the root plus slots 1 to 24 from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private DependantInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eleven slots reach the superclass. The headers, titles, cards and divider are found
        // but not kept as fields.
        super(bindingComponent, root, (android.widget.CheckBox) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[24]
                , (ca.belletro.ab.common.view.ABCWebView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be retrieved from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, and setting it makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no field change is reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so executeBindings() only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
