/*
 * Click listener that starts a fixed intent from a stored context.
 */
package app.mapfragment.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityOnClick implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public StartActivityOnClick(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // An ActivityNotFoundException is caught and ignored, so a click with no matching activity
        // does nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
