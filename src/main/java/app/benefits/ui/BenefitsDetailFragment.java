package app.benefits.ui;

import androidx.fragment.app.Fragment;

/**
 * A benefit detail screen; the action dispatcher presents it on the host activity.
 */
public class BenefitsDetailFragment extends Fragment {
}
