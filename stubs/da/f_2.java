// Stand-in for firebase-common's LibraryVersionComponent (its version extractor) (not served), under the name the project calls.
package da;

import android.content.Context;

public final class f_2 {
    /** Reads a version value from the context. */
    public interface a_2 {
        String c(Context context);
    }
}
