/*
 * Click listener for benefit pages: it either shows a dialog through CallbackDispatcher or starts
 * an outside activity for a phone number or a web address. The target is always used as a
 * Fragment, and the payload type depends on the kind.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationResultModel;

import app.requests.CallbackDispatcher;
import app.util.DialogUtils;

/**
 * Opens a link or dials a number from a benefit page; kind picks the branch, and target and
 * payload must have the types that branch casts them to.
 */
public final class DeductibleLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeductibleLinkClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The cast comes before the switch, so a target that is not a Fragment fails for every
        // kind.
        Fragment fragment = (Fragment) this.target;
        switch (this.kind) {
            // Goes through DialogUtils, so the dialog waits for a resumed activity while the app
            // is stopped.
            case 1:
                // explain the deductible of the drug plan
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new CallbackDispatcher(1, fragment, this.payload));
                return;
            // The payload goes into the tel: URI as given; ACTION_DIAL only opens the dialer with
            // the number filled in.
            case 4:
                // dial the tapped phone number
                fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(String.format("tel:%s", (String) this.payload))));
                return;
            case 6:
                // Kind 6 reads the link from a DependentDeclarationResultModel payload, not from a
                // string.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((DependentDeclarationResultModel) this.payload).getUrlLink())));
                return;
            // Every other kind, including kinds not listed here, treats the payload as a URL
            // string.
            default:
                // open the tapped web address
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) this.payload)));
        }
    }
}
