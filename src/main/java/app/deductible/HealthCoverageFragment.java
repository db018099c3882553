/*
 * Runs the health coverage search, with three drop-downs for plan, product set and product. The
 * search button sends a HealthBenefitSearchRequest, after a callback that opens a new
 * HealthBenefitFragment is placed on HealthCoverageManager. The coverage model also comes from
 * that shared manager. If the model has no plan items, the fragment asks the manager to load
 * coverage instead of filling the drop-downs. Choosing a product set refills the product
 * drop-down, and a pending key held by the manager preselects a product set.
 */
package app.deductible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.health.HealthBenefitSearchRequest;
import ca.belletro.ab.benefits.model.health.HealthCoverageModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.provider.ProviderManager;

import app.databinding.HealthCoverageBinding;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

import app.benefits.state.HealthCoverageManager;

import app.session.UserSession;

public class HealthCoverageFragment extends Fragment {

    public  HealthCoverageBinding binding;
    private final ProviderManager providerManager = ProviderManager.getInstance();
    public HealthCoverageModel coverageModel;
    public HealthCoverageManager lookupManager;
    public static final int UNSET_INDEX = 0;

    public final String productNameKey = "PRODUCT_NAME";
    public HealthCoverageFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lookupManager = HealthCoverageManager.getInstance();
        // The model is read before inflating so the layout binds the same object the drop-downs
        // read from. When it is null, the drop-downs are never filled.
        coverageModel = lookupManager.coverageModel;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_coverage, container, false);
        binding.setHealthCoverage(coverageModel);

        Apptentive.engage("benefit_health_lookup_viewed");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttons.setLeftButtonText(R.string.reset);
        binding.buttons.onLeftButtonPressed(v -> {
            // A single plan stays selected because it was preselected below. Only with several
            // plans is the plan cleared back to the hint at index 0. The product set is not reset.
            if (coverageModel.getUserDropDownItems().size() > 1) binding.planDropDown.setSelection(UNSET_INDEX);
            binding.typeDropDown.setSelection(UNSET_INDEX);
        });

        // The search button starts disabled; selectionListener enables it once both plan and
        // product have a value.
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.setRightButtonText(R.string.button_search);
        binding.buttons.onRightButtonPressed(v -> onSearchClicked());

        //TODO: have to deal with the fact that these observables are never unsubscribed from. What are we gonna do?
        binding.planDropDown.hasSelectedValue.addOnPropertyChangedCallback(selectionListener);
        binding.periodDropDown.hasSelectedValue.addOnPropertyChangedCallback(selectionListener);
        binding.typeDropDown.hasSelectedValue.addOnPropertyChangedCallback(selectionListener);

        //populate search drop downs here
        if (coverageModel != null) {
            if(this.coverageModel.getUserDropDownItems().isEmpty()) {
                // With no plan items yet, coverage is loaded and the result is handed to a
                // callback that shows a new HealthCoverageFragment.
                lookupManager.loadCoverage(DialogUtils.createFragmentCallback(new HealthCoverageFragment(), (BaseActivity) this.getActivity(), true));
            } else {
                binding.planDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), this.coverageModel.getUserDropDownItems(), this.coverageModel.getUserSelectionHint()));
                // A lone plan is preselected at position 1, because position 0 holds the hint.
                if(this.coverageModel.getUserDropDownItems().size() == 1)
                    binding.planDropDown.setSelection(UNSET_INDEX+1);
                binding.periodDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), this.coverageModel.getProductSetDropDownItems(), this.coverageModel.getProductSetSelectionHint()));
                binding.periodDropDown.setOnSelected((item, position) -> showProductsOfSet(item));
                // A non-blank pending key selects its product set. That set's onSelected listener
                // then fills the product drop-down.
                if(!StringUtils.isBlank(lookupManager.pendingKey)) {
                    binding.periodDropDown.setOnSelected((item, position) -> showProductsOfSet(item));
                    binding.periodDropDown.setSelection(calculatePendingKeySetSelectionIndex(lookupManager.pendingKey, this.coverageModel.getProductSetDropDownItems()));
                }
            }
        }

        // The delisted-provider notice shows only for active members whose group number is neither
        // 1 nor 66. A missing profile or group number counts as neither.
        ViewBindings.setVisible(binding.valueText, (UserSession.getInstance().memberProfile == null || UserSession.getInstance().memberProfile.groupNumber == null || !"1".equalsIgnoreCase(UserSession.getInstance().memberProfile.groupNumber)) &&
                (UserSession.getInstance().memberProfile == null || UserSession.getInstance().memberProfile.groupNumber == null || !"66".equalsIgnoreCase(UserSession.getInstance().memberProfile.groupNumber)) &&
                UserSession.getInstance().isActive());
        AppConstants.setClickableText(getActivity(), binding.valueText,
                this.getString(R.string.health_benefit_detail_ineligible_text),
                this.getString(R.string.delisted_providers_list),false, false, new DelistedProvidersClickListener(this));
    }

    // grouped search methods
    private void onSearchClicked() {
        // Plan and product are used without null checks, since the button is enabled only while
        // both have values. The product set may be null and is then sent as null.
        DropDownItemModel plan = (DropDownItemModel) binding.planDropDown.getCurrentItem();
        DropDownItemModel productSet = (DropDownItemModel) binding.periodDropDown.getCurrentItem();
        DropDownItemModel product = (DropDownItemModel) binding.typeDropDown.getCurrentItem();
        // The target callback is stored on the shared manager before the request is built, so it
        // is already set when the request is handed the manager's benefitListener.
        lookupManager.benefitCallback = DialogUtils.createFragmentCallback(new HealthBenefitFragment(), (BaseActivity) this.getActivity(), true);
        new HealthBenefitSearchRequest(lookupManager.benefitListener, new HealthBenefitSearchRequest.Parameters(plan.getName(), productSet == null ? null : productSet.getName(), product.getName()));
    }

    // The type drop-down lists the products of the chosen product set.
    private void showProductsOfSet(DropDown.DropDownItem item) {
        // The chosen item is cast to DropDownItemModel, and its name is the key for the product
        // lookup.
        binding.typeDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(), this.coverageModel.getProductDropDownItemsBySet(((DropDownItemModel) item).getName()), this.coverageModel.getProductSelectionHint()));
    }

    // 1-based position in the drop down (0 is the hint); one past the last item when the key is not found
    private int calculatePendingKeySetSelectionIndex(String key, List<DropDownItemModel> sets) {
        // Worked example: with sets [A, B, C] and key "b", the loop returns 2. With key "z", the
        // loop ends at 3 and the method returns 4.
        int productSetIndex = 0;
        for(DropDownItemModel set : sets) {
            ++productSetIndex;
            if(key.equalsIgnoreCase(set.getValue())) return productSetIndex;
        }

        return productSetIndex + 1;
    }

    public final androidx.databinding.Observable.OnPropertyChangedCallback selectionListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int i) {
            // Any of the three drop-downs triggers this check, but only plan and product decide
            // the button; the product set is optional.
            boolean enableBtn = binding.planDropDown.hasSelectedValue.get() && binding.typeDropDown.hasSelectedValue.get();
            binding.buttons.setRightButtonEnabled(enableBtn);
        }
    };
}
