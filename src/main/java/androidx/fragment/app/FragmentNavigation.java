/*
 * Pushes a child fragment into its parent's scrollable container through the child fragment
 * manager, always on the back stack, so back returns to the previous step.
 */
package androidx.fragment.app;

/**
 * Moves a bottom sheet host to its next step.
 */
public final class FragmentNavigation {

    /** Shows the child in the parent's container, on the parent's back stack. */
    public static void showChild(Fragment parent, Fragment child) {
        FormHelpers.showInContainer(parent.getChildFragmentManager(), child, true);
    }
}
