/*
 * Clickable span that ExclusionsConfirmationFragment uses to turn a phone number in its text into
 * a link; a click opens the dialer through the fragment's activity.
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
 * A {@link ClickableSpan} that opens the dialer with the given phone number when clicked.
 */
public final class PhoneClickableSpan extends ClickableSpan {
    public final ExclusionsConfirmationFragment fragment;
    public final String phoneNumber;

    public PhoneClickableSpan(ExclusionsConfirmationFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View widget) {
        Activity activity = this.fragment.requireActivity();
        // DIAL only fills the number into the dialer and needs no call permission; the number
        // "123" becomes the URI "tel:123".
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(String.format("tel:%s", this.phoneNumber)));
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set, so the link is drawn without ClickableSpan's default underline.
        ds.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.abc_blue));
    }
}
