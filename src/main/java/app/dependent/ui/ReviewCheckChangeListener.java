/*
 * Ties the review screen's submit button to its acknowledgement checkbox: checking it enables
 * submit and unchecking disables it.
 */
package app.dependent.ui;

import android.widget.CompoundButton;

public final class ReviewCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final EditDependentReviewFragment fragment;

    public ReviewCheckChangeListener(EditDependentReviewFragment editDependentReviewFragment) {
        this.fragment = editDependentReviewFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.binding.buttonLayout.setRightButtonEnabled(isChecked);
    }
}
