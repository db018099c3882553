/*
 * Builds the document history tabs screen and, when opened after an upload, confirms it with a
 * snackbar. onCreate records whether the arguments carry the selected form type key. onViewCreated
 * then shows the message, clears the cached document type categories on the shared
 * ProfileDataManager and starts a DocumentTypeCategoryRequest whose callback refills them through
 * an outcome handler.
 */
package app.claims.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.api.DocumentTypeCategoryRequest;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.TabPagerBinding;

import app.util.BundleUtils;
import app.claims.ClaimActionHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import profile.state.DocumentTypeCategoryCallback;
import profile.state.ProfileDataManager;

public class DocumentHistoryTabsFragment extends Fragment {
    public final ProfileDataManager state = ProfileDataManager.getInstance();
    public TabPagerBinding binding;
    public String successMessage = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        final String key = ProfileDataManager.selectedFormTypeKey;
        // Only the key's presence matters: the snackbar text is a fixed string resource, not the
        // stored value.
        if (BundleUtils.hasKey(key, bundle)) successMessage = bundle.getString(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_history_tabs, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (successMessage != null) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(),
                    binding.getRoot().getResources().getText(R.string.document_uploaded_successfully), Snackbar.LENGTH_LONG);
            // Anchoring to the tab layout places the snackbar just above it instead of at the
            // bottom edge.
            snackbar.setAnchorView(R.id.tabLayout);
            snackbar.show();
        }
        ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(getActivity(), new ClaimActionHandler(this, 18));

        ProfileDataManager dataManager = state;
        // Cleared first so the callback's result, not an earlier load, is what the screen uses.
        dataManager.documentTypeCategory = null;
        new DocumentTypeCategoryRequest("DocumentHistoryTabsFragment", new DocumentTypeCategoryCallback(dataManager, handler));
    }
}
