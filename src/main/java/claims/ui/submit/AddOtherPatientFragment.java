/*
 * Collects another patient's details: a date, two text entries and a radio choice. It keeps the
 * Continue button in step with how valid the form is. On submit it clears the earlier claim
 * choices held in the shared ClaimManager and builds a request from the entries. The request's
 * reply passes through an AcknowledgeCallback bound to ModifyClaimHolder and an activity call
 * handler, then reaches a PatientAddedCallback. That callback holds this fragment, the manager and
 * a new ClaimDetailsFragment. onCreateView must run before the other methods, because they read
 * the binding and inputHelper fields it sets.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.AddOtherPatientRequest;
import ca.belletro.ab.common.BaseActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RadioFormBinding2;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ViewUtils;

import java.text.ParseException;

import app.claims3.AcknowledgeCallback;
import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;

import claims.submit.fragments.ClaimDetailsFragment;

public class AddOtherPatientFragment extends Fragment implements FieldErrorListener {
    public static final int DEFAULT_ARGUMENT = 0;
    /**
     * Set in onCreateView; CheckedChangeHandler reads the radio group through this field.
     */
    public RadioFormBinding2 binding;
    /**
     * Validates the two name layouts, and calls back into onErrorChanged whenever a field's error
     * state changes.
     */
    public FormValidator inputHelper;

    @Override
    public final void onErrorChanged(TextInputLayout inputLayout) {
        // Runs on every error change, so the button is re-evaluated as the user types, not only on
        // radio changes.
        setNextButtonEnabled();
    }

    public final void submitOtherPatient() {
        ClaimManager manager = ClaimManager.getInstance();
        // Claim type and expense details are cleared first, so the claim for the new patient
        // starts without the previous patient's choices.
        manager.claimTypeCode = null;
        manager.expenseDetail = null;
        manager.expenseDetails.clear();

        // Created before the request so the callback chain can present it once the patient is
        // added.
        final ClaimDetailsFragment fragment = new ClaimDetailsFragment();
        try {
            ModifyClaimHolder holder = ModifyClaimHolder.getInstance();
            // The second and third inputs are the ones bound as "firstName" and "lastName"; the
            // first input holds the date, converted from US format to ISO before it is sent.
            new AddOtherPatientRequest(binding.secondInput.getText().toString(),
                                       binding.thirdInput.getText().toString(),
                                       DateUtils.usToIsoDate(binding.firstInput.getText().toString()),
                                       new AcknowledgeCallback(holder,
                                                               DialogUtils.createActivityCallHandler((BaseActivity)getActivity(),
                                                                                                     new PatientAddedCallback(this,
                                                                                                                              manager,
                                                                                                                              fragment))));
        } catch(ParseException pe) {
            // an unparsable date leaves the request unsent
        }
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_other_individual, container, false);

        // The heading includes the label of the claim type already chosen, so ClaimManager.lookUp
        // must be set before this screen is created.
        binding.secondTitle.setText(getString(R.string.submit_claim_selected_claim_type_title, ClaimManager.getInstance().lookUp.getLabel()));

        inputHelper = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        inputHelper.bindLayout(binding.secondLayout, "firstName");
        inputHelper.bindLayout(binding.thirdLayout, "lastName");
        inputHelper.getFields();
        // Continue starts disabled; setNextButtonEnabled is the only place in this class that
        // turns it on.
        binding.doubleButton.setRightButtonEnabled(false);

        binding.firstInput.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 24));
        binding.doubleButton.setRightButtonText(R.string.btn_continue);
        binding.doubleButton.setLeftButtonText(R.string.cancel);
        binding.doubleButton.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 17));
        binding.doubleButton.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 20));
        // Kind 0 tells the shared handler to cast its target to this fragment and re-run
        // setNextButtonEnabled.
        binding.radioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));

        ViewBindings.setLinkStyle(binding.titleView, true);
        binding.titleView.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 22));

        return binding.getRoot();
    }

    public final void setNextButtonEnabled() {
        // Three conditions must all hold: no bound field is invalid, the date text is not blank,
        // and some radio button is checked. getCheckedRadioButtonId returns -1 when nothing is
        // checked. For example, valid names and a date with no choice give -1, so the button stays
        // disabled.
        binding.doubleButton.setRightButtonEnabled(
                !inputHelper.hasInvalidFields() && StringUtils.isNotBlank(
                        ViewUtils.getTextOrEmpty(binding.firstInput)) && binding.radioGroup.getCheckedRadioButtonId() > -1);
    }
}
