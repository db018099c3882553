/*
 * Builds the cancel-claim form from the cancel details held by the shared ClaimManager. Those
 * details fill the header texts, a card list of the claims and a drop-down of cancel reasons, and
 * the submit button starts disabled. Selections in the drop-down go to DispatchingCallback kind 0,
 * which shows or hides the free-text box, binds or unbinds it in the validator, then calls
 * updateSubmitButton. The validator is given this fragment as its error listener, and
 * onErrorChanged also re-runs updateSubmitButton, so the button follows both reason changes and
 * field errors.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimDetailsModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DropDownFormBinding3;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.claims3.ClaimManager;
import app.claims.expense.ClickDispatcher;
import apptentive.com.android.feedback.textmodal.SharedClickListener6;

import java.util.ArrayList;
import java.util.List;

public class CancelClaimFragment extends Fragment implements FieldErrorListener {

    public static final int DEFAULT_INDEX = 0;

    public DropDownFormBinding3 binding;
    public FormValidator validator;
    public ClaimManager claimsManager;
    public CancelClaimDetailsModel cancelDetailsModel;
    /**
     * Starts as an empty list so it is non-null even when no cancel details exist; otherwise it is
     * replaced by the model's own claim list.
     */
    public List<RecentClaimsItem> claimDetails = new ArrayList<>();

    @Override public void onErrorChanged(TextInputLayout layout) {
        updateSubmitButton();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_claim_item, container, false);
        validator = new FormValidator(this, getActivity().findViewById(android.R.id.content));
        claimsManager = ClaimManager.getInstance();

        binding.buttons.setLeftButtonText(getString(R.string.cancel));
        binding.buttons.setRightButtonText(getString(R.string.submit));
        // Submit stays off until updateSubmitButton finds a chosen reason.
        binding.buttons.setRightButtonEnabled(false);
        binding.buttons.onLeftButtonPressed(new SharedClickListener6(this, 27));
        binding.buttons.onRightButtonPressed(new ClickDispatcher(this, 3));

        // Kind 0 is any kind other than 6, so DispatchingCallback treats this drop-down as the
        // cancel-reason list rather than the payment-frequency one.
        binding.dropDown.setOnSelected(new DispatchingCallback(this, 0));

        // A null details model leaves the form without claim details.
        cancelDetailsModel = claimsManager.cancelDetails;
        if (cancelDetailsModel == null) {
            return binding.getRoot();
        }
        claimDetails = cancelDetailsModel.getClaimDetails();
        binding.footerText.setText(cancelDetailsModel.getCancelClaimsDetailsTitle());
        binding.hintText.setText(cancelDetailsModel.getCancelClaimsText());
        // Joins first and last name with one space, e.g. Ann and Lee give "Ann Lee"; a null part
        // is printed as the text null.
        String name = String.format("%s %s", cancelDetailsModel.getPatientFirstName(), cancelDetailsModel.getPatientLastName());
        binding.noteText.setText(name);
        binding.titleText.setText(cancelDetailsModel.getPatientBirthDate());
        binding.labelText.setText(getString(R.string.claims_to_be_allocated_cancelled));
        // An empty claim list sets no adapter, so no cards are shown.
        if(!claimDetails.isEmpty()) {
            InfoCardAdapter infoCardAdapter = new InfoCardAdapter(this, claimDetails);
            binding.itemList.setAdapter(infoCardAdapter);
        }

        // The reasons are handed as a raw list to the generic drop-down adapter; an empty list
        // leaves the drop-down with no adapter.
        List dropDownItems = cancelDetailsModel.getCancelReasons();
        if(!dropDownItems.isEmpty()) {
            DropDown.GenericDropDownAdapter cities = new DropDown.GenericDropDownAdapter<>(getActivity(), dropDownItems, getString(R.string.cancellation_reason));
            binding.dropDown.setDropDownAdapter(cities);
        }

        return binding.getRoot();
    }

    /**
     * A chosen reason is always required; the validator result counts only while the free-text box
     * is visible, so a chosen reason with the box hidden enables submit whatever the validator
     * holds.
     */
    public final void updateSubmitButton() {
        boolean selected = binding.dropDown.hasSelectedValue.get();
        if (binding.inputLayout.getVisibility() == View.VISIBLE) {
            selected = selected && !validator.hasInvalidFields();
        }
        binding.buttons.setRightButtonEnabled(selected);
    }
}
