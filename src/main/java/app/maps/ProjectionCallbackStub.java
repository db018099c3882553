/*
 * Keeps a MapCore.ProjectionCallback as the listener field of a ProjectionCallbackBinder subclass.
 */
package app.maps;

import internal.ProjectionCallbackBinder;

public final class ProjectionCallbackStub extends ProjectionCallbackBinder {

    public final MapCore.ProjectionCallback listener;

    public ProjectionCallbackStub(MapCore.ProjectionCallback projectionCallback) {
        this.listener = projectionCallback;
    }
}
