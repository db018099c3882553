/*
 * The first step of a claim: choosing a claim type from a dropdown built from the lookUps in
 * ClaimManager.claimTypesState. The header depends on the submit action. "SUBMIT_FOR_REJECTION"
 * shows the rejection note; anything else shows the header text and an HTML italic line. Continue
 * starts disabled, and selections go to ActionCallback kind 15.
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
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;

import app.databinding.DropDownCardBindingBase;

import app.util.ViewBindings;

import app.bindings.ActionCallback;

import app.claims3.ClaimManager;

import app.formdata.SubmitClaimForm;

public class SubmitClaimFragment extends Fragment {

    public static final int DEFAULT_ARGUMENT = 0;
    /**
     * Captured once, when the fragment is constructed, and used for every later read and write.
     */
    public final ClaimManager session = ClaimManager.getInstance();
    public DropDownCardBindingBase binding;
    public LookUp lookUp;
    public SubmitClaimForm submitClaimForm;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_claim, container, false);

        // claimTypesState must be set before the view is created, because formTitle and lookUps
        // are read from it directly.
        submitClaimForm = session.claimTypesState;
        binding.labelText.setText(submitClaimForm.formTitle);
        // With the literal first, a null submitAction gives false here and takes the header
        // branch.
        if ("SUBMIT_FOR_REJECTION".equals(session.submitAction)) {
            if (submitClaimForm != null) {
                binding.valueText.setText(submitClaimForm.rejectionNote);
            }
        }
        else {
            if (submitClaimForm != null) {
                binding.valueText.setText(submitClaimForm.headerText);
                // The italic header text is rendered as HTML, while the other header text is
                // plain.
                ViewBindings.setHtmlText(binding.titleText, submitClaimForm.headerItalicText);
            }
        }
        binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(getActivity(),
                                                                                       submitClaimForm.lookUps,
                                                                                       getString(R.string.dropdown_hint_claim_type)));
        binding.dropDown.setOnSelected(new ActionCallback(this, 15));
        // Reset to "N" each time the screen is built, so an answer stored by a later step in an
        // earlier pass does not carry over.
        session.enabledFlag = "N";
        binding.noteText.setVisibility(View.GONE);
        binding.dropDownButtons.setRightButtonText(R.string.btn_continue);
        binding.dropDownButtons.setLeftButtonText(R.string.cancel);
        // Continue stays disabled until the dropdown's selection callback changes it.
        binding.dropDownButtons.setRightButtonEnabled(false);
        binding.dropDownButtons.onLeftButtonPressed(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 16));
        binding.dropDownButtons.onRightButtonPressed(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 23));
        return binding.getRoot();
    }
}
