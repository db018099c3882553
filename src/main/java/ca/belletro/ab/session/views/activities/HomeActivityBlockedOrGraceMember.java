/*
 * Shows a single no-access screen: on creation it sets its layout and presents a NoAccessFragment,
 * using the fragment container ID that getContainerId returns.
 */
package ca.belletro.ab.session.views.activities;

import android.os.Bundle;

import app.fragments.NoAccessFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

/**
 * Home activity for blocked or grace members.
 */

public class HomeActivityBlockedOrGraceMember extends BaseActivity
{
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onBackPressed() {
        // Back handling is left to the inherited behavior.
        super.onBackPressed();
    }

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_no_access);
        presentFragment(new NoAccessFragment());
    }

    @Override public final int getContainerId()
    {
        return R.id.fragment_container;
    }
}
