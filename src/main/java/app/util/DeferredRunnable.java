/*
 * Runnable that carries one of two deferred jobs, chosen by which constructor ran. The activity
 * form hides a progress bar and shows a simple dialog when the message is nonempty. The map form
 * hands a GeoJSON object, its source and a style to GeoJsonSource.b. The context, target and
 * payload fields are shared by both forms and hold different types, so run() casts them according
 * to kind.
 */
package app.util;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import com.mapbox.geojson.GeoJson;
import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.io.Serializable;

public final class DeferredRunnable implements Runnable {
    // 0 = show a dialog on an activity, 1 = update a GeoJSON source
    private final int kind;
    private final Object context;
    private final Object target;
    private final Serializable payload;
    private final String message;

    /**
     * Here payload holds the title; the dialog is shown on target, while context only has its
     * progress bar hidden.
     */
    public DeferredRunnable(BaseActivity context, BaseActivity target, String message, String title) {
        this.kind = 0;
        this.context = context;
        this.message = message;
        this.target = target;
        this.payload = title;
    }

    /**
     * Here message is passed first to GeoJsonSource.b, context holds the style and payload holds
     * the GeoJson.
     */
    public DeferredRunnable(String message, StyleInterface style, GeoJsonSource source, GeoJson geoJson) {
        this.kind = 1;
        this.message = message;
        this.context = style;
        this.target = source;
        this.payload = geoJson;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) context;
                BaseActivity callback = (BaseActivity) target;
                String title = (String) payload;
                final BaseActivity composedActivity = activity;
                final String composedMessage = message;
                final BaseActivity composedCallback = callback;
                final String composedTitle = title;
                composedActivity.hideProgressBar();
                // An empty message skips the dialog, leaving only the hidden progress bar.
                if (!composedMessage.isEmpty()) {
                    CommonUtils.showSimpleDialog(composedCallback, composedTitle, composedMessage);
                }
                return;
            }
            // Any kind other than 0 lands here; only the second constructor produces such a value.
            default: {
                StyleInterface effectiveStyle = (StyleInterface) context;
                GeoJsonSource geoJsonSource = (GeoJsonSource) target;
                GeoJson geoJson = (GeoJson) payload;
                String value = message;
                GeoJsonSource.b(value, effectiveStyle, geoJsonSource, geoJson);
            }
        }
    }
}
