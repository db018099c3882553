/*
 * Binds provider search results into expandable cards and keeps the result fragment's count text
 * in step with the inherited pagingText. Tapping a card copies the chosen provider into an
 * AddProviderModel and submits it through the shared ClaimManager. Everything reaches the
 * fragment's views and model through the fragment held by this adapter. Its view must exist when
 * the adapter is attached to the list.
 */
package app.claims.provider;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ActionRouter;

import app.claims3.ClaimManager;
import app.databinding.ExpandableCardBinding2;
import app.util.DialogUtils;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import java.util.List;

public final class ProviderResultAdapter extends SegmentedLoadRecyclerAdapter {

    public final FindDrugProviderResultFragment resultFragment;
    /**
     * Ignores the value it is handed and reads pagingText again, formatting it with the
     * provider_count_template string into the fragment's emptyText.
     */
    public final Observer<String> pagingObserver = new Observer<String>() {
        @Override
        public final void onChanged(String message) {
            String s = StringUtils.getStringById(
                    R.string.provider_count_template,
                    pagingText.getValue());
            resultFragment.binding.emptyText.setText(s);
        }
    };

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Tied to the fragment's view lifecycle, so updates stop once the view is destroyed;
        // getViewLifecycleOwner needs the view to exist at attach time.
        pagingText.observe(
                resultFragment.getViewLifecycleOwner(), pagingObserver
        );
    }

    /**
     * Passes the list and button to SegmentedLoadRecyclerAdapter with true.
     */
    public ProviderResultAdapter(FindDrugProviderResultFragment fragment, List data, Button button) {
        super(data, button, true);
        resultFragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.find_provider_result_list_items;
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding viewDataBinding) {
        ProviderDetailsModel provider = (ProviderDetailsModel) data;
        ExpandableCardBinding2 binding = ((ExpandableCardBinding2) viewDataBinding);
        // Only the card at position 0 starts expanded; even positions (0, 2, 4 and so on) are
        // marked selected.
        binding.setExpanded(position == 0);
        binding.setSelected(position % 2 == 0);
        // Operating name takes priority; with neither it nor both person names present, the
        // name is cleared.
        if (provider.getOperatingName() != null)
            binding.priceText.setText(String.format("%s", provider.getOperatingName()));
        else {
            if (provider.getFirstName() != null && provider.getLastName() != null)
                binding.priceText.setText(String.format("%s %s", provider.getFirstName(), provider.getLastName()));
            else
                binding.priceText.setText("");

        }

        // Unlike the name, these parts are not null-checked, so a missing part is printed as the
        // text null.
        String address = String.format("%s\n%s, %s\n%s", provider.getAddressLine1(), provider.getMunicipality(), provider.getProvince(), provider.getPostalCode());
        binding.subtitleText.setText(address);
        binding.codeText.setText(provider.getPhone());
        // For example, provider id 42 with class X shows as "42 - X".
        String proivderNumber = String.format("%s - %s", provider.getProviderId(), provider.getProviderClassDesc());
        binding.amountText.setText(proivderNumber);

    }

    @Override
    public final void onItemClick(Object dataItem, int position) {
        ProviderDetailsModel selectedProvider = (ProviderDetailsModel) dataItem;
        final FindDrugProviderResultFragment fragment = resultFragment;

        // Rebuilds the tapped provider field by field into the model that the add-provider request
        // takes; ids are converted with Long.valueOf.
        final AddProviderModel addProviderModel = new AddProviderModel();
        addProviderModel.setAddressLine1(selectedProvider.getAddressLine1());
        addProviderModel.setAddressLine2(selectedProvider.getAddressLine2());
        addProviderModel.setMunicipality(selectedProvider.getMunicipality());
        addProviderModel.setProvinceId(Long.valueOf(selectedProvider.getProvinceId()));
        addProviderModel.setPostalCode(selectedProvider.getPostalCode());
        addProviderModel.setPhone(selectedProvider.getPhone());
        addProviderModel.setPpId(Long.valueOf(selectedProvider.getPpId()));
        addProviderModel.setProviderClassDesc(selectedProvider.getProviderClassDesc());
        addProviderModel.setProviderId(Long.valueOf(selectedProvider.getProviderId()));
        addProviderModel.setFirstName(selectedProvider.getFirstName());
        addProviderModel.setLastName(selectedProvider.getLastName());
        addProviderModel.setLicenseNumber(selectedProvider.getLicenseNumber());
        addProviderModel.setProviderClassId(Long.valueOf(selectedProvider.getProviderClassId()));
        addProviderModel.setProvince(selectedProvider.getProvince());
        addProviderModel.setWmpId(selectedProvider.getWmpId());

        final ClaimManager sharedModel = fragment.sharedModel;
        // The model is stored on ClaimManager as well as being sent in the request below.
        sharedModel.addProvider = addProviderModel;

        // Sends the current lookUp id and enabledFlag along with the provider; the dialog callback
        // wraps an ActionRouter bound to the fragment.
        sharedModel.addProvider(addProviderModel, sharedModel.lookUp.getId(), fragment.sharedModel.enabledFlag, DialogUtils.createDialogCallback(fragment.getActivity(), new ActionRouter(fragment, 15)));
    }
}
