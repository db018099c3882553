/*
 * Handles the action button on the profile review screen according to the fragment's mode string.
 * REMOVE, EDIT and ADD each open their dependent fragment through
 * DialogUtils.launchFragmentWithCallback, drop the cached dependant list of values, and start a
 * GetDependentLovRequest whose DependantLovCallback gets the data manager and the launched
 * fragment's callback. ADD first clears the draft dependent data in AccountManager. Any other mode
 * does nothing.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.api.GetDependentLovRequest;

import app.account.AccountManager;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import profile.state.DependantLovCallback;
import profile.state.ProfileDataManager;

public final class DependentActionClickListener implements View.OnClickListener {

    public final ReviewProfileFragment fragment;
    public DependentActionClickListener(ReviewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final String mode = fragment.mode;
        ProfileDataManager dataManager = null;
        BaseActivity activity;
        FragmentCallback callback;
        // Matching is exact and case-sensitive, and a null mode throws NullPointerException,
        // because Java switches on strings call hashCode.
        switch (mode) {
            case "REMOVE":
                dataManager = ProfileDataManager.getInstance();
                activity = (BaseActivity) fragment.getActivity();
                callback = DialogUtils.launchFragmentWithCallback(new RemoveDependentInfoFragment(), activity, true);
                // The cached list is cleared before the request starts, so until the callback
                // stores a fresh list the data manager holds none.
                dataManager.dependantLov = null;
                new GetDependentLovRequest(new DependantLovCallback(dataManager,callback));
                break;
            case "EDIT":
                dataManager = ProfileDataManager.getInstance();
                activity = (BaseActivity) fragment.getActivity();
                callback = DialogUtils.launchFragmentWithCallback(new EditDependentInfoFragment(), activity, true);
                dataManager.dependantLov = null;
                new GetDependentLovRequest(new DependantLovCallback(dataManager,callback));
                break;
            case "ADD":
                // Resets all four draft fields so a new add flow starts empty; later screens in
                // the flow, such as AddDependentReviewFragment, read these fields.
                AccountManager.getInstance().dependent = null;
                AccountManager.getInstance().medicalHistory = null;
                AccountManager.getInstance().medicationQandA = null;
                AccountManager.getInstance().additionalHistory = null;

                dataManager = ProfileDataManager.getInstance();
                activity = (BaseActivity) fragment.getActivity();
                callback = DialogUtils.launchFragmentWithCallback(new AddDependentInfoFragment(), activity, true);
                dataManager.dependantLov = null;
                new GetDependentLovRequest(new DependantLovCallback(dataManager,callback));
                break;
            default:
                break;
        }
    }
}
