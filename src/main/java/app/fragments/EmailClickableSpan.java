/*
 * Clickable span that ExclusionsConfirmationFragment uses to turn an e-mail address inside its
 * text into a link; the fragment supplies the activity that starts the intent and the context for
 * the link color.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.R;

/**
 * A {@link ClickableSpan} that opens an e-mail app addressed to the given address when clicked.
 */
public final class EmailClickableSpan extends ClickableSpan {
    public final ExclusionsConfirmationFragment fragment;
    public final String emailAddress;

    public EmailClickableSpan(ExclusionsConfirmationFragment fragment, String emailAddress) {
        this.fragment = fragment;
        this.emailAddress = emailAddress;
    }

    @Override
    public void onClick(View widget) {
        Activity activity = this.fragment.requireActivity();
        // A VIEW intent on the bare mailto: URI, with the address in EXTRA_EMAIL, lets an e-mail
        // app prefill the recipient.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{this.emailAddress});
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set; ClickableSpan's own drawing, which adds the underline, is not
        // called.
        ds.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.abc_blue));
    }
}
