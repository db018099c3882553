/*
 * Shows the plan change request form using the request model held by the BeltaLixChangeManager
 * singleton. onCreateView binds the model, prefills the email field from the session's member
 * profile and attaches validation rules to three input layouts; onViewCreated wires the submit
 * dispatcher, the time-to-call dropdown and the coverage label/value rows. Submit enablement is
 * recomputed from two sources: the validator reports error changes through onErrorChanged, and the
 * dropdown's hasSelectedValue observable fires changeCallback, and both call updateButtonState.
 * When the manager holds no request model, none of the form wiring runs.
 */
package app.beltalix.ui;

import app.menu.MemberProfile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.BeltaLixChangeManager;
import claims.submit.fragments.DispatchClickListener;
import app.databinding.PlanChangeFormBinding;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.UserSession;

/**
 * Implements FieldErrorListener so the FormValidator built in onCreateView can report field error
 * changes through onErrorChanged.
 */
public class BeltaLixChangeRequestFragment extends Fragment implements FieldErrorListener {

    public PlanChangeFormBinding binding;
    public BeltaLixChangeRequestModel beltaLixModel;
    /**
     * Created only when a request model exists and an activity is attached; updateButtonState
     * reads it, so it must be set before that method runs.
     */
    public FormValidator validator;
    /**
     * The manager singleton whose changeRequest is read here; the confirm screen reads from the
     * same instance.
     */
    public BeltaLixChangeManager dataHolder;


    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_plan_change_request,
                container, false);
        dataHolder = BeltaLixChangeManager.getInstance();
        beltaLixModel = dataHolder.changeRequest;
        if (beltaLixModel != null) {
            binding.setPlanChangeRequest(beltaLixModel);
            MemberProfile memberProfile = UserSession.getInstance().memberProfile;
            // The email is prefilled only when the session has a profile with a non-null address;
            // otherwise secondInput keeps its layout text.
            if (memberProfile != null && memberProfile.emailAddress != null) {
                binding.secondInput.setText(memberProfile.emailAddress);
            }
            if(getActivity() !=  null){
                // The validator gets the activity's content view as its root view.
                validator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
                // The first input is required; the masked input is required and must pass the
                // phone rule; the second input must pass the email rule and is required.
                validator.bindLayout(binding.firstInputLayout, "", ValidationRules.requiredRule());
                validator.bindLayout(binding.maskedInputLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
                validator.bindLayout(binding.secondInputLayout,"email",ValidationRules.emailRule(), ValidationRules.requiredRule());

            }
        }
        return binding.getRoot();
    }

    /**
     * Instance field, so it exists before onViewCreated registers it on the dropdown; each change
     * of hasSelectedValue recomputes the submit state.
     */
    public final androidx.databinding.Observable.OnPropertyChangedCallback changeCallback = new androidx.databinding.Observable.OnPropertyChangedCallback()
    {
        @Override
        public final void onPropertyChanged(androidx.databinding.Observable observable, int i)
        {
            updateButtonState();
        }
    };

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Submit is wired even without a request model; DispatchClickListener picks the action
        // from id 13.
        binding.submitButton.setOnClickListener(new DispatchClickListener(this, 13));
        if (beltaLixModel != null) {
            // The adapter lists the model's time-to-call lookups, with the model's time-to-call
            // text passed as its third argument.
            DropDown.GenericDropDownAdapter<LookUp> adapter = new DropDown.GenericDropDownAdapter<>(getActivity(), beltaLixModel.getTimeToCallLovList(), beltaLixModel.getTimeToCallText());
            binding.dropDown.setDropDownAdapter(adapter);
            binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(changeCallback);
        }
        // Like the block above, this loop and the initial button state run only when the request
        // model is present.
        if (beltaLixModel != null) {
        // Entries lacking a "label" or "value" string throw JSONException; the trace is printed
        // and that entry is skipped.
        List<JSONObject> masterList = beltaLixModel.getCvgList();
        for( JSONObject jsonObject : masterList) {
            try {
                String key = jsonObject.getString("label");
                String txt = jsonObject.getString("value");

                TextView keyTextView = addLabelValueRow(key,txt);
                binding.container.addView(keyTextView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs after changeCallback is registered, so the button reflects the current form and
        // dropdown before any user input.
        updateButtonState();
        }
    }

    /**
     * Zero margin for the left, top and right edges of the generated rows.
     */
    public static final int DEFAULT_INDEX = 0;

    // Submit is enabled only when the form is valid and a time to call is selected
    public final void updateButtonState() {
        // The validator must already exist here. Both conditions must hold: for example, a valid
        // form (true) with no time to call selected (false) gives false, and submit stays
        // disabled.
        final boolean boolValid = (!validator.hasInvalidFields());
        final boolean hasSelectedValue = binding.dropDown.hasSelectedValue.get();
        final boolean isButtonEnabled = boolValid && hasSelectedValue;
        binding.submitButton.setEnabled(isButtonEnabled);
    }

    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout)
    {
        // Each error change on a bound layout re-evaluates whether submit can be enabled.
        updateButtonState();
    }

    // Adds the label view to the layout and returns the value view for the caller to add
    public final TextView addLabelValueRow(String label, String value) {
        // The label gets a 14dp bottom margin and the value a 24dp one, both converted to pixels.
        TextView keyTextView = new TextView(getContext());
        LinearLayout.LayoutParams keyTextViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        keyTextViewParam.setMargins(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX,
                getResources().getDimensionPixelSize(R.dimen.dimen_14dp));
        keyTextView.setLayoutParams(keyTextViewParam);

        keyTextView.setTextColor(getResources().getColor(R.color.black_text_color));
        keyTextView.setTextAppearance(getContext(), R.style.header5);
        keyTextView.setTypeface(null, Typeface.BOLD); //Bold label
        keyTextView.setText(label);

        // Only the label is attached here; the caller must add the returned value view after it.
        binding.container.addView(keyTextView);

        TextView valueTextView = new TextView(getContext());
        LinearLayout.LayoutParams valueTextViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        valueTextViewParam.setMargins(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX,
                getResources().getDimensionPixelSize(R.dimen.dimen_24dp));
        valueTextView.setLayoutParams(valueTextViewParam);

        valueTextView.setTextColor(getResources().getColor(R.color.black_text_color));
        valueTextView.setTextAppearance(getContext(), R.style.header5_regular);
        valueTextView.setText(value);

        return valueTextView;
    }

}
