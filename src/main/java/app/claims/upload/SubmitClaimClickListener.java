/*
 * Opens SubmitClaimActivity from the fragment's host activity when clicked. The activity is cast
 * to HomeActivity, so at click time the fragment must be attached to a HomeActivity.
 */
package app.claims.upload;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.session.views.activities.HomeActivity;

public final class SubmitClaimClickListener implements View.OnClickListener {
    public final DocumentUploadFragment fragment;

    public SubmitClaimClickListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = (HomeActivity) fragment.getActivity();
        Intent intent = new Intent(context, SubmitClaimActivity.class);
        context.startActivity(intent);
    }
}
