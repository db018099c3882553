// Stand-in for Mapbox Maps' style Layer (not served): a layer drawing one source, with its filter.
package com.mapbox.maps.extension.style.layers;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import java.util.HashMap;
import java.util.Map;

public abstract class Layer {
    public final String layerId;
    public final String sourceId;
    public Expression filter;
    /** The layout and paint properties set on the layer, by property name. */
    public final Map<String, Object> properties = new HashMap<>();

    protected Layer(String layerId, String sourceId) {
        this.layerId = layerId;
        this.sourceId = sourceId;
    }

    public void filter(Expression filter) {
        this.filter = filter;
    }
}
