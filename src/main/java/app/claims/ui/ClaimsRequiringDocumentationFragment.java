/*
 * Shows claims that still need documentation. Each time the fragment resumes, it takes the shared
 * ClaimManager singleton. If isFromHome is set, it shows a one-time snackbar with the
 * document-submitted text. It then starts a new request for the requiring-documentation claims,
 * whose callback combines a response handler bound to this fragment with a ClaimDocumentConsumer
 * built on the manager.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.GetRequiringDocumentationClaimDataRequest;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimItem;
import ca.belletro.ab.common.BaseManager;

import com.google.android.material.snackbar.Snackbar;

import app.actions.ActionDispatcher;
import app.claims3.ClaimDocumentConsumer;
import app.claims3.ClaimManager;
import app.databinding.CardListBinding;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import java.util.List;

public class ClaimsRequiringDocumentationFragment extends Fragment {
    public ClaimManager claimState;

    public CardListBinding binding;
    public List<RequiringDocumentationClaimItem> claimItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CardListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_claims_requiring_documentation, container,
                false);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume rather than once, so the fields below are always read from the
        // current singleton.
        claimState = ClaimManager.getInstance();
        if (claimState.isFromHome)
        {
            // Cleared before the snackbar is shown, so it appears once per setting of the flag and
            // not on later resumes.
            claimState.isFromHome = false;
            // Assumes uploadRecentClaimResult is non-null whenever isFromHome is true.
            Snackbar snackbar = Snackbar.make(binding.getRoot(), claimState.uploadRecentClaimResult.getDocumentSubmittedText(), Snackbar.LENGTH_LONG);
            // Anchoring to the recycler places the snackbar relative to the list view.
            snackbar.setAnchorView(R.id.recycler);
            snackbar.show();
        }

        ClaimManager manager = claimState;
        ActivityOutcomeHandler handler = DialogUtils.createResponseHandler(this.getActivity(), new ActionDispatcher(this, 6));
        // Reset before each request, so the previous result is dropped on every resume.
        manager.requiringDocumentation = null;
        int consumerKind = 1;
        // Constructing the request is what issues it.
        new GetRequiringDocumentationClaimDataRequest(BaseManager.createManagerCallback(handler,
                new ClaimDocumentConsumer(manager, consumerKind)), "RequiredDoc");
    }
}
