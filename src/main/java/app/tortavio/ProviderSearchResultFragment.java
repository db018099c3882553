/*
 * Shows the provider search result held on the ClaimManager singleton in a RecyclerView through
 * ProviderResultAdapter. It also shows a header with clickable text that opens the claim form
 * through ClaimFormClickListener. providerSearchResult must be set before this view is created,
 * since onViewCreated reads its list directly.
 */
package app.tortavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;

import app.claims3.ClaimManager;
import app.databinding.ListSectionBinding2;
import app.util.AppConstants;

public class ProviderSearchResultFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public ListSectionBinding2 binding;
    public ClaimManager dataManager;
    public ProviderSearchResultModel searchResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataManager = ClaimManager.getInstance();
        binding = (ListSectionBinding2) DataBindingUtil.inflate(inflater,
                R.layout.fragment_find_dental_provider_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchResult = dataManager.providerSearchResult;

        // The subtitle, which the adapter fills with a count, is made visible only for five or
        // more providers. With four or fewer, it keeps the layout's default visibility.
        if (searchResult.getProvidersList().size() >= 5) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        final ProviderResultAdapter resultAdapter = new ProviderResultAdapter(this, searchResult.getProvidersList(), binding.actionButton);
        binding.recyclerView.setAdapter(resultAdapter);
        // With nested scrolling off, the list does not run its own nested scroll and leaves
        // scrolling to its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The link text is the claim form string within the not-found message, and tapping it
        // opens the form URL.
        AppConstants.setClickableText(getActivity(), binding.headerText, getString(R.string.provider_not_found_search_result_text_dental), getString(R.string.provider_not_found_dental_claim_form), false, false, new ClaimFormClickListener(this));
    }
}
