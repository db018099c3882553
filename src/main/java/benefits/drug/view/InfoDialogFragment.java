package benefits.drug.view;

import androidx.fragment.app.DialogFragment;

/**
 * Information dialog shown by DispatchCallback kind 0.
 */
public class InfoDialogFragment extends DialogFragment {
}
