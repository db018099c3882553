// Stand-in for Mapbox's render thread task (not served), under the name the project calls.
package render;

public interface RenderTask {
}
