/*
 * Holds one int that is used two ways: run opens the open-claim details dialog for that index, and
 * transform tests a string's length against it.
 */
package app.disability.ui;

import android.os.Bundle;

import callbacks.ValueCallback;
import callbacks.Transformer;

import ca.belletro.ab.common.BaseActivity;

public final class OpenClaimDetailDialogAction implements ValueCallback, Transformer {
    public final int value;

    public OpenClaimDetailDialogAction(int i) {
        this.value = i;
    }

    @Override
    public void run(Object obj) {
        BaseActivity activity = (BaseActivity) obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", value);
        OpenDisabilityDetailsDialog dialog = new OpenDisabilityDetailsDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), OpenDisabilityDetailsDialog.class.getName());
    }

    @Override
    public Object transform(Object obj) {
        // True only for a non-null string at least value characters long; with value 3, "abc"
        // gives true, while "ab" and null give false.
        return Boolean.valueOf(((String) obj) != null && ((String) obj).length() >= this.value);
    }
}
