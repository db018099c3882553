/*
 * Hosts the provider lookup flow in a bottom-sheet dialog whose child fragment manager starts on
 * FindTortaVioFragment. The close button and back press both go to handleBack. It asks for
 * confirmation when the first child fragment is one of the listed add-provider steps, and
 * otherwise dismisses. Every dismissal sets ClaimManager's claim verification LiveData to true.
 */
package app.tortavio;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetFragmentHostDialogBaseFragment;

import app.account.DentalListViewReadyAction;
import app.claims3.ClaimManager;
import app.util.DialogUtils;
import claims.addprovider.AddProviderAddressFragment;

import java.util.ArrayList;
import java.util.List;

public class FindProviderDialogFragment extends BottomSheetFragmentHostDialogBaseFragment {

    public static final int DEFAULT_VALUE = 0;

    // steps that ask for confirmation before the dialog is left
    public final ArrayList<String> fragmentClassNames = new ArrayList<>();
    /**
     * Assigned in initView and read by handleBack, so initView must run before any close or back
     * event.
     */
    public FragmentManager childFragmentManager;

    @Override
    public void initView() {
        childFragmentManager = getChildFragmentManager();
        hideActionButton();
        setCancelable(true);
        // handleBack compares class names exactly against these entries.
        fragmentClassNames.add(AddProviderFragment.class.getName());
        fragmentClassNames.add(AddProviderAddressFragment.class.getName());
        setOnCloseButtonClicked(this::handleBack);
        captureBackPress = true;
        final FindTortaVioFragment firstFragment = new FindTortaVioFragment();
        FormHelpers.showInContainer(getChildFragmentManager(), firstFragment, false);
    }

    public void handleBack() {
        boolean leaveConfirmed = false;
        final List<Fragment> fragments = childFragmentManager.getFragments();
        // Only the first fragment in the child manager is checked. With no children,
        // leaveConfirmed stays false and the dialog closes at once.
        if (fragments.size() > 0) {
            Fragment f = fragments.get(0);
            String fName = f.getClass().getName();
            leaveConfirmed = fragmentClassNames.stream().anyMatch(n -> n.equals(fName));
        }

        if (leaveConfirmed) {
            DialogUtils.confirmLeave((BaseActivity) getActivity(), new DentalListViewReadyAction(this, 19));
        } else {
            // dismissAllowingStateLoss does not throw if state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final ClaimManager claimManager = ClaimManager.getInstance();
        // LiveData.setValue must run on the main thread; onDismiss is delivered there.
        claimManager.claimVerificationLiveData.setValue(Boolean.TRUE);
    }
}
