/*
 * Map style-loaded callback that dispatches by the kind fixed at construction: kind 0 applies the
 * loaded style to a ProvidersWithLocationFragment target, and any other kind hands the style and
 * its TransitionOptions target to MapboxMap.d.
 */
package ca.belletro.ab.provider.view.fragments;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.TransitionOptions;

public final class StyleLoadedRouter implements Style.OnStyleLoaded {
    public final int kind;
    public final Object target;

    public StyleLoadedRouter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (kind) {
            default: {
                MapboxMap.d((TransitionOptions)target, style);
                break;
            }
            case 0: {
                ProvidersWithLocationFragment.applyStyle((ProvidersWithLocationFragment)target, style);
            }
        }
    }
}
