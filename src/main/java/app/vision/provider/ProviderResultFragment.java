/*
 * Lists the provider search results held in ClaimManager.providerSearchResult, which must already
 * be set with a non-null providers list when onViewCreated runs. The subtitle is made visible once
 * there are at least five providers. The list and action button go to ProviderResultAdapter, which
 * reads this fragment's appState and binding.
 */
package app.vision.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;

import app.databinding.ActionListBinding;

import app.claims3.ClaimManager;

public class ProviderResultFragment extends Fragment {
    public ActionListBinding binding;
    public ClaimManager appState;
    public ProviderSearchResultModel resultModel;

    public ProviderResultFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appState = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_vision_find_provider_result, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultModel = appState.providerSearchResult;
        // With 4 providers the subtitle keeps its layout visibility; with 5 or more it is shown.
        if (resultModel.getProvidersList().size() >= 5) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
        ProviderResultAdapter adapter = new ProviderResultAdapter(this, resultModel.getProvidersList(), binding.actionButton);
        binding.itemList.setAdapter(adapter);
        // Turning off nested scrolling leaves scrolling to the enclosing scroll container.
        binding.itemList.setNestedScrollingEnabled(false);

        binding.titleText.setOnClickListener(l -> getParentFragmentManager().popBackStack());
        binding.titleText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 26));
    }
}
