/*
 * Opens the dental claim form URL, read from string resources, with an ACTION_VIEW intent when the
 * search result header link is tapped. If no app can handle the link, it shows a long toast.
 */
package app.tortavio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

import app.callback2.ClickListener;

public final class ClaimFormClickListener implements ClickListener {

    public final ProviderSearchResultFragment resultFragment;

    public ClaimFormClickListener(ProviderSearchResultFragment providerSearchResultFragment) {
        resultFragment = providerSearchResultFragment;
    }

    @Override
    public void onClick() {
        final Fragment thisFragment = resultFragment;
        final String formUrl = thisFragment.getString(R.string.dental_claim_form_url);

        // startActivity throws ActivityNotFoundException when nothing handles the view intent.
        // Catching it turns that case into a message instead of a crash.
        try {
            thisFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(formUrl)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(thisFragment.getActivity(), thisFragment.getString(R.string.no_web_browser_found_error), Toast.LENGTH_LONG).show();
        }
    }
}
