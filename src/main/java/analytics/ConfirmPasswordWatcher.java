/*
 * Makes the end icon of UpdatePasswordFragment's textLayout clickable once textField holds text;
 * UpdatePasswordFragment attaches it to textField. Only afterTextChanged does anything, and it
 * only ever sets clickable to true, so emptying the field later does not turn the icon off.
 */
package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import ca.belletro.ab.R;

public final class ConfirmPasswordWatcher implements TextWatcher {

    public final UpdatePasswordFragment fragment;

    public ConfirmPasswordWatcher(UpdatePasswordFragment updatePasswordFragment) {
        this.fragment = updatePasswordFragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The end icon may not exist in this layout, so it is looked up and null-checked before
        // use.
        if (fragment.binding.textLayout.findViewById(R.id.text_input_end_icon) != null) {
            if (fragment.binding.textField.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(fragment.binding.textField)) {
                fragment.binding.textLayout.findViewById(R.id.text_input_end_icon).setClickable(true);
            }
        }

    }
}
