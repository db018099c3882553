/*
 * A bottom sheet for changing an email address. It is filled from an UpdateEmailInfo stored in its
 * arguments under "UPDATE_EMAIL_INFO". The email entry must be present, have a valid email format
 * and match the confirmation entry. The confirmation is checked with an equals rule whose expected
 * value comes from ActionRouter kind 13. onErrorChanged is empty, so validation changes update
 * nothing else on the sheet.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.UpdateEmailInfo;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ProgressFormBinding;

import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import app.account.AccountManager;

import analytics.ActionRouter;

import java.io.Serializable;

public class UpdateEmailSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FieldErrorListener {

    public static final int DEFAULT_ARGUMENT = 0;
    public ProgressFormBinding binding;
    public UpdateEmailInfo emailInfo;
    public AccountManager emailHelper;
    public FormValidator inputHelper;

    @Override
    public final void onErrorChanged(TextInputLayout inputLayout) { }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_email, container, false);
        // Fetched before the argument check, so it is set even without arguments.
        emailHelper = AccountManager.getInstance();

        // Without arguments, the layout is shown with no texts, no validator and no click
        // listeners.
        if ( getArguments() == null )
        {
            return binding.getRoot();
        }

        Serializable serializableExtra =
                getArguments().getSerializable("UPDATE_EMAIL_INFO");

        if (serializableExtra != null) {
            // Only a non-null extra is cast, and it must be an UpdateEmailInfo for the cast to
            // succeed.
            emailInfo = (UpdateEmailInfo)serializableExtra;
        }
        // Title, member name and description go into footerView, helperView and secondaryLabelView
        // in that order.
        binding.footerView.setText(emailInfo.getTitle());
        binding.helperView.setText(emailInfo.getMemberName());
        binding.secondaryLabelView.setText(emailInfo.getDescription());

        inputHelper = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        // The secondary layout is the email entry itself; its match rule points at the primary
        // layout, the confirmation.
        inputHelper.bindLayout(binding.secondaryInputLayout, "email",
                               ValidationRules.requiredRule(), ValidationRules.emailRule(),
                               ValidationRules.matchFieldRule(binding.primaryInputLayout));

        // The confirmation fails with the shared must-match message when it differs from the
        // expected value.
        inputHelper.bindLayout(binding.primaryInputLayout, "confirmEmail",
                               ValidationRules.requiredRule(),
                               ValidationRules.equalsRule(new ActionRouter(
                                                                  UpdateEmailSheet.this, 13),
                                                          getString(R.string.must_match_with_other_field_generic)));

        // The title and label views use shared listeners with kinds 16 and 20, each bound to this
        // sheet.
        binding.titleView.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 16));
        binding.labelView.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 20));

        return binding.getRoot();
    }
}
