/*
 * Shows the provider search result held by the ClaimManager singleton as a list. viewModel is set
 * in onCreateView, so it exists before onViewCreated reads it. The first provider whose id matches
 * a fixed value is taken out of the list. That provider is kept as the view model's provider
 * lookup and offered through a tappable footer instead. The shortened list is then handed to
 * ProviderResultAdapter.
 */
package findprovider2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ButtonListBinding2;
import app.claims3.ClaimManager;
import analytics.ClickDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.LookUp;

import java.util.List;

/**
 * Find Provider Result Fragment of AHB
 */
public class ProviderResultFragment extends Fragment {
	/**
	 * Not read anywhere in this class.
	 */
	public static final int INITIAL_POSITION = 0;
	/**
	 * Compared ignoring case with each provider id.
	 */
	public final String excludedProviderId = "223982";
	public ProviderSearchResultModel searchResult;
	public ClaimManager viewModel;
	public ButtonListBinding2 binding;


	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		viewModel = ClaimManager.getInstance();
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_ahbprovider_result, container, false);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		searchResult = viewModel.providerSearchResult;
		List<ProviderDetailsModel> detailsModelList = searchResult.getProvidersList();
		ProviderDetailsModel providerDetails = null;
		// The loop breaks right after the remove, so iteration never continues over the changed
		// list, and only the first match is taken out.
		for (ProviderDetailsModel model : detailsModelList) {
			String providerID = model.getProviderId();
			if (excludedProviderId.equalsIgnoreCase(providerID)) {
				detailsModelList.remove(model);
				providerDetails = model;
				break;
			}
		}
		// If no result has the excluded id, providerDetails stays null: the lookup is not set and
		// the footer, which picks that lookup, takes no taps.
		if (providerDetails != null) {
			viewModel.providerLookUp = new LookUp(providerDetails.getProviderId(), providerDetails.getName());
			binding.footerText.setOnClickListener(new ClickDispatcher(this, 17));
		}

		// This counts the providers left after the removal; for example, five results that include
		// the fixed id leave four, and the label stays hidden.
		if (searchResult.getProvidersList().size() >= 5) {
			binding.textView.setVisibility(View.VISIBLE);
		}
		// The same list object is passed, so the adapter never shows the removed provider.
		ProviderResultAdapter adapter = new ProviderResultAdapter(this, searchResult.getProvidersList(), binding.firstButton);
		binding.recycler.setAdapter(adapter);
		binding.recycler.setNestedScrollingEnabled(false);

		binding.secondButton.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 18));

    }
}
