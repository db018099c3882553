/*
 * Shows the details of one health benefit picked in the coverage search. onCreate reads the
 * product name and an alternate line-of-business name from the arguments. onCreateView takes the
 * HealthBenefitModel already held by HealthCoverageManager and binds it to the layout. It then
 * wires modal and link clicks and fills the recycler. BenefitDetailsAdapter is used when the model
 * has typed details, and BenefitSectionAdapter otherwise. Both adapters read productName and call
 * back into this fragment for its context and activity.
 */
package app.deductible;

import app.callback2.ClickListener;
import app.claims3.ClaimManager;
import app.databinding.HealthBenefitBinding;
import app.menu.MemberProfile;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugLookupCallback;
import app.benefits.state.HealthCoverageManager;
import app.session.UserSession;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import app.util.StringUtils;
import app.util.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import benefits.drug.view.DrugLookupFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.drug.DrugLookupRequest;
import ca.belletro.ab.benefits.model.health.HealthBenefitModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;

import java.util.List;
import java.util.Map;

public class HealthBenefitFragment extends Fragment {

    public  HealthBenefitBinding binding;
    public final ClaimManager session = ClaimManager.getInstance();
    private final ProviderManager providerManager = ProviderManager.getInstance();
    public HealthBenefitModel benefitModel;
    /**
     * Both flags are set from the member's group number in onCreateView. Either flag hides the
     * delisted-provider notice.
     */
    public boolean isLobCode1 = false;
    public boolean isLobCode66 = false;

    public static final int UNSET_INDEX = 0;

    public final String productNameKey = "PRODUCT_NAME";
    /**
     * Defaults to empty, so when no name was passed the "Psychology" check in
     * BenefitDetailsAdapter is false.
     */
    public String productName = "";
    /**
     * A blank value hides the alternate coverage divider and link.
     */
    public String altLobName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments are read with getSerializable and cast to String, so a value stored as
            // a different type fails the cast.
            String product = (String) getArguments().getSerializable(productNameKey);
            if (product != null) productName = product;

