/*
 * Packs several unrelated callbacks into one class: the int type picks the behavior, and the
 * target and argument captured at construction are cast to whatever that behavior expects. apply
 * reads the stored events for one transport context from SQLite and attaches their metadata rows.
 * onItemSelected and run(LocationError) each do one fixed job whatever the type. run(Object)
 * switches on type to drive claim, payment, dependant, drug-benefit and benefits-session screens.
 * Whoever builds an instance must pass a target and argument of the types the chosen path casts
 * to, or a ClassCastException follows.
 */
package app.requests;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountManager;
import app.actions.ActionDispatcher;
import app.benefits.state.BenefitsSession;
import app.bootstrap.NavigationAction;
import app.callbacks.AlphaOnlyRule;
import app.claims.ClaimAuditSelectedFragment;
import app.claims.ReviewClaimAuditFragment;
import app.claims3.AuditClaimDetailsConsumer;
import app.claims3.ClaimManager;
import app.pririnor.PririNorDetailsFragment;
import app.content.ContentClickListener;
import app.payment.onetime.OneTimePaymentManager;
import app.plan.add.DependantFragment;
import app.util.DialogUtils;
import app.util.EventCursorMapper;
import app.util.StringUtils;
import app.util.ViewBindings;

import benefits.drug.view.DrugBenefitFragment;
import benefits.drug.view.DrugBenefitQuestionsFragment;

import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

import callbacks.ValueCallback;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;
import claims.ui.submit.UpdateDirectDepositSheet;

import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.compat.LocationEngineImpl;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.mapbox.common.location.compat.LocationEngineCallback;

import persistence.EventStoreDatabase;

