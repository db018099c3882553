// Stand-in for Firebase Crashlytics internal FirebaseCrashlytics (not served), under the shrunk name the project calls.
package k8;

import o8.v_2;

public final class e_2 {
    public final v_2 a;

    public e_2(v_2 a) {
        this.a = a;
    }
}
