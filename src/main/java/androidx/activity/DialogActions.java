/*
 * A single Runnable that carries a target object and a variant number, so one class can stand in
 * for several small callbacks. run() casts the target to the type its variant expects and acts on
 * it. Variants 2, 3, 4, 9 and 10 have actions, and any other number does nothing. Each variant
 * must be paired with the matching target type, since a mismatch throws ClassCastException when
 * the task runs.
 */
package androidx.activity;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import analytics.ActionRunnable;
import app.account.ActionHandler;
import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.ExistingClaimCheckCallback;
import app.claims.upload.ExistingClaimNoListener;
import app.claims.upload.ExistingClaimYesListener;
import app.home.BlockedMemberResultCallback;
import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import app.util.DialogUtils;
import dorvedor.ClaimTotalReportFragment;
import dorvedor.PaperCopyFragment;

/**
 * Task run later on the main thread or by a dialog button; the variant picks the action.
 */
public final class DialogActions implements Runnable {
    /**
     * Held untyped so every variant can share the field; each branch of run() casts it.
     */
    public final Object target;
    public final int variant;

    public DialogActions(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 2:
                // The shown password dialog brings up the keyboard for its field.
                ((Dialog) target).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            case 3:
                // Opting out was confirmed.
                new ActionRunnable(target, 2).run();
                break;
            case 4: {
                ClaimTotalReportFragment fragment = (ClaimTotalReportFragment) target;
                // ActionHandler kind 17 falls to its default branch, which presents the
                // PaperCopyFragment on the BaseActivity it receives as the value.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ActionHandler(new PaperCopyFragment(), 17));
                break;
            }
            case 9: {
                // An existing claim was found: the member says whether this upload belongs to it.
                ExistingClaimCheckCallback callback = (ExistingClaimCheckCallback) target;
                // The upload screen that began the check supplies the dialog message from its
                // summary text. Both buttons route back to the same callback.
                DocumentUploadFragment fragment = callback.host.fragment;
                new AlertDialog.Builder(fragment.getActivity(), R.style.WarningDialog)
                        .setMessage(fragment.documentTypeModel.getScClaimSummary())
                        .setPositiveButton(R.string.yes, new ExistingClaimYesListener(callback))
                        .setNegativeButton(R.string.no, new ExistingClaimNoListener(callback))
                        .show();
                break;
            }
            case 10: {
                // Sign-out failed: the blocked member's screen closes all the same.
                BaseActivity member = ((BlockedMemberResultCallback) target).member;
                member.hideProgressBar();
                member.finish();
                break;
            }
        }
    }
}
