/*
 * Clickable text span that looks up its click handler by key in a shared map each time it is
 * clicked, and draws its text bold and underlined in the app's blue color.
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

import java.util.HashMap;
import java.util.Map;

public final class BoldMapLinkSpan extends ClickableSpan {

    private final Map listeners;
    private final String key;
    private final Activity activity;

    public BoldMapLinkSpan(HashMap listeners, String key, FragmentActivity activity) {
        this.listeners = listeners;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The key must map to a ClickListener when the click happens, because the result is cast
        // and called directly; a listener added to the map after the span was created is still
        // found.
        ClickListener listener = (ClickListener) listeners.get(key);
        listener.onClick();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super applies the default link color and underline first; the lines below override them
        // on every draw.
        super.updateDrawState(textPaint);
        Activity ctx = activity;
        int color = ctx.getResources().getColor(R.color.abc_blue);
        textPaint.setColor(color);
        textPaint.setUnderlineText(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
