/*
 * Lists the additional medical history questions stored in AccountManager for the selected
 * dependent and gates the Next button on their answers. Each onResume rereads the shared answer
 * list, sets the title from the dependent's full name, wires the button bar and binds the question
 * list to a MedicalHistoryQuestionAdapter. The detail click listeners use the static helpers and
 * bindDetailsList to switch a question row between its saved-detail list and its entry form.
 * DetailHolder renders each saved detail with its edit and remove links. All of these read and
 * write the same AdditionalMedicalHistoryQandA objects that updateNextButton checks.
 */
package app.dependent.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.databinding.RadioFormBinding3;
import app.databinding.RecyclerButtonsBinding;
import app.databinding.SummaryCardBinding3;
import app.claims.expense.ClickHandler;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import java.util.List;

public class AdditionalMedicalHistoryFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Upper limit shown in the characters-remaining footer; updateCharCount fills the template
     * with it.
     */
    private static final int MAX_CHAR = 250;
    /**
     * Created in onCreateView; onResume and updateNextButton read it, so they need the view to
     * exist first.
     */
    public RecyclerButtonsBinding binding;


    public AdditionalMedicalHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_adding_dependent_additional_medical_history,
                viewGroup, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The answer list read here is the same one SaveDetailClickListener2 passes to
        // updateNextButton, so this screen and the row listeners see the same answers.
        AccountManager accountManager = AccountManager.getInstance();

        List<AdditionalMedicalHistoryQandA> answers = accountManager.additionalHistory;
        updateNextButton(answers);

        DependentModel selectedDependent = accountManager.dependent;
        // The dependent must be non-null; its full name fills the title template.
        binding.titleView.setText(getString(R.string.adding_a_dependant_medical_underwritting_step3_review_sub_header,
                selectedDependent.getFullname()));

        binding.buttons.onLeftButtonPressed(new ClickHandler(this, 22));
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.onRightButtonPressed(new PhysicianStepClickListener(this));


        final RecyclerView recyclerView = binding.list;

        Context context = recyclerView.getContext();
        // A new layout manager and adapter are installed on every resume, so the rows are rebuilt
        // from the current answers.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        binding.list.setAdapter(new MedicalHistoryQuestionAdapter(this, answers, recyclerView, accountManager));
    }

    // The next button is enabled only when every required question is answered and has no unsaved detail
    public void updateNextButton(List<AdditionalMedicalHistoryQandA> answers) {
        // An empty list, or one with no required questions, leaves the button enabled; optional
        // questions never block it.
        boolean enabled = true;

        for (AdditionalMedicalHistoryQandA answer : answers) {
            if (answer.isAnswerRequired()) {
                if (answer.getAnswer() == null) {
                    enabled = false;
                }

                if (answer.isHasUnsavedDetail()) {
                    enabled = false;
                }
            }
        }

        binding.buttons.setRightButtonEnabled(enabled);
    }

    public void updateCharCount(RadioFormBinding3 binding, int currentCount) {
        // For example, a count of 40 fills the template with 40 and 250.
        String template = getString(R.string.characters_remaining_template, currentCount, MAX_CHAR);
        binding.footerView.setText(template);
    }

    public void bindDetailsList(RecyclerView recyclerView, RadioFormBinding3 b, AdditionalMedicalHistoryQandA answer, List<AdditionalMedicalHistoryDetail> details, boolean showMenuButton) {
        // A null list leaves the details list as it was.
        if (details == null) {
            return;
        }

        RecyclerView detailsList = b.list;

        Context context = detailsList.getContext();
        detailsList.setLayoutManager(new LinearLayoutManager(context));

        // Each call builds a new DetailHolder over the same details list, replacing the previous
        // adapter; the outer recyclerView is passed through for the holder's edit and remove
        // links.
        detailsList.setAdapter(new DetailHolder(this, recyclerView, detailsList, b, answer, details, showMenuButton));
    }

    public static void hideDetailsSection(AdditionalMedicalHistoryFragment f, RadioFormBinding3 b) {
        RadioFormBinding3 binding = b;
        // Hides the saved-detail list, the entry form, the submit button and the form's buttons,
        // leaving only the question.
        binding.list.setVisibility(View.GONE);
        binding.layout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        binding.buttons.setVisibility(View.GONE);
    }

    public static void updateDetailsVisibility(AdditionalMedicalHistoryFragment f, AdditionalMedicalHistoryQandA answer, RadioFormBinding3 b, RecyclerView list) {

        // With saved details, the list is shown and rebound with its edit and remove links,
        // together with the submit button, and the entry form is hidden. With none, the empty list
        // and the entry form are shown, and the form's right button starts disabled.
        if (!answer.getDetails().isEmpty()) {
            b.list.setVisibility(View.VISIBLE);
            b.layout.setVisibility(View.GONE);
            b.submitButton.setVisibility(View.VISIBLE);
            b.buttons.setVisibility(View.GONE);
            f.bindDetailsList(list, b, answer, answer.getDetails(), true);
        } else {
            b.list.setVisibility(View.VISIBLE);
            b.layout.setVisibility(View.VISIBLE);
            b.submitButton.setVisibility(View.GONE);
            b.buttons.setVisibility(View.VISIBLE);
            b.buttons.setRightButtonEnabled(false);
        }
    }

    /**
     * Detail rows of one question; the edit and remove links reach the question's form and lists
     * through it.
     */
    public static final class DetailHolder extends GenericRecyclerAdapter {
        public final AdditionalMedicalHistoryFragment fragment;
        /**
         * The outer question list, handed on to the edit and remove listeners.
         */
        public final RecyclerView recyclerView;
        /**
         * The details list this adapter fills.
         */
        public final RecyclerView listRecycler;
        public final RadioFormBinding3 binding;
        public final AdditionalMedicalHistoryQandA answer;
        public final List<AdditionalMedicalHistoryDetail> details;
        /**
         * False while the entry form is open, which hides the edit and remove links on every row.
         */
        public final boolean showMenuButton;

        public DetailHolder(AdditionalMedicalHistoryFragment fragment, RecyclerView recyclerView, RecyclerView listRecycler,
                            RadioFormBinding3 binding, AdditionalMedicalHistoryQandA answer, List<AdditionalMedicalHistoryDetail> details, boolean showMenuButton) {
            super(details);
            this.fragment = fragment;
            this.recyclerView = recyclerView;
            this.listRecycler = listRecycler;
            this.binding = binding;
            this.answer = answer;
            this.details = details;
            this.showMenuButton = showMenuButton;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.adding_dependent_additional_medical_history_detail_item;
        }

        @Override
        public void onBindData(Object o, int i, ViewDataBinding viewDataBinding) {
            AdditionalMedicalHistoryDetail item = (AdditionalMedicalHistoryDetail) o;
            SummaryCardBinding3 b2 = (SummaryCardBinding3) viewDataBinding;

            // Only the first row shows its divider.
            if (i == 0) {
                b2.divider.setVisibility(View.VISIBLE);
            } else {
                b2.divider.setVisibility(View.GONE);
            }

            // Every row shares the question's detail label as its subtitle; the title is the
            // detail's own text.
            b2.subtitle.setText(answer.getDetailLabel());

            String summaryText = item.getDetail();
            b2.title.setText(summaryText);

            View arrow = b2.detail;
            View more = b2.note;
            if (showMenuButton) {
                arrow.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
            } else {
                arrow.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            }

            // The listeners are set whatever showMenuButton is, so a hidden link still keeps its
            // handler for this row's detail.
            arrow.setOnClickListener(new EditDetailClickListener(this, item));
            more.setOnClickListener(new RemoveDetailClickListener(this, item));
        }

        @Override
        public void onItemClick(Object o, int i) {

        }
    }
}
