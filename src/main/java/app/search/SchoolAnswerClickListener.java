/*
 * Stores the answer to the school question on the shared declaration and always moves on to the
 * review screen. Yes sets the student flag and takes the institution from the text input; No
 * clears both.
 */
package app.search;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

public final class SchoolAnswerClickListener implements View.OnClickListener {
    public final SchoolQuestionFragment fragment;

    public SchoolAnswerClickListener(SchoolQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.binding.yesRadio.isChecked()) {
            fragment.declaration.setStudentFlag(Boolean.TRUE);
            // A null input text is stored as an empty string, so choosing Yes never leaves the
            // institution null.
            fragment.declaration.setInstitution(fragment.binding.amountInput.getText() == null ? "" :
                    fragment.binding.amountInput.getText().toString());
        }
        if (fragment.binding.noRadio.isChecked()) {
            fragment.declaration.setStudentFlag(Boolean.FALSE);
            // The institution is cleared so a name entered earlier does not appear in the review.
            fragment.declaration.setInstitution(null);
        }
        // Navigation happens whether or not a radio is checked; with neither checked, the flag and
        // institution keep their earlier values.
        DeclarationReviewFragment consentFragment = new DeclarationReviewFragment();
        consentFragment.declaration = fragment.declaration;
        DialogUtils.replaceFragment(consentFragment, (BaseActivity) fragment.getActivity(), true);
    }
}
