// Stand-in for Firebase Crashlytics internal analytics deferred proxy (not served), under the shrunk name the project calls.
package l8;

import com.google.firebase.inject.Deferred;

public final class c_2 {
    public final Deferred a;

    public c_2(Deferred a) {
        this.a = a;
    }
}
