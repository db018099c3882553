/*
 * Opens the contact-information editor from a click. It wraps a new EditContactInfoFragment in a
 * dialog on the host fragment's activity, then asks the account singleton to load personal info,
 * passing that dialog as the callback.
 */
package app.actions;

import app.util.FragmentCallback;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.util.DialogUtils;

import ca.belletro.ab.common.BaseActivity;

public final class ContactInfoEditClickListener implements View.OnClickListener {
    public final Fragment host;

    public ContactInfoEditClickListener(Fragment host) { this.host = host; }

    @Override
    public final void onClick(View view) {
        AccountManager accountManager = AccountManager.getInstance();
        // The host must be attached to a BaseActivity, or the cast throws ClassCastException.
        BaseActivity appActivity = (BaseActivity) host.getActivity();

        EditContactInfoFragment fragment = new EditContactInfoFragment();
        FragmentCallback dialog = DialogUtils.createDialog(fragment, appActivity, true);

        accountManager.loadPersonalInfo(dialog);
    }
}
