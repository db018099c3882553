/*
 * A deferred map lifecycle step, with a stage number used for trimming queues.
 */
package app.mapfragment.lifecycle;

public interface LifecycleAction {
    void run();

    int getStage();
}
