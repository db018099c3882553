/*
 * Bottom sheet that hosts the find-and-add provider flow in child fragments, starting with
 * FindHealthProviderFragment. The close button and the back key both go through tryDismiss.
 * tryDismiss asks the user to confirm discarding changes only when the first child fragment is one
 * of the two add-provider forms. Otherwise it closes at once. Every dismissal then sets
 * ClaimManager's claimVerificationLiveData to true.
 */
package findprovider;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetFragmentHostDialogBaseFragment;

import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.claims3.ClaimManager;

import claims.addprovider.AddProviderAddressFragment;

public class ProviderFlowDialog
        extends BottomSheetFragmentHostDialogBaseFragment {

    private static final int DEFAULT_INDEX = 0;
    public FragmentManager childFragmentManager;
    // fragments that ask for confirmation before the dialog is closed
    public final ArrayList<String> allowedFragmentNames = new ArrayList<>();


    @Override
    public void initView() {
        // Kept in a field because tryDismiss inspects the child fragments later.
        childFragmentManager = getChildFragmentManager();
        hideActionButton();
        setCancelable(true);

        // Class names are compared as strings, so subclasses of these fragments do not trigger the
        // confirmation.
        allowedFragmentNames.add(AddHealthProviderFragment.class.getName());
        allowedFragmentNames.add(AddProviderAddressFragment.class.getName());
        setOnCloseButtonClicked(this::tryDismiss);

        // Makes the base dialog deliver back presses to onBackPressed, which then goes through
        // tryDismiss.
        captureBackPress = true;
        FindHealthProviderFragment fragment = new FindHealthProviderFragment();
        FormHelpers.showInContainer(getChildFragmentManager(), fragment, false);
    }

    public void tryDismiss() {
        boolean dismiss = false;
        List<Fragment> fragments = childFragmentManager.getFragments();
        // Only the fragment at index 0 is checked; with no child fragments, the dialog closes
        // without asking.
        if (fragments.size() > DEFAULT_INDEX) {
            final Fragment fragment = fragments.get(DEFAULT_INDEX);
            dismiss = allowedFragmentNames.contains(fragment.getClass().getName());
        }

        if (dismiss) {
            // The dialog closes only when the user confirms discarding; cancelling the prompt
            // leaves the flow open.
            DialogUtils.showDiscardChangesDialog((BaseActivity) getActivity(),
                    () -> dismissAllowingStateLoss());
        } else {
            // Allowing state loss avoids an exception if the host has already saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed () {
        tryDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // LiveData.setValue must run on the main thread, which dialog dismissal callbacks do.
        ClaimManager.getInstance().claimVerificationLiveData.setValue(true);
    }
}
