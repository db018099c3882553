/*
 * Builds the disability question step for one declaration, with texts taken from the
 * dependentDeclaration model on the shared AccountManager. When a declaration is set, it wires
 * Back, Next and the answer radio group, and Next hands off to DisabilityAnswerClickListener.
 * Without a declaration, the texts still show but no buttons or listeners are attached.
 */
package app.search;

import app.account.AccountManager;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.actions.StepRadioCheckListener;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import claims.submit.fragments.ClickDispatcher2;

import app.databinding.RadioChoiceBinding2;

public class DisabilityQuestionFragment extends Fragment {
    public static final int UNSET_STATE = 0;

    /**
     * Set by the previous step; may be null, so the view checks it before reading it.
     */
    public IndividualDeclaration declaration;

    public RadioChoiceBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disability_question, container, false);

        // Next starts disabled before any other setup; the radio group listener is the one wired
        // here that reacts to a selection.
        binding.buttonBar.setRightButtonEnabled(false);

        AccountManager viewModel = AccountManager.getInstance();
        DependentDeclarationModel model = viewModel.dependentDeclaration;
        // The model is read without a null check, so it must be loaded before this screen opens.
        binding.headerText.setText(model.getHeaderTitle());
        binding.footerText.setText(model.getDetailSubTitle());
        binding.descriptionText.setText(model.getDisabilitySubHeader());
        if (declaration != null) {
            binding.optionLabel.setText(declaration.getFormattedName() + " - " +
                    declaration.getFormattedBirthdate());
        }
        binding.hintText.setText(model.getDisabilityCriteriaQuestionLabel());
        // From API 24 the question label and footer are parsed with legacy HTML mode; below it,
        // only the question label goes through fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.errorText.setText(Html.fromHtml(model.getDisabilityQuestionLabel(), Html.FROM_HTML_MODE_LEGACY));
            binding.titleText.setText(Html.fromHtml(model.getDisabilityFooter(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.errorText.setText(Html.fromHtml(model.getDisabilityQuestionLabel()));
            binding.titleText.setText(model.getDisabilityFooter());
        }

        // Button text and every listener depend on the declaration, so a null declaration leaves
        // the screen with no way forward from here.
        if (declaration != null) {
            binding.buttonBar.setLeftButtonText(getString(R.string.btn_back));
            binding.buttonBar.setRightButtonText(getString(R.string.next));
            binding.buttonBar.onLeftButtonPressed(new ClickDispatcher2(this, 17));
            binding.buttonBar.onRightButtonPressed(new DisabilityAnswerClickListener(this));
            binding.optionGroup.setOnCheckedChangeListener(new StepRadioCheckListener(this, 2));
        }

        return binding.getRoot();
    }
}
