/*
 * Holds the views of a disability claim form: six radio groups, accident, illness and hospital
 * sections, three date pickers, text inputs and a two-button footer, all in a scrolling root. The
 * public constructor maps 45 view slots from the root, and the private one casts 33 of them into
 * the superclass's parameter order. No data is bound, so the dirty-flag cycle only records whether
 * a rebind is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class DisabilityClaimBinding extends app.databinding.DatePickerFormBinding2 {

    /**
     * Each entry pairs a view id with its slot index in the array that mapBindings returns.
     * Indices 1 to 44 are covered; slot 0 has no id entry and is cast to NestedScrollView below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.header, 1);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.sub_header, 2);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.line, 3);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.profileInfoLayout, 4);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.cause_of_disability_label, 5);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_accident, 6);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.yesAccident, 7);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.noIllness, 8);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.accident_layout, 9);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.accident_work_related_label, 10);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_accident_work_related, 11);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.yes_work_related, 12);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.no_work_related, 13);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.wcb_claim_layout, 14);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.wcb_claim_label, 15);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_wcb_claim, 16);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.employer_reported_label, 17);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_employer_reported, 18);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.accident_description_label, 19);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.accident_description_layout, 20);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.accident_description_input, 21);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.illness_layout, 22);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.illness_work_related_label, 23);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_illness_work_related, 24);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.yes_illness_work_related, 25);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.no_illness_work_related, 26);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.hospitalized_label, 27);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.radio_group_hospitalized, 28);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.yesHospitalized, 29);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.noHospitalized, 30);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.hospital_layout, 31);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.hospital_name_label, 32);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.hospital_name_layout, 33);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.hospital_name_text, 34);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.admitted_date_label, 35);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.admitted_date, 36);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.discharged_date_label, 37);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.discharged_date, 38);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.first_symptom_date_label, 39);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.first_symptom_date, 40);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.reason_label, 41);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.reason_text_layout, 42);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.reason_input, 43);
        VIEWS_WITH_IDS.put(ca.belletro.ab.R.id.double_button, 44);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public DisabilityClaimBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized 45 so that index 44, the largest in VIEWS_WITH_IDS, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, VIEWS_WITH_IDS));
    }
    private DisabilityClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Each cast throws
        // ClassCastException if the layout puts a different view type at that slot, for example if
        // slot 36 did not hold a DatePickerWidget.
        super(bindingComponent, root
            , (TextInputEditText) bindings[21]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (DatePickerWidget) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[5]
            , (DatePickerWidget) bindings[38]
            , (TextView) bindings[37]
            , (DoubleButtonLayout) bindings[44]
            , (TextView) bindings[17]
            , (DatePickerWidget) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[32]
            , (TextInputLayout) bindings[33]
            , (TextInputEditText) bindings[34]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[11]
            , (RadioGroup) bindings[18]
            , (RadioGroup) bindings[28]
            , (RadioGroup) bindings[24]
            , (RadioGroup) bindings[16]
            , (TextInputEditText) bindings[43]
            , (TextView) bindings[41]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            );
        // Clears footerLabel's plain tag. The keyed tag set on the root next, under
        // R.id.dataBinding, is a separate slot, so it does not conflict with this one.
        this.footerLabel.setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // long is never seen midway through an update from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flags; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
