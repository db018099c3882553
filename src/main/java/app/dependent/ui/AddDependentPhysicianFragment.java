/*
 * Shows the step asking for the dependant's last visited physician or clinic, with Back and
 * Next-step buttons. onCreateView only inflates the layout, and onResume does all the binding.
 * Each resume therefore rewrites the header, resets the field to the stored clinic name and
 * recomputes whether Next is enabled. After that, RequiredFieldFocusListener keeps Next in step
 * with the field.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.claims.expense.ClickHandler;
import app.databinding.FormButtonsBinding;
import directdeposit.DirectDepositClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import app.util.StringUtils;

public class AddDependentPhysicianFragment extends Fragment {
    public FormButtonsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FormButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_physician, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // AccountManager must hold a dependant by now. Its full name fills the header and its
        // stored clinic name fills the field.
        DependentModel dependent = AccountManager.getInstance().dependent;
        this.binding.label.setText(getString(R.string.adding_a_dependant_medical_underwritting_step3_review_sub_header, dependent.getFullname()));
        this.binding.inputField.setOnFocusChangeListener(new RequiredFieldFocusListener(this));
        // Next starts enabled only for a non-blank stored name. This matches the rule
        // RequiredFieldFocusListener applies when the field loses focus.
        if (StringUtils.isNotBlank(dependent.getLastVisitedPhyClinicName())) {
            this.binding.doubleButtonLayout.setRightButtonEnabled(true);
            this.binding.inputField.setText(dependent.getLastVisitedPhyClinicName());
        } else {
            this.binding.doubleButtonLayout.setRightButtonEnabled(false);
            this.binding.inputField.setText("");
        }
        this.binding.doubleButtonLayout.setLeftButtonText(getString(R.string.btn_back));
        this.binding.doubleButtonLayout.setRightButtonText(getString(R.string.btn_next_step));
        this.binding.doubleButtonLayout.onLeftButtonPressed(new ClickHandler(this, 23));
        this.binding.doubleButtonLayout.onRightButtonPressed(new DirectDepositClickListener(this, dependent, 5));
    }
}
