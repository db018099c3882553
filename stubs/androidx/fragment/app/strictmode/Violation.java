// Stand-in for AndroidX Fragment's strict-mode Violation (fragment 1.4+; the served fragment 1.3.6 has none).
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
    /**
     * The androidx version also takes the fragment and exposes it.
     */
    protected Violation(String message) {
        super(message);
    }
}
