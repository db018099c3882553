// Stand-in for Mapbox Maps' SymbolLayer (not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor;

public final class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    /**
     * Returns nothing, unlike Mapbox, whose setters return the layer.
     */
    public void iconImage(Expression value) { properties.put("icon-image", value); }

    public void textAnchor(TextAnchor value) { properties.put("text-anchor", value); }

    public void iconAnchor(IconAnchor value) { properties.put("icon-anchor", value); }

    public void textIgnorePlacement(boolean value) { properties.put("text-ignore-placement", value); }

    public void iconIgnorePlacement(boolean value) { properties.put("icon-ignore-placement", value); }

    public void textField(Expression value) { properties.put("text-field", value); }

    public void textSize(double value) { properties.put("text-size", value); }

    /**
     * Keeps the raw int, where Mapbox stores an rgba colour expression.
     */
    public void textColor(int value) { properties.put("text-color", value); }

    public void textAllowOverlap(boolean value) { properties.put("text-allow-overlap", value); }
}
