/*
 * Binds each additional medical history question to a list row with a radio choice, a detail input
 * and add/cancel controls. Rows whose question needs no answer show only their title, styled as
 * body text. For answerable questions, the radio buttons are restored from the stored answer while
 * the change listener is detached, and the detail section is shown or hidden to match. The row's
 * listeners are then reattached, all sharing the fragment, the details RecyclerView and the
 * question's own detail list. Row taps themselves are ignored.
 */
package app.dependent.ui;

import android.os.Build;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import app.account.AccountManager;
import app.databinding.RadioFormBinding3;
import app.receipt.PaymentDispatcher;
import app.validation.TextChangeWatcher;
import app.util.StringUtils;

import java.util.List;

public final class MedicalHistoryQuestionAdapter extends GenericRecyclerAdapter {
    public final AdditionalMedicalHistoryFragment fragment;
    public final RecyclerView recyclerView;
    /**
     * Shared account state whose additionalHistory list is passed to the fragment when the next
     * button is refreshed.
     */
    public final AccountManager appState;

    public MedicalHistoryQuestionAdapter(AdditionalMedicalHistoryFragment fragment, List list, RecyclerView recyclerView, AccountManager appState) {
        super(list);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.appState = appState;
    }

    /**
     * Empty: interaction goes through the listeners set on each row's views in onBindData.
     */
    @Override
    public void onItemClick(Object obj, int i) {
    }

    @Override
    public void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        final AdditionalMedicalHistoryQandA question;
        final RadioFormBinding3 binding;
        RecyclerView recyclerView;
        List details;
        binding = (RadioFormBinding3) viewDataBinding;

        question = (AdditionalMedicalHistoryQandA) obj;
        // A null item leaves the recycled row's views as a previous bind left them.
        if (question == null) {
            return;
        }

        binding.titleView.setText(StringUtils.fromHtmlCompat(question.getText()));
        if (!question.isAnswerRequired()) {
            // isAnswerRequired false, no options
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.titleView.setTextAppearance(R.style.body);
            } else {
                binding.titleView.setTextAppearance(fragment.getActivity(), R.style.body);
            }

            // Every answer control is hidden, so a recycled row that previously held an answerable
            // question shows none of them.
            binding.radioGroup.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.layout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.buttons.setVisibility(View.GONE);
        } else {
            binding.radioGroup.setVisibility(View.VISIBLE);

            // Resets the character count to zero for the freshly bound row.
            fragment.updateCharCount(binding, 0);
            binding.input.addTextChangedListener(new TextChangeWatcher(new PaymentDispatcher(7, fragment, binding)));
            binding.input.setHint(question.getDetailLabel());
            binding.input.setOnFocusChangeListener(new InputFocusChangeListener(this, binding, 0));

            // The right button starts disabled for each bind.
            binding.buttons.setRightButtonEnabled(false);

            // Detached before restoring the checks, so the setChecked calls below are not reported
            // as if the user had answered.
            binding.radioGroup.setOnCheckedChangeListener(null);
            // The answer is a Boolean with three states: null clears both radios, true checks
            // secondRadio, false checks firstRadio.
            if (question.getAnswer() == null) {
                // isAnswer null
                binding.secondRadio.setChecked(false);
                binding.firstRadio.setChecked(false);

                binding.list.setVisibility(View.GONE);
                binding.layout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);
                binding.buttons.setVisibility(View.GONE);
            } else if (question.getAnswer()) {
                // isAnswer not null and true
                binding.secondRadio.setChecked(true);
                binding.firstRadio.setChecked(false);

                AdditionalMedicalHistoryFragment.updateDetailsVisibility(fragment, question, binding, this.recyclerView);
                // The next button is refreshed in both answered cases but not for an unanswered
                // question.
                fragment.updateNextButton(appState.additionalHistory);
            } else if (!question.getAnswer()) {
                // isAnswer not null and false
                binding.secondRadio.setChecked(false);
                binding.firstRadio.setChecked(true);

                // A no answer hides the details section entirely.
                AdditionalMedicalHistoryFragment.hideDetailsSection(fragment, binding);
                fragment.updateNextButton(appState.additionalHistory);
            }

            // Attached only after the checks are restored, so only later user changes reach it.
            binding.radioGroup.setOnCheckedChangeListener(new AdditionalHistoryCheckedListener(this, question, binding));
            recyclerView = this.recyclerView;
            // The same list object goes to all three handlers, so additions and removals through
            // any of them act on the question's own details.
            details = question.getDetails();

            binding.buttons.setLeftButtonText(fragment.getString(R.string.cancel));
            // The right button starts labelled with the add string for a new detail.
            binding.buttons.setRightButtonText(fragment.getString(R.string.add));
            binding.submitButton.setOnClickListener(new ShowAddDetailClickListener(recyclerView, binding, question, fragment, details));
            binding.buttons.onLeftButtonPressed(new CancelDetailClickListener(recyclerView, binding, question, fragment, details));
            binding.buttons.onRightButtonPressed(new SaveDetailClickListener2(recyclerView, binding, question, fragment, details));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_additional_medical_history_question_list_item;
    }
}
