// Stand-in for Firebase A/B Testing's FirebaseABTesting (not served), under the name the project calls.
package e8;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List experiments = new ArrayList();

    /** Keeps the given experiments in place of the ones before. */
    public void b(List replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
