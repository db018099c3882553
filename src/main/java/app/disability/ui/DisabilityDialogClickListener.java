/*
 * Click listener that shows the expected resolution bottom sheet through the given activity's
 * support fragment manager, tagged with the dialog's class name.
 */
package app.disability.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

/**
 * type 0 and every other value open the same dialog.
 */
public final class DisabilityDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public DisabilityDialogClickListener(int i, BaseActivity baseActivity) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The type is fixed at construction and only picks a switch branch; the tag lets the
        // fragment manager find the shown dialog by that name.
        switch (type) {
            case 0: {
                new ExpectedResolutionDialog().show(activity.getSupportFragmentManager(), ExpectedResolutionDialog.class.getName());
                return;
            }
            default: {
                new ExpectedResolutionDialog().show(activity.getSupportFragmentManager(), ExpectedResolutionDialog.class.getName());
                return;
            }
        }
    }
}
