/*
 * Clickable span that forwards clicks to a single ClickListener and draws its text in the app's
 * blue with the bold typeface, underlined only when the caller asks.
 */
package app.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.ClickListener;

import ca.belletro.ab.R;

public final class UnderlinedLinkSpan extends ClickableSpan {

    private final ClickListener listener;
    private final boolean underlined;
    private final Activity activity;

    public UnderlinedLinkSpan(ClickListener listener, FragmentActivity activity, boolean underlined) {
        this.listener = listener;
        this.activity = activity;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View view) {
        ClickListener linkListener = listener;
        linkListener.onClick();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super first applies the default link styling; the caller's underlined choice then
        // replaces the default underline.
        super.updateDrawState(textPaint);
        Activity ctx = activity;
        int color = ctx.getResources().getColor(R.color.abc_blue);
        textPaint.setColor(color);
        textPaint.setUnderlineText(underlined);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
