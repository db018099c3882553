/*
 * Shows the beneficiaries screen from the shared BeneficiaryStore. onCreateView inflates the
 * layout and, when no model was preset, takes the store's model and binds it. onViewCreated then
 * wires the lists and click handlers from that same model field. Primary, contingent and trustee
 * rows go to listTwo, listThree and listFour through their own adapters, while listOne holds life
 * benefit cards built by the nested LookupAdapter. The heading and add button pass clicks to
 * dispatchers with code 7, and each card's link passes code 11 with its lookup type. onViewCreated
 * depends on onCreateView having set binding and model first.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.disability.LifeBenefitDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.LifeAndDisabilityLookupType;
import ca.belletro.ab.profile.models.beneficiaries.LifeBenefitTypeInfo;

import app.databinding.BeneficiariesBinding3;
import app.databinding.CardSummaryBinding;
import app.claims.expense.ClickDispatcher;
import app.session.UserSession;
import profile.state.BeneficiaryStore;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

/**
 * A {@link Fragment} used to display the Beneficiaries screen.
 */
public class BeneficiariesFragment extends Fragment {

  public static final int DEFAULT_INDEX = 0;

  /**
   * Singleton store; its beneficiaries field is read only in onCreateView, and only while model is
   * still null.
   */
  public final BeneficiaryStore dataManager = BeneficiaryStore.getInstance();

  public BeneficiariesBinding3 binding;
  public BeneficiariesModel model;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiaries,
        container, false);
    // A model assigned before the view is created is kept, but only the store's model is handed to
    // setBeneficiaries here.
    if (model == null) {
      model = dataManager.beneficiaries;
      binding.setBeneficiaries(model);
    }
    return binding.getRoot();
  }

  /**
   * The beneficiary list adapters are wired only when primary beneficiaries exist; the heading,
   * add button and life benefit cards are wired whenever a model is present.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The store can leave model null; the view then stays inflated with no adapters or listeners
    // wired.
    if (model == null) {
      return;
    }

    // beneficiary lists are shown only with primary beneficiaries
    if (model.getBeneficiaries() != null && !model.getBeneficiaries().isEmpty()) {
      binding.listTwo.setAdapter(new PrimaryBeneficiaryAdapter(model.getBeneficiaries()));
      binding.listThree.setAdapter(new ContingentBeneficiaryAdapter(model.getContingentBeneficiaries()));
      binding.listFour.setAdapter(new TrusteeBeneficiaryAdapter(model.getTrusteeBeneficiaries()));
    }
    binding.heading.setOnClickListener(new ViewClickDispatcher(this, 7));

    // set visibility of add button
    if (UserSession.getInstance().memberProfile.permissions.contains("ECA_MT-PFL-BENF")) {
      binding.addButton.setVisibility(View.VISIBLE);
    } else {
      binding.addButton.setVisibility(View.GONE);
    }

    binding.addButton.setOnClickListener(new ClickDispatcher(this, 7));
    // LIfe Benefit Card List
    binding.listOne.setAdapter(new LookupAdapter(this, model.getLifeBenefitTypeInfo()));
  }

  /**
   * Life benefit cards; the more-details link reaches the fragment through outer.
   */
  public static final class LookupAdapter extends GenericRecyclerAdapter {
    public final BeneficiariesFragment outer;

    public LookupAdapter(BeneficiariesFragment outer, List items) {
      super(items);
      this.outer = outer;
    }

    @Override
    public final int getLayoutResId() {
      return R.layout.list_item_beneficiaries_life_benefit_card;
    }

    @Override
    public final void onBindData(Object obj, int position, ViewDataBinding viewInterface) {
      LifeBenefitTypeInfo data = (LifeBenefitTypeInfo) obj;
      CardSummaryBinding binding = (CardSummaryBinding) viewInterface;
      // groupLife is dereferenced below without a check, so every LifeBenefitTypeInfo item needs a
      // lookup type.
      LifeAndDisabilityLookupType groupLife = data.getLifeAndDisabilityLookupType();
      LifeBenefitDetail benefitDetail = data.getLifeAndDisabilityBenefitDetail();
      String benefitType = data.getBenefitTypeDescription();
      // The benefit type description fills valueText and also feeds the link text; the title
      // variable is then reused for the lookup type's description in amountText.
      String title = benefitType;
      binding.valueText.setText(title);
      title = groupLife.getLifeBenefitTypeDescription();
      binding.amountText.setText(title);
      // conditionally set visibility of benefit detail
      boolean infoVisible = false;
      TextView detailText = binding.titleText;
      if (benefitDetail != null) {
        Double price = benefitDetail.getApprovedAmount();
        infoVisible = price != null && price > 0;
        if (infoVisible) {
          detailText.setText(StringUtils.formatCurrency(price));
        }
      }
      // Visibility is set on every bind, so a recycled card that showed an amount is hidden again
      // when the new item has none.
      ViewBindings.setVisible(detailText, infoVisible);
      ViewBindings.setVisible(binding.subtitleText, infoVisible);
      // set more details link
      TextView link = binding.labelText;
      ViewBindings.setLinkStyle(link, false);
      link.setText(outer.getString(R.string.beneficiaries_life_benefit_card_more_details_link_text_template, benefitType));
      // The click passes code 11, this adapter and the item's own lookup type, so each card's link
      // carries its own groupLife.
      link.setOnClickListener(new app.ui.ClickDispatcher(11, this, groupLife));
    }

    @Override
    public final void onItemClick(Object obj, int position) {
      LifeBenefitTypeInfo lifeBenefitTypeInfo = (LifeBenefitTypeInfo) obj;
      // do nothing
    }
  }
}
