/*
 * Contract for scheduling a JobInfo at a priority, optionally with extra data, and for cancelling
 * a job by id.
 */
package app.job;

import android.content.Context;
import android.os.Bundle;

public interface JobHandler {

    void schedule(Context context, JobInfo jobInfo, int priority)
            throws JobSchedulingException;

    void scheduleWithExtras(Context context, JobInfo jobInfo, int priority, Bundle jobScheduleExtras)
            throws JobSchedulingException;

    void cancel(Context context, int jobId);

}
