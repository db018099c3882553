package benefits.drug.view;

import ca.belletro.ab.benefits.model.drug.AuthorizationType;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.benefits.state.DrugBenefitsRepository;
import app.bindings.ActionCallback;
import analytics.DispatchingCallback;

import apptentive.com.android.feedback.enjoyment.SharedClickListener;

/**
 * All fields are set in the constructor, so the view-ready callback is registered before any
 * arguments are read.
 */
public class AuthorizationListFragment extends BaseListWithFooterFragment {
  public static final int DEFAULT_VALUE = 0;
  public AuthorizationType authorizationType;
  public final DrugBenefitsRepository repository;
  public final SharedClickListener idblLinkListener;
  public final ActionCallback ratingHelper;

  public AuthorizationListFragment() {
    // Starts as NONE; the opener assigns the real type after construction.
    AuthorizationType defaultType = AuthorizationType.NONE;
    this.authorizationType = defaultType;
    this.repository = DrugBenefitsRepository.getInstance();
    SharedClickListener prompt = new SharedClickListener(this, 11);

    this.idblLinkListener = prompt;
    ActionCallback callback = new ActionCallback(this, 1);

    this.ratingHelper = callback;
    this.setOnViewReady(new DispatchingCallback(this, 13));
  }
}
