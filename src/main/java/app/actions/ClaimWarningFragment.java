/*
 * Fragment class with no behaviour of its own here; it only defines a constant index of 0.
 */
package app.actions;

import androidx.fragment.app.Fragment;

/**
 * Warning screen of the salary-continuance claim flow; its button takes the user home to the
 * submitted disability claims, and Back asks before leaving the claim.
 */
public class ClaimWarningFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
}
