/*
 * Sets its layout, then installs a DirectDepositAddFragment as the first fragment. The container
 * it reports through getContainerId is fragment_container.
 */
package ca.belletro.ab.account.views.activities.directdeposit;

import android.os.Bundle;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import directdeposit.DirectDepositAddFragment;

/**
 * Hosts the add or update direct deposit flow; the "isUpdateDD" extra is handed on to
 * DirectDepositAddFragment as its argument.
 */
public class DirectDepositProfileActivity extends BaseActivity {

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information2);

        DirectDepositAddFragment fragment = new DirectDepositAddFragment();
        // All the intent extras are handed over, not just the update flag; when there are none,
        // getExtras returns null and the fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        setFirstFragmentInActivity(fragment);
    }
}
