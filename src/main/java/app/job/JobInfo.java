/*
 * Immutable job description whose constructor copies a mutable builder's public fields into final
 * fields, turning a null action into an empty string and null extras into ExtrasMap.EMPTY.
 * Builder.build hands the action to FormHelpers.requireValue before constructing, while the public
 * constructor can also be called directly without that step. The class also holds a static
 * SharedPreferences field and a lock object shared by every instance.
 */
package app.job;

import app.extras.ExtrasMap;

import android.content.SharedPreferences;

import androidx.fragment.app.FormHelpers;

/** Job info. */
public final class JobInfo {

    public final String componentName;
    public final String action;
    public final ExtrasMap extras;
    public final boolean networkAccessRequired;
    public final long initialDelay;
    public final int jobId;

    public final boolean persistent;

    public JobInfo(Builder builder) {
        // Readers and toString see an empty string here rather than null when no action was given.
        this.action = builder.action == null ? "" : builder.action;
        this.componentName = builder.componentName;
        // Null extras share the single ExtrasMap.EMPTY instance instead of a new map.
        this.extras = builder.extras == null ? ExtrasMap.EMPTY : builder.extras;
        this.networkAccessRequired = builder.networkAccessRequired;
        this.initialDelay = builder.initialDelay;
        this.persistent = builder.persistent;
        this.jobId = builder.jobId;
    }

    /** Creates a job info builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "JobInfo{" +
                "action=" + action +
                ", id=" + jobId +
                ", extras='" + extras + '\'' +
                ", airshipComponentName='" + componentName + '\'' +
                ", isNetworkAccessRequired=" + networkAccessRequired +
                ", initialDelay=" + initialDelay +
                ", persistent=" + persistent +
                '}';
    }



    /** Job info builder. */
    public static final class Builder {

        public String action;
        public ExtrasMap extras;
        public String componentName;
        public boolean networkAccessRequired;
        public long initialDelay;
        /**
         * Stays -1 unless set, so an unassigned job prints as id=-1.
         */
        public int jobId = -1;
        public boolean persistent;

        /**
         * Builds the job info.
         *
         * @return The job info.
         */
        public JobInfo build() {
            // This runs only on the build path, since the constructor itself does not look at the
            // action.
            FormHelpers.requireValue(action, "Missing action.");
            return new JobInfo(this);
        }
    }


    /**
     * Static and not final, so one value is shared by all instances and can be replaced at any
     * time.
     */
    public static SharedPreferences sharedPreferences;
    public static final Object preferencesLock = new Object();
}
