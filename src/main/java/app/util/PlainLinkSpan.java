/*
 * Clickable span that forwards clicks to one ClickListener and draws its text bold and underlined.
 * Its constructor fixes highlighted to false and underlined to true, so drawing always takes the
 * blue branch.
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

public final class PlainLinkSpan extends ClickableSpan {

    private final ClickListener listener;
    private final boolean highlighted;
    private final boolean underlined;
    private final Activity activity;

    public PlainLinkSpan(ClickListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.highlighted = false;
        this.activity = activity;
        this.underlined = true;
    }

    @Override
    public void onClick(View view) {
        ClickListener linkListener = listener;
        linkListener.onClick();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super sets the default link color and underline, and the lines below overwrite both on
        // every draw.
        super.updateDrawState(textPaint);
        boolean isHighlighted = highlighted;
        Activity ctx = activity;

        int color;
        if (isHighlighted) {
            color = ctx.getResources().getColor(R.color.abc_white);
            textPaint.setColor(color);
        } else {
            // The color is looked up from the activity's resources on each draw, not cached.
            color = ctx.getResources().getColor(R.color.abc_blue);
            textPaint.setColor(color);
        }

        textPaint.setUnderlineText(underlined);
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
