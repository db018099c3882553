/*
 * Lists medication questions on the review screen with their Yes or No answer and a nested list of
 * medication details. Unlike the medical history adapters, the question text is set as plain text
 * without HTML conversion. For each row whose detail list is not empty, it installs a new
 * LinearLayoutManager and MedicationDetailAdapter.
 */
package app.dependent.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListContainerBinding;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import java.util.ArrayList;
import java.util.List;

public final class MedicationQuestionAdapter2 extends GenericRecyclerAdapter<MedicationQandA, ListContainerBinding> {
    public final AddDependentReviewFragment host;

    public MedicationQuestionAdapter2(AddDependentReviewFragment host, ArrayList<MedicationQandA> questions) {
        super(questions);
        this.host = host;
    }

    @Override
    public void onBindData(MedicationQandA question, int position, ListContainerBinding binding) {
        if (question != null) {
            binding.emptyText.setText(question.getText());
            // The Boolean answer is unboxed both for the text and for the list visibility: true
            // gives "Yes" with the list shown, and false gives "No" with the list hidden.
            Boolean answer = question.getAnswer();
            String answerText = answer ? "Yes" : "No";
            binding.titleText.setText(answerText);
            binding.itemList.setVisibility(question.getAnswer() ? View.VISIBLE : View.GONE);
            List<MedicationDetail> details = question.getDetails();
            this.host.getClass();
            // Null or empty details leave the nested list without a new adapter.
            if (details != null && !details.isEmpty()) {
                Context context = binding.itemList.getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                RecyclerView list = binding.itemList;
                list.setLayoutManager(layoutManager);
                MedicationDetailAdapter adapter = new MedicationDetailAdapter(details);
                list.setAdapter(adapter);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_question_answer_list_item;
    }

    @Override
    public void onItemClick(MedicationQandA question, int position) {
    }
}
