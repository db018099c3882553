/*
 * Shows the declaration and authorization screen using the model kept in the shared
 * BeneficiaryStore. onCreateView takes the store's model when none was preset and copies the value
 * of the fourth declaration footer parameter into titleText. It then hooks the title to a
 * dispatcher with code 8 and the action button to a handler with code 11.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

import app.databinding.ScrollButtonBinding;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import profile.state.BeneficiaryStore;

/**
 * A {@link Fragment} used to display the Declaration and Authorization screen.
 */
public class DeclarationAuthorizationFragment extends Fragment {

  public static final int DEFAULT_INDEX = 0;

  public final BeneficiaryStore dataManager = BeneficiaryStore.getInstance();

  public ScrollButtonBinding binding;
  public BeneficiariesModel model;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.jurisdiction_declaration_and_authorization_fragment,
        container, false);

    if (model == null) {
      // The model is not passed to the binding; only the footer text is read from it.
      model = dataManager.beneficiaries;
    }

    // Index 3 requires the footer list to hold at least four parameters, and the model must be
    // non-null by this point.
    ABCDataParameter param = model.getDeclarationFooter().get(3);
    final String declarationFooter = param.getValue();
    binding.titleText.setText(declarationFooter);

    binding.titleText.setOnClickListener(new ClickDispatcher(this, 8));

    binding.actionButton.setOnClickListener(new ClickHandler(this, 11));
    return binding.getRoot();
  }

}
