/*
 * Bundles several unrelated callbacks behind one class. provide, apply and onReady always cast
 * first and second to fixed types. run instead switches on variant and gives first, second and the
 * delivered value a different meaning in each case. Across its cases, run routes to the
 * audit-claim screens, saves payment review models, fills a payment-date drop-down, finishes a
 * pre-authorized payment screen, requests a statement PDF or shows a simple message dialog. apply
 * and provide reach the event store and the claims repository's store.
 */
package app.claims3;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

import app.account.MultiTypeCallback;

import app.callbacks.AlternatePhoneFormatter;

import app.callbacks2.Resolver;

import app.claims.ClaimAuditSelectedFragment;
import app.claims.ReviewClaimAuditFragment;
import app.claims.ui.DialogCallback;

import app.fragments.AlertsFragment;
import app.fragments.MenuItemAdapter;
import app.fragments.MenuListFragment;

import app.payment.forms.PreAuthReviewFragment;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;

import app.paymentui.BankAccountFragment;

import app.util.DialogUtils;
import app.util.FragmentActivityHandler;

import callbacks.ValueCallback;

import findprovider.ProviderPopupCallback;

import persistence.EventStoreDatabase;

import repository.ClaimsRepository;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class ClaimActionHandler implements ValueCallback, BaseListFragment.OnViewReady, Resolver.Provider, EventStoreDatabase.DatabaseCallback {
    /**
     * Selects the branch of run; provide, apply and onReady ignore it.
     */
    public final int variant;
    /**
     * Its role depends on which interface method is called and, in run, on variant.
     */
    public final Object first;
    public final Object second;

    public ClaimActionHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.callbacks2.Resolver.Provider
    public final Object provide() {
        // Loads a batch from the repository's store for the given transport context and returns it
        // unchanged.
        ClaimsRepository claimsRepository = (ClaimsRepository) this.first;
        TransportContext paymentRequestData = (TransportContext) this.second;
        return claimsRepository.store.loadBatch(paymentRequestData);
    }

    @Override // persistence.EventStoreDatabase.DatabaseCallback
    public final Object apply(Object obj) {
        EventStoreDatabase eventStoreDatabase = (EventStoreDatabase) this.first;
        TransportContext request = (TransportContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Without a stored context row there can be no events for it, so the query is skipped and
        // false is returned.
        Long contextId = EventStoreDatabase.getContextId(db, request);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching event because only whether a row exists matters. The
        // cursor is passed to withCursor with MultiTypeCallback(19), which turns it into the
        // Boolean result.
        Cursor rows = eventStoreDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        return (Boolean) EventStoreDatabase.withCursor(rows, new MultiTypeCallback(19));
    }

    @Override // ca.belletro.ab.common.view.BaseListFragment.OnViewReady
    public final void onReady(BaseListFragment baseListFragment) {
        MenuListFragment menuListFragment = (MenuListFragment) this.first;
        ArrayList menuItems = (ArrayList) this.second;
        // Re-applies the fragment's own header, then lists the menu items passed as second through
        // a MenuItemAdapter.
        menuListFragment.setHeader(menuListFragment.header);
        menuListFragment.setAdapter(new MenuItemAdapter(menuListFragment, menuItems));
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ClaimManager claimManager = (ClaimManager) obj2;
                final BaseActivity baseActivity = (BaseActivity) obj;
                BaseActivity baseActivity2 = (BaseActivity) value;
                // Reads the ClaimManager singleton rather than first. A null model, or a null or
                // empty item list, ends the call without showing anything.
                AuditClaimDetailsModel auditClaimDetails = ClaimManager.getInstance().auditClaimDetails;
                if (auditClaimDetails != null) {
                    List claimList = auditClaimDetails.getItemList();
                    if (claimList != null && !claimList.isEmpty()) {
                        // Exactly one audit claim opens its review directly. Its document id and
                        // the claim are stored on the singleton and pendingExpenseRemoval is
                        // cleared; only then is the new fragment handed to
                        // AuditClaimDetailsConsumer variant 0 for presenting.
                        if (claimList.size() == 1) {
                            ClaimDetailsAudit claimDetailsObj = (ClaimDetailsAudit) claimList.get(0);
                            ClaimManager.getInstance().receiptFileName = claimDetailsObj.getDocumentId();
                            ClaimManager.getInstance().claimDetailsAudit = claimDetailsObj;
                            ReviewClaimAuditFragment thisReviewFragment = new ReviewClaimAuditFragment();
                            ClaimManager.getInstance().pendingExpenseRemoval = false;
                            DialogUtils.runOnActivity(baseActivity, new AuditClaimDetailsConsumer(thisReviewFragment, 0));
                        } else {
                            // Two or more claims open a selection screen instead.
                            DialogUtils.showFragment(new ClaimAuditSelectedFragment(), baseActivity, true);
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                return;
            case 1:
                OneTimePaymentManager oneTimePaymentManager = (OneTimePaymentManager) obj2;
                PaymentCardParameter params = (PaymentCardParameter) obj;
                ReviewPADModel reviewModel = (ReviewPADModel) value;
                // Stores the review result and the card parameters on the manager's form model.
                oneTimePaymentManager.formModel.setReviewModel(reviewModel);
                oneTimePaymentManager.formModel.setPaymentCardInfo(params);
                return;
            case 2:
                PreAuthorizedPaymentManager paPaymentManager = (PreAuthorizedPaymentManager) obj2;
                AddPaymentCardModel paPaymentModel = (AddPaymentCardModel) obj;
                ReviewPADModel reviewModel2 = (ReviewPADModel) value;
                paPaymentManager.reviewModel = reviewModel2;
                // Copies the day of month chosen on the add-card model into the review model's
                // payment info.
                reviewModel2.getPaymentInfo().setPaymentDay(Integer.valueOf(paPaymentModel.getPaymentDayOfMonth()));
                return;
            case 3:
                BankAccountFragment bankFragment = (BankAccountFragment) obj2;
                List paymentDates = (List) obj;
                BaseActivity hostActivity = (BaseActivity) value;
                // Fills the second drop-down with the payment dates, using the delivered activity
                // as context and the payment frequency title.
                bankFragment.b.secondDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(hostActivity, paymentDates, bankFragment.getString(R.string.payment_add_payment_payment_frequency_title)));
                return;
            case 4:
                PreAuthReviewFragment reviewFragment = (PreAuthReviewFragment) obj2;
                final Activity sendResultActivity = (BaseActivity) obj;
                BaseActivity baseActivity3 = (BaseActivity) value;
                // The preauthorization token is passed to DialogCallback variant 7, which runs on
                // the fragment's own activity before the activity held in second returns
                // RESULT_OK.
                String preAuthId = reviewFragment.viewModel.paymentToken;
                DialogUtils.runOnActivity((BaseActivity) reviewFragment.getActivity(), new DialogCallback(preAuthId, 7));
                // The sending activity is finished after the result is
                // set.
                sendResultActivity.setResult(Activity.RESULT_OK);
                sendResultActivity.finish();
                return;
            case 5:
                Fragment thisFragment = (AlertsFragment) obj2;
                String statementId = (String) obj;
                BaseActivity baseActivity5 = (BaseActivity) value;
                StatementPdfManager statementPdfManager = StatementPdfManager.getInstance();
                FragmentActivity loginActivity = thisFragment.getActivity();
                // The statement reply goes to a ProviderPopupCallback built from the fragment, the
                // statement manager and the delivered activity. That callback is wrapped in a
                // FragmentActivityHandler for the fragment's activity after
                // AlternatePhoneFormatter variant 24 runs there, and the request uses the given
                // statement id and the flag "YES".
                ProviderPopupCallback popupCallback = new ProviderPopupCallback(thisFragment, statementPdfManager, baseActivity5, 2);
                BaseActivity registerActivity = (BaseActivity) loginActivity;
                DialogUtils.runOnActivity(registerActivity, new AlternatePhoneFormatter(24), true);
                statementPdfManager.requestStatement(new FragmentActivityHandler(loginActivity, popupCallback), new ClaimStatementRequestModel(statementId), "YES");
                return;
            default:
                // first holds the message and second the title, the reverse of the dialog's
                // parameter order.
                String action = (String) obj2;
                String title = (String) obj;
                BaseActivity baseActivity6 = (BaseActivity) value;
                // The progress bar is always hidden. The dialog only appears when the message is
                // non-empty, so "" just ends the loading state.
                baseActivity6.hideProgressBar();
                if (!action.isEmpty()) {
                    CommonUtils.showSimpleDialog(baseActivity6, title, action);
                    return;
                }
                return;
        }
    }
}
