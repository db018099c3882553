/*
 * Binds each ProviderDetailsModel from a search result into an expandable card. Tapping a card
 * copies that provider into a new AddProviderModel, stores it on ClaimManager and submits it with
 * addProvider. Loading and paging come from SegmentedLoadRecyclerAdapter, which receives the list
 * and the fragment's action button. This adapter also observes the base class's pagingText and
 * writes a count message into the owner fragment's subtitle. It reads the owner's appState and
 * binding, so it must be created after the owner's onCreateView has set them.
 */
package app.vision.provider;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.ExpandableCardBinding2;

import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

import app.claims3.ClaimManager;

public final class ProviderResultAdapter extends SegmentedLoadRecyclerAdapter<ProviderDetailsModel, ViewDataBinding> {
    public final ProviderResultFragment ownerFragment;

    public ProviderResultAdapter(ProviderResultFragment ownerFragment, List<ProviderDetailsModel> providers, Button actionButton) {
        super(providers, actionButton, true);
        this.ownerFragment = ownerFragment;
    }

    @Override
    public final void onBindData(ProviderDetailsModel provider, int index, ViewDataBinding viewDataBinding) {
        ExpandableCardBinding2 binding = (ExpandableCardBinding2) viewDataBinding;
        // Only the first card starts expanded. Selection alternates by position: indexes 0, 2 and
        // 4 are selected, while 1 and 3 are not.
        binding.setExpanded(index == 0);
        binding.setSelected(index % 2 == 0);
        // The operating name is preferred. A person's name is used only when both parts are
        // present; otherwise the title is cleared.
        if (provider.getOperatingName() != null){
            binding.priceText.setText(String.format("%s", provider.getOperatingName()));
        } else if (provider.getFirstName() != null && provider.getLastName() != null) {
            binding.priceText.setText(String.format("%s %s", provider.getFirstName(), provider.getLastName()));
        } else {
            binding.priceText.setText("");
        }
        binding.subtitleText.setText(String.format("%s\n%s, %s\n%s",
                provider.getAddressLine1(),
                provider.getMunicipality(),
                provider.getProvince(),
                provider.getPostalCode()));
        binding.codeText.setText(provider.getPhone());
        // Shown as "id - class description", for example a provider id and its class joined by " -
        // ".
        binding.amountText.setText(String.format("%s - %s", provider.getProviderId(), provider.getProviderClassDesc()));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.find_provider_result_list_items;
    }

    @Override
    public final void onItemClick(ProviderDetailsModel provider, int index) {
        // Builds a fresh model from the tapped row. The numeric ids are converted with
        // Long.valueOf to fit AddProviderModel's Long setters.
        AddProviderModel addProviderModel = new AddProviderModel();
        addProviderModel.setAddressLine1(provider.getAddressLine1());
        addProviderModel.setAddressLine2(provider.getAddressLine2());
        addProviderModel.setMunicipality(provider.getMunicipality());
        addProviderModel.setProvinceId(Long.valueOf(provider.getProvinceId()));
        addProviderModel.setPostalCode(provider.getPostalCode());
        addProviderModel.setPhone(provider.getPhone());
        addProviderModel.setPpId(Long.valueOf(provider.getPpId()));
        addProviderModel.setProviderClassDesc(provider.getProviderClassDesc());
        addProviderModel.setProviderId(Long.valueOf(provider.getProviderId()));
        addProviderModel.setFirstName(provider.getFirstName());
        addProviderModel.setLastName(provider.getLastName());
        addProviderModel.setLicenseNumber(provider.getLicenseNumber());
        addProviderModel.setProviderClassId(Long.valueOf(provider.getProviderClassId()));
        addProviderModel.setProvince(provider.getProvince());
        addProviderModel.setWmpId(provider.getWmpId());
        ClaimManager appState = ownerFragment.appState;
        // The same model is kept on appState.addProvider and sent with the lookup id and
        // enabledFlag. The reply goes to a DialogUtils-wrapped callback bound to the owner
        // fragment's activity.
        appState.addProvider = addProviderModel;
        appState.addProvider(addProviderModel, appState.lookUp.getId(), ownerFragment.appState.enabledFlag,
                DialogUtils.wrapCallback(ownerFragment.getActivity(),
                        new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(ownerFragment, 22)));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed. This works because the adapter is attached from onViewCreated.
        pagingText.observe(ownerFragment.getViewLifecycleOwner(), pagingObserver);
    }

    public final Observer pagingObserver = new Observer() {
        @Override
        public void onChanged(Object newText) {
            // Ignores the value passed in and rereads pagingText.getValue(), which LiveData has
            // already updated when onChanged runs, and fills it into provider_count_template.
            ownerFragment.binding.subtitleText.setText(StringUtils.getStringById(R.string.provider_count_template, new Object[]{pagingText.getValue()}));
        }
    };
}
