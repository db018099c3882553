/*
 * Clickable span that looks up its handler by key in a map on each click, and draws its text
 * underlined in the app's blue while keeping the paint's typeface.
 */
package app.util;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.ClickListener;

import ca.belletro.ab.R;

import java.util.HashMap;
import java.util.Map;

public final class MapLinkSpan extends ClickableSpan {

    private final Map listeners;
    private final String key;
    private final Activity activity;

    public MapLinkSpan(Map listeners, String key, FragmentActivity activity) {
        this.listeners = listeners;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The key must map to a ClickListener at click time, because the entry is cast and called
        // with no null check.
        ClickListener listener = (ClickListener) listeners.get(key);
        listener.onClick();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        Activity ctx = activity;
        int color = ctx.getResources().getColor(R.color.abc_blue);
        textPaint.setColor(color);
        textPaint.setUnderlineText(true);
    }
}
