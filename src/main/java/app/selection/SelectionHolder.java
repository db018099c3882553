/*
 * Plain holder that pairs an EventStore with a WorkScheduler; both public fields stay null until a
 * caller sets them.
 */
package app.selection;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** The store whose active contexts are listed and the scheduler that schedules each of them. */
public class SelectionHolder {
    public EventStore source;
    public WorkScheduler selector;
}
