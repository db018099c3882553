/*
 * Shows the provider search results held on the shared ClaimManager as a list, driven by
 * ProviderResultAdapter, which also receives the action button. The results are read in
 * onViewCreated, so ClaimManager must already hold them when this view is created.
 */
package app.claims.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.ClaimManager;
import app.databinding.ListButtonBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;

public class FindDrugProviderResultFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    public ClaimManager sharedModel;
    public ProviderSearchResultModel providerSearchResult;
    public ListButtonBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedModel = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_drug_provider_result, container, false);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null providerSearchResult on ClaimManager throws on the next line.
        providerSearchResult = sharedModel.providerSearchResult;
        // The count text is shown only for five or more providers; its text is filled in by the
        // adapter's paging observer.
        if (providerSearchResult.getProvidersList().size() >= 5) {
            binding.emptyText.setVisibility(View.VISIBLE);
        }

        ProviderResultAdapter adapter = new ProviderResultAdapter(this, providerSearchResult.getProvidersList(), binding.actionButton);
        binding.itemsList.setAdapter(adapter);
        // Keeps the list from scrolling on its own, so it scrolls together with its parent.
        binding.itemsList.setNestedScrollingEnabled(false);
        binding.titleText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 23));
    }
}
