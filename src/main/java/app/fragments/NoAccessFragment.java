/*
 * Fills a no-access layout whose content depends on the session's access status and landing model.
 * With a status, code set 2 shows only the message and contact details, and code set 4 shows the
 * must-use-site view with a primary button, which an unlinked plan replaces with the link form.
 * With no status, the landing model alone chooses between the link form and the must-use-site
 * view. The form's two inputs are validated, and every button, link and end icon passes its click
 * to a dispatcher holding this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.provider.ActionRunner;
import ca.belletro.ab.session.views.activities.HomeActivityBlockedOrGraceMember;

import app.claims.expense.ClickDispatcher;
import app.claims.expense.ClickHandler;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;
import app.claims.ui.SwitchClickListener;
import codes.CodeSets;
import app.databinding.DoubleButtonFormBinding4;
import app.payment.forms.DismissDialogListener;
import app.home.HomeDialogClickListener;
import app.session.UserSession;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FormValidator;
import app.validation.ValidationRules;
import profile.state.ProfileDataManager;

public class NoAccessFragment extends Fragment {

    public DoubleButtonFormBinding4 binding;
    public ProfileDataManager authManager;
    public FormValidator formValidator;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fragment_no_access, container, false);

        authManager = ProfileDataManager.getInstance();

        // Error changes from this validator go to an ActionRunner with code 6 rather than to the
        // fragment itself.
        formValidator = new FormValidator(
                new ActionRunner(this, 6),
                getActivity().findViewById(android.R.id.content)
        );

        // The first input accepts word characters, spaces, apostrophes, brackets, hyphens, commas
        // and dots, with a maximum length of 7. For example, "AB-12" passes and "AB#1" fails the
        // pattern.
        formValidator.bindLayout(
                binding.firstInputLayout,
                "",
                ValidationRules.requiredRule(),
                ValidationRules.regexRule("^[\\w\\d\\s\\'\\(\\)\\-,\\.]+$", getString(R.string.validation_message_invalid_group_number)),
                ValidationRules.maxLengthRuleWithMessage(7, getString(R.string.validation_message_max_group_number_length_template, 7))
        );

        // The second input accepts only digits and hyphens, with a maximum length of 20. For
        // example, "123-45" passes and "12a" fails.
        formValidator.bindLayout(
                binding.secondInputLayout,
                "",
                ValidationRules.requiredRule(),
                ValidationRules.regexRule("^[\\d-]+$", StringUtils.getStringById(R.string.validation_message_only_numbers)),
                ValidationRules.maxLengthRuleWithMessage(20, getString(R.string.validation_message_max_group_number_length_template, 20))
        );

        // The right button is labelled submit and goes to DispatchClickListener code 23; the left
        // is labelled sign out and goes to ClickDispatcher2 code 24.
        binding.buttonLayout.setRightButtonText(R.string.submit);
        binding.buttonLayout.setLeftButtonText(R.string.menu_item_sign_out);
        binding.buttonLayout.onRightButtonPressed(new DispatchClickListener(this, 23));
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher2(this, 24));
        binding.firstInputLayout.setEndIconOnClickListener(new ClickHandler(this, 29));
        binding.secondInputLayout.setEndIconOnClickListener(new SwitchClickListener(this, 19));
        ViewBindings.setLinkStyle(binding.footerText, true);
        binding.footerText.setOnClickListener(new ViewClickDispatcher(this, 21));

        ViewBindings.setLinkStyle(binding.valueThree, true);
        binding.valueThree.setOnClickListener(new ClickDispatcher(this, 20));

        binding.primaryButton.setOnClickListener(new app.claims.drugexpense.ClickHandler(this, 19));

        // With neither a status nor a landing model, no branch runs and the layout keeps its
        // inflated defaults.
        if (UserSession.getInstance().accessStatus != null) {
            // Code set 2 hides the form and buttons and leaves the footer text and primary button
            // as inflated.
            if (CodeSets.matches(UserSession.getInstance().accessStatus.code, 2)) {
                binding.container.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.valueFour.setText(UserSession.getInstance().accessStatus.message);
                binding.titleText.setText(getString(R.string.no_access_text));
                binding.labelText.setText(getString(R.string.menu_item_contact_us));
                binding.valueThree.setText(getString(R.string.no_access_number));
                binding.noteText.setText(getString(R.string.regular_business_hours));
                binding.subtitleText.setText(getString(R.string.regular_business_hours_details));
            } else if (CodeSets.matches(UserSession.getInstance().accessStatus.code, 4)) {
                binding.container.setVisibility(ViewGroup.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.valueFour.setText(UserSession.getInstance().accessStatus.message);
                binding.titleText.setText(getString(R.string.must_use_site));
                binding.footerText.setText(getString(R.string.members_link));
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.labelText.setText(getString(R.string.menu_item_contact_us));
                binding.valueThree.setText(getString(R.string.no_access_number));
                binding.noteText.setText(getString(R.string.regular_business_hours));
                binding.subtitleText.setText(getString(R.string.regular_business_hours_details));

                if (UserSession.getInstance().landingModel != null && UserSession.getInstance().landingModel.hasUnlinkedPlan) {
                    showUnlinkedPlanState();
                }
            }
        } else if (UserSession.getInstance().landingModel != null) {
            // Reached only when there is no access status.
            if (UserSession.getInstance().landingModel.hasUnlinkedPlan) {
                showUnlinkedPlanState();
            } else {
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.container.setVisibility(ViewGroup.GONE);
                binding.titleText.setText(getString(R.string.must_use_site));
                binding.footerText.setText(getString(R.string.members_link));
                binding.labelText.setText(getString(R.string.menu_item_contact_us));
                binding.valueThree.setText(getString(R.string.no_access_number));
                binding.noteText.setText(getString(R.string.regular_business_hours));
                binding.subtitleText.setText(getString(R.string.regular_business_hours_details));
            }
        }

        return binding.getRoot();
    }

    /**
     * Reverses the must-use-site view by showing the form and buttons and hiding the primary
     * button. It resets every contact text too, so it can safely follow the code-set-4 branch.
     */
    public final void showUnlinkedPlanState() {
        binding.primaryButton.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(getString(R.string.no_access_text_unlinked_plan));
        binding.valueOne.setText(getString(R.string.link_plan_description));
        binding.valueTwo.setText(getString(R.string.link_plan_note));
        binding.labelText.setText(getString(R.string.menu_item_contact_us));
        binding.valueThree.setText(getString(R.string.no_access_number));
        binding.noteText.setText(getString(R.string.regular_business_hours));
        binding.subtitleText.setText(getString(R.string.regular_business_hours_details));
    }

    /**
     * Casts to HomeActivityBlockedOrGraceMember, so this fragment must be hosted by that activity.
     * OK is handled by HomeDialogClickListener on the activity, and Cancel only dismisses the dialog.
     */
    public final void showSignOutDialog() {
        HomeActivityBlockedOrGraceMember activity = (HomeActivityBlockedOrGraceMember) getActivity();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(R.string.sign_out_message);
        builder.setPositiveButton(R.string.alert_OK, new HomeDialogClickListener(activity, 0));
        builder.setNegativeButton(R.string.alert_Cancel, new DismissDialogListener(1));
        builder.create().show();
    }
}
