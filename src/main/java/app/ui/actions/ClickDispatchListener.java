/*
 * Runs one of six actions on a tap, picked by the integer kind given at construction, and casts
 * the untyped target and payload for each kind. Kind 0 opens the dialer for the payload number,
 * and kind 1 shows a date picker for the dental accident fragment. Kind 2 shows a loading
 * indicator and requests a life claim report PDF through the shared ClaimDocumentManager. Kind 3
 * takes the statement number out of a completed claim, records it with a MODIFY action on shared
 * state and starts ModifyClaimActivity. Kind 4 hands a payment method to the summary fragment, and
 * every other kind forwards a statement notification's flag, number and id to the alerts handler.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.claims.api.disability.LifeClaimReportRequest;
import ca.belletro.ab.claims.model.disability.LifeClaimReportRequestModel;
import ca.belletro.ab.claims.model.disability.SubmittedDCModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.claims.views.activities.ModifyClaimActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;

import com.google.android.material.datepicker.CalendarConstraints;

import app.disability.ui.SubmittedDisabilityClaimsFragment;
import app.disability.ui.SubmittedDisabilityClaimsFragment.SubmittedClaimsAdapter;

import app.fragments.AlertsAdapter;
import app.fragments.AlertsFragment;

import app.claims.ui.RecentClaimsCompletedAdapter;
import app.claims.ui.CompletedClaimsFragment;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import app.claims3.ClaimManager;
import app.claims3.PdfFileAccessor;
import app.claims3.ClaimDocumentManager;

import app.payment.forms.PreAuthSummaryFragment;

import app.claims.dental.DentalAccidentQuestionFragment;

import java.util.Iterator;

public final class ClickDispatchListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ClickDispatchListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object s = this.payload;
        Object s2 = this.target;
        switch (this.kind) {
            case 0: {
                // dial the tapped phone number
                Fragment fragment = (Fragment) s2;
                Intent intent = new Intent("android.intent.action.DIAL");
                // The raw payload gets the tel scheme in front, so "123-456-7890" becomes
                // "tel:123-456-7890". DIAL only fills in the dialer and does not place the call.
                intent.setData(Uri.parse(String.format("tel:%s", (String) s)));
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                DentalAccidentQuestionFragment fragment = (DentalAccidentQuestionFragment) s2;
                CalendarConstraints constraints = (CalendarConstraints) s;
                DialogUtils.showDatePicker(constraints, fragment, fragment.getFragmentManager());
                return;
            }
            case 2: {
                SubmittedClaimsAdapter adapter = (SubmittedClaimsAdapter) s2;
                SubmittedDCModel model = (SubmittedDCModel) s;
                String claimReferenceNumber = model.getClaimReferenceNumber();
                SubmittedDisabilityClaimsFragment fragment = adapter.getFragment();
                // The indicator is shown before the request is built. Its returned handler is then
                // passed into the manager callback together with the PDF accessor.
                ActivityOutcomeHandler loadingIndicator = DialogUtils.showLoadingIndicator(fragment.getActivity(),
                        new apptentive.com.android.feedback.survey.SharedScreenCallback(fragment, 2));
                LifeClaimReportRequestModel requestModel = new LifeClaimReportRequestModel(claimReferenceNumber);
                ClaimDocumentManager documentManager = ClaimDocumentManager.getInstance();
                // The singleton's PDF is reset before the new request, so no file from an earlier
                // claim stays on it. The accessor below wraps this same instance.
                documentManager.pdfFile = null;
                // The request object is not stored anywhere; its only link back to this screen is
                // the callback built from the loading indicator and the accessor.
                new LifeClaimReportRequest(
                        BaseManager.createManagerCallback(loadingIndicator, new PdfFileAccessor(documentManager)),
                        requestModel);
                return;
            }
            case 3: {
                RecentClaimsCompletedAdapter adapter = (RecentClaimsCompletedAdapter) s2;
                RecentClaimsItem item = (RecentClaimsItem) s;
                // This stays empty when no entry is named "STATEMENT NUMBER" in any letter case.
                // The loop stops at the first match, so with entries "Statement Number"="A1" and
                // then "STATEMENT NUMBER"="B2" the value is "A1".
                String statementNumber = "";
                Iterator<SimpleItemModel> iterator = item.getDataObject().iterator();
                while (iterator.hasNext()) {
                    SimpleItemModel model = iterator.next();
                    if ("STATEMENT NUMBER".equalsIgnoreCase(model.getName())) {
                        statementNumber = model.getValue();
                        break;
                    }
                }
                CompletedClaimsFragment fragment = adapter.owner;
                fragment.claimsState.selectedClaimType = statementNumber;
                item.getDataSectionTitle();
                // This is set on the shared ClaimManager before the activity starts, so the MODIFY
                // mode is already in place when ModifyClaimActivity launches.
                ClaimManager.getInstance().submitAction = "MODIFY";
                // It is started from the host activity rather than the fragment, so request code
                // 4668 is delivered to the activity's onActivityResult.
                fragment.getActivity()
                        .startActivityForResult(new Intent(fragment.getActivity(), ModifyClaimActivity.class), 4668);
                return;
            }
            case 4: {
                PreAuthSummaryFragment fragment = (PreAuthSummaryFragment) s2;
                fragment.selectPaymentMethod((PreAuthorizedPaymentMethodModel) s);
                return;
            }
            default: {
                AlertsAdapter adapter = (AlertsAdapter) s2;
                StatementNotification notification = (StatementNotification) s;
                String declarationFlag = notification.getDeclarationFlag();
                String statementNumber = notification.getStatementNumber();
                String notificationId = notification.getNotificationId();
                // The three notification fields are read here and passed as plain strings, along
                // with the adapter's fragment, to the static handler.
                AlertsFragment.handleNotificationAction(adapter.alertsFragment, declarationFlag, statementNumber,
                        notificationId);
                return;
            }
        }
    }
}
