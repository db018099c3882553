/*
 * A ValueCallback acting on FindHealthProviderFragment. Kind 0 receives a DialogInterface from the
 * no-result popup and takes the first search result as the provider. Kind 1 receives the activity
 * when the regulated-health class request completes and fills the class drop-down.
 */
package findprovider;

import android.content.DialogInterface;

import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import callbacks.ValueCallback;
import app.claims3.ClaimManager;

public final class ProviderSelectCallback implements ValueCallback {
    public final int kind;
    public final FindHealthProviderFragment owner;

    /**
     * @param owner the fragment this callback acts on
     * @param kind  0 selects the first search result and closes the dialog,
     *              1 shows the loaded provider classes
     */
    public ProviderSelectCallback(FindHealthProviderFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run(Object arg) {
        int kind = this.kind;
        FindHealthProviderFragment owner = this.owner;

        switch (kind) {
            case 0: {
                DialogInterface dialog = (DialogInterface) arg;
                ClaimManager manager = owner.claimManager;
                // The first provider in the search result supplies claimTypeCode and a LookUp
                // built from its id and name.
                manager.isEditing = true;
                ProviderDetailsModel provider = manager.providerSearchResult.getProvidersList().get(0);
                owner.claimManager.claimTypeCode = provider.getProviderId();
                owner.claimManager.providerLookUp = new LookUp(provider.getProviderId(), provider.getName());
                // The parent bottom sheet is dismissed only when one exists; the popup dialog
                // itself is always dismissed afterwards.
                if (owner.getParentFragment() != null) {
                    ((BottomSheetDialogBaseFragment) owner.getParentFragment()).dismiss();
                }
                dialog.dismiss();
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) arg;
                // Any kind other than 0 lands here and passes the manager's loaded class list to
                // showProviderClasses.
                owner.showProviderClasses(owner.claimManager.providerClassList);
                return;
            }
        }
    }
}
