// Stand-in for Firebase Crashlytics internal crash deferred proxy / breadcrumb source (not served), under the shrunk name the project calls.
package k8;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

import n8.b_2;
import n8.c_2;

public final class a_2 {
    public final Deferred a;
    public b_2 b = new c_2();
    public final List c = new ArrayList();

    public a_2(Deferred a) {
        this.a = a;
    }
}
