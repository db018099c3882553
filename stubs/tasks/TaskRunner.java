// Stand-in for transport-runtime's WorkInitializer (not served), under the name the project calls.
package tasks;

import app.selection.SelectionHolder;

/** The store and scheduler of the held contexts, and the queue their scheduling work goes to. */
public final class TaskRunner extends SelectionHolder {
    public Queue queue;

    /** Takes work to run in its order. */
    public interface Queue {
        void enqueue(Object work);
    }
}
