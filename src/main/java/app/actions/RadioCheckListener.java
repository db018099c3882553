/*
 * One listener class serves two screens. The mode decides whether the stored fragment is cast to
 * MedicalPractitionerFragment (mode 0) or to AdditionalInfoFragment (any other mode), so the mode
 * must match the fragment passed in. Each change writes the choice into that fragment's model,
 * shows or hides a dependent layout, and then has the fragment recheck its continue or submit
 * button.
 */
package app.actions;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * Yes/no and choice groups of the salary-continuance steps. Mode 0 is the family doctor question of
 * the medical practitioner step; any other mode is the best number to reach on the additional
 * information step.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Fragment fragment;
    public final int mode;

    public RadioCheckListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // When the group is cleared, checkedId is -1 and this lookup returns null. Mode 0 then
        // gets index -1 and treats it as No, while the other mode ignores the change.
        View checked = group.findViewById(checkedId);
        if (mode == 0) {
            MedicalPractitionerFragment practitionerFragment = (MedicalPractitionerFragment) fragment;
            // Yes (child 0) shows the family doctor section; No hides it.
            boolean yes = group.indexOfChild(checked) == 0;
            practitionerFragment.medicalPractitioner.setHaveFamilyDoctor(yes);
            practitionerFragment.binding.containerLayout.setVisibility(yes ? View.VISIBLE : View.GONE);
            practitionerFragment.updateContinueButton();
        } else if (checked != null) {
            AdditionalInfoFragment infoFragment = (AdditionalInfoFragment) fragment;
            // The "other" option asks for a number of its own; the others store their number
            // without dashes.
            boolean other = checked == infoFragment.binding.optionTwoButton;
            // For example, a button labelled 555-0100 stores 5550100.
            infoFragment.additionalInfo.setBestNumber(other ? "other" : ((RadioButton) checked).getText().toString().replace("-", ""));
            infoFragment.binding.detailsLayout.setVisibility(other ? View.VISIBLE : View.GONE);
            infoFragment.updateSubmitButton();
        }
    }
}
