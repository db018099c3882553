/*
 * Screen listing authorizations of one type. The constructor starts the type at NONE, takes the
 * instance from DrugBenefitsRepository.getInstance(), and builds a link listener and a
 * loading-state observer held in fields. It then registers the view-ready callback.
 * DrugAuthIndividualAdapter sets authorizationType after constructing this fragment and before
 * presenting it.
 */
package benefits.drug.view;

import ca.belletro.ab.benefits.model.drug.AuthorizationType;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.benefits.state.DrugBenefitsRepository;
import app.bindings.ActionCallback;
import analytics.DispatchingCallback;

import apptentive.com.android.feedback.enjoyment.SharedClickListener;

public class AuthorizationListFragment extends BaseListWithFooterFragment {
  public static final int DEFAULT_VALUE = 0;
  public AuthorizationType authorizationType;
  public final DrugBenefitsRepository repository;
  public final SharedClickListener drugBenefitListLink;
  public final ActionCallback loadingStateObserver;

  public AuthorizationListFragment() {
    AuthorizationType defaultType = AuthorizationType.NONE;
    this.authorizationType = defaultType;
    this.repository = DrugBenefitsRepository.getInstance();
    SharedClickListener link = new SharedClickListener(this, 11);

    this.drugBenefitListLink = link;
    ActionCallback callback = new ActionCallback(this, 1);

    this.loadingStateObserver = callback;
    this.setOnViewReady(new DispatchingCallback(this, 13));
  }
}
