/*
 * Builds the school question step for one declaration, with the question text taken from the
 * dependentDeclaration model on the shared AccountManager. It also creates a FormValidator over
 * the activity's content view. When a declaration is set, it wires Back, Next and the yes/no radio
 * group, and Next hands off to SchoolAnswerClickListener, which records the answer.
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
import androidx.fragment.app.FragmentActivity;

import app.actions.RadioChangeListener;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.databinding.RadioChoiceBinding;

import app.validation.FormValidator;

import app.claims.ClaimActionHandler;
import app.claims.expense.ClickDispatcher;

public class SchoolQuestionFragment extends Fragment {
    public static final int UNSET_STATE = 0;

    public IndividualDeclaration declaration;

    public RadioChoiceBinding binding;

    /**
     * Created on each onCreateView call, so a recreated view gets a fresh validator.
     */
    public FormValidator activityHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_question, container, false);

        FragmentActivity activity = this.getActivity();
        // getActivity is dereferenced directly, so the fragment must be attached when the view is
        // built; the validator covers the activity's whole content root, not only this layout.
        activityHelper = new FormValidator(new ClaimActionHandler(this, 17), activity.findViewById(android.R.id.content));

        // Next starts disabled; the radio listener wired below is the one attached here that
        // reacts to a choice.
        binding.actionButtons.setRightButtonEnabled(false);

        AccountManager viewModel = AccountManager.getInstance();
        DependentDeclarationModel model = viewModel.dependentDeclaration;
        // The model is read without a null check, so it must be loaded beforehand.
        binding.titleText.setText(model.getHeaderTitle());
        binding.noteText.setText(model.getDetailSubTitle());

        // The two-argument fromHtml requires API 24 (N); older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.questionText.setText(Html.fromHtml(model.getStudentQuestionLabel(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.questionText.setText(Html.fromHtml(model.getStudentQuestionLabel()));
        }

        // Without a declaration, no buttons or listeners are wired, so the step cannot advance.
        if (declaration != null) {
            binding.actionButtons.setLeftButtonText(getString(R.string.btn_back));
            binding.actionButtons.setRightButtonText(getString(R.string.next));
            binding.actionButtons.onLeftButtonPressed(new ClickDispatcher(this, 11));
            binding.actionButtons.onRightButtonPressed(new SchoolAnswerClickListener(this));
            binding.choiceGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 1));
        }

        return binding.getRoot();
    }
}
