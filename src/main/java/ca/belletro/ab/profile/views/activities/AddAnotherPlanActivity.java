/*
 * Hosts the add-plan screen: it inflates a layout holding the fragment container and, on a fresh
 * start only, places an AddAnotherPlanFragment there first.
 */
package ca.belletro.ab.profile.views.activities;

import android.os.Bundle;

import app.plan.add.AddAnotherPlanFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class AddAnotherPlanActivity extends BaseActivity {
    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_another_plan);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            setFirstFragmentInActivity(new AddAnotherPlanFragment());
        }
    }
}
