// Stand-in for Firebase Crashlytics internal BreadcrumbSource (not served), under the shrunk name the project calls.
package n8;

import o8.s_2;

public interface b_2 {
    void a(s_2 handler);
}
