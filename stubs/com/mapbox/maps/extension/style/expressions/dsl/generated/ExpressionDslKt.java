// Stand-in for Mapbox Maps' expression DSL (not served).
package com.mapbox.maps.extension.style.expressions.dsl.generated;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

public final class ExpressionDslKt {
    public static Expression has(String property) {
        return new Expression("has", property);
    }
}
