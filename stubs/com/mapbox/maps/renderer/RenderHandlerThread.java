// Stand-in for Mapbox Maps' render thread (not served): runs a posted render task.
package com.mapbox.maps.renderer;

public final class RenderHandlerThread {
    public static void a(Object task) {
        // The task runs at once on the calling thread.
        if (task instanceof Runnable) ((Runnable) task).run();
    }
}
