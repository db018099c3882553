// Stand-in for Firebase Remote Config's ConfigCacheClient (not served), under the name the project calls.
package fa;

import com.google.android.gms.tasks.Task;

public final class d {
    public final Storage b = new Storage();
    public Task c;

    /** The stored configs. */
    public static final class Storage {
        public Object config;

        public synchronized void a() {
            config = null;
        }
    }
}
