// Stand-in for Firebase A/B Testing's FirebaseABTesting (not served).
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseABTesting {
    public final List experiments = new ArrayList();

    /** Keeps the given experiments in place of the ones before. */
    public void replaceAllExperiments(List replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
