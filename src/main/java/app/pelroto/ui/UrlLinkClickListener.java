/*
 * Opens a stored URL when its onClick fires, by starting an ACTION_VIEW intent from the owning
 * fragment; the coverage fragment builds one for each benefit-guide link.
 */
package app.pelroto.ui;

import android.content.Intent;
import android.net.Uri;

import app.callback2.ClickListener;

public final class UrlLinkClickListener implements ClickListener {
    public final PelroToCoverageFragment fragment;
    public final String url;

    public UrlLinkClickListener(PelroToCoverageFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick() {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
