/*
 * Shows the contact information screen: it inflates the activity layout and then puts an
 * EditContactInfoFragment into the container whose id getContainerId reports to BaseActivity.
 */
package ca.belletro.ab.account.views.activities.contactinformation;

import android.os.Bundle;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.callbacks.EditContactInfoFragment;

/**
 * ContactInformationActivity.java
 *
 * Hosts the contact information screen.
 * All of the functionality is handled in EditContactInfoFragment.
 */

public class ContactInformationActivity extends BaseActivity {

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information2);

        // This runs after setContentView, so the layout holding R.id.fragment_container is already
        // inflated when the first fragment is placed.
        setFirstFragmentInActivity(new EditContactInfoFragment());
    }
}
