/*
 * Click listener for the receipt survey whose mode picks the action. Mode 0 reveals question 3 and
 * resets what follows it; any other mode calls showNumberTooltip(true) on DocumentUploadFragment.
 */
package app.claims.upload;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import ca.belletro.ab.R;

public final class ReceiptSurveyQ2AnswerListener implements View.OnClickListener {
    public final int mode;
    public final DocumentUploadFragment fragment;

    public ReceiptSurveyQ2AnswerListener(DocumentUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DocumentUploadFragment dFragment = fragment;
        switch (mode) {
            case 0:
                // Question 3 and its answer group appear only once the document type model is
                // loaded, since the question text comes from it.
                if (dFragment.documentTypeModel != null) {
                    dFragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion3).setVisibility(View.VISIBLE);
                    ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion3)).setText(dFragment.documentTypeModel.getReceiptQuestion3());
                    dFragment.rootView.findViewById(R.id.radio_group_Q3).setVisibility(View.VISIBLE);
                }
                // Hides the follow-up messages and clears any question 3 answer, so results from
                // an earlier path do not linger.
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc).setVisibility(View.GONE);
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.GONE);
                ((RadioGroup) dFragment.rootView.findViewById(R.id.radio_group_Q3)).clearCheck();
                break;

            default: {
                dFragment.showNumberTooltip(true);
                break;
            }
        }
    }
}
