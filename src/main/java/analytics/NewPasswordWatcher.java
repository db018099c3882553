/*
 * Makes the end icon of UpdatePasswordFragment's inputLayout clickable once inputField holds text;
 * UpdatePasswordFragment attaches it to inputField. Only afterTextChanged acts, and it never sets
 * the icon back to unclickable when the field is emptied.
 */
package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import ca.belletro.ab.R;

public final class NewPasswordWatcher implements TextWatcher {

    public final UpdatePasswordFragment fragment;

    public NewPasswordWatcher(UpdatePasswordFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The end icon lookup can return null, so the icon is only touched when it exists.
        if (fragment.binding.inputLayout.findViewById(R.id.text_input_end_icon) != null) {
            if (fragment.binding.inputField.getText() != null && !androidx.fragment.app.TextHelpers.isEmpty(fragment.binding.inputField)) {
                fragment.binding.inputLayout.findViewById(R.id.text_input_end_icon).setClickable(true);
            }
        }

    }
}
