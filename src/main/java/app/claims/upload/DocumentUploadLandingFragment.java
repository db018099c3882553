/*
 * Builds the document upload landing screen with Cancel and Continue buttons, where Continue
 * starts disabled. It then shows a loading indicator and requests document type categories. The
 * callback for that request receives the shared ProfileDataManager together with the indicator.
 */
package app.claims.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims.ui.SwitchClickListener;
import app.databinding.DropDownFormBinding2;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.api.DocumentTypeCategoryRequest;

import claims.submit.fragments.CallbackDispatcher;

import profile.state.DocumentTypeCategoryCallback;
import profile.state.ProfileDataManager;

public class DocumentUploadLandingFragment extends Fragment {
    /**
     * Read by ActionCallback only to force this class to initialize before it pops the back stack
     * to it.
     */
    public static final int CLASS_INIT;
    public DropDownFormBinding2 binding;
    public String categoryName = null;
    /**
     * Holds the process-wide ProfileDataManager instance, so state changed here is seen by every
     * other holder.
     */
    public final ProfileDataManager viewModel = ProfileDataManager.getInstance();

    static {
        CLASS_INIT = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (DropDownFormBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_document_upload_landing, viewGroup, false);
        this.binding.buttons.setLeftButtonText(R.string.cancel);
        this.binding.buttons.setRightButtonText(R.string.btn_continue);
        this.binding.buttons.setRightButtonEnabled(false);
        this.binding.buttons.onRightButtonPressed(new SwitchClickListener(this, 14));
        this.binding.buttons.onLeftButtonPressed(new ViewClickDispatcher(this, 13));
        ActivityOutcomeHandler loadingIndicator = DialogUtils.showLoading(getActivity(), new CallbackDispatcher(this, 15));
        ProfileDataManager profileDataManager = this.viewModel;
        // The category is cleared on the shared manager before the new request is built, and this
        // affects all readers of the manager, not only this fragment.
        profileDataManager.documentTypeCategory = null;
        // No reference to the request is kept, and the loading indicator from above travels with
        // the callback.
        new DocumentTypeCategoryRequest("DocumentUploadLandingFragment", new DocumentTypeCategoryCallback(profileDataManager, loadingIndicator));
        return this.binding.getRoot();
    }
}
