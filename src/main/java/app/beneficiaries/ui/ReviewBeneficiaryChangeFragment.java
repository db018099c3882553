/*
 * Shows the beneficiary change with a submit button and draws all three beneficiary lists with
 * BeneficiaryItemAdapter. onCreateView inflates the layout and binds the model, preferring a
 * preset one over the store's. onViewCreated then wires the title, subtitle and footer to
 * listeners with codes 14, 20 and 12. It gives the left button the stored listener with code 12
 * and the right button a dispatcher with code 8, then fills the lists.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

import app.claims.ui.SwitchClickListener;
import app.databinding.BeneficiariesBinding;
import app.claims.expense.ClickHandler;
import profile.state.BeneficiaryStore;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;

public class ReviewBeneficiaryChangeFragment extends Fragment {

  public static final int DEFAULT_INDEX = 0;

  public BeneficiariesBinding binding;
  public BeneficiariesModel model;

  /**
   * Built when the fragment is constructed, so the same listener instance is handed to the left
   * button each time the view is created.
   */
  public final DispatchClickListener leftButtonAction = new DispatchClickListener(this, 12);

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.review_beneficiary_change_fragment,
        container, false);

    // A preset model is kept; otherwise the store's model is taken. Either one is bound.
    if (model == null) {
      model = BeneficiaryStore.getInstance().beneficiaries;
    }
    binding.setBeneficiaries(model);
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    binding.titleText.setOnClickListener(new ClickDispatcher2(this, 14));

    binding.subtitleText.setOnClickListener(new ClickHandler(this, 20));

    binding.footerText.setOnClickListener(new SwitchClickListener(this, 12));

    binding.buttons.onLeftButtonPressed(leftButtonAction);
    binding.buttons.setRightButtonText(R.string.submit);
    binding.buttons.onRightButtonPressed(new ViewClickDispatcher(this, 8));

    // Unlike BeneficiariesFragment, model is used here without a null check, so onCreateView must
    // have found one; each list gets an adapter even when its list is empty.
    binding.firstList.setAdapter(new BeneficiaryItemAdapter(model.getBeneficiaries()));
    binding.secondList.setAdapter(new BeneficiaryItemAdapter(model.getContingentBeneficiaries()));
    binding.thirdList.setAdapter(new BeneficiaryItemAdapter(model.getTrusteeBeneficiaries()));
  }
}
