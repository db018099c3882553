// Stand-in for Firebase Crashlytics internal SettingsController (not served), under the shrunk name the project calls.
package v8;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import o8.a0;
import w8.a_2;
import w8.d;
import w8.e_2;
import w8.f_2;

public final class b_2 {
    public final Context a;
    public final f_2 b;
    public final a0 g;
    public final AtomicReference<d> h = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<a_2>> i = new AtomicReference<>(new TaskCompletionSource<>());

    public b_2(Context a, f_2 b, Object timeProvider, Object cache, Object headers, Object spiCall, a0 g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }

    /** The cached settings; the stand-in keeps none. */
    public e_2 a(int behavior) {
        return null;
    }
}
