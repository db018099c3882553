// Stand-in for Firebase Crashlytics internal settings failure logger (not served), under the shrunk name the project calls.
package k8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class c_2 implements Continuation {
    @Override
    public Object then(Task task) {
        return null;
    }
}
