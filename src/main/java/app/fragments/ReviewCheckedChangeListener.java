/*
 * Keeps the review screen's action button enabled only while its acknowledgement check box is
 * checked, by copying each new checked state onto the button.
 */
package app.fragments;

import android.widget.CompoundButton;

public final class ReviewCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReviewExclusionsFragment fragment;

    public ReviewCheckedChangeListener(ReviewExclusionsFragment fragment) {this.fragment = fragment;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.binding.actionButton.setEnabled(isChecked);
    }
}
