/*
 * Screen for a member's vision lookup benefit. onCreate takes the product name from the arguments.
 * onCreateView inflates the layout and fills it from VisionRepository's lookupBenefit only on a
 * fresh creation for an unchanged current ID. The group number decides whether the
 * ineligible-provider text shows, and details rows go to a DetailsAdapter that reads productName
 * back from this fragment.
 */
package app.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.benefits.state.VisionRepository;
import app.callback2.ClickListener;
import app.claims3.ClaimManager;
import app.databinding.VisionLookupBinding;
import app.menu.MemberProfile;
import app.session.UserSession;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionLookupBenefitModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;

import java.util.List;
import java.util.Map;

public class VisionLookupFragment extends Fragment {

  public static final int DEFAULT_ITEMS = 0;
  public VisionLookupBinding binding;
  public VisionLookupBenefitModel benefitModel;

  public final ClaimManager session;

  /**
   * Both flags start false and are set only from the profile's group number; together with an
   * active session, they decide whether coverageText shows.
   */
  public boolean isCovered;
  public boolean isTerminated;

  public final String productNameKey = "PRODUCT_NAME";

  /**
   * Empty until onCreate finds a PRODUCT_NAME argument; DetailsAdapter skips list truncation when
   * this contains "Psychology".
   */
  public String productName="";
  public VisionLookupFragment() {
    this.session = ClaimManager.getInstance();
    ProviderManager.getInstance();
    this.isCovered = false;
    this.isTerminated = false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
       // Read with getSerializable and cast, so the argument must be stored as a String; a missing
       // key keeps the empty default.
       String productName= (String) bundle.getSerializable(productNameKey);
      if (productName != null) {
        this.productName =productName;
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_vision_lookup_benefit, container, false);

    // On a restore, or when the current ID differs from the previous one, nothing below runs and
    // the layout is returned unbound, with no adapter or listeners.
    if (savedInstanceState == null && CommonUtils.isCurrentIDEqualToPrevious()) {
      UserSession session = UserSession.getInstance();
      MemberProfile profile = session.memberProfile;
      if (profile != null) {
        String groupNumber = profile.groupNumber;
        if (groupNumber != null) {
          // Only case-insensitive exact matches set these flags; a null profile or group number
          // leaves them unchanged.
          this.isCovered = "1".equalsIgnoreCase(groupNumber);
          this.isTerminated = "66".equalsIgnoreCase(groupNumber);
        }
      }

      this.benefitModel = VisionRepository.getInstance().lookupBenefit;
      binding.setModel(this.benefitModel);
      // The summary card shows only when a model exists and has at least one of the two assistance
      // program links.
      if (this.benefitModel == null || (this.benefitModel.getEfapAssistanceProgramLink() == null && this.benefitModel.getIapAssistanceProgramLink() == null)) {
        binding.summaryCard.setVisibility(View.GONE);
      } else {
        binding.summaryCard.setVisibility(View.VISIBLE);
      }

      binding.titleView.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 13));
      ViewBindings.setLinkStyle(binding.titleView, false);
      binding.descriptionText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 17));
      ViewBindings.setLinkStyle(binding.descriptionText, false);
      binding.priceText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 13));
      // Visible only for a member who is neither covered nor terminated and whose session is
      // active.
      ViewBindings.setVisible(binding.coverageText, !this.isCovered && !this.isTerminated && UserSession.getInstance().isActive());
      AppConstants.setClickableText(getActivity(), binding.coverageText, this.getString(R.string.health_benefit_detail_ineligible_text),
          this.getString(R.string.delisted_providers_list), false, false, new ClickListener() {
        @Override
        public void onClick() {
          ProviderManager instance = ProviderManager.getInstance();
          BaseActivity activity = (BaseActivity) VisionLookupFragment.this.getActivity();
          // Clicking the delisted-providers phrase loads the delisted provider data and shows it
          // in a DelistedProvidersFragment on the host BaseActivity.
          instance.getDelistedProviderData(DialogUtils.createCallback(new DelistedProvidersFragment(), activity, true));
        }
      });
      if (this.benefitModel != null) {
        List<TypedDataObject<Object>> details = this.benefitModel.getDetails();
        Map<String, Integer> itemCountsToShowByDefault = VisionLookupBenefitModel.getItemCountsToShowByDefault();
        if (details != null && !details.isEmpty()) {
          // The same details list is passed as both data and items, so the adapter enables the
          // last detail row; a null or empty list leaves the recycler without an adapter.
          DetailsAdapter adapter = new DetailsAdapter(this, details, details, itemCountsToShowByDefault);
          binding.recyclerView.setNestedScrollingEnabled(false);
          binding.recyclerView.getContext();
          binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
          binding.recyclerView.setAdapter(adapter);
        }
      }
    }

    return binding.getRoot();
  }
}
