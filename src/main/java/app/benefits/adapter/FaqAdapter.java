/*
 * GenericRecyclerAdapter is given the question list and calls the layout and bind hooks below to
 * produce one list_item_faq_question row per entry. Each row shows only the question text.
 */
package app.benefits.adapter;

import android.widget.TextView;

import app.databinding.QuestionBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQQuestionModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

/**
 * Lists the FAQ questions, one line each; taps are handled by the list's touch listener.
 */
public final class FaqAdapter extends GenericRecyclerAdapter<SpendingAccountFAQQuestionModel, QuestionBinding> {
    public FaqAdapter(List<SpendingAccountFAQQuestionModel> items) {
        super(items);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_faq_question;
    }

    /**
     * The question view is found by id under the row's root, and its text is set on every bind, so
     * a recycled row never keeps an old question.
     */
    @Override
    public final void onBindData(SpendingAccountFAQQuestionModel item, int position, QuestionBinding binding) {
        ((TextView) binding.getRoot().findViewById(R.id.question)).setText(item.getQuestion());
    }

    @Override
    public final void onItemClick(SpendingAccountFAQQuestionModel item, int position) {
    }
}
