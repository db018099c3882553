/*
 * Listens for radio-group changes for three different fragments; the kind given at construction
 * picks which one. Kind 0 casts the target to AddOtherPatientFragment and re-checks its Continue
 * button. Kind 1 casts it to ProviderDetailsFragment, stores a yes/no value and revalidates. Any
 * other kind casts it to SelectProviderFragment, which may show a warning dialog or enable its
 * Continue button. Each kind must be paired with the matching fragment type, or the cast throws
 * ClassCastException.
 */
package claims.ui.submit;

import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

import app.claims.expense.ProviderDetailsFragment;

import claims.submit.fragments.DialogClickListener;
import claims.submit.fragments.SelectProviderFragment;

public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment target;

    public CheckedChangeHandler(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both fields are copied into locals once, then every branch works on the copies.
        int kind = this.kind;
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                AddOtherPatientFragment addOtherPatientFragment = (AddOtherPatientFragment) fragment;
                // Checking any button meets the radio condition in setNextButtonEnabled, so this
                // branch only re-runs that check.
                int indexOfChild2 = addOtherPatientFragment.binding.radioGroup.indexOfChild(addOtherPatientFragment.binding.radioGroup.findViewById(checkedId));
                addOtherPatientFragment.setNextButtonEnabled();
                return;
            case 1:
                ProviderDetailsFragment providerDetailsFragment = (ProviderDetailsFragment) fragment;
                // The checked button's position among the group's children decides the value, not
                // its view id. The first child stores "0" and the second stores "1"; any other
                // position leaves wcbValue as it was.
                int indexOfChild = providerDetailsFragment.binding.yesNoGroup.indexOfChild(providerDetailsFragment.binding.yesNoGroup.findViewById(checkedId));
                if (indexOfChild == 0) {
                    providerDetailsFragment.wcbValue = "0";
                }
                if (indexOfChild == 1) {
                    providerDetailsFragment.wcbValue = "1";
                }
                // Called after every change, including one that stored no value.
                providerDetailsFragment.onValidated();
                return;
            default:
                SelectProviderFragment selectProviderFragment = (SelectProviderFragment) fragment;
                // The first child shows the warning dialog only while isEnabled is true, and it
                // does not enable the button. The dialog's dismiss button is handled by
                // DialogClickListener kind 0.
                int indexOfChild3 = selectProviderFragment.binding.typeGroup.indexOfChild(selectProviderFragment.binding.typeGroup.findViewById(checkedId));
                if (indexOfChild3 == 0) {
                    if (selectProviderFragment.isEnabled) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(selectProviderFragment.getActivity(), R.style.WarningDialog);
                        String title = selectProviderFragment.getString(R.string.foot_orthotic_notice);
                        builder.setTitle(title);
                        builder.setMessage(selectProviderFragment.getString(R.string.foot_orthotic_message));
                        builder.setPositiveButton(selectProviderFragment.getString(R.string.dismiss), new DialogClickListener(selectProviderFragment, 0));
                        builder.create();
                        builder.show();
                    }
                }
                if (indexOfChild3 == 1) {
                    // Only the second child enables Continue directly from this handler.
                    selectProviderFragment.binding.doubleButton.setRightButtonEnabled(true);
                    return;
                }
                return;
        }
    }
}
