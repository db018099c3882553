/*
 * Handles a click on a dialog button; only variant 5 acts, by dismissing the dialog held as
 * target, and every other variant does nothing.
 */
package apptentive.com.android.feedback.textmodal;

import android.app.Dialog;
import android.view.View;

/**
 * Click on a button of a dialog; the variant picks the action on the dialog.
 */
public final class TextModalClickListener implements View.OnClickListener {
    /**
     * Must be an android.app.Dialog whenever variant is 5.
     */
    public final Object target;
    public final int variant;

    public TextModalClickListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 5:
                // Cancel: the dialog closes.
                ((Dialog) target).dismiss();
                break;
        }
    }
}
