/*
 * Acts on the object it is handed, chosen by the variant fixed at construction: variant 24 shows
 * the activity's progress bar, and every other variant does nothing.
 */
package app.dialogs;

import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

/**
 * Runs on the activity before a request; the variant picks the action.
 */
public final class DialogAction implements ValueCallback {
    public final int variant;

    public DialogAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run(Object activity) {
        switch (variant) {
            case 24:
                ((BaseActivity) activity).showProgressBar();
                break;
        }
    }
}