import com.google.android.datatransport.Encoding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ActionCallback implements ValueCallback, DropDown.OnSelected, EventStoreDatabase.DatabaseCallback, LocationClientStartStopCallback {
    /**
     * Selects the branch taken by run(Object); only 0, 1, 2, 3, 5, 6 and 7 have their own cases,
     * and every other value reaches the default branch.
     */
    public final int type;
    /**
     * Captured context for the callback; their real types depend on the method and type the
     * instance is used for, since each method casts them on entry.
     */
    public final Object target, argument;

    public ActionCallback(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs with an open database as value. It reads up to the configured batch size of events for
     * the transport context in argument, then runs one metadata query covering all of them. It
     * returns those events with their metadata attached, in the order the first query produced.
     */
    @Override
    public final Object apply(Object value) {
        EventStoreDatabase eventStoreDatabase = (EventStoreDatabase)this.target;
        TransportContext paymentRequestData = (TransportContext)argument;
        SQLiteDatabase database = (SQLiteDatabase)value;
        Encoding logTag = EventStoreDatabase.logTag;
        ArrayList<PersistedEvent> arrayList = new ArrayList<PersistedEvent>();
        Long contextId = EventStoreDatabase.getContextId(database, paymentRequestData);
        // When the context has no stored id the events query is skipped and the list stays empty;
        // otherwise the last query argument caps the rows at the load batch size and
        // EventCursorMapper adds each row to arrayList.
        if (contextId != null)
            EventStoreDatabase.withCursor(database.query("events", new String[] { "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline" }, "context_id = ?", new String[] { contextId.toString() }, null, null, null, String.valueOf(eventStoreDatabase.config.getLoadBatchSize())), new EventCursorMapper(eventStoreDatabase, arrayList, paymentRequestData)::apply);
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give event_id IN (4,7,9); no comma
        // follows the last id.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            stringBuilder.append(arrayList.get(i).getId());
            if (i < arrayList.size() - 1)
                stringBuilder.append(',');
        }
        StringBuilder stringBuilder1 = stringBuilder.append(')');
        // Fills hashMap from the metadata rows; the merge below reads each value as a Set of Entry
        // keyed by event id.
        EventStoreDatabase.withCursor(database.query("event_metadata", new String[] { "event_id", "name", "value" }, stringBuilder1.toString(), null, null, null, null), new ActionDispatcher(hashMap, 28)::apply);
        ListIterator<PersistedEvent> listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent storedEvent = listIterator.next();
            // getId() is boxed to a Long for the lookup, so only events that have metadata are
            // rebuilt and the rest stay as loaded.
            if (!hashMap.containsKey(storedEvent.getId()))
                continue;
            EventInternal.Builder builder = storedEvent.getEvent().toBuilder();
            Iterator<EventStoreDatabase.Entry> iterator = ((Set<EventStoreDatabase.Entry>)hashMap.get(storedEvent.getId())).iterator();
            while (iterator.hasNext()) {
                EventStoreDatabase.Entry entry = iterator.next();
                builder.addMetadata(entry.key, entry.value);
            }
            long id = storedEvent.getId();
            TransportContext requestData = storedEvent.getTransportContext();
            EventInternal eventData = builder.build();
            // Setting through the ListIterator keeps the element at its position, so the returned
            // order is unchanged; the new entry reuses the original id and transport context.
            listIterator.set(PersistedEvent.create(id, requestData, eventData));
        }
        return arrayList;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int v) {
        PririNorDetailsFragment pririNorDetailsFragment = (PririNorDetailsFragment)this.target;
        ClaimManager claimManager = (ClaimManager)argument;
        pririNorDetailsFragment.selectedExpense = (ExpenseDescriptipon)item;
        if (claimManager.claimVerified)
            pririNorDetailsFragment.binding.containerLayout.setVisibility(View.VISIBLE);
        pririNorDetailsFragment.updateRightButtonEnabled();
    }

    @Override
    public final void run(LocationError locationError) {
        LocationEngineImpl.c((LocationEngineImpl)target, (LocationEngineCallback)argument, locationError);
    }

    @Override
    public final void run(Object value) {
        switch (type) {
            case 7:
                Fragment dependantFragment = (DependantFragment)this.target;
                String dependantId = (String)argument;
                BaseActivity baseActivity7 = (BaseActivity)value;
                // Deletes the dependant through AccountManager; the outcome handler is bound to
                // the fragment's activity, and its listener carries the fragment and the dependant
                // id.
                AccountManager.getInstance().deleteDependant(DialogUtils.createOutcomeHandler(dependantFragment.getActivity(), new ContentClickListener(5, dependantFragment, dependantId)));
                return;
            case 6:
                OneTimePaymentManager oneTimePaymentManager = (OneTimePaymentManager)this.target;
                AccountDataObject accountDataObject = (AccountDataObject)argument;
                // Stores the confirmed payment model delivered as value, then copies the account
                // captured in argument into the form model.
                oneTimePaymentManager.confirmedModel = (OneTimePaymentConfirmedModel)value;
                oneTimePaymentManager.formModel.setBankAccountInfo(accountDataObject);
                return;
            case 5:
                ClaimDetailsFragment claimDetailsFragment = (ClaimDetailsFragment)this.target;
                LookUp lookUp = (LookUp)argument;
                BaseActivity baseActivity5 = (BaseActivity)value;
                String[] docExtensions = ClaimDetailsFragment.DOC_EXTENSIONS;
                // A null lookup does nothing; otherwise its id is normalized before conversion,
                // and an id that maps to no ClaimType also does nothing.
                if (lookUp != null) {
                    String lookUpId = lookUp.getId();
                    ClaimManager claimSession = claimDetailsFragment.claimSession;
                    ClaimType claimType = ClaimType.claimTypeFromString(ClaimManager.normalizeProviderCode(lookUpId));
                    if (claimType != null)
                        switch (claimType) {
                            // WSA and TSA share one verification check with the same handler, HSA
                            // is checked with a different handler, and every other claim type goes
                            // straight to provider selection without a check.
                            case WSA:
                            case TSA:
                                claimSession.checkClaimVerification(DialogUtils.createOutcomeHandler(claimDetailsFragment.getActivity(), new NavigationAction(17)));
                                break;
                            case HSA:
                                claimSession.checkClaimVerification(DialogUtils.createOutcomeHandler(claimDetailsFragment.getActivity(), new AlphaOnlyRule(8)));
                                break;
                            default:
                                baseActivity5.presentFragment(new SelectProviderFragment());
                                break;
                        }
                }
                return;
            case 3:
                UpdateDirectDepositSheet updateDirectDepositSheet = (UpdateDirectDepositSheet)this.target;
                String str = (String)argument;
                BaseActivity baseActivity = (BaseActivity)value;
                // The account text is updated only when the result status is Y (compared ignoring
                // case) and the sheet is still attached. The review fragment is looked up using
                // its class name as the tag, and the activity must be a SubmitClaimActivity.
                if ("Y".equalsIgnoreCase(updateDirectDepositSheet.directDepositHelper.addUpdateDeleteResult.getSuccessStatus()))
                    if (updateDirectDepositSheet.getActivity() != null) {
                        ReviewClaimDetailsFragment reviewClaimDetailsFragment1 = (ReviewClaimDetailsFragment)((SubmitClaimActivity)updateDirectDepositSheet.getActivity()).getSupportFragmentManager().findFragmentByTag(ReviewClaimDetailsFragment.class.getName());
                        reviewClaimDetailsFragment1.binding.firstText.setText(StringUtils.maskAccountNumber(str));
                    }
                // The sheet is dismissed and its container hidden whether or not the update
                // succeeded.
                updateDirectDepositSheet.dismissAllowingStateLoss();
                updateDirectDepositSheet.binding.container.setVisibility(View.GONE);
                return;
            case 2:
                ClaimManager claimManager = (ClaimManager)this.target;
                BaseActivity baseActivity2 = (BaseActivity)argument;
                BaseActivity baseActivity3 = (BaseActivity)value;
                // Reads audit details from the ClaimManager singleton rather than from target;
                // nothing happens when the details are null or their item list is null or empty.
                AuditClaimDetailsModel auditClaimDetailsModel = ClaimManager.getInstance().auditClaimDetails;
                if (auditClaimDetailsModel != null) {
                    List<ClaimDetailsAudit> list;
                    list = auditClaimDetailsModel.getItemList();
                    if (list != null && !list.isEmpty()) {
                        // A single item is opened directly: its document id becomes the receipt
                        // file name, the pending removal flag is cleared, and the review fragment
                        // is shown on the activity taken from argument.
                        if (list.size() == 1) {
                            ClaimDetailsAudit claimDetailsAudit = list.get(0);
                            ClaimManager.getInstance().receiptFileName = claimDetailsAudit.getDocumentId();
                            ClaimManager.getInstance().claimDetailsAudit = claimDetailsAudit;
                            ReviewClaimAuditFragment reviewClaimAuditFragment = new ReviewClaimAuditFragment();
                            ClaimManager.getInstance().pendingExpenseRemoval = false;
                            DialogUtils.runOnActivity(baseActivity2, new AuditClaimDetailsConsumer(reviewClaimAuditFragment, 0));
                            return;
                        }
                        // Two or more items push the selection fragment instead, with the true
                        // flag.
                        DialogUtils.pushFragment(new ClaimAuditSelectedFragment(), baseActivity2, true);
                    }
                }
                return;
            case 1:
                DrugBenefitFragment drugBenefitFragment = (DrugBenefitFragment)this.target;
                DrugCoverageModel drugCoverageModel = (DrugCoverageModel)argument;
                FragmentActivity fragmentActivity = (BaseActivity)value;
                // Builds the questions sheet from the family-maximum link text and the deductible
                // answer, then shows it using the fragment's class name as tag.
                DrugBenefitQuestionsFragment drugBenefitFragment1 = DrugBenefitFragment.newInstance(drugCoverageModel.getWhatIsAFamilyMaximumLinkText(), drugCoverageModel.getWhatIsDeductibleAnswer());
                drugBenefitFragment1.show(fragmentActivity.getSupportFragmentManager(), DrugBenefitFragment.class.getName());
                return;
            case 0:
                // Type 0 leaves the switch and runs the benefits confirmation code that follows
                // it.
                break;
            default:
                TextView textView = (TextView)this.target;
                String text = (String)argument;
                BaseActivity baseActivity8 = (BaseActivity)value;
                // Any unlisted type, 4 included, treats target as a TextView and sets argument on
                // it as HTML.
                ViewBindings.setHtmlText(textView, text);
                return;
        }
        BenefitsSession benefitsSession = (BenefitsSession)this.target;
        Fragment fragment = (Fragment)argument;
        BaseActivity baseActivity1 = (BaseActivity)value;
        int i = LifeLookupFragment.DEFAULT_INDEX;
        // Shows the optional-benefit submit confirmation, then pops the current back-stack entry
        // before pushing the fragment from argument with the false flag.
        DialogUtils.createDialog(baseActivity1, benefitsSession.optionalBenefitSubmitResponse.getConfirmationMessageText()).show();
        baseActivity1.popBackStack();
        DialogUtils.pushFragment(fragment, baseActivity1, false);
    }
}
