/*
 * Click listener for the receipt survey's third question, with two behaviors chosen by mode. Mode
 * 0 links a phrase in the model's receiptNo3 text, preferring Recent claims over Claim history,
 * shows that text and hides the contact-us message. Any other mode calls showNumberTooltip(false)
 * on the fragment. Like the question 2 listener, it reads documentTypeModel, so mode 0 leaves the
 * message untouched while that model is null.
 */
package app.claims.upload;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.DocumentTypeModel;

public final class ReceiptSurveyQ3ClickListener implements View.OnClickListener {
    public final int mode;
    public final DocumentUploadFragment fragment;

    public ReceiptSurveyQ3ClickListener(DocumentUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DocumentUploadFragment dFragment = fragment;
        switch (mode) {
            case 0: {
                DocumentTypeModel docModel = dFragment.documentTypeModel;
                if (docModel != null) {
                    String receiptNo3 = docModel.getReceiptNo3();
                    // Recent claims is checked first, so a text holding both phrases links only
                    // that one; a text with neither leaves the message view as it was.
                    if (receiptNo3.contains("Recent claims")) {
                        SpannableString str = new SpannableString(receiptNo3);
                        int startIndex = receiptNo3.indexOf("Recent claims");
                        UnderlineSpan testSpan = new UnderlineSpan();
                        // 13 is the length of Recent claims; with the phrase at index 5, the spans
                        // cover 5 to 18.
                        int toIndex = startIndex + 13;
                        int spanFlags = 0;
                        str.setSpan(testSpan, startIndex, toIndex, spanFlags);
                        ForegroundColorSpan testSpan2 = new ForegroundColorSpan(dFragment.getResources().getColor(R.color.blue_accent_color));
                        str.setSpan(testSpan2, startIndex, toIndex, spanFlags);
                        ClickableSpan testSpan3 = dFragment.new LinkSpan("Recent claims");
                        // The link span alone uses SPAN_EXCLUSIVE_EXCLUSIVE; the other three spans
                        // pass 0 as flags.
                        str.setSpan(testSpan3, startIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        StyleSpan termStyle = new StyleSpan(Typeface.BOLD);
                        str.setSpan(termStyle, startIndex, toIndex, spanFlags);
                        // Shown only after its text is built, and only when one of the phrases
                        // matched.
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.VISIBLE);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims)).setText(str);
                        // Clearing the view's click listener leaves taps to LinkMovementMethod,
                        // which delivers them to the ClickableSpan.
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setOnClickListener(null);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else if (receiptNo3.contains("Claim history")) {
                        // Same steps for Claim history, which is also 13 characters long, so
                        // toIndex2 is startIndex2 + 13; the result goes to the same message view.
                        SpannableString str2 = new SpannableString(receiptNo3);
                        int startIndex2 = receiptNo3.indexOf("Claim history");
                        UnderlineSpan termSpan = new UnderlineSpan();
                        int toIndex2 = startIndex2 + 13;
                        int spanFlags2 = 0;
                        str2.setSpan(termSpan, startIndex2, toIndex2, spanFlags2);
                        ForegroundColorSpan termSpan2 = new ForegroundColorSpan(dFragment.getResources().getColor(R.color.blue_accent_color));
                        str2.setSpan(termSpan2, startIndex2, toIndex2, spanFlags2);
                        ClickableSpan testSpan4 = dFragment.new LinkSpan("Claim history");
                        str2.setSpan(testSpan4, startIndex2, toIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        StyleSpan termStyle2 = new StyleSpan(Typeface.BOLD);
                        str2.setSpan(termStyle2, startIndex2, toIndex2, spanFlags2);
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.VISIBLE);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims)).setText(str2);
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setOnClickListener(null);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims)).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                // Hidden on every mode 0 tap, even when no link was built.
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.GONE);
                break;
            }
            default: {
                // Passes false, where ReceiptSurveyQ2AnswerListener passes true.
                dFragment.showNumberTooltip(false);
                break;
            }
        }
    }
}
