// Stand-in for Firebase Crashlytics internal DefaultSettingsSpiCall (the shrunk build placed it here) (not served), under the shrunk name the project calls.
package com.google.android.gms.location;

public final class g_2 {
    public final String a;
    public final d8.a_2 b;

    public g_2(String a, d8.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
