/*
 * Radio-group listener for several forms, chosen by selector. 0 stores HealthExpenseFragment's
 * accidentWorkRelatedValue and revalidates; 1 and 2 store a Boolean on a disability or
 * practitioner model and switch related layouts; 3 maps the checked button's text to a best-time
 * value; any other selector only refreshes a DocumentUploadFragment's upload button. Branches 0 to
 * 2 rely on the child's index in its group, so reordering buttons in a layout changes what gets
 * stored.
 */
package app.claims.expense;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.actions.AdditionalInfoFragment;
import app.actions.DisabilityDetailStepFragment;
import app.actions.MedicalPractitionerFragment;

import app.claims.upload.DocumentUploadFragment;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int selector;
    public final Fragment fragment;

    public RadioSelectionListener(final Fragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int id) {
        switch (selector) {
            default:
                final DocumentUploadFragment uploadFragment = (DocumentUploadFragment) fragment;
                // The checked id is not used here; only the upload button state is refreshed.
                uploadFragment.setUploadButtonStatus();
                return;

            case 0:
                final HealthExpenseFragment expenseFragment = (HealthExpenseFragment) fragment;
                final View typeView = expenseFragment.binding.typeGroup.findViewById(id);
                // Index 0 is stored as "1" and index 1 as "2"; any other index leaves the earlier
                // value, which onValidated treats as unanswered while it is still empty.
                final int typeIndex = expenseFragment.binding.typeGroup.indexOfChild(typeView);
                if (typeIndex != 0) {
                    if (typeIndex == 1) {
                        expenseFragment.accidentWorkRelatedValue = "2";
                    }
                } else {
                    expenseFragment.accidentWorkRelatedValue = "1";
                }
                expenseFragment.onValidated();
                return;

            case 1:
                final DisabilityDetailStepFragment detailStepFragment = (DisabilityDetailStepFragment) fragment;
                final View workRelatedView = detailStepFragment.binding.methodGroup.findViewById(id);
                final int workRelatedIndex = detailStepFragment.binding.methodGroup.indexOfChild(workRelatedView);
                // updateNextButton runs before the new answer is stored.
                detailStepFragment.updateNextButton();
                // Index 0 stores TRUE and shows the footer; index 1 stores FALSE and hides it; any
                // other index changes neither.
                if (workRelatedIndex != 0) {
                    if (workRelatedIndex == 1) {
                        detailStepFragment.disabilityDetail.setAccidentWorkRelated(Boolean.FALSE);
                        detailStepFragment.binding.footer.setVisibility(View.GONE);
                    }
                } else {
                    detailStepFragment.disabilityDetail.setAccidentWorkRelated(Boolean.TRUE);
                    detailStepFragment.binding.footer.setVisibility(View.VISIBLE);
                }
                return;

            case 2:
                final MedicalPractitionerFragment practitionerFragment = (MedicalPractitionerFragment) fragment;
                final View returnView = practitionerFragment.binding.bodySideGroup.findViewById(id);
                final int returnIndex = practitionerFragment.binding.bodySideGroup.indexOfChild(returnView);
                // Index 0 shows providerLayout, hides dateLayout and stores TRUE; index 1 does the
                // reverse and stores FALSE. updateContinueButton runs after the value is stored.
                if (returnIndex != 0) {
                    if (returnIndex == 1) {
                        practitionerFragment.binding.providerLayout.setVisibility(View.GONE);
                        practitionerFragment.binding.dateLayout.setVisibility(View.VISIBLE);
                        practitionerFragment.medicalPractitioner.setReturnToWork(Boolean.FALSE);
                    }
                } else {
                    practitionerFragment.binding.providerLayout.setVisibility(View.VISIBLE);
                    practitionerFragment.binding.dateLayout.setVisibility(View.GONE);
                    practitionerFragment.medicalPractitioner.setReturnToWork(Boolean.TRUE);
                }
                practitionerFragment.updateContinueButton();
                return;

            case 3:
                final AdditionalInfoFragment additionalInfoFragment = (AdditionalInfoFragment) fragment;
                // The checks run in order and do not stop early, so a later match overwrites an
                // earlier one: text containing both "Morning" and "All day" ends as "EITHER", and
                // text matching none leaves bestTime unchanged.
                final String text = ((RadioButton) additionalInfoFragment.binding.optionsGroup.findViewById(id))
                        .getText().toString();
                if (text.contains("Morning")) {
                    additionalInfoFragment.additionalInfo.setBestTime("MORNING");
                }
                if (text.contains("Afternoon")) {
                    additionalInfoFragment.additionalInfo.setBestTime("AFTERNOON");
                }
                if (text.contains("All day")) {
                    additionalInfoFragment.additionalInfo.setBestTime("EITHER");
                }
                // The submit button is refreshed after bestTime is updated.
                additionalInfoFragment.updateSubmitButton();
        }
    }
}
