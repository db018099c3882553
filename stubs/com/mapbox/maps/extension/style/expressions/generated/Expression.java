// Stand-in for Mapbox Maps' style Expression (not served): builds expressions and evaluates them on a feature.
package com.mapbox.maps.extension.style.expressions.generated;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

public final class Expression {
    public final String operator;
    public final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    public static Expression get(String property) {
        return new Expression("get", property);
    }

    public static Expression all(Expression... expressions) {
        return new Expression("all", (Object[]) expressions);
    }

    public static Expression gte(Expression left, Expression right) {
        return new Expression(">=", left, right);
    }

    public static Expression lt(Expression left, Expression right) {
        return new Expression("<", left, right);
    }

    public static Expression toNumber(Expression value) {
        return new Expression("to-number", value);
    }

    public static Expression toString(Expression value) {
        return new Expression("to-string", value);
    }

    /** The value of this expression for the given feature. */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "literal":
                return arguments[0];
            case "has":
                return feature.hasNonNullValueForProperty((String) arguments[0]);
            case "get": {
                JsonElement element = feature.getProperty((String) arguments[0]);
                if (element == null || !element.isJsonPrimitive()) return null;
                JsonPrimitive p = element.getAsJsonPrimitive();
                return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
            }
            case "all":
                for (Object argument : arguments) {
                    if (!Boolean.TRUE.equals(((Expression) argument).evaluate(feature))) return false;
                }
                return true;
            case ">=":
            case "<": {
                Double left = number(((Expression) arguments[0]).evaluate(feature));
                Double right = number(((Expression) arguments[1]).evaluate(feature));
                if (left == null || right == null) return false;
                return operator.equals(">=") ? left >= right : left < right;
            }
            // Null and booleans give null here, while the style spec's to-number turns null and
            // false into 0 and true into 1.
            case "to-number":
                return number(((Expression) arguments[0]).evaluate(feature));
            // A null value gives the text "null" and a number such as 5, which get turns into 5.0,
            // gives "5.0" here, while the style spec's to-string gives an empty string for null
            // and "5" for that number.
            case "to-string":
                return String.valueOf(((Expression) arguments[0]).evaluate(feature));
            default:
                return null;
        }
    }

    private static Double number(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? null : Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
