/*
 * Binds each editable medical history question row of the add-dependent flow and wires the
 * listeners that drive it. Questions that need an answer get a Yes or No radio group, focus and
 * click listeners on the inputs, and add, cancel and save handlers, all sharing the fragment, the
 * outer RecyclerView and the row's binding. Questions that need no answer show as body-style text
 * with every input control hidden. A stored answer is replayed on each bind, and the submit button
 * is then recomputed.
 */
package app.dependent.ui;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.databinding.PlanSelectionBinding;
import app.ui.IndexedClickListener;
import app.util.StringUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import java.util.List;

public final class MedicalHistoryItemAdapter extends GenericRecyclerAdapter<MedicalHistoryQandA, PlanSelectionBinding> {

    /**
     * Host whose static helpers show or hide a question's section and whose updateSubmitButton
     * recomputes the submit state. Every listener created here reaches it.
     */
    public final AddDependentMedicalHistoryFragment fragment;
    /**
     * Outer list handed to each listener and to applyQuestionState as the list they work on.
     */
    public final RecyclerView recyclerView;
    /**
     * Supplies the medicalHistory passed to updateSubmitButton, both here and in
     * AnswerCheckedListener.
     */
    public final AccountManager profileHolder;

    public MedicalHistoryItemAdapter(AddDependentMedicalHistoryFragment fragment, List<MedicalHistoryQandA> questions, RecyclerView recyclerView, AccountManager profileHolder) {
        super(questions);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.profileHolder = profileHolder;
    }

    @Override
    public void onBindData(MedicalHistoryQandA question, int position, PlanSelectionBinding binding) {
        if (question != null) {
            // Question text may carry HTML markup, so it is converted before display.
            binding.titleView.setText(StringUtils.fromHtmlCompat(question.getText()));
            if (question.isAnswerRequired()) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                // The listeners are created again on every bind, so each one holds the binding and
                // question of the position now shown, not of an earlier occupant of the recycled
                // view.
                FieldFocusChangeListener conditionFocusListener = new FieldFocusChangeListener(this, binding);
                binding.primaryInput.setOnFocusChangeListener(conditionFocusListener);
                InputFocusChangeListener treatmentFocusListener = new InputFocusChangeListener(this, binding, 1);
                binding.fourthInput.setOnFocusChangeListener(treatmentFocusListener);
                IndexedClickListener diagnosedDateClickListener = new IndexedClickListener(3, this, binding);
                binding.secondaryInput.setOnClickListener(diagnosedDateClickListener);
                IndexedClickListener symptomDateClickListener = new IndexedClickListener(6, this, binding);
                binding.tertiaryInput.setOnClickListener(symptomDateClickListener);
                // The row's own save button starts disabled on each bind.
                binding.doubleButtonLayout.setRightButtonEnabled(false);
                // The checked listener is removed before the radio buttons are set in code.
                // Otherwise setChecked would fire AnswerCheckedListener and change the model while
                // its stored state is being restored.
                binding.radioGroup.setOnCheckedChangeListener(null);
                Boolean answer = question.getAnswer();
                if (answer != null) {
                    boolean answeredYes = question.getAnswer();
                    AddDependentMedicalHistoryFragment host;
                    // A stored true checks the second radio button, opens the detail section
                    // through applyQuestionState and recomputes the submit button.
                    if (answeredYes) {
                        binding.secondRadioButton.setChecked(true);
                        binding.firstRadioButton.setChecked(false);
                        host = this.fragment;
                        AddDependentMedicalHistoryFragment.applyQuestionState(host, question, binding, this.recyclerView);
                        host = this.fragment;
                        host.updateSubmitButton(this.profileHolder.medicalHistory);
                    } else {
                        // A stored false checks the first radio button, hides the section and
                        // recomputes the submit button.
                        answeredYes = question.getAnswer();
                        if (!answeredYes) {
                            binding.secondRadioButton.setChecked(false);
                            binding.firstRadioButton.setChecked(true);
                            host = this.fragment;
                            AddDependentMedicalHistoryFragment.hideQuestionSection(host, binding);
                            host = this.fragment;
                            host.updateSubmitButton(this.profileHolder.medicalHistory);
                        }
                    }
                } else {
                    // With no stored answer, neither button is checked and the list, container,
                    // add button and button bar are all hidden. The submit button is not
                    // recomputed on this path.
                    binding.secondRadioButton.setChecked(false);
                    binding.firstRadioButton.setChecked(false);
                    binding.resultsList.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.doubleButtonLayout.setVisibility(View.GONE);
                }

                // The answer listener is attached only after the stored state has been restored,
                // so only a change made by the user reaches it.
                AnswerCheckedListener answerListener = new AnswerCheckedListener(this, question, binding);
                binding.radioGroup.setOnCheckedChangeListener(answerListener);
                RecyclerView list = this.recyclerView;
                List<MedicalHistoryDetail> details = question.getDetails();
                AddDependentMedicalHistoryFragment owner = this.fragment;
                owner.getClass();
                DoubleButtonLayout buttons = binding.doubleButtonLayout;
                String cancelText = owner.getString(R.string.cancel);
                buttons.setLeftButtonText(cancelText);
                DoubleButtonLayout rightButtons = binding.doubleButtonLayout;
                String addText = owner.getString(R.string.add);
                rightButtons.setRightButtonText(addText);
                // The add, cancel and save handlers get the same details list reference, so a
                // change made through one is seen by the others.
                MedicalHistoryAddClickListener addListener = new MedicalHistoryAddClickListener(list, binding, question, owner, details);
                binding.actionButton.setOnClickListener(addListener);
                MedicalHistoryNoClickListener cancelListener = new MedicalHistoryNoClickListener(list, binding, question, owner, details);
                binding.doubleButtonLayout.onLeftButtonPressed(cancelListener);
                SaveDetailClickListener saveListener = new SaveDetailClickListener(list, binding, question, owner, details);
                binding.doubleButtonLayout.onRightButtonPressed(saveListener);
            } else {
                // setTextAppearance(int) exists only from API 23. Older versions need the overload
                // that takes a Context, which here is the fragment's activity.
                int sdkInt = Build.VERSION.SDK_INT;
                TextView titleView = binding.titleView;
                if (sdkInt >= 23) {
                    titleView.setTextAppearance(R.style.body);
                } else {
                    titleView.setTextAppearance(this.fragment.getActivity(), R.style.body);
                }

                // Every answer control is hidden, so a row recycled from an answerable question
                // shows none of its inputs.
                binding.radioGroup.setVisibility(View.GONE);
                binding.resultsList.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                binding.doubleButtonLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_medical_history_question_list_item;
    }

    @Override
    public void onItemClick(MedicalHistoryQandA question, int position) {
    }
}
