// Stand-in for Firebase Crashlytics internal settings fetch step (not served), under the shrunk name the project calls.
package v8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation {
    public final b_2 a;

    public a_2(b_2 a) {
        this.a = a;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
