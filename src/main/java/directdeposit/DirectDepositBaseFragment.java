/*
 * Shared base for the direct-deposit fragments. onCreate fetches the AccountManager that
 * subclasses read later in onCreateView, and launchProfile opens the profile screen in add or
 * update mode by running a DirectDepositProfileLauncher against the host BaseActivity.
 */
package directdeposit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseActivity;

import app.account.AccountManager;

import app.util.DialogUtils;

public class DirectDepositBaseFragment extends Fragment
{
    public AccountManager viewModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AccountManager.getInstance();
    }

    public final void launchProfile(boolean isUpdate) {
        BaseActivity activity = (BaseActivity) getActivity();
        DirectDepositProfileLauncher launcher = new DirectDepositProfileLauncher(isUpdate);
        DialogUtils.runWithActivity(activity, launcher);
    }
}
