/*
 * Renders the additional medical history questions on the review screen, each row showing the
 * question text, a Yes or No answer and a nested list of that question's details. For each
 * question whose detail list is not empty, onBindData builds a new LinearLayoutManager and
 * AdditionalHistoryDetailAdapter and passes the question's detail label, so every nested row shows
 * it. Item clicks are ignored.
 */
package app.dependent.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListContainerBinding;
import app.util.StringUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;

import java.util.List;

public final class AdditionalHistoryQuestionAdapter extends GenericRecyclerAdapter<AdditionalMedicalHistoryQandA, ListContainerBinding> {

    public final AddDependentReviewFragment host;

    public AdditionalHistoryQuestionAdapter(AddDependentReviewFragment host, List<AdditionalMedicalHistoryQandA> questions) {
        super(questions);
        this.host = host;
    }

    @Override
    public void onBindData(AdditionalMedicalHistoryQandA question, int position, ListContainerBinding binding) {
        // A null item binds nothing, so the row keeps whatever it showed before it was recycled.
        if (question != null) {
            binding.emptyText.setText(StringUtils.fromHtmlCompat(question.getText()));
            // The answer drives two things: true shows "Yes" and the nested list, and false shows
            // "No" and hides the list.
            String answerText = question.getAnswer() ? "Yes" : "No";
            binding.titleText.setText(answerText);
            int listVisibility = question.getAnswer() ? View.VISIBLE : View.GONE;
            binding.itemList.setVisibility(listVisibility);
            List<AdditionalMedicalHistoryDetail> details = question.getDetails();
            String detailLabel = question.getDetailLabel();
            this.host.getClass();
            // With null or empty details, no adapter is set on the nested list here.
            if (details != null && !details.isEmpty()) {
                Context context = binding.itemList.getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                RecyclerView list = binding.itemList;
                list.setLayoutManager(layoutManager);
                AdditionalHistoryDetailAdapter adapter = new AdditionalHistoryDetailAdapter(details, detailLabel);
                list.setAdapter(adapter);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_question_answer_list_item;
    }

    @Override
    public void onItemClick(AdditionalMedicalHistoryQandA question, int position) {
    }
}
