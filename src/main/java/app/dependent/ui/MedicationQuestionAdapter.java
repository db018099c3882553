/*
 * Binds each medication question of AddMedicationFragment to a row, showing the Yes/No choice and
 * the detail controls only for questions that require an answer. For those rows it attaches the
 * focus, check and click listeners and restores the radio state and detail section from the stored
 * answer. It then installs MedicationAnswerListener and the confirm, cancel and add handlers,
 * which share the row binding, the question and its details list. Rows whose question needs no
 * answer show as plain body text.
 */
package app.dependent.ui;

import android.os.Build;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding3;
import app.ui.ClickDispatcher;
import app.ui.IndexedClickListener;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import java.util.ArrayList;
import java.util.List;

public final class MedicationQuestionAdapter extends GenericRecyclerAdapter {

    /**
     * Owner whose answers and Next button the row listeners update.
     */
    public final AddMedicationFragment fragment;

    /**
     * The question list itself, passed to the detail handlers and to showDetails.
     */
    public final RecyclerView recyclerView;

    public MedicationQuestionAdapter(AddMedicationFragment fs, ArrayList list, RecyclerView recyclerView) {
        super(list);
        this.fragment = fs;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_medication_question_list_item;
    }

    @Override
    public void onBindData(Object item, int i, ViewDataBinding viewDataBinding) {
        MedicationQandA answer = (MedicationQandA) item;
        InputFormBinding3 b = (InputFormBinding3) viewDataBinding;

        // A null item binds nothing.
        if (answer != null) {

            // The question text is HTML and is converted before display.
            b.titleText.setText(StringUtils.fromHtmlCompat(answer.getText()));

            if (answer.isAnswerRequired()) {

                b.choiceGroup.setVisibility(View.VISIBLE);
                b.nameInput.setOnFocusChangeListener(new InputFocusChangeListener(this, b, 2));
                b.addressInput.setOnFocusChangeListener(new DetailFocusChangeListener(this, b));
                b.emailInput.setOnFocusChangeListener(new MedicationDetailFocusListener(this, b));
                b.agreeCheckBox.setOnCheckedChangeListener(new NotApplicableCheckListener(this, b));
                final MedicationQuestionAdapter adapter = this;
                b.phoneInput.setOnClickListener(new IndexedClickListener(4, adapter, b));
                b.accountInput.setOnClickListener(new ClickDispatcher(12, adapter, b));
                // The form's Add button starts disabled on each bind.
                b.doubleButtons.setRightButtonEnabled(false);

                // The change listener is detached first so that restoring the radio state below
                // does not reach MedicationAnswerListener and rewrite the answer or the
                // pending-detail flag. Without this, a recycled row would still carry the listener
                // of the question it showed before.
                b.choiceGroup.setOnCheckedChangeListener(null);
                // No answer yet: both radios are cleared and every detail part is hidden.
                if (answer.getAnswer() == null) {
                    b.noRadio.setChecked(false);
                    b.yesRadio.setChecked(false);

                    b.itemsList.setVisibility(View.GONE);
                    b.contentLayout.setVisibility(View.GONE);

                    b.confirmButton.setVisibility(View.GONE);
                    b.doubleButtons.setVisibility(View.GONE);
                } else if (answer.getAnswer()) {
                    b.noRadio.setChecked(true);
                    b.yesRadio.setChecked(false);

                    final AddMedicationFragment f = fragment;
                    // A true answer shows the details section and recomputes Next from the
                    // fragment's answers.
                    AddMedicationFragment.showDetails(f, answer, b, recyclerView);
                    f.updateNextButton(f.answers);

                } else if (!answer.getAnswer()) {
                    b.noRadio.setChecked(false);
                    b.yesRadio.setChecked(true);

                    final AddMedicationFragment f = fragment;
                    // A false answer hides the details section and recomputes Next.
                    AddMedicationFragment.hideDetails(f, b);
                    f.updateNextButton(f.answers);
                }
                // Reattached only after the state is restored, so only the user's own changes are
                // recorded.
                b.choiceGroup.setOnCheckedChangeListener(new MedicationAnswerListener(this, answer, b));

                RecyclerView recyclerView = this.recyclerView;

                // All three handlers below receive this question's details list, the row binding
                // and the fragment.
                final List<MedicationDetail> details = answer.getDetails();

                DoubleButtonLayout doubleButtons = b.doubleButtons;
                AddMedicationFragment f = this.fragment;
                doubleButtons.setLeftButtonText(f.getString(R.string.cancel));
                doubleButtons.setRightButtonText(f.getString(R.string.add));

                View submitButton = b.confirmButton;
                submitButton.setOnClickListener(new MedicationAnswerClickListener(recyclerView, b, answer, f, details));

                doubleButtons.onLeftButtonPressed(new MedicationCancelClickListener(recyclerView, b, answer, f, details));

                doubleButtons.onRightButtonPressed(new MedicationSaveClickListener(recyclerView, b, answer, f, details));

            } else {
                // setTextAppearance(int) exists from API 23; older versions need the Context
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    b.titleText.setTextAppearance(R.style.body);
                } else {
                    b.titleText.setTextAppearance(fragment.getActivity(), R.style.body);
                }
                // Hides every input part, so a recycled row shows only the text.
                b.choiceGroup.setVisibility(View.GONE);
                b.itemsList.setVisibility(View.GONE);
                b.contentLayout.setVisibility(View.GONE);
                b.confirmButton.setVisibility(View.GONE);
                b.doubleButtons.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onItemClick(Object item, int i) {

    }
}
