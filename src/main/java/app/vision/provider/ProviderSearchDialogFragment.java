/*
 * Bottom-sheet host that starts the find-provider flow and decides what closing does. initView
 * shows FindProviderFragment in the child container and sends the close button to handleBackPress,
 * which onBackPressed also calls. handleBackPress shows a confirmation dialog when the first child
 * is one of the two add-provider screens and dismisses otherwise. Each dismissal sets
 * claimVerificationLiveData to true.
 */
package app.vision.provider;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetFragmentHostDialogBaseFragment;

import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.claims3.ClaimManager;

import app.bindings.ActionCallback;

import claims.addprovider.AddProviderAddressFragment;

public class ProviderSearchDialogFragment extends BottomSheetFragmentHostDialogBaseFragment {
    /**
     * Matched by exact class name, so a subclass of either screen does not count as an
     * add-provider screen.
     */
    public final ArrayList<String> fragmentClassNames = new ArrayList<>();
    public FragmentManager childManager;

    @Override
    public final void initView() {
        childManager = getChildFragmentManager();
        hideActionButton();
        setCancelable(true);
        fragmentClassNames.add(AddProviderFragment.class.getName());
        fragmentClassNames.add(AddProviderAddressFragment.class.getName());
        setOnCloseButtonClicked(() -> handleBackPress());
        captureBackPress = true;
        FindProviderFragment findProviderFragment = new FindProviderFragment();
        FormHelpers.showInContainer(getChildFragmentManager(), findProviderFragment, false);
    }

    public final void handleBackPress() {
        boolean isAddProviderFragment = false;
        List<Fragment> fragments = childManager.getFragments();
        if (!fragments.isEmpty()) {
            // Only the first entry of getFragments() is checked. With no child fragments, the
            // dialog is dismissed directly.
            Fragment attachedFragment = fragments.get(0);
            if (fragmentClassNames.contains(attachedFragment.getClass().getName())){
                isAddProviderFragment = true;
            }
        }
        if (isAddProviderFragment) {
            DialogUtils.showDialog(((BaseActivity)getActivity()), new ActionCallback(this, 19));
        } else {
            // dismissAllowingStateLoss also dismisses after the activity state has been saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal on every dismiss, whichever path closed the sheet.
        ClaimManager.getInstance().claimVerificationLiveData.setValue(true);
    }
}
