/*
 * Lists covered individuals for the authorization screen, showing each name in title case with the
 * birth date. A tap records the row position in the repository, then builds an
 * AuthorizationListFragment carrying the owner's authorization type and presents it through the
 * owning activity.
 */
package benefits.drug.view;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DrugAuthIndividual;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.util.PresentFragmentAction;
import app.databinding.HeaderCardBinding;
import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

public final class DrugAuthIndividualAdapter extends GenericRecyclerAdapter {
  public final AuthorizationFragment fragment;

  public DrugAuthIndividualAdapter(AuthorizationFragment fragment, List items) {
    super(items);
    this.fragment = fragment;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.abc_child_list_item;
  }

  @Override
  public final void onBindData(Object item, int position, ViewDataBinding viewBinding) {
    DrugAuthIndividual individual = (DrugAuthIndividual) item;
    HeaderCardBinding binding = (HeaderCardBinding) viewBinding;
    binding.bodyText.setText(StringUtils.toTitleCaseWords(individual.getName()));
    binding.titleText.setText(individual.getBirthDate());
  }

  @Override
  public final void onItemClick(Object item, int position) {
    AuthorizationFragment owner = this.fragment;
    // The position goes into the repository that both fragments take from getInstance. The type is
    // copied after construction because the list fragment's constructor starts it at NONE.
    owner.repository.loadCount = position;
    AuthorizationListFragment listFragment = new AuthorizationListFragment();
    listFragment.authorizationType = owner.authorizationType;
    DialogUtils.runWithActivity((BaseActivity)owner.getActivity(), new PresentFragmentAction(listFragment, true, 0));
  }
}
