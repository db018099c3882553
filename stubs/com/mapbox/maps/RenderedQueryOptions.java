// Stand-in for Mapbox Maps' RenderedQueryOptions (not served): the layers and filter a query uses.
package com.mapbox.maps;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import java.util.List;

public final class RenderedQueryOptions {
    final List<String> layerIds;
    final Expression filter;

    public RenderedQueryOptions(List<String> layerIds, Expression filter) {
        this.layerIds = layerIds;
        this.filter = filter;
    }
}
