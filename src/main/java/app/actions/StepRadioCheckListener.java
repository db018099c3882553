/*
 * One radio group listener shared by three fragments, with the mode choosing which fragment and
 * group it handles. Mode 0 records whether a medical practitioner was seen and toggles
 * otherPlanLayout, mode 1 enables the provider step's right button or shows a nursing-notice
 * warning dialog, and any other mode records the disability flag on a declaration and enables its
 * right button. Each branch casts the stored fragment to the type its mode expects.
 */
package app.actions;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;

import app.search.DisabilityQuestionFragment;
import claims.submit.fragments.SelectProviderFragment;
import ui.dialog.SwitchingClickListener;

public final class StepRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Fragment fragment;
    public final int mode;
    /**
     * A fragment that doesn't match the mode's expected type throws ClassCastException on the
     * first check event.
     */
    public StepRadioCheckListener(Fragment params, int i) {
        mode = i;
        fragment = params;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int index;
        switch(this.mode) {
            case 0:
                // Yes shows otherPlanLayout and No hides it; any other index, such as -1 when no
                // child has the id, changes nothing, but updateContinueButton still runs.
                View checkedRadioButton = ((MedicalPractitionerFragment) fragment).binding.optionGroup.findViewById(checkedId);
                index = ((MedicalPractitionerFragment) fragment).binding.optionGroup.indexOfChild(checkedRadioButton);
                switch(index) {
                    case 0: // Yes button
                        ((MedicalPractitionerFragment) fragment).medicalPractitioner.setSeenPractitioner(Boolean.TRUE);
                        ((MedicalPractitionerFragment) fragment).binding.otherPlanLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1: // No button
                        ((MedicalPractitionerFragment) fragment).medicalPractitioner.setSeenPractitioner(Boolean.FALSE);
                        ((MedicalPractitionerFragment) fragment).binding.otherPlanLayout.setVisibility(View.GONE);

                }
                ((MedicalPractitionerFragment) fragment).updateContinueButton();
                return;
            case 1:
                checkedRadioButton = ((SelectProviderFragment) fragment).binding.genderGroup.findViewById(checkedId);
                index = ((SelectProviderFragment) fragment).binding.genderGroup.indexOfChild(checkedRadioButton);
                switch(index) {
                    // Child 0 enables the right button; child 1 leaves the button as it is and,
                    // only while the fragment's isVisible flag is set, shows the warning dialog.
                    case 0:
                        ((SelectProviderFragment) fragment).binding.doubleButton.setRightButtonEnabled(true);
                        return;
                    case 1: {
                        if (((SelectProviderFragment) fragment).isVisible) {
                            ProductProviderLookupModel selectedProduct = ((SelectProviderFragment) fragment).claimManager.productProviderLookup;
                            ProviderDetailsModel providerDetailsModel = selectedProduct != null ? selectedProduct.getProviderDetails() : null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(((SelectProviderFragment) fragment).getActivity(), R.style.WarningDialog);
                            // Title and message fall back to empty strings when there is no
                            // product lookup or no provider details.
                            builder.setTitle(providerDetailsModel != null ? providerDetailsModel.getNursingNoticeTitle() : "");
                            builder.setMessage(providerDetailsModel != null ? providerDetailsModel.getNursingNoticeBody() : "");
                            // Dismiss is handled by SwitchingClickListener code 2 on the fragment.
                            builder.setPositiveButton(((SelectProviderFragment) fragment).getString(R.string.dismiss), new SwitchingClickListener(((SelectProviderFragment) fragment), 2));
                            builder.create();
                            builder.show();
                            return;
                        }
                    }
                }
                return;
            default:
                checkedRadioButton = ((DisabilityQuestionFragment) fragment).binding.optionGroup.findViewById(checkedId);
                index = ((DisabilityQuestionFragment) fragment).binding.optionGroup.indexOfChild(checkedRadioButton);
                // Either answer enables the right button and records the disability flag: index 0
                // stores true, index 1 false.
                switch(index) {
                    case 0:
                        ((DisabilityQuestionFragment) fragment).binding.buttonBar.setRightButtonEnabled(true);
                        ((DisabilityQuestionFragment) fragment).declaration.setDisabilityFlag(Boolean.TRUE);
                        return;
                    case 1:
                        ((DisabilityQuestionFragment) fragment).binding.buttonBar.setRightButtonEnabled(true);
                        ((DisabilityQuestionFragment) fragment).declaration.setDisabilityFlag(Boolean.FALSE);
                }
        }
    }
}
