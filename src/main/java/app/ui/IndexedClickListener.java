/*
 * One click listener class shared by the dependant screens. Kind 2 opens a dependant for editing,
 * kind 4 opens the medication start date picker, and every other kind opens a medical history date
 * picker. The target is always an adapter whose fragment gets the action, and the payload is the
 * tapped row's item or binding.
 */
package app.ui;

import android.view.View;

import java.text.ParseException;

import app.account.AccountManager;
import app.databinding.InputFormBinding3;
import app.databinding.PlanSelectionBinding;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.AddMedicationFragment;
import app.dependent.ui.MedicalHistoryItemAdapter;
import app.dependent.ui.MedicationQuestionAdapter;
import app.plan.add.DependantCardAdapter;
import app.util.DateUtils;
import ca.belletro.ab.profile.models.DependentIndividual;

/**
 * Click listener of the dependant screens; kind picks the action and the types that target and
 * payload are cast to.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                // edit the dependant of the tapped card
                DependantCardAdapter adapter = (DependantCardAdapter) target;
                // The birthdate is converted in place on the DependentIndividual before it becomes
                // AccountManager's current dependant, so later readers see the converted value.
                DependentIndividual individual = (DependentIndividual) payload;
                try {
                    individual.setBirthdate(DateUtils.convertIsoToUs(individual.getBirthdate()));
                } catch (ParseException e) {
                    // A birthdate that does not parse is only logged; the old value stays and
                    // editing still goes ahead.
                    e.printStackTrace();
                }
                AccountManager.getInstance().dependentIndividual = individual;
                // Called only after AccountManager holds this dependant, so anything the fragment
                // reads from there is already this one.
                adapter.fragment.onDependentSelected("EDIT");
                return;
            }
            case 4: {
                // medication start date
                MedicationQuestionAdapter adapter = (MedicationQuestionAdapter) target;
                InputFormBinding3 b = (InputFormBinding3) payload;
                // The binding's phone layout and input are the fields that the medication date
                // goes into.
                AddMedicationFragment.showDatePicker(adapter.fragment, b, b.phoneLayout, b.phoneInput);
                return;
            }
            default: {
                // kind 3 diagnosed date, kind 6 last symptom date
                MedicalHistoryItemAdapter adapter = (MedicalHistoryItemAdapter) target;
                PlanSelectionBinding b = (PlanSelectionBinding) payload;
                // Any kind other than 2, 4 and 3 fills the tertiary fields, so a new kind with no
                // case of its own lands here and casts to MedicalHistoryItemAdapter.
                if (kind == 3) {
                    AddDependentMedicalHistoryFragment.showDatePicker(adapter.fragment, b, b.secondaryInputLayout, b.secondaryInput);
                } else {
                    AddDependentMedicalHistoryFragment.showDatePicker(adapter.fragment, b, b.tertiaryInputLayout, b.tertiaryInput);
                }
            }
        }
    }
}
