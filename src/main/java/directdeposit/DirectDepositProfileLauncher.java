/*
 * Starts DirectDepositProfileActivity for a result from the object passed to run, which must be a
 * BaseActivity. The add-or-update flag travels under isUpdateDD, and the result returns to that
 * activity under request code 1001.
 */
package directdeposit;

import android.content.Intent;

import ca.belletro.ab.account.views.activities.directdeposit.DirectDepositProfileActivity;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

public final class DirectDepositProfileLauncher implements ValueCallback {
    public final boolean isUpdate;

    public DirectDepositProfileLauncher(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public final void run(Object activity) {
        BaseActivity activity2 = (BaseActivity) activity;
        Intent intent = new Intent(activity2, DirectDepositProfileActivity.class);
        intent.putExtra("isUpdateDD", isUpdate);
        activity2.startActivityForResult(intent, 1001);
    }
}
