/*
 * Moves the disability step forward according to the chosen answer, recording it on the shared
 * declaration. The second option sets the flag true and goes straight to review, skipping the
 * school question. The first option sets it false and opens the school question.
 */
package app.search;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

public final class DisabilityAnswerClickListener implements View.OnClickListener {
    public final DisabilityQuestionFragment fragment;

    public DisabilityAnswerClickListener(DisabilityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two checks are independent ifs, so with neither option checked a tap records nothing
        // and stays on this screen.
        if (fragment.binding.secondOption.isChecked()) {
            fragment.declaration.setDisabilityFlag(Boolean.TRUE);
            DeclarationReviewFragment consentFragment = new DeclarationReviewFragment();
            consentFragment.declaration = fragment.declaration;
            // Both next screens get the same declaration object, so flags set here show up later
            // in the review.
            DialogUtils.replaceFragment(consentFragment, (BaseActivity) fragment.getActivity(), true);
        }
        if (fragment.binding.firstOption.isChecked()) {
            fragment.declaration.setDisabilityFlag(Boolean.FALSE);
            SchoolQuestionFragment schoolQuestionFragment = new SchoolQuestionFragment();
            schoolQuestionFragment.declaration = fragment.declaration;
            DialogUtils.replaceFragment(schoolQuestionFragment, (BaseActivity) fragment.getActivity(), true);
        }
    }
}
