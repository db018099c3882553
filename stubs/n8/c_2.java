// Stand-in for Firebase Crashlytics internal DisabledBreadcrumbSource (not served), under the shrunk name the project calls.
package n8;

import o8.s_2;

public final class c_2 implements b_2 {
    @Override
    public void a(s_2 handler) {
    }
}
