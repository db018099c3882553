// Stand-in for Apptentive's ApptentiveActivityInfo (not served).
package apptentive.com.android.feedback;

import android.app.Activity;

public interface ApptentiveActivityInfo {
    Activity getApptentiveActivityInfo();
}
