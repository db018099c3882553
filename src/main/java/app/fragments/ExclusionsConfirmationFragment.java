/*
 * Shows the exclusions acknowledgement screen from the model cached on AccountManager. When that
 * model is present, it fills the header and info text from HTML, strips the confirmation text's
 * HTML down to a plain string, and marks the phone number and e-mail address found in it with
 * PhoneClickableSpan and EmailClickableSpan. The button then gets a click handler bound to this
 * fragment. If the model is null, the layout is returned with none of this set. In onResume the
 * root view takes focus so that ExclusionsBackKeyListener receives the back key.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.ExclusionsAcknowledgementModel;

import app.account.AccountManager;
import app.claims.drugexpense.ClickHandler;
import app.databinding.ButtonBaseBinding;
import app.util.ViewBindings;

public class ExclusionsConfirmationFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        // A View.OnKeyListener only gets key events while its view has focus, so the root is made
        // focusable in touch mode and focused on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ExclusionsBackKeyListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yap_exclusions_confirmation, container, false);
        ExclusionsAcknowledgementModel exclusionsAcknowledgementModel = AccountManager.getInstance().exclusionsAcknowledgement;
        this.model = exclusionsAcknowledgementModel;
        if (exclusionsAcknowledgementModel != null) {
            binding.subHeader.setText(Html.fromHtml(exclusionsAcknowledgementModel.getTitle()));
            ViewBindings.setHtmlText(binding.footer, model.getExclusionInfoText());
            String exclusionConfirmationEmail = model.getExclusionConfirmationEmail();
            String exclusionConfirmationPhone = model.getExclusionConfirmationPhone();
            String footer = Html.fromHtml(model.getExclusionConfirmation()).toString();

            // Offsets come from the plain string the builder holds, so the spans line up with the
            // shown text. Example: in "Call 123 now" the phone "123" gives start 5 and end 8.
            int phoneStart = footer.indexOf(exclusionConfirmationPhone);
            int phoneEnd = phoneStart + exclusionConfirmationPhone.length();

            int emailStart = footer.indexOf(exclusionConfirmationEmail);
            int emailEnd = emailStart + exclusionConfirmationEmail.length();
            SpannableStringBuilder str = new SpannableStringBuilder(footer);
            ClickableSpan phoneSpan = new PhoneClickableSpan(this, exclusionConfirmationPhone);
            ClickableSpan emailSpan = new EmailClickableSpan(this, exclusionConfirmationEmail);
            // indexOf returns -1 when the value is absent, and then no span is set; only the first
            // occurrence of each value is linked.
            if (phoneStart >= 0) str.setSpan(phoneSpan, phoneStart, phoneEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (emailStart >= 0) str.setSpan(emailSpan, emailStart, emailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.title.setText(str);

            binding.button.setOnClickListener(new ClickHandler(this, 21));
        }
        return binding.getRoot();
    }

    public ExclusionsAcknowledgementModel model;
    public ButtonBaseBinding binding;
    public static final int NO_FLAGS = 0;



}
