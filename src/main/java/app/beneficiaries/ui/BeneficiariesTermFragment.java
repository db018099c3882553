/*
 * Shows the beneficiary declaration terms with an acknowledgement checkbox and a two-button bar.
 * onCreateView reads the declaration footer texts from the shared BeneficiariesModel, wires both
 * buttons, the checkbox and a clickable title to their listeners, and opens a dialog through
 * DialogUtils as soon as the view is built.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

import app.callbacks.ConsentCheckedListener;
import app.claims.drugexpense.ClickHandler;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;
import app.claims.ui.DialogCallback;
import app.databinding.DoubleButtonFormBinding;
import app.util.DialogUtils;

import profile.state.BeneficiaryStore;

public class BeneficiariesTermFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

   public DoubleButtonFormBinding binding;

    public BeneficiariesModel beneficiariesModel;
    public final BeneficiaryStore appComponent = BeneficiaryStore.getInstance();

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_or_update_beneficiaries_term_fragment, container, false);
        if (beneficiariesModel == null) {
            beneficiariesModel = appComponent.beneficiaries;
        }

        // The right button starts disabled; nothing in this class enables it.
        binding.doubleButtonLayout.setRightButtonEnabled(false);

        binding.doubleButtonLayout.onLeftButtonPressed(new DispatchClickListener(this, 11));
        binding.doubleButtonLayout.onRightButtonPressed(new ClickDispatcher2(this, 13));
        binding.acknowledgeCheckBox.setOnCheckedChangeListener(new ConsentCheckedListener(this, 5));


        // The declaration footer needs at least four entries. Entries 0, 2 and 3 fill the message,
        // footer and title; entry 1 is not read here.
        binding.messageText.setText(beneficiariesModel.getDeclarationFooter().get(0).getValue());
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        DialogUtils.show((BaseActivity) getActivity(), new DialogCallback(this, 9));

        binding.footerText.setText(beneficiariesModel.getDeclarationFooter().get(2).getValue());
        binding.titleText.setText(beneficiariesModel.getDeclarationFooter().get(3).getValue());
        binding.titleText.setOnClickListener(clickListener);
        return binding.getRoot();
    }

    /**
     * Although declared after onCreateView, this field is set at construction, so it is ready when
     * onCreateView attaches it to the title.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 10);
}
