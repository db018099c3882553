/*
 * Shows provider search results held by the ClaimManager singleton. The manager is fetched in
 * onCreateView and read in onViewCreated, which relies on that order. The list adapter gets the
 * fragment, the provider list and the action button. A footer is shown once there are at least
 * five results. Header clicks go through a shared click listener keyed by a numeric code.
 */
package findprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;

import app.databinding.RecyclerButtonBinding;

import app.claims3.ClaimManager;

public class FindHealthProviderResultFragment extends Fragment {
    public RecyclerButtonBinding binding;

    public ProviderSearchResultModel searchResult;
    public ClaimManager viewModel;

    public FindHealthProviderResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ClaimManager.getInstance();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_health_provider_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // providerSearchResult and its provider list must be set before this screen opens, because
        // both are used without null checks.
        searchResult = viewModel.providerSearchResult;

        // Five or more results make the footer visible; with four or fewer it keeps whatever
        // visibility the layout gives it.
        if (searchResult.getProvidersList().size() >= 5){
            binding.footer.setVisibility(View.VISIBLE);
        }

        ProviderResultAdapter adapter = new ProviderResultAdapter(this, searchResult.getProvidersList(), binding.action_button);

        binding.itemList.setAdapter(adapter);
        // Nested scrolling is off so the list scrolls with the surrounding layout.
        binding.itemList.setNestedScrollingEnabled(false);


        binding.header.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 25));
    }
}
