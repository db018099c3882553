/*
 * Shows the plan change submission confirmation from the submit model in the BeltaLixReviewStore
 * singleton. When the model has a non-empty note, its HTML is reduced to plain text, the first
 * "Account" is bolded, and the first occurrence of the support number becomes an underlined link
 * that dials it or requests CALL_PHONE. With a null or empty note the note container is hidden and
 * the layout background is recoloured. ClickDispatcher handles the submit button's clicks with id
 * 9.
 */
package app.beltalix.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims.expense.ClickDispatcher;
import app.databinding.SubmitReviewBinding;
import profile.state.BeltaLixReviewStore;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;

public class SubmitPlanChangeConfirmationFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public SubmitReviewBinding binding;
    public SubmitReviewBeltaLixChangeModel submitModel;
    /**
     * Serves both as the text searched for in the note and as the number dialled, so the note must
     * contain it exactly for the link to appear.
     */
    public final String supportPhoneNumber = "1-800-555-0199";

    @Nullable
    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_plan_change_confirmation,
                container, false);

        BeltaLixReviewStore beltaLixReviewStore = BeltaLixReviewStore.getInstance();
        submitModel = beltaLixReviewStore.submitReviewBeltaLixChange;

        if (submitModel != null) {
            binding.setSubmitReview(submitModel);

            if(submitModel.getNote() != null && submitModel.getNote().length() != 0) {
                // toString drops the HTML spans, so every offset below is computed on plain text;
                // ssb is built from the same string, so those offsets stay valid in it.
                String noteText = Html.fromHtml(submitModel.getNote()).toString();
                int phoneIndex = noteText.indexOf(supportPhoneNumber);
                // For example, if the number starts at offset 20, the link spans from 20 up to 20
                // plus its length; when it is absent, phoneIndex is -1 and phoneEnd goes unused.
                int phoneEnd = phoneIndex + supportPhoneNumber.length();

                SpannableStringBuilder ssb = new SpannableStringBuilder(noteText);
                // Makes the support phone number in the note dial on tap
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public final void onClick(@NonNull View widget) {
                        // With CALL_PHONE granted it calls directly; otherwise it only requests
                        // the permission and places no call on this tap.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + supportPhoneNumber));
                            getActivity().startActivity(intent);
                        } else {
                            int PERMISSION_REQUEST_CODE = 0x65;
                            String[] permissions = { Manifest.permission.CALL_PHONE };
                            androidx.core.app.ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_REQUEST_CODE);
                        }
                    }

                    @Override
                    public final void updateDrawState(@NonNull TextPaint ds) {
                        // Colours the link abc_blue and underlines it in place of the default link
                        // look.
                        ds.setColor(ContextCompat.getColor(requireContext(), R.color.abc_blue));
                        ds.setUnderlineText(true);
                    }
                };

                // Only the first, case-sensitive "Account" is bolded; ssb holds the same text as
                // noteText, so the inner search finds the same index.
                if (noteText.indexOf("Account") != -1) {
                    int startIndex = ssb.toString().indexOf("Account");
                    if (startIndex > -1) {
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        ssb.setSpan(boldSpan, startIndex, startIndex + "Account".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The call link is only added when the number is present in the note.
                if (phoneIndex > -1) {
                    // Exclusive bounds keep text inserted at either edge outside the link.
                    ssb.setSpan(clickableSpan, phoneIndex, phoneEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.submitReviewSubtitle.setText(ssb);
                // LinkMovementMethod is required for taps on the ClickableSpan to reach onClick.
                binding.submitReviewSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.submitReviewContainer.setVisibility(View.GONE);
                binding.submitReviewLayout.setBackgroundColor(getResources().getColor(R.color.abc_background));
            }
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ClickDispatcher picks the submit action from id 9.
        binding.submitReviewButton.setOnClickListener(new ClickDispatcher(this, 9));
    }
}
