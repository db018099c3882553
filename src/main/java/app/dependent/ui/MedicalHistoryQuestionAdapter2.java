/*
 * Shows medical history questions read-only on the review screen. An answerable question shows its
 * Yes or No answer and, when the answer is yes, a nested list of its details through
 * MedicalHistoryDetailAdapter. A question that needs no answer shows only its text and hides the
 * answer and the list. Item clicks are ignored.
 */
package app.dependent.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListContainerBinding;
import app.util.StringUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import java.util.List;

public final class MedicalHistoryQuestionAdapter2 extends GenericRecyclerAdapter<MedicalHistoryQandA, ListContainerBinding> {

    public final AddDependentReviewFragment host;

    public MedicalHistoryQuestionAdapter2(AddDependentReviewFragment host, List<MedicalHistoryQandA> questions) {
        super(questions);
        this.host = host;
    }

    @Override
    public void onBindData(MedicalHistoryQandA question, int position, ListContainerBinding binding) {
        if (question != null) {
            // Question text is converted from HTML, as in the editable adapter.
            binding.emptyText.setText(StringUtils.fromHtmlCompat(question.getText()));
            if (question.isAnswerRequired()) {
                // The answer text is made visible again because a recycled non-answerable row may
                // have hidden it.
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(question.getAnswer() ? "Yes" : "No");
                // The nested list is visible only for a yes answer. A no answer hides it even if
                // details exist.
                binding.itemList.setVisibility(question.getAnswer() ? View.VISIBLE : View.GONE);
                List<MedicalHistoryDetail> details = question.getDetails();
                this.host.getClass();
                // A new layout manager and adapter are installed only when details are present.
                // With null or empty details, no adapter is set here.
                if (details != null && !details.isEmpty()) {
                    Context context = binding.itemList.getContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    RecyclerView list = binding.itemList;
                    list.setLayoutManager(layoutManager);
                    MedicalHistoryDetailAdapter adapter = new MedicalHistoryDetailAdapter(details);
                    list.setAdapter(adapter);
                }
            } else {
                // A non-answerable row passes its current typeface back with Typeface.NORMAL and
                // hides both the answer text and the nested list, because it carries no answer.
                Typeface typeface = binding.emptyText.getTypeface();
                TextView questionText = binding.emptyText;
                questionText.setTypeface(typeface, Typeface.NORMAL);
                binding.titleText.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_question_answer_list_item;
    }

    @Override
    public void onItemClick(MedicalHistoryQandA question, int position) {
    }
}
