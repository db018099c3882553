/*
 * Bottom-sheet dialog hosting the provider search flow in its child fragments, starting with
 * FindDrugProviderFragment. Back presses and the close button are intercepted: when the first
 * child fragment is one of the add-provider forms, a discard dialog is shown; otherwise the dialog
 * is dismissed. Each dismissal then sets ClaimManager's claimVerificationLiveData to true.
 */
package app.claims.provider;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FormHelpers;

import app.account.DentalListViewReadyAction;
import app.claims3.ClaimManager;
import app.tasks.PageLoadedRunnable;
import app.util.DialogUtils;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetFragmentHostDialogBaseFragment;

import claims.addprovider.AddProviderAddressFragment;

import java.util.ArrayList;
import java.util.List;

public class ProviderSearchDialog extends BottomSheetFragmentHostDialogBaseFragment {

    public static final int DEFAULT_VALUE;

    public FragmentManager childFragmentManager;
    /**
     * Class names of the child fragments for which back asks before discarding; filled in
     * initView.
     */
    public final ArrayList allowedBackFragments;

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public ProviderSearchDialog() {
        this.allowedBackFragments = new ArrayList();
    }

    @Override
    public final void initView() {
        // Must be set here, before any back press, because handleBackPress reads the fragments
        // from it.
        childFragmentManager = getChildFragmentManager();
        hideActionButton();
        setCancelable(true);
        ArrayList l = allowedBackFragments;
        l.add(AddDrugProviderFragment.class.getName());
        l.add(AddProviderAddressFragment.class.getName());
        setOnCloseButtonClicked(new PageLoadedRunnable(this, 6));
        captureBackPress = true;
        FormHelpers.showInContainer(getChildFragmentManager(), new FindDrugProviderFragment(), false);
    }

    public final void handleBackPress() {
        // Only the first child fragment is checked; an empty list leads straight to dismissal.
        List<Fragment> frag = childFragmentManager.getFragments();
        // Leaving one of the add-provider steps asks before discarding the entered data
        boolean shouldShowAlert = frag.size() > 0
                && this.allowedBackFragments.contains(frag.get(0).getClass().getName());

        // For example, with AddDrugProviderFragment first, back shows the discard dialog; with
        // FindDrugProviderFragment first, the dialog closes.
        if (shouldShowAlert) {
            DialogUtils.showDiscardDialog(
                    (BaseActivity) this.getActivity(),
                    new DentalListViewReadyAction(this, 21)
            );
        } else {
            // The allowing-state-loss variant still dismisses after the activity has saved its
            // state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by back, by the close button or by the discard dialog.
        ClaimManager.getInstance().claimVerificationLiveData.setValue(Boolean.TRUE);
    }
}
