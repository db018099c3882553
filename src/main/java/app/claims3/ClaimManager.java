/*
 * Holds the shared state of the claim flows in one process-wide instance: lookups, claim lists,
 * provider results, flags and the list of expenses being entered. Most load methods first set
 * their target field to null and then build a request whose callback writes the result back into
 * this manager. It does this through a sink object that holds this manager and an int id, or
 * through ClaimLoadCallback for header titles. Expense editing works through selectedIndex: a
 * caller sets it to edit an entry, and the save or cancel methods use it and then reset it. Static
 * helpers open SubmitClaimActivity, and instance helpers move between its fragments.
 */
package app.claims3;

import android.content.Intent;

import app.callback.CompletionCallback;
import app.formdata.ClaimsData;
import app.formdata.AckAndConsentText;
import app.formdata.CobLookupResponse;
import app.formdata.DinMessage;
import app.formdata.ExternalCarrierLookupResponse;
import app.formdata.PwoStatusModel;
import app.formdata.SubmitClaimForm;
import app.formdata.VisitDurationForm;
import app.util.ActivityCallHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import claims.submit.fragments.ClaimDetailsFragment;

import ca.belletro.ab.claims.api.CheckForClaimVerificationRequest;
import ca.belletro.ab.claims.api.CobLookupRequest;
import ca.belletro.ab.claims.api.GetHeaderTitlesRequest;
import ca.belletro.ab.claims.api.ProviderLookupRequest;
import ca.belletro.ab.claims.api.SubmitClaimTypesRetrievalRequest;
import ca.belletro.ab.claims.api.SubmitForRejectionClaimTypesRetrievalRequest;
import ca.belletro.ab.claims.api.addprovider.AddProviderRequest;
import ca.belletro.ab.claims.api.findprovider.ProvinceListRequest;
import ca.belletro.ab.claims.api.findprovider.SearchProvidersRequest;
import ca.belletro.ab.claims.api.recentclaims.CompletedRecentClaimsRequest;
import ca.belletro.ab.claims.api.recentclaims.DiscretionaryRecentClaimsRequest;
import ca.belletro.ab.claims.api.reviewclaimaudit.GetAuditClaimsDetailsRequest;
import ca.belletro.ab.claims.api.selectprovider.GetProviderDetailsRequest;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.addprovider.AddedProviderIdModel;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.claims.model.auditclaim.UploadReceiptResultModel;
import ca.belletro.ab.claims.model.druginterceptor.DrugInterceptorModel;
import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.claims.model.findprovider.ProvinceListModel;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimDetailsModel;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimModel;
import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimItem;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimModel;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailModel;
import ca.belletro.ab.claims.model.recentclaims.UpdateDiscClaimModel;
import ca.belletro.ab.claims.model.recentclaims.UploadRecentClaimDocumentationResultModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.selectprovider.ProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.DentalClaimPDFModel;
import ca.belletro.ab.claims.model.submitclaim.ExternalCOBModel;
import ca.belletro.ab.claims.model.submitclaim.drug.DINToolTipModel;
import ca.belletro.ab.claims.model.submitclaim.drug.ValidateDINModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.ReviewClaimDetailsModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.session.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public final class ClaimManager extends BaseManager {
    /**
     * This is created on first use by getInstance and is not replaced after that, so every caller
     * of getInstance shares the same state.
     */
    public static ClaimManager instance;

    public LookUp lookUp;
    public ClaimsData providerSelection;
    public ProvinceListModel provinceList;
    public ProviderClassListModel providerClassList;
    public AckAndConsentText ackAndConsentText;
    public CompletedClaimsModel completedClaims;
    public InProcessClaimsModel inProcessClaims;
    public DiscretionaryRecentClaims discretionaryClaims;
    public DinMessage headerTitles;
    public RequiringDocumentationClaimModel requiringDocumentation;
    public RequiringDocumentationClaimItem requiringDocumentationItem;
    public boolean isSaving;
    public AddProviderModel addProvider;
    public AddedProviderIdModel addedProviderId;
    public ProviderSearchResultModel providerSearchResult;
    public LookUp providerLookUp;
    public ProviderLookupModel providerLookup;
    public java.lang.String submitAction;
    public ProductProviderLookupModel productProviderLookup;
    public PwoStatusModel claimTypeState;
    public java.lang.String currentStatus;
    public ClaimSubmittedModel claimSubmitted;
    public SubmitClaimForm claimTypesState;
    public CobLookupResponse cobLookupState;
    public ValidateDINModel validateDin;
    public ExternalCOBModel externalCob;
    public ExternalCarrierLookupResponse headerState;
    public DentalClaimPDFModel dentalClaimPdf;
    public AuditClaimDetailsModel auditClaimDetails;
    public java.lang.String auditClaimId;
    public ClaimDetailsAudit claimDetailsAudit;
    public java.lang.String receiptFileName;
    public UploadReceiptResultModel uploadReceiptResult;
    public UploadRecentClaimDocumentationResultModel uploadRecentClaimResult;
    public CancelClaimDetailsModel cancelDetails;
    public CancelClaimModel cancelClaim;
    public java.lang.String providerSearchKey;
    public VisitDurationForm benefitLookup;
    public java.lang.String claimTypeCode;
    public java.lang.String selectedClaimType;
    /**
     * The list starts empty rather than null, so callers can add files without a null check.
     */
    public java.util.List<MobileFileObject> attachedFiles = new java.util.ArrayList<>();
    public UpdateDiscClaimModel updateDiscClaim;
    public ExpenseDetail expenseDetail;
    public ReviewClaimDetailsModel reviewClaimDetails;
    public DINToolTipModel dinToolTip;
    public DrugInterceptorModel drugInterceptor;
    public StatementDetailModel statementDetail;
    public boolean isThirdLoaded;
    public boolean isFirstLoaded;
    public boolean isSecondLoaded;
    public boolean isPendingCancel;
    public boolean isProviderSearching;
    public boolean claimVerified;
    public boolean cobApplicable;
    public boolean pendingExpenseRemoval;
    public boolean expenseRemovalShown;
    public boolean procedureCodeValid;

    public final java.util.ArrayList claimsList = new java.util.ArrayList<>();
    /**
     * This is the ordered list of entered expenses, which selectedIndex points into. It is final
     * and built here, so it is never null.
     */
    public final java.util.ArrayList<ExpenseDetail> expenseDetails = new java.util.ArrayList<>();
    /**
     * For a type with no entry, get returns null and not an empty list.
     */
    public final java.util.HashMap<ClaimType, List<ExpenseDescriptipon>> expenseDescriptionsByType = new java.util.HashMap<>();
    /**
     * A value of -1 means no expense is being edited. Any other value is the position in
     * expenseDetails that the next save replaces.
     */
    public int selectedIndex = -1;
    /**
     * isLookupEnabled reads this flag. It starts as "N", so lookups count as disabled until the
     * flag is set to "Y" in any case.
     */
    public java.lang.String enabledFlag = "N";
    public boolean isEditing;
    public final androidx.lifecycle.MutableLiveData<Boolean> claimVerificationLiveData = new androidx.lifecycle.MutableLiveData<>();
    public boolean isFromHome;
    public boolean isDiscretionaryLoaded;
    public boolean isClaimTypeLoaded;


    public  boolean isFirstLoad = true;


    public ClaimManager() {
        // Lists allocated on construction but never kept.
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The method is synchronized so that two threads calling it at the same time cannot each build
     * a separate instance.
     */
    public static synchronized ClaimManager getInstance() {
        if (instance == null) {
            instance = new ClaimManager();
        }
        return instance;
    }

    /**
     * Only the exact, case-sensitive code "30-POM" becomes "30", and every other code is returned
     * unchanged. A null code throws NullPointerException, because equals is called on it.
     */
    public static String normalizeProviderCode(String providerCode) {
        return providerCode.equals("30-POM") ? "30" : providerCode;
    }

    public static void startSubmitClaim(BaseActivity activity) {
        // The action is set on the shared instance before the activity starts, so the activity can
        // read it when it opens.
        getInstance().submitAction = "SUBMIT";
        Intent intent = new Intent(activity, SubmitClaimActivity.class);
        activity.startActivity(intent);
    }

    public static void startSubmitClaimFromHome(HomeActivity activity) {
        getInstance().submitAction = "SUBMIT";
        Intent intent = new Intent(activity, SubmitClaimActivity.class);
        // The HomeActivity receives the result under request code 25, which its result handling
        // must match.
        activity.startActivityForResult(intent, 25);
    }


    /**
     * The detail is appended at the end. Duplicates and null entries are accepted as given.
     */
    public final void addExpense(ExpenseDetail detail) {
        if (expenseDetails != null) {
            expenseDetails.add(detail);
        }
    }

    public final void addProvider(AddProviderModel request, String providerCode, String serviceType, ActivityOutcomeHandler handler) {

        // The provider code is normalized first, so "30-POM" is sent as "30". The result goes to a
        // ProviderLookupSink with id 4.
        new AddProviderRequest(request, normalizeProviderCode(providerCode),serviceType, createManagerCallback(handler, new ProviderLookupSink(this, 4)));
    }

    public final void checkClaimVerification(ActivityOutcomeHandler handler) {
        // The flag is cleared before the request so a result from an earlier check is not read
        // while this one is pending. ClaimFieldSetter id 2 sets it again when the Boolean result
        // arrives.
        this.claimVerified = false;
        new CheckForClaimVerificationRequest(createManagerCallback(handler, new ClaimFieldSetter(this, 2)));
    }

    public final void loadDiscretionaryClaims(CompletionCallback callback) {
        // The old list is set to null first, so a null field means a load is in progress or has
        // failed rather than holding stale claims. The other load methods follow the same pattern.
        this.discretionaryClaims = null;
        new DiscretionaryRecentClaimsRequest(createManagerCallback(callback, new ProviderLookupSink(this, 1)), "Discretionary");
    }

    public final void loadCobLookup(String providerCode,String serviceType,ActivityOutcomeHandler handler) {
        this.cobLookupState = null;
        // The result reaches a DrugDentalResultSink with id 2. cobLookupState stays null until
        // that sink runs.
        new CobLookupRequest(normalizeProviderCode(providerCode),serviceType, createManagerCallback(handler, new DrugDentalResultSink(this, 2)));
    }

    public final List<ExpenseDescriptipon> getExpenseDescriptions(ClaimType type) {
        return expenseDescriptionsByType.get(type);
    }

    public final void loadHeaderTitles(CompletionCallback callback, String providerCode, String productCode,String headerCode, String headerType) {
        this.headerTitles = null;
        // This path does not use createManagerCallback. ClaimLoadCallback fills headerTitles
        // itself and then calls the given callback.
        new GetHeaderTitlesRequest(normalizeProviderCode(providerCode), productCode,headerCode,headerType, new ClaimLoadCallback(this, callback));
    }

    public final void loadProviderDetails(ActivityOutcomeHandler handler, String productCode, String serviceType, String providerCode) {
        this.productProviderLookup = null;
        new GetProviderDetailsRequest(createManagerCallback(handler, new ClaimModelConsumer(this, 2)), productCode,serviceType, providerCode);
    }

    public final void loadProviderLookup(String productCode, String serviceType, ActivityOutcomeHandler handler) {
        this.providerLookup = null;
        // The productCode argument goes through normalizeProviderCode, so a product code of
        // "30-POM" is sent as "30".
        new ProviderLookupRequest(normalizeProviderCode(productCode), serviceType, createManagerCallback(handler, new ProviderLookupSink(this, 2)));
    }

    public final void loadProvinceList(ActivityOutcomeHandler handler) {
        this.provinceList = null;
        new ProvinceListRequest(createManagerCallback(handler, new StatementDetailConsumer(this, 2)));
    }

    public final void loadCompletedClaims(CompletionCallback callback, String status) {
        this.completedClaims = null;
        new CompletedRecentClaimsRequest(createManagerCallback(callback, new ClaimsStateConsumer(this, 1)), status);
    }

    public final void loadAuditClaims(CompletionCallback callback) {
        this.auditClaimDetails = null;
        // ClaimFieldSetter id 0 casts the result to AuditClaimDetailsModel and stores it back in
        // auditClaimDetails.
        new GetAuditClaimsDetailsRequest(createManagerCallback(callback, new ClaimFieldSetter(this, 0)));
    }

    public final void loadClaimTypes(CompletionCallback callback) {
        this.claimTypesState = null;
        new SubmitClaimTypesRetrievalRequest(createManagerCallback(callback, new ProviderLookupSink(this, 0)));
    }

    /**
     * When enabled is false, it runs the plain claim-types load with a DeferredActionConsumer
     * wrapped around the action. Otherwise it clears claimTypesState and sends the rejection
     * variant, whose result reaches ClaimModelConsumer id 1, with the action wrapped in an
     * EventStore.
     */
    public final void loadClaimTypesWithRejection(final BaseActivity activity, final java.lang.Runnable action, boolean enabled) {
        if (!enabled) {
            ClaimManager.getInstance().loadClaimTypes(DialogUtils.createCallHandler(activity, new DeferredActionConsumer(0, this, activity, action)));
        } else {
            final ClaimManager claimManager = ClaimManager.getInstance();
            ActivityCallHandler callHandler = DialogUtils.createCallHandler(activity, new EventStore(0, this, activity, action));
            // The state is cleared here by hand because this branch does not go through
            // loadClaimTypes, which does the clearing itself.
            claimManager.claimTypesState = null;
            new SubmitForRejectionClaimTypesRetrievalRequest(createManagerCallback(callHandler, new ClaimModelConsumer(claimManager, 1)));
        }
    }

    public final void goToClaimDetailsAfterRequestingClaimTypes(ClaimDetailsFragment fragment, SubmitClaimActivity activity) {
        // The top entry is popped before the new fragment is shown, so the new fragment takes the
        // place of the current screen instead of stacking on top of it.
        activity.popBackStack();
        activity.presentFragment(fragment);
    }

    public final void goToPreviousClaimDetailsFragment(ClaimDetailsFragment fragment, SubmitClaimActivity activity) {
        // It unwinds back to the ClaimDetailsFragment entry and then shows the given fragment from
        // that point.
        activity.popBackStackUntil(ClaimDetailsFragment.class, true);
        activity.presentFragment(fragment);
    }

    public final void goToPreviousView(SubmitClaimActivity activity) {
        activity.popBackStack();
    }

    /**
     * The comparison ignores case, so both "y" and "Y" enable the lookup. The result is boxed into
     * a Boolean.
     */
    public final Boolean isLookupEnabled() {
        return enabledFlag.equalsIgnoreCase("Y");
    }

    public final void searchProviders(ActivityOutcomeHandler handler, ProviderSearchModel searchRequest, String productCode, String serviceType) {
        this.providerSearchResult = null;
        // Both the search model and the normalized product code are sent. providerSearchResult
        // stays null until ClaimModelConsumer id 5 fills it.
        new SearchProvidersRequest(createManagerCallback(handler, new ClaimModelConsumer(this, 5)), searchRequest, normalizeProviderCode(productCode),serviceType);
    }

    /** Saves the fitness expense: it replaces the one being edited, or is added. */
    public final void setPririNorDetail(ExpenseDetail detail) {
        // An index counts only when it is not -1 and is below the list size. For example, with 4
        // expenses and selectedIndex 2, entry 2 is replaced. With selectedIndex 4, the detail is
        // appended instead.
        if (selectedIndex != -1 && selectedIndex < expenseDetails.size()) {
            replaceExpense(selectedIndex, detail);
            // Clearing the index after the replace means the next save adds a new expense unless a
            // caller marks another one for editing.
            selectedIndex = -1;
        } else {
            addExpense(detail);
        }
    }

    /** Leaves the expense being edited unchanged. */
    public final void cancelOperation() {
        // With the index back at -1, the next setPririNorDetail call appends instead of replacing.
        selectedIndex = -1;
    }

    /**
     * The index must be from 0 to size minus 1, or ArrayList.remove throws
     * IndexOutOfBoundsException. Removing and then inserting at the same index keeps both the list
     * size and the order of the other entries.
     */
    public final void replaceExpense(int index, ExpenseDetail item) {
        if (expenseDetails != null) {
            if (expenseDetails != null) {
                expenseDetails.remove(index);
            }
            expenseDetails.add(index, item);
        }
    }
}
