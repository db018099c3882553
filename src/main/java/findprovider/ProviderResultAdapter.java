/*
 * Adapter for the provider search results list of FindHealthProviderResultFragment, built on
 * SegmentedLoadRecyclerAdapter with a list and a button. Each row shows a name, an address block,
 * a phone and "id - class" text. Tapping a row copies the details into an AddProviderModel, stores
 * it on the fragment's ClaimManager and submits it through addProvider. While attached, the
 * adapter observes the base class's pagingText and writes the formatted count into the fragment's
 * footer.
 */
package findprovider;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import analytics.ActionRouter;
import app.claims3.ClaimManager;
import app.databinding.ExpandableCardBinding2;
import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

public final class ProviderResultAdapter extends SegmentedLoadRecyclerAdapter {
    public final FindHealthProviderResultFragment fragment;
    /**
     * Ignores the value it receives and rereads pagingText. That value fills
     * provider_count_template, and the result replaces the footer text.
     */
    public final Observer pageCountObserver = new Observer() {
        @Override
        public final void onChanged(Object value) {
            Object[] args = new Object[1];
            ProviderResultAdapter adapter = ProviderResultAdapter.this;
            args[0] = adapter.pagingText.getValue();
            String countText = StringUtils.getStringById(R.string.provider_count_template, args);
            adapter.fragment.binding.footer.setText(countText);
        }
    };

    public ProviderResultAdapter(FindHealthProviderResultFragment fragment, List list, Button button) {
        super(list, button, true);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.find_provider_result_list_items;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Observation is tied to the fragment's view lifecycle owner, not the fragment itself, and
        // starts only once the adapter is attached.
        this.pagingText.observe(this.fragment.getViewLifecycleOwner(), this.pageCountObserver);
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding binder) {
        ProviderDetailsModel model = (ProviderDetailsModel) item;
        ExpandableCardBinding2 itemBinding = (ExpandableCardBinding2) binder;
        // Only the first row starts expanded. Even positions 0, 2, 4 are marked selected, which
        // alternates the rows.
        itemBinding.setExpanded(position == 0);
        itemBinding.setSelected(position % 2 == 0);
        String operatingName = model.getOperatingName();
        TextView nameView = itemBinding.priceText;
        // The operating name wins; otherwise first and last name are used only when both exist,
        // and the name is cleared if neither applies.
        if (operatingName != null) {
            nameView.setText(String.format("%s", model.getOperatingName()));
        } else if (model.getFirstName() != null && model.getLastName() != null) {
            nameView.setText(String.format("%s %s", model.getFirstName(), model.getLastName()));
        } else {
            nameView.setText("");
        }

        itemBinding.subtitleText.setText(String.format("%s\n%s, %s\n%s", model.getAddressLine1(), model.getMunicipality(), model.getProvince(), model.getPostalCode()));
        itemBinding.codeText.setText(model.getPhone());
        // Shown as provider id, a dash, then the class description, for example "1234 -
        // Physiotherapist".
        itemBinding.amountText.setText(String.format("%s - %s", model.getProviderId(), model.getProviderClassDesc()));
    }

    @Override
    public final void onItemClick(Object item, int position) {
        ProviderDetailsModel model = (ProviderDetailsModel) item;
        FindHealthProviderResultFragment resultFragment = this.fragment;

        AddProviderModel provider = new AddProviderModel();
        provider.setAddressLine1(model.getAddressLine1());
        provider.setAddressLine2(model.getAddressLine2());
        provider.setMunicipality(model.getMunicipality());
        provider.setProvinceId(Long.valueOf(model.getProvinceId()));
        provider.setPostalCode(model.getPostalCode());
        provider.setPhone(model.getPhone());
        provider.setPpId(Long.valueOf(model.getPpId()));
        provider.setProviderClassDesc(model.getProviderClassDesc());
        provider.setProviderId(Long.valueOf(model.getProviderId()));
        provider.setFirstName(model.getFirstName());
        provider.setLastName(model.getLastName());
        provider.setLicenseNumber(model.getLicenseNumber());
        provider.setProviderClassId(Long.valueOf(model.getProviderClassId()));
        provider.setProvince(model.getProvince());
        provider.setWmpId(model.getWmpId());

        ClaimManager manager = resultFragment.viewModel;
        // Stored on the manager before addProvider is called, so the manager holds the chosen
        // provider whatever the call's outcome. The outcome goes to ActionRouter kind 16 on the
        // fragment.
        manager.addProvider = provider;
        // The manager's look-up id and enabledFlag travel with the provider.
        manager.addProvider(provider, manager.lookUp.getId(), resultFragment.viewModel.enabledFlag,
                DialogUtils.outcomeHandler(resultFragment.getActivity(), new ActionRouter(resultFragment, 16)));
    }
}