            String altLob = (String) getArguments().getSerializable("ALT_LOB");
            if (altLob != null) altLobName = altLob;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_benefit, container, false);

        // Everything after the inflate runs only when there is no saved state and
        // CommonUtils.isCurrentIDEqualToPrevious() holds. Otherwise the bare layout is returned
        // with no model, adapter or listeners.
        if(savedInstanceState == null && CommonUtils.isCurrentIDEqualToPrevious()) {
            MemberProfile mbrProf= UserSession.getInstance().memberProfile;
            String lob;

            if (mbrProf != null && (lob = mbrProf.groupNumber) != null) {
                // Group numbers are compared case-insensitively. With no profile or no group
                // number, both flags stay false.
                isLobCode1 = "1".equalsIgnoreCase(lob);
                isLobCode66 = "66".equalsIgnoreCase(lob);
            }

            // The model is whatever the shared manager holds when the view is created. A null
            // model leaves the recycler without an adapter.
            this.benefitModel = HealthCoverageManager.getInstance().benefitModel;
            this.binding.setModel(this.benefitModel);

            // The detail card is shown when either assistance program link exists; with no
            // benefitModel the card stays hidden.
            if (benefitModel != null && (benefitModel.getEfapAssistanceProgramLink() != null || benefitModel.getIapAssistanceProgramLink() != null)) {
                binding.detailCard.setVisibility(View.VISIBLE);
            } else {
                binding.detailCard.setVisibility(View.GONE);
            }


            // Tapping the header opens a modal with the header text, passed through
            // StringUtils.getStringWithoutKeyword, and the view's tag.
            binding.headerText.setOnClickListener(v -> DialogUtils.showTextMessageModal(requireActivity(), StringUtils.getStringWithoutKeyword(binding.headerText.getText(), " "), binding.headerText.getTag()));
            ViewBindings.setLinkStyle(binding.headerText, false);

            // The date and pass texts each open an HTML modal built from their own text and tag.
            // The tag must be set, because toString() is called on it.
            binding.dateText.setOnClickListener(v -> DialogUtils.showHTMLTextModal(requireActivity(), ((TextView)v).getText().toString(), v.getTag().toString()));
            ViewBindings.setLinkStyle(binding.dateText, false);

            binding.passText.setOnClickListener(v -> DialogUtils.showHTMLTextModal(requireActivity(), ((TextView)v).getText().toString(), v.getTag().toString()));

            // The delisted-provider notice shows only for active members whose group number is
            // neither 1 nor 66.
            ViewBindings.setVisible(binding.statusText, !isLobCode1 && !isLobCode66 && UserSession.getInstance().isActive());
            AppConstants.setClickableText(getActivity(), binding.statusText,
                    this.getString(R.string.health_benefit_detail_ineligible_text),
                    this.getString(R.string.delisted_providers_list),false, false, new DelistedLinkClickListener());

            // The divider and alternate coverage link show only when a model exists, it is not a
            // benefit, and a non-blank alternate name was passed.
            ViewBindings.setVisible(binding.divider, benefitModel != null && !benefitModel.isBenefit() && !StringUtils.isBlank(altLobName));
            ViewBindings.setVisible(binding.amountText, benefitModel != null && !benefitModel.isBenefit() && !StringUtils.isBlank(altLobName));
            AppConstants.setClickableText(getActivity(), binding.amountText,
                    this.getString(R.string.health_benefit_detail_alt_lob_coverage_text),
                    this.getString(R.string.health_benefit_detail_alt_lob_coverage_link),false, true, () -> {
                        DrugBenefitsRepository repo = DrugBenefitsRepository.getInstance();
                        FragmentCallback callback = DialogUtils.createFragmentCallback(new DrugLookupFragment(), (BaseActivity) getActivity(), true);
                        // reset the previous lookup before a new request
                        repo.lookup = null;
                        new DrugLookupRequest(new DrugLookupCallback(repo, callback));
                    });

            if(this.benefitModel != null) {
                List<TypedDataObject<Object>> details = this.benefitModel.getDetails();
                Map<String, Integer> itemCountsToShowByDefault = HealthBenefitModel.getItemCountsToShowByDefault();
                if(details != null && !details.isEmpty()) {
                    // Data and items are the same list, so the adapter's last-row check uses the
                    // size of the list being shown.
                    BenefitDetailsAdapter adapter = new BenefitDetailsAdapter(this, details, details, itemCountsToShowByDefault);
                    binding.recycler.setNestedScrollingEnabled(false);
                    binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
                    binding.recycler.setAdapter(adapter);
                } else {
                    // With no typed details, the model's subform sections fill the list instead.
                    List<ABCDataSection> section = this.benefitModel.getDetailsSubforms();
                    BenefitSectionAdapter adapter = new BenefitSectionAdapter(this, section, section);
                    binding.recycler.setNestedScrollingEnabled(false);
                    binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
                    binding.recycler.setAdapter(adapter);
                }
            }
        }

        // The root is returned even when the setup above was skipped, so the screen still
        // inflates.
        return this.binding.getRoot();
    }


    // handle clicks for delisted providers text....
    private void handleDelistedProvidersClick() {
        // Takes the same load-and-show path as DelistedProvidersClickListener, hosted by this
        // fragment's activity.
        providerManager.getDelistedProviderData(DialogUtils.createFragmentCallback(new DelistedProvidersFragment(), (BaseActivity) this.getActivity(), true));
    }


    /**
     * Declared as an inner class so its click can reach the fragment's private handler.
     */
    private class DelistedLinkClickListener implements ClickListener {

        public DelistedLinkClickListener() {}

        @Override
        public void onClick() {
            handleDelistedProvidersClick();
        }
    }
}
