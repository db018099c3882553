// Stand-in for Mapbox Common's lifecycle monitor (not served): the observer-notifying members the project calls.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

import java.util.Map;

public final class LifecycleMonitorAndroid {
    /** Hands a lifecycle result to the observer callback held in the entry's value. */
    public static void c(Map.Entry entry, Expected result) {
        if (entry.getValue() instanceof Expected.Action) ((Expected.Action) entry.getValue()).run(result);
    }

    /** Hands a lifecycle state to the observer callback held in the entry's value. */
    public static void d(Map.Entry entry, LifecycleState state) {
        if (entry.getValue() instanceof Expected.Action) ((Expected.Action) entry.getValue()).run(state);
    }
}
