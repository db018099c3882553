/*
 * Binds each row of the security question form: a question drop-down over the shared list of
 * choices, plus an answer field registered with the owning fragment's validator. The fragment must
 * have created its validator and loaded its forms model before rows bind, because onBindData reads
 * both. When the forms model already holds saved questions, each row is prefilled from the entry
 * at its own position.
 */
package analytics;

import app.account.DentalListViewReadyAction;
import app.databinding.SecurityQuestionBaseBinding;
import app.account2.SessionManager;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionUpdateItemModel;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SecurityQuestionUpdateAdapter extends GenericRecyclerAdapter<SecurityQuestionUpdateItemModel, SecurityQuestionBaseBinding> {

    /**
     * One list shared by every row; each bind wraps it in a new drop-down adapter with that row's
     * question hint.
     */
    public final List<DropDownItemModel> dropDownItems;
    public final SecurityQuestionsUpdateFragment fragment;

    public SecurityQuestionUpdateAdapter(SecurityQuestionsUpdateFragment fragment,
                                         ArrayList<SecurityQuestionUpdateItemModel> models,
                                         ArrayList<DropDownItemModel> dropDownItems) {
        super(models);
        this.fragment = fragment;
        this.dropDownItems = dropDownItems;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_security_question_update_form_item;
    }

    @Override
    public final void onItemClick(SecurityQuestionUpdateItemModel item, int position) {
        // Empty implementation
    }

    @Override
    public final void onBindData(SecurityQuestionUpdateItemModel data, int position,
                                 SecurityQuestionBaseBinding binding) {
        binding.setUpdateItem(data);
        DropDown.GenericDropDownAdapter<DropDownItemModel> adapter = new DropDown.GenericDropDownAdapter<>(
                fragment.getContext(), dropDownItems, data.getQuestionHint());
        DropDown dropDown = binding.dropDown;
        dropDown.setDropDownAdapter(adapter);
        // Each change to whether the drop-down has a selection runs an ActionRunnable built with
        // this adapter and id 1.
        dropDown.hasSelectedValue.addOnPropertyChangedCallback(new RunnableChangeCallback(new ActionRunnable(this, 1)));
        FormValidator validator = fragment.validator;
        SessionManager state = this.fragment.securityState;
        SessionManager userNameState = this.fragment.securityState;
        // An answer must be present, at most 128 characters long and pass the special character
        // rule, then must differ from the decrypted remembered user id and from the value the
        // second supplier returns; the two match rules differ in their boolean flag.
        validator.bindLayout(binding.answerLayout, "", new ValidationRule[]{
                ValidationRules.requiredRule(),
                ValidationRules.maxLengthRule(128),
                ValidationRules.specialCharsRule(),
                ValidationRules.matchRule(
                        new CredentialDecryptor(state, 0),
                        fragment.getString(R.string.validation_message_answer_must_not_match_user_name),
                        false),
                ValidationRules.matchRule(
                        new DentalListViewReadyAction(userNameState, 2),
                        fragment.getString(R.string.validation_message_answer_must_not_match_password),
                        true)});
        List<SecurityQuestionAndAnswerModel> savedModels =
                fragment.formsModel.getSecurityQuestions();
        // A non-empty saved list needs an entry for every bound position, because get(position) is
        // not range-checked: four rows need four saved entries.
        if (savedModels != null && !savedModels.isEmpty()) {
            SecurityQuestionAndAnswerModel answerModel = savedModels.get(position);
            dropDown.selectItem(answerModel.getText());
            binding.answerInput.setText(answerModel.getAnswer());
        }
    }

}
