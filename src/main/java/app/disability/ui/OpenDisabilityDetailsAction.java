/*
 * Callback that, given an activity, opens the open-claim details bottom sheet for the stored
 * index.
 */
package app.disability.ui;

import android.os.Bundle;

import callbacks.ValueCallback;

import ca.belletro.ab.common.BaseActivity;

public final class OpenDisabilityDetailsAction implements ValueCallback {
    public final int index;

    public OpenDisabilityDetailsAction(int i) {
        this.index = i;
    }

    @Override
    public final void run(Object obj) {
        BaseActivity activity = (BaseActivity) obj;
        Bundle bundle = new Bundle();
        // The int is boxed into the bundle under the key that bindDetails reads back with getInt,
        // so the two keys must stay identical.
        bundle.putSerializable("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", index);
        OpenDisabilityDetailsDialog dialog = new OpenDisabilityDetailsDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), OpenDisabilityDetailsDialog.class.getName());
    }
}
