/*
 * Binds security question and answer models to rows of the account security review list. Before a
 * row is bound, its title is looked up from AccountSecurityReviewFragment.QUESTION_RESOURCE_IDS by
 * row position and written onto the model. The model is then set on the row binding, so the row
 * shows that title.
 */
package analytics;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.SecurityQuestionBinding;

import java.util.List;

public final class SecurityQuestionAdapter extends GenericRecyclerAdapter {

    public final AccountSecurityReviewFragment owner;

    public SecurityQuestionAdapter(AccountSecurityReviewFragment owner, List<SecurityQuestionAndAnswerModel> items) {
        super(items);
        this.owner = owner;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_account_security_review_security_questions;
    }

    @Override
    public void onBindData(Object data, int position, ViewDataBinding binder) {
        final SecurityQuestionAndAnswerModel securityQuestionsAndAnswer = (SecurityQuestionAndAnswerModel) data;
        final SecurityQuestionBinding reviewItemBinding = (SecurityQuestionBinding) binder;
        // Titles are indexed by position, so the item list must not be longer than
        // QUESTION_RESOURCE_IDS, or binding throws ArrayIndexOutOfBoundsException.
        securityQuestionsAndAnswer.setReviewTitle(this.owner.getString(AccountSecurityReviewFragment.QUESTION_RESOURCE_IDS[position]));
        reviewItemBinding.setSecurityQuestion(securityQuestionsAndAnswer);
    }

    @Override
    public void onItemClick(Object data, int position) {
        final SecurityQuestionAndAnswerModel selected = (SecurityQuestionAndAnswerModel) data;
    }
}
