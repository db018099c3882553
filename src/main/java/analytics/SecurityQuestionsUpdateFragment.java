/*
 * Builds the security question update screen: a rules list, four question rows, and
 * Cancel/Continue buttons. onCreateView sets the fields in the order the row adapter needs (forms
 * model, then validator, then adapter), because SecurityQuestionUpdateAdapter reads validator,
 * securityState and formsModel from this fragment while binding. Continue starts disabled, and
 * updateContinueButton enables it only when the validator reports no invalid field and every bound
 * row has a question selected.
 */
package analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.account.ActionDispatcher;
import app.databinding.RecyclerListBinding;
import app.databinding.SecurityQuestionBaseBinding;
import app.account2.SessionManager;
import app.util.StringUtils;
import app.validation.FormValidator;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionUpdateItemModel;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.common.view.SimpleTextRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsUpdateFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public RecyclerListBinding binding;
    public AccountManager accountConfig;
    /**
     * Shared with the row adapter, which registers each answer field on it.
     */
    public FormValidator validator;
    public SessionManager securityState;
    public AccountSecurityFormsModel formsModel;

    /**
     * <p>Update state of continue button.</p>
     */
    public final void updateContinueButton() {
        DoubleButtonLayout buttons = binding.buttons;
        // The cast relies on onCreateView having installed a GenericRecyclerAdapter on the
        // secondary list. allMatch over no bindings is true, so before any row binds only the
        // validator decides.
        boolean canContinue = !validator.hasInvalidFields()
                && ((GenericRecyclerAdapter) binding.secondaryList.getAdapter()).getBindings().stream()
                .allMatch(binding -> ((SecurityQuestionBaseBinding) binding).dropDown
                        .hasSelectedValue.get());
        buttons.setRightButtonEnabled(canContinue);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent,
                                   Bundle savedInstanceState) {
        accountConfig = AccountManager.getInstance();
        securityState = SessionManager.getInstance();
        formsModel = securityState.formsModel;
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_account_security_update_security_questions, parent, false);
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.listView.setAdapter(new SimpleTextRecyclerAdapter(getResources()
                .getStringArray(R.array.security_questions_rules_description)));
        // The validator watches the activity's content view and is handed an ActionDispatcher
        // built with this fragment and id 2.
        validator = new FormValidator(new ActionDispatcher(this, 2),
                getActivity().findViewById(android.R.id.content));
        List<SecurityQuestionModel> questions = accountConfig.securityQuestions;
        // One drop-down item per configured question, keeping its id, its text and the source
        // order.
        ArrayList<DropDownItemModel> dropDownItems = new ArrayList<>(questions.size());
        for (SecurityQuestionModel questionModel : questions) {
            dropDownItems.add(new DropDownItemModel(
                    questionModel.getId(), questionModel.getText()));
        }
        ArrayList<SecurityQuestionUpdateItemModel> modelList = new ArrayList<>(4);
        int i2 = 1;
        int max = 4;
        // Builds exactly four rows, with i2 running from 1 to 4. For i2 = 2, the question and
        // answer resources are looked up as ..._online_question_2 and
        // ..._online_question_2_answer, while the header uses the template name with i2 passed
        // separately.
        while (i2 <= max) {
            SecurityQuestionUpdateItemModel model = new SecurityQuestionUpdateItemModel(
                    StringUtils.getStringByName(
                            "my_account_account_security_update_security_questions_header_template", i2),
                    StringUtils.getStringByName(String.format(
                            "my_account_account_security_update_security_questions_online_question_%d", i2)),
                    StringUtils.getStringByName(String.format(
                            "my_account_account_security_update_security_questions_online_question_%d_answer", i2)));
            modelList.add(model);
            i2 += 1;
        }
        SecurityQuestionUpdateAdapter adapter = new SecurityQuestionUpdateAdapter(this, modelList, dropDownItems);
        binding.secondaryList.setAdapter(adapter);
        // Stays disabled until updateContinueButton finds every row complete.
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.setLeftButtonText(R.string.cancel);
        binding.buttons.setRightButtonText(R.string.btn_continue);
        binding.buttons.onLeftButtonPressed(new ClickDispatcher(this, 1));
        binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 2));
        return binding.getRoot();
    }

}
