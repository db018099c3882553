/*
 * Binds provider search results into expandable cards through the segmented-load base adapter,
 * given the result list and the fragment's action button. Tapping a card copies that provider into
 * a new AddProviderModel, stores it on ClaimManager and submits it with the lookup id and enabled
 * flag. The response goes to a callback tied to the result fragment. Once attached to a
 * RecyclerView, the adapter observes pagingText, and each change rewrites the fragment's subtitle
 * with a count.
 */
package app.tortavio;

import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import analytics.DispatchingCallback;
import app.claims3.ClaimManager;
import app.databinding.ExpandableCardBinding2;
import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

public final class ProviderResultAdapter extends SegmentedLoadRecyclerAdapter<ProviderDetailsModel, ExpandableCardBinding2> {

    public final ProviderSearchResultFragment fragment;

    /**
     * Formats the current pagingText value into the provider count template and writes it to the
     * fragment's subtitle, not to a card.
     */
    public final Observer<String> pagingObserver = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            final String count = StringUtils.getStringById(R.string.provider_count_template, pagingText.getValue());
            fragment.binding.subtitleText.setText(count);
        }
    };

    public ProviderResultAdapter(ProviderSearchResultFragment fragment, List<ProviderDetailsModel> data, Button actionButton) {
        super(data, actionButton, true);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.find_provider_result_list_items;
    }

    @Override
    public void onBindData(ProviderDetailsModel providerDetailsModel, int currentPosition, ExpandableCardBinding2 binding) {
        // Only position 0 starts expanded; even positions 0, 2, 4 and so on are marked selected,
        // so selection alternates row by row.
        binding.setExpanded(currentPosition == 0);
        binding.setSelected(currentPosition % 2 == 0);

        // The operating name takes priority. Otherwise first and last name are shown, but only
        // when both are non-null; with neither, the title is left untouched.
        if (providerDetailsModel.getOperatingName() != null) {
            binding.priceText.setText(String.format("%s", providerDetailsModel.getOperatingName()));
        } else if (providerDetailsModel.getFirstName() != null && providerDetailsModel.getLastName() != null) {
            binding.priceText.setText(String.format("%s %s", providerDetailsModel.getFirstName(), providerDetailsModel.getLastName()));
        }
        binding.subtitleText.setText(String.format("%s\n%s, %s\n%s", providerDetailsModel.getAddressLine1(), providerDetailsModel.getMunicipality(), providerDetailsModel.getProvince(), providerDetailsModel.getPostalCode()));

        // The phone is formatted with CommonUtils only when present; otherwise codeText is not
        // set.
        if (providerDetailsModel.getPhone() != null) {
            binding.codeText.setText(CommonUtils.formatPhone(providerDetailsModel.getPhone()));
        }

        // Shown as provider id and class description joined by " - ".
        binding.amountText.setText(String.format("%s - %s", providerDetailsModel.getProviderId(), providerDetailsModel.getProviderClassDesc()));
    }

    @Override
    public void onItemClick(ProviderDetailsModel providerDetailsModel, int i) {
        // Every id field passes through Long.valueOf before it is set. Name, address, phone and
        // other text fields are copied as they are.
        final AddProviderModel addProviderModel = new AddProviderModel();
        addProviderModel.setAddressLine1(providerDetailsModel.getAddressLine1());
        addProviderModel.setAddressLine2(providerDetailsModel.getAddressLine2());
        addProviderModel.setMunicipality(providerDetailsModel.getMunicipality());
        addProviderModel.setProvinceId(Long.valueOf(providerDetailsModel.getProvinceId()));
        addProviderModel.setPostalCode(providerDetailsModel.getPostalCode());
        addProviderModel.setPhone(providerDetailsModel.getPhone());
        addProviderModel.setPpId(Long.valueOf(providerDetailsModel.getPpId()));
        addProviderModel.setProviderClassDesc(providerDetailsModel.getProviderClassDesc());
        addProviderModel.setProviderId(Long.valueOf(providerDetailsModel.getProviderId()));
        addProviderModel.setFirstName(providerDetailsModel.getFirstName());
        addProviderModel.setLastName(providerDetailsModel.getLastName());
        addProviderModel.setLicenseNumber(providerDetailsModel.getLicenseNumber());
        addProviderModel.setProviderClassId(Long.valueOf(providerDetailsModel.getProviderClassId()));
        addProviderModel.setProvince(providerDetailsModel.getProvince());
        addProviderModel.setWmpId(providerDetailsModel.getWmpId());

        final ClaimManager dataManager = fragment.dataManager;
        // The same model is kept on ClaimManager as well as sent in the request below.
        dataManager.addProvider = addProviderModel;
        // lookUp must be non-null. The callback is wrapped with the fragment's activity, so the
        // fragment should be attached when a card is tapped.
        dataManager.addProvider(addProviderModel, dataManager.lookUp.getId(), fragment.dataManager.enabledFlag,
                DialogUtils.wrapCallback(fragment.getActivity(), new DispatchingCallback(fragment, 21)));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is bound to the fragment's view lifecycle and stops when the view is
        // destroyed. getViewLifecycleOwner throws if the fragment has no view, which is why the
        // adapter is only set in onViewCreated.
        pagingText.observe(fragment.getViewLifecycleOwner(), pagingObserver);
    }
}
