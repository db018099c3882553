/*
 * Opens a new AdditionalMedicalHistoryFragment through DialogUtils.openFragment when the view is
 * clicked, using the AddMedicationFragment's activity, which must be a BaseActivity or the cast
 * throws.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

public final class OpenAddDependentClickListener implements View.OnClickListener {
    public final AddMedicationFragment fragment;

    public OpenAddDependentClickListener(AddMedicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        AdditionalMedicalHistoryFragment f = new AdditionalMedicalHistoryFragment();
        DialogUtils.openFragment(f, activity, true);
    }
}
