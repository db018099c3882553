// Stand-in for Mapbox Maps' EGLCore (not served): the listener-list member the project calls.
package com.mapbox.maps.renderer.egl;

import com.mapbox.maps.renderer.RendererSetupErrorListener;

import java.util.LinkedList;

public final class EGLCore {
    /** Adds a renderer set-up error listener to the list. */
    public static void a(LinkedList<RendererSetupErrorListener> listeners, RendererSetupErrorListener listener) {
        listeners.add(listener);
    }
}
