/*
 * Clickable text span that forwards clicks to one ClickListener. It draws its text bold, in white
 * when inverted and in blue otherwise, and is underlined only when the caller asks.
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

public final class ColoredLinkSpan extends ClickableSpan {

    private final ClickListener listener;
    private final boolean inverted;
    private final boolean underlined;
    private final Activity activity;

    public ColoredLinkSpan(ClickListener listener, boolean inverted, FragmentActivity activity, boolean underlined) {
        this.listener = listener;
        this.inverted = inverted;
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
        // super applies the default link color and underline; every property set below replaces
        // those defaults.
        super.updateDrawState(textPaint);
        boolean isInverted = inverted;
        Activity ctx = activity;

        int color;
        // Example: inverted true picks the white color resource and false picks blue; either color
        // is read from the stored activity's resources on each draw.
        if (isInverted) {
            color = ctx.getResources().getColor(R.color.abc_white);
            textPaint.setColor(color);
        } else {
            color = ctx.getResources().getColor(R.color.abc_blue);
            textPaint.setColor(color);
        }

        textPaint.setUnderlineText(underlined);
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
