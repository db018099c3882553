// Stand-in for Urban Airship's job dispatcher (not served): keeps the jobs scheduled with it; the push
// stand-in has no registration for them to update.
package job;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.job.JobInfo;

public final class JobManager {
    private static JobManager instance;

    public final List<JobInfo> scheduled = new CopyOnWriteArrayList<>();

    public static synchronized JobManager getInstance(Context context) {
        if (instance == null) instance = new JobManager();
        return instance;
    }

    public void schedule(JobInfo jobInfo) {
        scheduled.add(jobInfo);
    }
}
