// Stand-in for Firebase Crashlytics internal DataCollectionArbiter (not served), under the shrunk name the project calls.
package o8;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class a0 {
    public final FirebaseApp a;
    public final Object b = new Object();
    public final TaskCompletionSource c = new TaskCompletionSource();
    public final TaskCompletionSource f = new TaskCompletionSource();

    public a0(FirebaseApp a) {
        this.a = a;
    }
}
