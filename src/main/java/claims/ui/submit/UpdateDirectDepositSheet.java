/*
 * A bottom sheet that collects direct-deposit details twice: once in a consent section and once in
 * a review section. Its texts come from an UpdateDirectDepositInfo stored in its arguments under
 * "UPDATE_DIRECT_DEPOSIT_INFO". Each consent field is required, has format rules and carries a
 * match rule pointing at its review twin. Each review field is required and checked with an equals
 * rule. That rule gets its expected value from a dispatcher bound to this sheet and fails with the
 * shared must-match message. onErrorChanged is empty, so error changes do not update any button
 * here.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.UpdateDirectDepositInfo;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailBaseBinding;

import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import app.account.AccountManager;
import app.account.DentalListViewReadyAction;
import app.account.ActionDispatcher;

import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdateDirectDepositSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FieldErrorListener {

    public static final int DEFAULT_ARGUMENT = 0;

    public DetailBaseBinding binding;
    /**
     * Fetched before the argument check, so it is set even when the sheet has no arguments.
     */
    public AccountManager directDepositHelper;
    public FormValidator inputHelper;
    public UpdateDirectDepositInfo depositInfo;
    /**
     * Holds the list returned by the validator's getFields once all six layouts are bound.
     */
    public ArrayList validators;

    @Override
    public final void onErrorChanged(TextInputLayout inputLayout) { }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_direct_deposit, container, false);
        directDepositHelper = AccountManager.getInstance();

        // Without arguments, no texts are set and inputHelper and validators stay unassigned.
        if ( getArguments() == null )
        {
            return binding.getRoot();
        }

        Serializable serializableExtra =
                getArguments().getSerializable("UPDATE_DIRECT_DEPOSIT_INFO");

        // Only a non-null extra is cast, and it must be an UpdateDirectDepositInfo for the cast to
        // succeed.
        if (serializableExtra != null) {
            depositInfo =
                    (UpdateDirectDepositInfo)serializableExtra;
        }
        // Title, description, confirm title, confirm description and member name fill five text
        // views, whose names do not follow the order of the data.
        binding.footerText.setText(depositInfo.getTitle());
        binding.textTwo.setText(depositInfo.getDescription());
        binding.subtitleText.setText(depositInfo.getConfirmTitle());
        binding.bodyText.setText(depositInfo.getConfirmDescription());
        binding.textThree.setText(depositInfo.getMemberName());



        inputHelper = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        // The account holder name is required and must match the name entered in the review
        // section.
        inputHelper.bindLayout(binding.consentSection.firstLayout,
                               "accHolderName",
                               ValidationRules.requiredRule(),
                               ValidationRules.matchFieldRule(binding.reviewSection.firstLayout));

        // The confirmation name gets its expected value from DispatchingCallback kind 20.
        inputHelper.bindLayout(binding.reviewSection.firstLayout,
                               "confirmName",
                               ValidationRules.requiredRule(),
                               ValidationRules.equalsRule(new DispatchingCallback(
                                                                  UpdateDirectDepositSheet.this,
                                                                  20),
                                                          getString(R.string.must_match_with_other_field_generic)));

        // The transit number must be exactly 5 digits: "01234" passes, "1234" fails the length
        // rule and "12a45" fails the digits rule.
        inputHelper.bindLayout(binding.consentSection.fourthLayout,
                               "transit1",
                               ValidationRules.requiredRule(),
                               ValidationRules.exactLengthRule(5),
                               ValidationRules.digitsOnlyRule(),
                               ValidationRules.matchFieldRule(binding.reviewSection.fourthLayout));
        // The transit confirmation compares against a value supplied by FragmentActionDispatcher
        // kind 23.
        inputHelper.bindLayout(binding.reviewSection.fourthLayout,
                               "transit2",
                               ValidationRules.requiredRule(),
                               ValidationRules.equalsRule(new FragmentActionDispatcher(
                                                                  UpdateDirectDepositSheet.this,
                                                                  23),
                                                          getString(R.string.must_match_with_other_field_generic)));

        // The institution number must be exactly 3 digits, so "003" passes and "03" fails.
        inputHelper.bindLayout(binding.consentSection.thirdLayout,
                               "institution1",
                               ValidationRules.requiredRule(),
                               ValidationRules.exactLengthRule(3),
                               ValidationRules.digitsOnlyRule(),
                               ValidationRules.matchFieldRule(binding.reviewSection.thirdLayout));
        // The institution confirmation takes its expected value from DentalListViewReadyAction
        // kind 17.
        inputHelper.bindLayout(binding.reviewSection.thirdLayout, "institution2",
                               ValidationRules.requiredRule(),
                               ValidationRules.equalsRule(new DentalListViewReadyAction(
                                                                  UpdateDirectDepositSheet.this,
                                                                  17),
                                                                  getString(R.string.must_match_with_other_field_generic)));

        // The account number has only a maximum, not an exact length: twelve digits pass and
        // thirteen fail, and any non-empty length up to twelve is allowed.
        inputHelper.bindLayout(binding.consentSection.secondLayout, "accNumber1",
                               ValidationRules.requiredRule(), ValidationRules.maxLengthRule(12),
                               ValidationRules.digitsOnlyRule(),
                               ValidationRules.matchFieldRule(binding.reviewSection.secondLayout));
        // The account confirmation compares against ActionDispatcher kind 21.
        inputHelper.bindLayout(binding.reviewSection.secondLayout, "accNumber2",
                               ValidationRules.requiredRule(),
                               ValidationRules.equalsRule(new ActionDispatcher(
                                                                  UpdateDirectDepositSheet.this,
                                                                  21),
                                                          getString(R.string.must_match_with_other_field_generic)));

        validators = inputHelper.getFields();
        // The header and title views use shared listeners with kinds 19 and 26, each bound to this
        // sheet.
        binding.headerText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 19));
        binding.titleText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 26));


        return binding.getRoot();
    }
}
