/*
 * Rebuilds the upload form each time a document type is picked from the fragment's document type
 * dropdown. All state it reads and writes lives in the fragment's public fields. After recording
 * the pick, it branches on the type code. WRITTEN-ORDER starts a prescription-field request and
 * shows the upload section. Receipt shows the receipt survey and wires its answer buttons. Any
 * other code shows the upload area with the upload button disabled. Outside the written-order
 * path, the audit type also opens an alert and binds file and reference number validation, and an
 * SC claim type starts an existing-claim check request.
 */
package app.claims.upload;

import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.actions.AuditCancelListener;
import app.payment.forms.DismissDialogListener;
import app.util.AppConstants;
import app.util.StringUtils;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.api.PWOFieldsRetrievalRequest;
import ca.belletro.ab.profile.api.ScExistingClaimChecklRequest;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;
import ca.belletro.ab.profile.models.ScExistingClaimCheckModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;

public final class DocumentTypeSelectionListener implements DropDown.OnSelected {
    public final DocumentUploadFragment fragment;

    public DocumentTypeSelectionListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int index) {
        // The cast assumes every item in this dropdown is a DocumentTypeDropDownItemModel; any
        // other item type throws ClassCastException here.
        DocumentTypeDropDownItemModel model = (DocumentTypeDropDownItemModel) item;
        DocumentUploadFragment f = fragment;
        // Stored before anything else because every branch below and the fragment's
        // setUploadButtonStatus read selectedDocumentType.
        f.selectedDocumentType = model;
        f.claimSummaryLayout.setVisibility(View.GONE);
        f.scStatusView.setVisibility(View.GONE);
        ScExistingClaimCheckModel m1 = f.scExistingClaim;

        // The field stays null until an existing-claim check has produced a model; when it is null
        // there is no earlier user choice to clear.
        if (m1 != null) {
            m1.setSetScExistingUserSelection(false);
        }
        // The codes are compared case-insensitively, so "written-order" also matches. A code
        // matching none of the literals below takes the generic upload path.
        if (f.selectedDocumentType.getCode().equalsIgnoreCase("WRITTEN-ORDER")) {
            // The request's result goes to PwoFieldsCallback, which receives this listener. The
            // view changes that follow run at once and do not wait for the reply.
            new PWOFieldsRetrievalRequest(new PwoFieldsCallback(this));
            f.rootView.findViewById(R.id.receipt_questions_view).setVisibility(View.GONE);
            f.rootView.findViewById(R.id.upload_section_view).setVisibility(View.VISIBLE);

            f.rootView.findViewById(R.id.tvreceiptSurveyHeader).setVisibility(View.GONE);
            f.rootView.findViewById(R.id.tvreceiptSurveyQuestion1).setVisibility(View.GONE);
            f.rootView.findViewById(R.id.radio_group_Q1).setVisibility(View.GONE);
            f.fileNumberLayout.setVisibility(View.GONE);
            f.referenceNumberLayout.setVisibility(View.GONE);

            // Dropping these bindings means the rules bound in the CLAIMS-AUDIT-INV branch stay
            // attached only while that type is selected.
            f.validationHelper.unbind(f.fileNumberLayout);
            f.validationHelper.unbind(f.referenceNumberLayout);
            f.claimsAuditCard.setVisibility(View.GONE);

        } else {
            f.claimsAuditCard.setVisibility(View.GONE);
            f.patientDropDown.setVisibility(View.GONE);
            f.prescriberDropDown.setVisibility(View.GONE);
            f.productServiceDropDown.setVisibility(View.GONE);
            f.serviceDateLayout.setVisibility(View.GONE);
            // Each dropdown goes back to its first entry so a value picked earlier does not carry
            // over into a later written-order selection.
            f.patientDropDown.setSelection(0);
            f.prescriberDropDown.setSelection(0);
            f.productServiceDropDown.setSelection(0);
            f.pwoInfoCard.setVisibility(View.GONE);
            f.fileNumberLayout.setVisibility(View.GONE);
            f.referenceNumberLayout.setVisibility(View.GONE);

            f.validationHelper.unbind(f.fileNumberLayout);
            f.validationHelper.unbind(f.referenceNumberLayout);

            if (f.selectedDocumentType.getCode().equalsIgnoreCase("Receipt")) {
                f.rootView.findViewById(R.id.receipt_questions_view).setVisibility(View.VISIBLE);
                f.rootView.findViewById(R.id.upload_section_view).setVisibility(View.GONE);
                f.bottomButtons.setVisibility(View.GONE);
                // documentTypeModel stays null until the document type retrieval has answered.
                // Until then the survey header, first question and its radio group stay hidden
                // while the survey container is shown.
                if (f.documentTypeModel != null) {
                    f.rootView.findViewById(R.id.tvreceiptSurveyHeader).setVisibility(View.VISIBLE);
                    ((TextView) f.rootView.findViewById(R.id.tvreceiptSurveyHeader))
                            .setText(f.documentTypeModel.getReceiptSurveyTitle());
                    f.rootView.findViewById(R.id.tvreceiptSurveyQuestion1).setVisibility(View.VISIBLE);
                    ((TextView) f.rootView.findViewById(R.id.tvreceiptSurveyQuestion1))
                            .setText(f.documentTypeModel.getReceiptQuestion1());
                    f.rootView.findViewById(R.id.radio_group_Q1).setVisibility(View.VISIBLE);

                }
                // Each setOnClickListener replaces the view's previous listener, so choosing
                // Receipt again leaves one listener per button, not a growing set.
                f.rootView.findViewById(R.id.yesQ1).setOnClickListener(
                        new ClickDispatcher(fragment, 11));
                f.rootView.findViewById(R.id.noQ1).setOnClickListener(
                        new DispatchClickListener(fragment, 16));
                f.rootView.findViewById(R.id.yesQ2).setOnClickListener(
                        new ReceiptSurveyQ2ClickListener(fragment, 0));
                f.rootView.findViewById(R.id.noQ2).setOnClickListener(
                        new ReceiptSurveyQ2AnswerListener(fragment, 0));
                f.rootView.findViewById(R.id.yesQ3).setOnClickListener(
                        new ReceiptSurveyQ3ClickListener(fragment, 0));
                f.rootView.findViewById(R.id.noQ3).setOnClickListener(
                        new ViewClickDispatcher(fragment, 12));

                ((RadioGroup) f.rootView.findViewById(R.id.radio_group_Q1)).clearCheck();
                ((RadioGroup) f.rootView.findViewById(R.id.radio_group_Q2)).clearCheck();
                ((RadioGroup) f.rootView.findViewById(R.id.radio_group_Q3)).clearCheck();

                // Everything after the first question is hidden, and all three radio groups were
                // cleared above, so each Receipt selection restarts the survey from question one.
                f.rootView.findViewById(R.id.tvreceiptQ1submitaclaim).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.radio_group_Q2).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQuestion2).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQuestion3).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.radio_group_Q3).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.GONE);
            } else {
                f.pwoInfoCard.setVisibility(View.GONE);
                f.patientDropDown.setVisibility(View.GONE);
                f.productServiceDropDown.setVisibility(View.GONE);
                f.prescriberDropDown.setVisibility(View.GONE);
                f.descriptionLayout.setVisibility(View.GONE);
                f.statementNumberLayout.setVisibility(View.GONE);
                f.serviceDateLayout.setVisibility(View.GONE);

                f.whatToDoHeader.setVisibility(View.GONE);
                f.submitNewClaimCard.setVisibility(View.GONE);
                f.uploadReceiptCard.setVisibility(View.GONE);
                f.uploadsHeader.setVisibility(View.VISIBLE);
                f.uploadPhotoSentence.setVisibility(View.VISIBLE);
                f.binding.contentLayout.setVisibility(View.VISIBLE);
                f.binding.itemList.setVisibility(View.GONE);
                // The upload button is shown but disabled. Only setUploadButtonStatus turns it
                // back on, once its checks pass.
                f.bottomButtons.setVisibility(View.VISIBLE);
                f.bottomButtons.setRightButtonEnabled(false);
                f.rootView.findViewById(R.id.receipt_questions_view).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.upload_section_view).setVisibility(View.VISIBLE);

                f.rootView.findViewById(R.id.tvreceiptSurveyHeader).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.tvreceiptSurveyQuestion1).setVisibility(View.GONE);
                f.rootView.findViewById(R.id.radio_group_Q1).setVisibility(View.GONE);
            }

            // This test runs after the receipt/generic branch, so the audit type first gets the
            // generic upload layout and then the additions below. It reads documentTypeModel
            // without a null check.
            if (f.selectedDocumentType.getCode().equalsIgnoreCase("CLAIMS-AUDIT-INV")) {
                String title = f.documentTypeModel.getAuditAlertTitle();
                String text = f.documentTypeModel.getAuditAlertText();

                AlertDialog.Builder builder = new AlertDialog.Builder(f.getActivity(), R.style.WarningDialog);

                TextView titleTxtView = new TextView(f.getActivity());
                titleTxtView.setText(title);
                titleTxtView.setPadding(f.getResources().getDimensionPixelSize(R.dimen.layout_margin_20dp), f.getResources().getDimensionPixelSize(R.dimen.layout_margin_20dp), f.getResources().getDimensionPixelSize(R.dimen.layout_margin_20dp), 0);
                titleTxtView.setTypeface(null, Typeface.BOLD);

                titleTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f.getResources().getDimension(R.dimen.header5_text_size));
                titleTxtView.setTextColor(f.getResources().getColor(R.color.black_text_color));

                builder.setCustomTitle(titleTxtView);
                // Html.fromHtml lets the audit alert text carry markup such as bold or line breaks
                // instead of showing raw tags.
                builder.setMessage(Html.fromHtml(text));
                builder.setPositiveButton(R.string.alert_OK,
                            new DismissDialogListener(1));
                // Cancel is handled by AuditCancelListener, which receives the fragment. OK only
                // dismisses through DismissDialogListener.
                builder.setNegativeButton(R.string.cancel,
                            new AuditCancelListener(f, 2));
                builder.create();
                builder.show();
                f.claimsAuditCard.setVisibility(View.VISIBLE);
                f.claimsAuditText.setText(f.documentTypeModel.getClaimAuditInfoText());

                f.fileNumberLayout.setVisibility(View.VISIBLE);
                f.referenceNumberLayout.setVisibility(View.VISIBLE);

                // A file number needs exactly seven digits, then 2 to 13 letters or hyphens. For
                // example, "1234567AB" passes, while "123456AB" (six digits) and "1234567A" (one
                // trailing character) fail.
                f.validationHelper.bindLayout(f.fileNumberLayout, "",
                        ValidationRules.requiredRule(),
                        ValidationRules.regexRule("^([0-9]{7})(([a-zA-Z]|-){2,13})$",
                                StringUtils.getStringById(R.string.validation_message_invalid_filenumber_format)));

                // A reference number must be one or more digits only: "40213" passes and "40a13"
                // fails. Both fields are also required, so empty input fails before the regex
                // matters.
                f.validationHelper.bindLayout(f.referenceNumberLayout, "",
                        ValidationRules.requiredRule(),
                        ValidationRules.regexRule("^[\\d]+$",
                                StringUtils.getStringById(R.string.validation_message_invalid_reference_format)));
            }

            // Putting the constant first makes a null claimType give false instead of throwing.
            // The progress bar is shown before the request starts, and ExistingClaimCheckCallback
            // receives the reply.
            if (AppConstants.SC_CLAIM_TYPE.equalsIgnoreCase(f.claimType)
                    && !StringUtils.isBlank(f.documentTypeModel.getScNoticeTitle())) {
                ((HomeActivity) f.getActivity()).showProgressBar();
                new ScExistingClaimChecklRequest(new ExistingClaimCheckCallback(this));
            }

            // The nursing question is hidden for every type that is not a written order.
            f.nursingQuestion.setVisibility(View.GONE);
            f.nursingRadioGroup.setVisibility(View.GONE);
            f.nursingYes.setVisibility(View.GONE);
            f.nursingNo.setVisibility(View.GONE);
        }
    }
}
