/*
 * On each click, pushes a fresh AddDependentPhysicianFragment onto the host BaseActivity of the
 * held fragment through DialogUtils.launchFragment; a new fragment instance is created every time.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

/**
 * Opens AddDependentPhysicianFragment from the host activity of the given
 * AdditionalMedicalHistoryFragment.
 */
public final class PhysicianStepClickListener implements View.OnClickListener {

    public final AdditionalMedicalHistoryFragment fragment;

    public PhysicianStepClickListener(AdditionalMedicalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        DialogUtils.launchFragment(new AddDependentPhysicianFragment(), activity, true);
    }
}
