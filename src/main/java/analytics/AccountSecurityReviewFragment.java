/*
 * Shows a pending account security change for confirmation, reading it from the forms model held
 * by the shared SessionManager singleton that the update screens also use. onCreateView binds that
 * model, sets the header from the update type, and fills one area for each of the three handled
 * types: the new user name, the masked new password with a show/hide label, or a list of the
 * chosen questions. The button bar offers going back to review or saving, and the save handler
 * receives the update type.
 */
package analytics;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.databinding.AccountSecurityBinding;
import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;
import app.account2.SessionManager;
import app.ui.ClickDispatcher;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.common.BaseActivity;

public class AccountSecurityReviewFragment extends Fragment {

    /**
     * String resources for questions 1 to 4, in that order.
     */
    public static final int[] QUESTION_RESOURCE_IDS = {
            R.string.my_account_account_security_update_security_questions_online_question_1,
            R.string.my_account_account_security_update_security_questions_online_question_2,
            R.string.my_account_account_security_update_security_questions_online_question_3,
            R.string.my_account_account_security_update_security_questions_online_question_4};
    public PasswordTransformationMethod passwordTransformation;
    public AccountManager sessionManager;
    public SessionManager securityState;
    public AccountSecurityFormsModel formsModel;
    public UsernameErrorDialog usernameErrorDialog;
    public AccountSecurityBinding binding;
    public String message;

    /**
     * Casts the host activity to BaseActivity, so the fragment must be attached to one; the work
     * is delegated to a ViewActionDispatcher built with this fragment and action id 2.
     */
    public final void returnToLanding() {
        DialogUtils.runWithActivity((BaseActivity) getActivity(), new ViewActionDispatcher(this, 2));
    }

    /**
     * Goes back to the account security screen, leaving it on top.
     */
    public final void refreshState() {
        ((BaseActivity) getActivity()).popBackStackUntil(AccountSecurityFragment.class, false);
    }

    /**
     * Masks the password when the flag is set and shows it in plain text otherwise.
     *
     * @param isVisible Whether the password is masked.
     */
    public final void setPasswordVisible(boolean isVisible) {
        binding.subtitleText.setTransformationMethod(isVisible ? passwordTransformation : null);
        // The label offers the opposite of the current state: while masked (flag true) it reads
        // "view", while plain it reads "hide".
        binding.messageText.setText(isVisible ? R.string.view : R.string.hide);
        // The top drawable changes together with the label; only the top slot is set, and the
        // other three are cleared with 0.
        binding.messageText.setCompoundDrawablesWithIntrinsicBounds(
                0, isVisible ? 2131231018 : 2131231019, 0, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        sessionManager = AccountManager.getInstance();
        securityState = SessionManager.getInstance();
        // This is the instance held by the singleton, so values entered on earlier screens show up
        // here without being passed in.
        formsModel = securityState.formsModel;
        passwordTransformation = new PasswordTransformationMethod();
        // set up views
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_security_update_review,
                container, false);
        binding.setFormsModel(formsModel);

        SecurityUpdateType updateType = formsModel.getSecurityUpdateType();
        binding.headerText.setText(updateType.getHeaderResourceId());
        switch (updateType) {
            case USER_NAME: {
                binding.footerText.setText(formsModel.getNewUserName());
            }
            break;
            case PASSWORD: {
                // Masks before the text is set, so the new password is first shown masked.
                setPasswordVisible(true);
                binding.subtitleText.setText(formsModel.getNewPassword());
                // Taps on the label go to a shared listener built with this fragment and id 5.
                binding.messageText.setOnClickListener(
                        new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 5));
            }
            break;
            case SECURITY_QUESTIONS: {
                binding.formList.setAdapter(new SecurityQuestionAdapter(this, formsModel.getSecurityQuestions()));
            }
            break;
        }

        binding.buttonBar.setLeftButtonText(R.string.btn_no_review);
        binding.buttonBar.setRightButtonText(R.string.btn_yes_save);
        binding.buttonBar.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 5));
        // The save handler is given the update type chosen above, so one handler serves all three
        // kinds of change.
        binding.buttonBar.onRightButtonPressed(new ClickDispatcher(1, this, updateType));
        return binding.getRoot();
    }

}
