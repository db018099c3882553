/*
 * Binds a card layout of condition details. The public constructor maps the root into 16 view
 * slots using idToIndex, and the private one casts those slots to the views CardSectionBinding
 * expects. The dirty-flag methods keep the binding lifecycle going, but executeBindings sets no
 * view values: it just clears dirtyFlags, so after construction the views keep whatever the layout
 * gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ConditionItemBinding extends CardSectionBinding {


    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 15 are listed; slot 0 has no
     * entry and holds the root CardView.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    public ConditionItemBinding(DataBindingComponent component, View root) {
        // The views are mapped once and handed on to the constructor below.
        this(component, root, mapBindings(component, root, 16, null, idToIndex));
    }

    private ConditionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (condition) comes second and slot 2 (top_divider) comes seventh, so renumbering
        // idToIndex means updating these casts too.
        super(component, root,

                (CardView) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (View) bindings[2],
                (TextView) bindings[7]);
        // -1 sets every bit, but invalidateAll() below replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        View bottomDivider = (View) bindings[15];
        ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[12];
        TextView conditionLabel = (TextView) bindings[4];
        LinearLayout detailContent = (LinearLayout) bindings[3];
        TextView diagnosedDateLabel = (TextView) bindings[8];
        TextView lastSymptomDateLabel = (TextView) bindings[10];
        TextView treatmentLabel = (TextView) bindings[6];
        ConstraintLayout viewRoot = (ConstraintLayout) bindings[1];
        this.cardView.setTag(null);
        // Tagging the root with this binding lets lookups that start from the root view find it
        // again.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Scheduling a rebind makes the pending executeBindings run, which clears the flag set
        // here.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int bindingField, Object value) {
        return false;
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.viewRoot, 1);
        idToIndex.put(R.id.top_divider, 2);
        idToIndex.put(R.id.detail_content, 3);
        idToIndex.put(R.id.condition_label, 4);
        idToIndex.put(R.id.condition, 5);
        idToIndex.put(R.id.treatment_label, 6);
        idToIndex.put(R.id.treatment, 7);
        idToIndex.put(R.id.diagnosed_date_label, 8);
        idToIndex.put(R.id.diagnosed_date, 9);
        idToIndex.put(R.id.last_symptom_date_label, 10);
        idToIndex.put(R.id.last_symptom_date, 11);
        idToIndex.put(R.id.buttons_layout, 12);
        idToIndex.put(R.id.edit, 13);
        idToIndex.put(R.id.remove, 14);
        idToIndex.put(R.id.bottom_divider, 15);
    }


}
