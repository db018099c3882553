/*
 * Holds the authorization type for a list screen and a handle to the shared drug benefits
 * repository; the type starts as NONE and is replaced in onCreate from the fragment arguments,
 * before a view-ready callback is registered.
 */
package benefits.drug.view;

import android.os.Bundle;

import ca.belletro.ab.benefits.model.drug.AuthorizationType;
import ca.belletro.ab.common.view.BaseListFragment;

import app.benefits.state.DrugBenefitsRepository;

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

public class AuthorizationFragment extends BaseListFragment {
  public static final int DEFAULT_VALUE = 0;
  public AuthorizationType authorizationType;
  public final DrugBenefitsRepository repository;

  public AuthorizationFragment() {
    AuthorizationType defaultType = AuthorizationType.NONE;
    this.authorizationType = defaultType;
    this.repository = DrugBenefitsRepository.getInstance();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing key falls back to NONE, but a stored name that isn't an AuthorizationType constant
    // makes valueOf throw.
    this.authorizationType = AuthorizationType.valueOf(this.getArguments().getString("AUTHORIZATION_TYPE", AuthorizationType.NONE.name()));
    this.setOnViewReady(new ViewActionDispatcher(this, 8));
  }
}
