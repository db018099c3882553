/*
 * Binds provider search results to cards and turns a tapped provider into an add-provider request.
 * Each row is filled from a ProviderDetailsModel: the name, a multi-line address, a formatted
 * phone and an id line. A tap copies the provider into an AddProviderModel, stores it on the
 * parent fragment's ClaimManager and submits it there. A count label in the parent's binding
 * follows the base class's pagingText. The adapter reads the parent's viewModel and binding, so it
 * must be created after the parent has set both.
 */
package findprovider2;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExpandableCardBinding2;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.bindings.ActionCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import java.util.List;

/**
 * Provider Search Result Show UI Adapter
 */
public final class ProviderResultAdapter extends SegmentedLoadRecyclerAdapter {
	public final ProviderResultFragment parent;

	public ProviderResultAdapter(ProviderResultFragment fragment, List<ProviderDetailsModel> listItems, Button currentlyActiveView) {
		super(listItems, currentlyActiveView, true);
		this.parent = fragment;
	}


	@Override
	public final int getLayoutResId() {
		return R.layout.find_provider_result_list_items;
	}


	@Override
	public final void onAttachedToRecyclerView(@NonNull RecyclerView recycler) {
		super.onAttachedToRecyclerView(recycler);
		// This is registered on attach rather than in the constructor, because
		// getViewLifecycleOwner only works once the fragment's view exists. Updates then follow
		// that view's lifecycle.
		pagingText.observe(parent.getViewLifecycleOwner(), pagingObserver);
	}

	@Override
	public final void onBindData(@NonNull Object baseModel, int position, ViewDataBinding binding) {
		ProviderDetailsModel model = (ProviderDetailsModel) baseModel;
		ExpandableCardBinding2 cardBinding = (ExpandableCardBinding2) binding;
		// Only the first row starts expanded, and selected alternates by row: positions 0, 2, 4
		// are selected and 1, 3 are not.
		cardBinding.setExpanded(position == 0);
		cardBinding.setSelected(position % 2 == 0);
		// A provider on record under an operating name is shown by that name.
		String fullName = model.getOperatingName() != null ? model.getOperatingName() : String.format("%s %s", model.getFirstName(), model.getLastName());
		cardBinding.priceText.setText(fullName);
		String providerDetails = String.format("%s\n%s, %s\n%s", model.getAddressLine1(), model.getMunicipality(), model.getProvince(), model.getPostalCode());
		cardBinding.subtitleText.setText(providerDetails);

		String phone = model.getPhone();
		// With no phone the text is cleared.
		if (phone != null) {
			String formatPhone = CommonUtils.formatNumber(model.getPhone());
			cardBinding.codeText.setText(formatPhone);
		} else {
			cardBinding.codeText.setText("");
		}

		// Shown as "id - class description".
		String providerId = String.format("%s - %s", model.getProviderId(), model.getProviderClassDesc());
		cardBinding.amountText.setText(providerId);
	}

	@Override
	public final void onItemClick(@NonNull final Object model, final int position) {
		final ProviderDetailsModel providerDetailsModel = (ProviderDetailsModel) model;

		// Editing is switched off before the new provider is submitted.
		parent.viewModel.isEditing = false;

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

		// The model is kept on the view model as well as passed in. The lookup id and enabled flag
		// come from the same view model, and the result is handed to the fragment through the
		// activity-wrapped callback.
		parent.viewModel.addProvider = addProviderModel;
		parent.viewModel.addProvider(addProviderModel, parent.viewModel.lookUp.getId(), parent.viewModel.enabledFlag,
				DialogUtils.withActivity(parent.getActivity(), new ActionCallback(parent, 18)));

	}

	/**
	 * Each change puts the count template, filled with pagingText's current value, into the
	 * parent's count label.
	 */
	public final Observer pagingObserver = new Observer() {
		@Override
		public final void onChanged(Object obj) {
			String str = (String) obj;
            String numberOfProviderInResult = StringUtils.getStringById(R.string.provider_count_template, pagingText.getValue());
            parent.binding.textView.setText(numberOfProviderInResult);
        }
    };
}
