package app.dependent.ui;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens an AddMedicationFragment through DialogUtils.show when clicked. The host fragment's
 * activity is cast to BaseActivity, so the fragment must be attached to a BaseActivity at click
 * time.
 */
public final class FragmentActivityClickListener implements View.OnClickListener {
    public final AddDependentMedicalHistoryFragment fragment;

    public FragmentActivityClickListener(AddDependentMedicalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        DialogUtils.show(new AddMedicationFragment(), activity, true);
    }
}
