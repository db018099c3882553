/*
 * Adds coordination-of-benefits details to a claim. On view creation it stores its binding, shows
 * a loading indicator and sends an external carrier lookup whose result goes to the shared
 * ClaimManager. It fills the header texts from the manager's selected claim type and provider. It
 * exposes the date picker and a validity check used to enable the right-hand button, and a nested
 * span opens the phone dialer.
 */
package claims.submit.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.ExternalCarrierLookupRequest;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DatePickerWidget;

import app.actions.ActionDispatcher;
import app.callback2.DatePickerProvider;
import app.claims3.ClaimManager;
import app.claims3.ClaimSubmitResultSink;
import app.databinding.FormBinding2;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClaimAddFragment
        extends Fragment
        implements DatePickerProvider {

    public LookUp member;
    public LookUp carrier;
    public ArrayList attachments;
    public String cobDate;
    public FormBinding2 binding;
    public List<LookUp> carriers;
    public List<LookUp> cardholders;

    @Override
    public DatePickerWidget getDatePicker() {
        return this.binding.datePicker;
    }

    /**
     * The form is valid only when the date field holds non-blank text and both drop-downs report a
     * selected value; if any one is missing, the result is false.
     */
    public final boolean isFormValid() {
        String value = this.binding.datePicker.getTextInputEditText().getText().toString();

        if (!StringUtils.isBlank(value)) {

            FormBinding2 formBinding = this.binding;

            if (formBinding.secondDropDown.hasSelectedValue.get()
                    && formBinding.firstDropDown.hasSelectedValue.get()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        final FormBinding2 binding =
                (FormBinding2) DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_add_coordination_of_benefits,
                        container,
                        false
                );

        // Stored first, because getDatePicker and isFormValid read this.binding and may be called
        // by callbacks fired after this point.
        this.binding = binding;

        final ClaimManager claimsManager = ClaimManager.getInstance();

        String id = ClaimManager.getInstance().lookUp.getId();
        String lookupKey = ClaimManager.getInstance().providerSelection.lookupKey;

        final ActivityOutcomeHandler loadingIndicator = DialogUtils.showLoadingIndicator(getActivity(), new ActionDispatcher(this, 2));

        claimsManager.headerState = null;

        // The lookup gets the normalized provider code from the selected claim type's ID plus the
        // provider's lookup key. Its callback wraps the loading indicator and a result sink on the
        // shared claim manager.
        new ExternalCarrierLookupRequest(
                ClaimManager.normalizeProviderCode(id),
                lookupKey,
                BaseManager.createManagerCallback(loadingIndicator, new ClaimSubmitResultSink(claimsManager, 0)));

        binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 28));

        // Both texts are format strings; the claim type label and the provider title fill their
        // placeholders.
        binding.errorView.setText(getString(R.string.submit_claim_selected_claim_type_title, ClaimManager.getInstance().lookUp.getLabel()));
        binding.footerView.setText(getString(R.string.submit_vision_claim_add_coordination_of_benefits_subtitle, ClaimManager.getInstance().providerSelection.title));

        return binding.getRoot();
    }

    /**
     * Clickable span that opens the dialer; as an inner class it starts the activity from the
     * enclosing fragment.
     */
    public final class PhoneLinkSpan
            extends ClickableSpan {

        public final String phoneNumber;

        public PhoneLinkSpan(String str) {
            this.phoneNumber = str;
        }

        @Override
        public void onClick(View view) {
            final Fragment fragment = ClaimAddFragment.this;

            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. Example: "5551234" becomes the URI tel:5551234.
            dialIntent.setData(Uri.parse(String.format("tel:%s", this.phoneNumber)));

            fragment.startActivity(dialIntent);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Left empty so the link keeps the surrounding text style
        }

    }
}
