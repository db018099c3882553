/*
 * Binds a dependant-details screen with cards for personal details, medical history, medications,
 * additional history and physician details, plus a consent section and bottom buttons, for which
 * no data variables exist. The constructor maps 46 slots, passes 25 of the views it finds to the
 * superclass, clears the root's tag and marks the binding dirty. executeBindings only resets the
 * dirty flag, so after the first pass hasPendingBindings stays false until invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DependantInfoBinding extends DetailsScreenBinding  {

    /**
     * Maps 45 layout ids to indices 1 to 45; index 0 is kept for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set at first; the value is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public DependantInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The count must exceed the highest index: viewIds reaches 45, so 46 slots are needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 46,
                null, viewIds));
    }

    private DependantInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order; for example
        // bindings[44] is accept_conditions and bindings[45] is bottom_buttons. Only 25 of the 45
        // mapped views are passed on, and titles and dividers such as name_title or
        // dividerDependantInfo are found but not kept.
        super(bindingComponent, view,
                (CheckBox) bindings[44],
                (CardView) bindings[30],
                (RecyclerView) bindings[34],
                (TextView) bindings[15],
                (DoubleButtonLayout) bindings[45],
                (ABCWebView) bindings[43],
                (TextView) bindings[32],
                (TextView) bindings[6],
                (TextView) bindings[22],
                (TextView) bindings[27],
                (TextView) bindings[37],
                (TextView) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (CardView) bindings[20],
                (RecyclerView) bindings[24],
                (CardView) bindings[25],
                (RecyclerView) bindings[29],
                (TextView) bindings[9],
                (CardView) bindings[35],
                (TextView) bindings[40],
                (TextView) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[19],
                (TextView) bindings[18]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root NestedScrollView's own tag was cleared just above; this separate tag registers
        // the binding on the view.
        view.setTag(R.id.dataBinding, this);
        // Queues a first pass even though nothing will be written to the views.
        invalidateAll();
    }

    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.sub_header, 2);
        viewIds.put(R.id.top_message, 3);
        viewIds.put(R.id.dependentInfoCard, 4);
        viewIds.put(R.id.cartTitle, 5);
        viewIds.put(R.id.editDependantInfo, 6);
        viewIds.put(R.id.dividerDependantInfo, 7);
        viewIds.put(R.id.name_title, 8);
        viewIds.put(R.id.name, 9);
        viewIds.put(R.id.gender_title, 10);
        viewIds.put(R.id.gender, 11);
        viewIds.put(R.id.relationship_title, 12);
        viewIds.put(R.id.relationship, 13);
        viewIds.put(R.id.birthdate_title, 14);
        viewIds.put(R.id.birthdate, 15);
        viewIds.put(R.id.height_title, 16);
        viewIds.put(R.id.height, 17);
        viewIds.put(R.id.weight_title, 18);
        viewIds.put(R.id.weight, 19);
        viewIds.put(R.id.medicalHistoryCard, 20);
        viewIds.put(R.id.medicalHistoryCardTitle, 21);
        viewIds.put(R.id.editMedicalHistory, 22);
        viewIds.put(R.id.dividerMedicalHistory, 23);
        viewIds.put(R.id.medicalHistoryList, 24);
        viewIds.put(R.id.medicationDetailsCard, 25);
        viewIds.put(R.id.medicationDetailsCardTitle, 26);
        viewIds.put(R.id.editMedicationDetails, 27);
        viewIds.put(R.id.dividerMedicationDetails, 28);
        viewIds.put(R.id.medicationDetailsList, 29);
        viewIds.put(R.id.additionalMedicalHistoryCard, 30);
        viewIds.put(R.id.additionalMedicalHistoryCardTitle, 31);
        viewIds.put(R.id.editAdditionalMedicalHistory, 32);
        viewIds.put(R.id.dividerAdditionalMedicalHistory, 33);
        viewIds.put(R.id.additionalMedicalHistoryList, 34);
        viewIds.put(R.id.physicianDetailsCard, 35);
        viewIds.put(R.id.physicianDetailsCardTitle, 36);
        viewIds.put(R.id.editPhysicianDetails, 37);
        viewIds.put(R.id.dividerPhysicianDetails, 38);
        viewIds.put(R.id.physicianDetailsMsg, 39);
        viewIds.put(R.id.physicianDetailsTV, 40);
        viewIds.put(R.id.consent_title, 41);
        viewIds.put(R.id.consent_card, 42);
        viewIds.put(R.id.consent_text, 43);
        viewIds.put(R.id.accept_conditions, 44);
        viewIds.put(R.id.bottom_buttons, 45);
    }

    /**
     * {@inheritDoc}
     * <p>
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use. A
        // concurrent invalidateAll is therefore either cleared here or leaves 1 behind along with
        // its own rebind request.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return true if any of the data fields are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for the initial all-ones value as well as for 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, because executeBindings never tests individual bits here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * @return always false, no observable fields are bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
