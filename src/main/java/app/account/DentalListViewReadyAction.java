/*
 * Routes many UI and library callbacks through one class. Each instance pairs a target object with
 * an int kind, and every interface method switches on that kind to cast target to the type it
 * expects and run one action on it. The same kind number means different things in different
 * methods, so an instance only does something useful in the method its creator meant it for. Most
 * branches forward to the target's own fields and methods, such as toggling views, storing a model
 * or showing a dialog. The create method is different: for kinds other than 0 it builds and starts
 * a FirebaseCrashlytics instance.
 */
package app.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;
import androidx.fragment.app.FragmentManager;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.messagecenter.view.MessageCenterActivity;
import apptentive.com.android.feedback.survey.SurveyActivity;
import apptentive.com.android.feedback.survey.viewmodel.SurveyViewModel;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.benefits.model.dental.DentalDeductibleModel;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateItem;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.benefits.model.iap.IapBenefitsMenu;
import ca.belletro.ab.claims.api.PwoStatusLookupRequest;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.DentalExpenseDetail;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FieldErrorListener;
import app.validation.ValidationRules;
import app.validation.ViewUtils;
import app.validation.ValidationRule;

import callbacks.DateRangeCallback;
import callbacks.Supplier;
import callbacks.ValueCallback;

import app.callbacks.CallbackDispatcher;
import app.callbacks.EditContactInfoFragment;

import dorvedor.ClaimTotalReportFragment;
import claims.addprovider.AddProviderAddressFragment;
import claims.ui.submit.SelectIndividualFragment;
import claims.ui.submit.SubmitClaimFragment;
import claims.ui.submit.UpdateDirectDepositSheet;
import claims.submit.fragments.SelectProviderFragment;

import app.claims.ReviewClaimAuditFragment;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.ExpenseCategoryFragment;
import app.claims.expense.ExpenseSaveHandler;
import app.claims.expense.HealthExpenseFragment;
import app.claims.expense.MessageConcatenator;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims.drugexpense.DrugPharmacyFragment;
import app.claims.provider.FindDrugProviderFragment;
import app.claims.provider.ProviderSearchDialog;
import app.claims.ui.DispatchingCallback;
import app.claims3.ClaimManager;
import app.claims3.ProviderLookupSink;

import app.melrerex.MelreRexFragment;
import app.account2.SessionManager;
import app.benefits.state.DentalManager;
import app.benefits.state.IapCoverageManager;
import app.deductible.HealthCoverageFragment;
import app.tortavio.FindProviderDialogFragment;
import app.actions.DocumentsFragment;
import app.receipt.CommonDialogClickListener;
import app.receipt.DialogDismissClickListener;
import app.receipt.PaymentReceiptMailFragment;
import app.receipt.ReceiptConfirmClickListener;
import analytics.ClickActionHandler;
import dental.ui.DentalFooterListFragment;
import dental.ui.SpendingInfoAdapter;
import dental.ui.UsedToDateDetailAdapter;
import dental.ui.UsedToDateListFragment;
import app.vision.UsedToDateFragment;
import findprovider.FindHealthProviderFragment;
import findprovider.ProviderFlowDialog;
import directdeposit.ProfileDirectDepositFragment;
import codes.CodeSets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Deferred;

import kotlin.jvm.functions.Function1;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.BackgroundInitializationCall;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.SettingsLoadFailureLogger;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.ControllerCrashListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.ExecutorUtils;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.common.PreviousCrashCheck;
import com.google.firebase.crashlytics.internal.common.SessionOpener;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.SynchronousInitRunnable;
import com.google.firebase.crashlytics.internal.common.TaskRaceContinuation;
import com.google.firebase.crashlytics.internal.common.UserMetadata;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.log.LogFileManager;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStoreImpl;
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsFetchContinuation;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.Settings;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SettingsRequest;
import com.google.firebase.crashlytics.internal.settings.network.DefaultSettingsSpiCall;
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutFallbackStrategy;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.crashlytics.internal.unity.ResourceUnityVersionProvider;
import com.google.firebase.installations.FirebaseInstallationsApi;

// Shared callback object; "kind" selects which behaviour applies to "target".
public final class DentalListViewReadyAction implements ValueCallback, Supplier, FieldErrorListener,
        BaseListFragment.OnViewReady, DropDown.OnSelected, DateRangeCallback,
        androidx.lifecycle.Observer, com.google.firebase.components.ComponentFactory {
    /**
     * Picks the branch inside whichever interface method is called. The values handled are:
     * onErrorChanged 4 and 18, onChanged 0 to 2, onItemSelected 10 and 22, onReady 8, run() 2,
     * create 0, and run(Object) 0, 1, 3, 5, 6, 7, 11, 12, 13, 15, 16, 19, 21, 23 to 27. Every
     * other value falls to that method's default branch. onDateRange ignores the kind entirely.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on. It is usually a fragment, activity or manager, but
     * for run(Object) kind 3 it is the message String itself. Its runtime type must match the cast
     * in the branch that kind selects, otherwise that branch throws ClassCastException.
     */
    public final Object target;

    /**
     * Both values are stored as given and never checked. A target that does not match its kind
     * only fails later, when the callback fires and the branch casts it.
     */
    public DentalListViewReadyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Has no switch, so every instance that receives a date range treats target as a
     * ClaimTotalReportFragment. Both dates go unchanged to the fragment's static
     * validateDateRange.
     */
    @Override
    public void onDateRange(Date startDate, Date endDate) {
        ClaimTotalReportFragment.validateDateRange((ClaimTotalReportFragment) target, startDate, endDate);
    }

    @Override
    public void onErrorChanged(TextInputLayout layout) {
        // The fields are copied into locals and the switch picks the fragment. None of the
        // branches reads the layout argument; each one only recomputes button or save state on its
        // fragment.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                {
                    // For kind 4, any change in a field's error state makes the contact-info
                    // fragment re-evaluate whether saving is allowed.
                    EditContactInfoFragment fragment = (EditContactInfoFragment) target;
                    fragment.refreshSaveState();
                    return;
                }
            case 18:
                {
                    // For kind 18, the address fragment recomputes its next-button state after
                    // each error change.
                    AddProviderAddressFragment fragment = (AddProviderAddressFragment) target;
                    fragment.setNextButtonEnabled();
                    return;
                }
            default:
                {
                    // Every kind other than 4 and 18 lands here. updateSearchButton is always
                    // passed true, whatever error state the layout now has.
                    FindDrugProviderFragment fragment = (FindDrugProviderFragment) target;
                    int defaultValue = FindDrugProviderFragment.DEFAULT_VALUE;
                    fragment.updateSearchButton(true);
                    return;
                }
        }
    }

    /**
     * Builds the Crashlytics stack in a fixed order. It collects dependencies from the container,
     * derives AppData from the installed package, starts loading settings, checks the build id,
     * creates the file store and controller, installs the crash handler, and may flush pending
     * work. It then schedules BackgroundInitializationCall on the settings executor. The result is
     * null only when the package lookup fails. A missing required build id throws instead of
     * returning.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 hands back target itself. Every other kind treats target as a
        // CrashlyticsRegistrar and returns a new FirebaseCrashlytics, or null when the package lookup fails.
        switch (kind) {
            case 0:
                return target;
            default:
                {
                    // Sets up the Crashlytics instance for the component registrar.
                    ((CrashlyticsRegistrar) target).getClass();
                    // FirebaseApp and the installations API are fetched directly. The native
                    // component and the analytics connector are fetched as Deferred values and
                    // wrapped in proxies, so they can be supplied after this method returns.
                    FirebaseApp appInfo = container.get(FirebaseApp.class);
                    Deferred nativeComponentDeferred = container.getDeferred(CrashlyticsNativeComponent.class);
                    Deferred analyticsConnectorDeferred = container.getDeferred(AnalyticsConnector.class);
                    FirebaseInstallationsApi installationsApi = container.get(FirebaseInstallationsApi.class);
                    Context context = appInfo.getApplicationContext();
                    String packageName = context.getPackageName();
                    // One DataCollectionArbiter is built from the app and shared by IdManager,
                    // CrashlyticsCore and, through SettingsController, the settings load below.
                    // All of them therefore see the same data-collection decision.
                    DataCollectionArbiter arbiter = new DataCollectionArbiter(appInfo);
                    IdManager idManager = new IdManager(context, packageName, installationsApi, arbiter);
                    CrashlyticsNativeComponentDeferredProxy nativeComponentProxy = new CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred);
                    AnalyticsDeferredProxy analyticsProxy = new AnalyticsDeferredProxy(analyticsConnectorDeferred);
                    // A single-thread executor that is handed to CrashlyticsCore together with the
                    // other collaborators built above.
                    ExecutorService crashExecutor = ExecutorUtils.buildSingleThreadExecutorService("Crashlytics Exception Handler");
                    // Both dispatchers wrap the same analyticsProxy, so they share the deferred
                    // analytics connector. CrashlyticsCore receives both.
                    claims.submit.fragments.CallbackDispatcher callbackDispatcher = new claims.submit.fragments.CallbackDispatcher(analyticsProxy, 26);
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(analyticsProxy, 20);
                    CrashlyticsCore crashController = new CrashlyticsCore(appInfo, idManager, nativeComponentProxy, arbiter,
                            callbackDispatcher, dispatchingCallback, crashExecutor);
                    String appId = appInfo.getOptions().getApplicationId();
                    String mappingFileId = com.google.firebase.crashlytics.internal.common.CommonUtils.getMappingFileId(context);
                    ResourceUnityVersionProvider unityVersionProvider = new ResourceUnityVersionProvider(context);
                    FirebaseCrashlytics result = null;
                    String versionCode;
                    String versionName;
                    AppData appData;
                    // AppData needs the installed version. versionCode is turned into its decimal
                    // string, so a versionCode of 42 becomes "42", and a null versionName becomes
                    // "0.0". If the package is not found, the still-null result is returned and
                    // none of the later setup runs.
                    try {
                        String installedPackage = context.getPackageName();
                        String installerPackageName = idManager.getInstallerPackageName();
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(installedPackage, 0);
                        versionCode = Integer.toString(packageInfo.versionCode);
                        String pkgVersionName = packageInfo.versionName;
                        versionName = pkgVersionName == null ? "0.0" : pkgVersionName;
                        appData = new AppData(appId, mappingFileId, installerPackageName, installedPackage, versionCode, versionName,
                                unityVersionProvider);
                    } catch (PackageManager.NameNotFoundException ex) {
                        return result;
                    }
                    // A second single-thread executor for startup work. The settings fetch
                    // continuation, the settings failure logger and BackgroundInitializationCall
                    // all run on it, so they execute one after another.
                    ExecutorService settingsExecutor = ExecutorUtils.buildSingleThreadExecutorService("com.google.firebase.crashlytics.startup");
                    HttpRequestFactory requestFactory = new HttpRequestFactory();
                    String installerName = idManager.getInstallerPackageName();
                    // The same time provider instance goes to the JSON parser and to
                    // SettingsController, so both read time from one source.
                    FormHelpers currentTimeProvider = new FormHelpers();
                    SettingsJsonParser settingsJsonParser = new SettingsJsonParser(currentTimeProvider);
                    CachedSettingsIo cachedSettingsIo = new CachedSettingsIo(context);
                    Locale locale = Locale.US;
                    // Formatting uses Locale.US so the app id is inserted into the settings
                    // endpoint path without locale-specific formatting. That path is what
                    // DefaultSettingsSpiCall requests.
                    String settingsUrl = String.format(locale,
                            "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", appId);
                    DefaultSettingsSpiCall settingsFetcher =
                            new DefaultSettingsSpiCall(settingsUrl, requestFactory);
                    Object[] formatArgs = new Object[2];
                    // Every match of the pattern in IdManager.h is removed from each Build value before
                    // use. deviceModelTag joins manufacturer and model with a slash. For example,
                    // "Acme" and "X1" give "Acme/X1" when neither contains a match.
                    String manufacturer = Build.MANUFACTURER;
                    String regex = IdManager.h;
                    formatArgs[0] = manufacturer.replaceAll(regex, "");
                    formatArgs[1] = Build.MODEL.replaceAll(regex, "");
                    String deviceModelTag = String.format(locale, "%s/%s", formatArgs);
                    String incremental = Build.VERSION.INCREMENTAL.replaceAll(regex, "");
                    String osVersion = Build.VERSION.RELEASE.replaceAll(regex, "");
                    // Identifier hash over install id, app id and version values.
                    String[] parts = {com.google.firebase.crashlytics.internal.common.CommonUtils.getMappingFileId(context), appId, versionName, versionCode};
                    // Each non-null part has its dashes removed and is lowercased. The parts are
                    // then sorted and concatenated, so their order in the array does not affect
                    // the result. For example, "B-1" and "a" become "b1" and "a", sort to "a",
                    // "b1" and join to "ab1". A null mapping file id is simply skipped.
                    ArrayList items = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        String part = parts[i];
                        if (part != null) {
                            items.add(part.replace("-", "").toLowerCase(Locale.US));
                        }
                    }
                    Collections.sort(items);
                    StringBuilder builder = new StringBuilder();
                    for (String part : (ArrayList<String>) items) {
                        builder.append(part);
                    }
                    String joined = builder.toString();
                    String hash;
                    hashing: {
                        // When every part was null or empty, hash is null. When SHA-1 is
                        // unavailable, the break leaves hash as the empty string assigned just
                        // before. Otherwise it is the hexified digest of the joined string's bytes
                        // in the platform default charset.
                        if (joined.length() > 0) {
                            byte[] bytes = joined.getBytes();
                            hash = "";
                            MessageDigest sha1;
                            try {
                                sha1 = MessageDigest.getInstance("SHA-1");
                            } catch (NoSuchAlgorithmException ex) {
                                break hashing;
                            }
                            sha1.update(bytes);
                            hash = com.google.firebase.crashlytics.internal.common.CommonUtils.hexify(sha1.digest());
                        } else {
                            hash = null;
                        }
                    }
                    // The argument is 4 when idManager.getInstallerPackageName() returned a non-null value, and 1
                    // otherwise.
                    int sourceType = androidx.lifecycle.FieldChecks.deliveryMechanismId(installerName != null ? 4 : 1);
                    // Collects the device tag, OS strings, version values, hash and source type
                    // into one request. Its instanceId is what the stored identifier is compared
                    // against a few lines below.
                    SettingsRequest settingsData = new SettingsRequest(appId, deviceModelTag, incremental, osVersion, idManager,
                            hash, versionName, versionCode, sourceType);
                    SettingsController settingsLoader = new SettingsController(context, settingsData, currentTimeProvider, settingsJsonParser,
                            cachedSettingsIo, settingsFetcher, arbiter);
                    // The stored "existing_instance_identifier" is compared with
                    // settingsLoader.settingsRequest.instanceId. A missing key reads as the default
                    // passed here, and any mismatch counts as a changed instance.
                    boolean instanceChanged = !settingsLoader.context.getSharedPreferences("com.google.firebase.crashlytics", 0)
                            .getString("existing_instance_identifier", "").equals(settingsLoader.settingsRequest.instanceId);
                    // These are the loader's own AtomicReference fields, not copies. Setting them
                    // here updates the state any later reader of settingsLoader sees.
                    AtomicReference<TaskCompletionSource<AppSettingsData>> pendingSettings = settingsLoader.appSettingsData;
                    AtomicReference<Settings> settingsHolder = settingsLoader.settings;
                    SettingsData cachedSettings;
                    Task settingsTask;
                    // Cached settings are used only when the identifier is unchanged and getCachedSettingsData(1)
                    // returns a value. In that case pendingSettings is completed at once and
                    // settingsTask is an already finished task.
                    if (!instanceChanged && (cachedSettings = settingsLoader.getCachedSettingsData(1)) != null) {
                        settingsHolder.set(cachedSettings);
                        // trySetResult completes the pending source only if nothing completed it
                        // first; it does not throw when the source is already done.
                        pendingSettings.get().trySetResult(cachedSettings.appData);
                        settingsTask = Tasks.forResult(null);
                    } else {
                        // On the other path getCachedSettingsData(3) is tried first. If it returns a value,
                        // pendingSettings is completed with it before the task chain below is
                        // built.
                        SettingsData freshSettings = settingsLoader.getCachedSettingsData(3);
                        if (freshSettings != null) {
                            settingsHolder.set(freshSettings);
                            pendingSettings.get().trySetResult(freshSettings.appData);
                        }
                        DataCollectionArbiter reportDeps = settingsLoader.dataCollectionArbiter;
                        // Both data-collection tasks register the same TaskRaceContinuation, which
                        // holds taskSource. Fetching settings through SettingsFetchContinuation on
                        // settingsExecutor starts only after taskSource succeeds, so no network
                        // fetch begins until the data-collection tasks let taskSource complete.
                        Task primaryTask = reportDeps.dataCollectionExplicitlyApproved.getTask();
                        Task secondaryTask;
                        // reportDeps.dataCollectionEnabledTask is read under the reportDeps.taskLock lock.
                        // reportDeps.dataCollectionExplicitlyApproved is read without it.
                        synchronized (reportDeps.taskLock) {
                            secondaryTask = reportDeps.dataCollectionEnabledTask.getTask();
                        }
                        ExecutorService executor = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE;
                        TaskCompletionSource taskSource = new TaskCompletionSource<>();
                        TaskRaceContinuation listener = new TaskRaceContinuation(taskSource);
                        primaryTask.continueWith(listener);
                        secondaryTask.continueWith(listener);
                        settingsTask = taskSource.getTask().onSuccessTask(settingsExecutor, new SettingsFetchContinuation(settingsLoader));
                    }
                    // Attached on both paths. On the cached path it runs on a task that has
                    // already finished; on the other it follows the fetch chain.
                    settingsTask.continueWith(settingsExecutor, new SettingsLoadFailureLogger());
                    Context appContext = crashController.context;
                    int buildIdCheck;
                    // This throws only when CommonUtils.getBooleanResourceValue returns true for
                    // "com.crashlytics.RequireBuildId" and appData.buildId is empty. It is the one path
                    // where h throws instead of returning.
                    if (com.google.firebase.crashlytics.internal.common.CommonUtils.getBooleanResourceValue(appContext, "com.crashlytics.RequireBuildId") && TextUtils.isEmpty(appData.buildId)) {
                        // 0 marks the failing case that throws just below; 1 lets setup continue.
                        buildIdCheck = 0;
                    } else {
                        buildIdCheck = 1;
                    }
                    if (buildIdCheck == 0) {
                        throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when Crashlytics tooling is absent from your app's build configuration. Please review Crashlytics onboarding instructions and ensure you have a valid Crashlytics account.");
                    }
                    boolean handled;
                    // These labelled blocks decide handled. A break to outer leaves it true and
                    // keeps crashController.controller. A break to wait reaches handled = false and also
                    // keeps controller. Break initFailed, break init, and an exception in the last try all
                    // run the reset of controller to null first, then set handled = false.
                    outer: {
                        wait: {
                            initFailed: {
                                UserMetadata userMetadata;
                                CrashlyticsCore.LogFileDirectoryProvider logFileDirectoryProvider;
                                Context appCtx;
                                IdManager idManagerInner;
                                FileStoreImpl fileStore;
                                LogFileManager logFileManager;
                                MiddleOutFallbackStrategy trimmer;
                                Exception ex;
                                try {
                                    // Both file markers are created over the same FileStoreImpl.
                                    // The log file manager gets a directory provider over that
                                    // store as well, so all on-disk state shares one root.
                                    fileStore = new FileStoreImpl(appContext, 2);
                                    crashController.crashMarker = new CrashlyticsFileMarker("crash_marker", fileStore);
                                    crashController.initializationMarker = new CrashlyticsFileMarker("initialization_marker", fileStore);
                                    userMetadata = new UserMetadata();
                                    logFileDirectoryProvider = new CrashlyticsCore.LogFileDirectoryProvider(fileStore);
                                    logFileManager = new LogFileManager(appContext, logFileDirectoryProvider, null);
                                    // The stack-trace trimmer gets a single strategy, wrapped by
                                    // MiddleOutFallbackStrategy.
                                    StackTraceTrimmingStrategy[] trimmers = {new j6.a_2()};
                                    trimmer = new MiddleOutFallbackStrategy(trimmers);
                                    appCtx = crashController.context;
                                    idManagerInner = crashController.idManager;
                                } catch (Exception e) {
                                    ex = e;
                                    break initFailed;
                                }
                                init: {
                                    SessionReportingCoordinator initializer;
                                    Exception ex1;
                                    try {
                                        // If building the coordinator throws, break init skips
                                        // controller creation. It then reaches the reset of
                                        // controller to null and handled = false.
                                        initializer = SessionReportingCoordinator.create(appCtx, idManagerInner, fileStore, appData, logFileManager,
                                                userMetadata, trimmer, settingsLoader);
                                    } catch (Exception ex2) {
                                        ex1 = ex2;
                                        break init;
                                    }
                                    Context ctx;
                                    CrashlyticsBackgroundWorker backgroundWorker;
                                    IdManager idManager2;
                                    DataCollectionArbiter arbiterRef;
                                    CrashlyticsFileMarker crashMarker;
                                    CrashlyticsNativeComponent nativeComponentRef;
                                    try {
                                        ctx = crashController.context;
                                        backgroundWorker = crashController.backgroundWorker;
                                        idManager2 = crashController.idManager;
                                        arbiterRef = crashController.dataCollectionArbiter;
                                        crashMarker = crashController.crashMarker;
                                        nativeComponentRef = crashController.nativeComponent;
                                    } catch (Exception e3) {
                                        ex = e3;
                                        break initFailed;
                                    }
                                    try {
                                        AnalyticsEventLogger eventSink = crashController.analyticsEventLogger;
                                        // The controller is assigned before anything else in this
                                        // try. If a later step throws, the catch below makes the
                                        // code fall through to the line that resets it to null.
                                        crashController.controller = new CrashlyticsController(ctx, backgroundWorker, idManager2, arbiterRef,
                                                fileStore, crashMarker, appData, logFileManager, logFileDirectoryProvider,
                                                initializer, nativeComponentRef, eventSink);
                                        // Checks whether the initialization marker file exists
                                        // now, before PreviousCrashCheck is submitted to the
                                        // background worker, so the answer does not depend on what
                                        // that task does.
                                        boolean markerExists = crashController.initializationMarker.getMarkerFile().exists();
                                        PreviousCrashCheck setupCallback = new PreviousCrashCheck(crashController);
                                        Task setupTask = crashController.backgroundWorker.submit(setupCallback);
                                        settingsCheck: {
                                            Boolean crashlyticsReady;
                                            try {
                                                // Blocks this thread until setupTask finishes, even
                                                // on the main thread. A failure only leaves the
                                                // labelled block and setup continues; the returned
                                                // Boolean does not decide any branch here.
                                                crashlyticsReady = (Boolean) Utils.awaitEvenIfOnMainThread(setupTask);
                                            } catch (Exception e3) {
                                                break settingsCheck;
                                            }
                                            Boolean.TRUE.equals(crashlyticsReady);
                                        }
                                        CrashlyticsController exceptionHandler = crashController.controller;
                                        // The current default handler is read before it is
                                        // replaced, so it can be passed into CrashlyticsUncaughtExceptionHandler. Reading it
                                        // after setDefaultUncaughtExceptionHandler would return
                                        // the new handler itself.
                                        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                        exceptionHandler.getClass();
                                        SessionOpener listenerAdapter = new SessionOpener(exceptionHandler);
                                        exceptionHandler.d_3.a(listenerAdapter);
                                        ControllerCrashListener handlerWrapper = new ControllerCrashListener(exceptionHandler);
                                        // The installed handler is also stored in
                                        // exceptionHandler.crashHandler, so both refer to the same object.
                                        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler.crashHandler = new CrashlyticsUncaughtExceptionHandler(handlerWrapper, settingsLoader,
                                                defaultUncaughtExceptionHandler));
                                        // With no initialization marker, setup ends here with
                                        // handled true. The network check and the flush below are
                                        // skipped.
                                        if (!markerExists) {
                                            handled = true;
                                            break outer;
                                        }
                                        int networkFlag;
                                        // The network is checked only when ACCESS_NETWORK_STATE is
                                        // granted. Without that
                                        // permission the device counts as connected. No active
                                        // network, or one that is neither connected nor
                                        // connecting, counts as offline.
                                        if (appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                                                == PackageManager.PERMISSION_GRANTED) {
                                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity"))
                                                    .getActiveNetworkInfo();
                                            if (activeNetworkInfo == null
                                                    || !activeNetworkInfo.isConnectedOrConnecting()) {
                                                networkFlag = 0;
                                            } else {
                                                networkFlag = 1;
                                            }
                                        } else {
                                            networkFlag = 1;
                                        }
                                        // Offline also ends with handled true and no flush, the
                                        // same as a missing marker.
                                        if (networkFlag == 0) {
                                            handled = true;
                                            break outer;
                                        }
                                        // Reached only when the initialization marker existed and
                                        // the device counts as online. After the bounded wait,
                                        // break wait gives handled = false while keeping the
                                        // controller.
                                        SynchronousInitRunnable flushRunnable = new SynchronousInitRunnable(crashController, settingsLoader);
                                        // The flush runs on crashController.crashHandlerExecutor, and this thread
                                        // waits for it at most 4 seconds. Interruption, failure
                                        // and timeout are all ignored, and startup moves on.
                                        Future<?> future = crashController.crashHandlerExecutor.submit(flushRunnable);
                                        try {
                                            future.get(4L, TimeUnit.SECONDS);
                                        } catch (InterruptedException | ExecutionException | TimeoutException waitEx) {
                                            Exception waitException = waitEx;
                                        }
                                        break wait;
                                    } catch (Exception ex3) {
                                        ex1 = ex3;
                                    }
                                }
                            }
                            // This runs only after an exception during setup. It means controller never
                            // stays pointing at an object from a setup that failed part way.
                            crashController.controller = null;
                        }
                        handled = false;
                    }
                    // BackgroundInitializationCall runs on the settings executor and receives the handled flag. The new
                    // FirebaseCrashlytics is returned whether setup succeeded or not.
                    Tasks.call(settingsExecutor, new BackgroundInitializationCall(handled, crashController, settingsLoader));
                    // FirebaseCrashlytics wraps the core built above. The background call has only
                    // been scheduled, so it may still be running when this returns.
                    result = new FirebaseCrashlytics(crashController);
                    return result;
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        // Kinds 0 to 2 pass the observed value and the target, cast to Function1, into static
        // helpers of the Apptentive message center, survey activity and survey view model. Every
        // other kind treats target as a SubmitClaimActivity and the value as a message String.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MessageCenterActivity.r((Function1) target, value);
                return;
            case 1:
                SurveyActivity.o((Function1) target, value);
                return;
            case 2:
                SurveyViewModel.a((Function1) target, value);
                return;
            default:
                {
                    SubmitClaimActivity activity = (SubmitClaimActivity) target;
                    String message = (String) value;
                    activity.getClass();
                    // A blank message does nothing. A non-blank one is cleared from the account
                    // manager's messageData before the toast, so the stored message is consumed
                    // once it is shown.
                    if (StringUtils.isNotBlank(message)) {
                        activity.accountManager.messageData.setValue(null);
                        CommonUtils.showCustomToast(activity, message);
                    }
                    return;
                }
        }
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem item, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10:
                {
                    // Kind 10 reacts to a product-set choice on the health coverage screen, using
                    // the item's name as the set key.
                    HealthCoverageFragment fragment = (HealthCoverageFragment) target;
                    SimpleItemModel model = (DropDownItemModel) item;
                    fragment.getClass();
                    String name = model.getName();
                    // Choosing the set already held in pendingKey changes nothing. For example,
                    // picking "A" twice rebuilds the product dropdown only the first time.
                    if (!name.equals(fragment.lookupManager.pendingKey)) {
                        fragment.lookupManager.pendingKey = name;
                        // A set with products shows the product dropdown with its
                        // selection cleared. A set without products hides it and
                        // enables the right button at once.
                        if (fragment.coverageModel.getSelectedProductSet(name).getHasProducts()) {
                            fragment.binding.typeDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(fragment.getActivity(),
                                    fragment.coverageModel.getProductDropDownItemsBySet(name), fragment.getString(R.string.select_one)));
                            fragment.binding.typeDropDown.setVisibility(View.VISIBLE);
                            fragment.binding.typeDropDown.unSelect();
                        } else {
                            fragment.binding.typeDropDown.setVisibility(View.GONE);
                            fragment.binding.buttons.setRightButtonEnabled(true);
                        }
                    }
                    return;
                }
            case 22:
                {
                    // Kind 22 shows either the first or the fourth input on the find-provider
                    // form, based on the chosen lookup.
                    FindHealthProviderFragment fragment = (FindHealthProviderFragment) target;
                    fragment.getClass();
                    LookUp up = (LookUp) item;
                    // The id check runs before the label check, so an item whose id matches "124"
                    // always takes the first branch whatever its label is.
                    if ("124".equalsIgnoreCase(up.getId())) {
                        fragment.binding.firstInputLayout.setVisibility(View.VISIBLE);
                        fragment.binding.fourthInputLayout.setVisibility(View.GONE);
                        fragment.binding.firstInputLayout.setHint(fragment.getString(R.string.hospital_name_label));
                    } else if ("Select one".equalsIgnoreCase(up.getLabel())) {
                        fragment.binding.fourthInputLayout.setVisibility(View.GONE);
                        fragment.binding.firstInputLayout.setVisibility(View.GONE);
                        fragment.binding.fourthInput.setText(null);
                        fragment.binding.firstInput.setText(null);
                    } else {
                        // Any other choice shows the fourth input. The first input's hint is still
                        // switched to the business-name text even though that layout is hidden.
                        fragment.binding.fourthInputLayout.setVisibility(View.VISIBLE);
                        fragment.binding.firstInputLayout.setVisibility(View.GONE);
                        fragment.binding.firstInputLayout.setHint(fragment.getString(R.string.business_name));
                    }
                    return;
                }
            default:
                {
                    // The default branch handles a category choice on the health expense screen.
                    // It updates a provider status lookup, then the visibility of the name,
                    // details, note, accident and upload sections, each decided from the category
                    // id.
                    HealthExpenseFragment fragment = (HealthExpenseFragment) target;
                    LookUp up = (LookUp) item;
                    // This is stored first because every check below reads
                    // fragment.category.
                    fragment.category = up;
                    ClaimManager claimManager = fragment.manager;
                    LookUp up1 = claimManager.lookUp;
                    // The status lookup is built only when the fragment's manager already holds a
                    // lookUp with a non-blank id. The request reads that id, the provider
                    // selection code and the new category id. It is built on the ClaimManager
                    // singleton, whose claimTypeState is cleared first.
                    if (up1 != null && !StringUtils.isBlank(up1.getId())) {
                        ClaimManager manager = ClaimManager.getInstance();
                        String id = claimManager.lookUp.getId();
                        String providerCode = claimManager.providerSelection.code;
                        String id1 = fragment.category.getId();
                        ActivityOutcomeHandler handler = DialogUtils.createHandler(fragment.getActivity(), new ExpenseSaveHandler(fragment));
                        manager.claimTypeState = null;
                        // The provider code is normalized before use. The request's callback wraps
                        // a ProviderLookupSink on the singleton inside a handler tied to the
                        // fragment's activity and its ExpenseSaveHandler.
                        new PwoStatusLookupRequest(ClaimManager.normalizeProviderCode(id), providerCode, id1,
                                BaseManager.createManagerCallback(handler, new ProviderLookupSink(manager, 3)));
                    }
                    // Only the category id "100553" shows the name field. Every other category
                    // hides it and empties nameInput.
                    if (fragment.category.getId().equalsIgnoreCase("100553")) {
                        fragment.binding.nameLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.nameLayout.setVisibility(View.GONE);
                        fragment.binding.nameInput.setText("");
                    }
                    // Runs after the name field's visibility has changed and before the remaining
                    // sections are adjusted.
                    fragment.onValidated();
                    // The category id is converted with MessageConcatenator.toProductCode and
                    // tested against numbered CodeSets. Set 18 shows accidental dental notes. Set
                    // 16 shows breathing monitor notes, but only when the singleton's lookUp id is
                    // "30-POM". If productProviderLookup is null, the details layout becomes
                    // visible but its label is left as it was.
                    if (CodeSets.matches(18, MessageConcatenator.toProductCode(fragment.category.getId()))) {
                        fragment.binding.detailsLayout.setVisibility(View.VISIBLE);
                        ProductProviderLookupModel model = claimManager.productProviderLookup;
                        if (model != null) {
                            ViewBindings.setHtmlText(fragment.binding.detailsLabel, model.getAccidentalDentalNotes());
                        }
                    } else if (CodeSets.matches(16, MessageConcatenator.toProductCode(fragment.category.getId()))
                            && ClaimManager.getInstance().lookUp.getId().equals("30-POM")) {
                        fragment.binding.detailsLayout.setVisibility(View.VISIBLE);
                        ProductProviderLookupModel model = claimManager.productProviderLookup;
                        if (model != null) {
                            ViewBindings.setHtmlText(fragment.binding.detailsLabel, model.getBreathingMonitorNotes());
                        }
                    } else {
                        fragment.binding.detailsLayout.setVisibility(View.GONE);
                    }
                    // Categories in set 9 or set 8 show the note field and bind it to the
                    // validator under "numberOfHours" with a decimal range rule. Any other
                    // category hides it and unbinds it, so the hidden layout is no longer checked.
                    if (!CodeSets.matches(9, MessageConcatenator.toProductCode(fragment.category.getId()))
                            && !CodeSets.matches(8, MessageConcatenator.toProductCode(fragment.category.getId()))) {
                        fragment.binding.noteLayout.setVisibility(View.GONE);
                        TextInputLayout layout = fragment.binding.noteLayout;
                        fragment.validator.unbind(layout);
                    } else {
                        fragment.binding.noteLayout.setVisibility(View.VISIBLE);
                        TextInputLayout layout = fragment.binding.noteLayout;
                        ValidationRule rule = ValidationRules.decimalRangeRule();
                        fragment.validator.bindLayout(layout, "numberOfHours", rule);
                    }
                    // Sets 2 to 6 show the error text. Set 6 shows the hint, title and yes/no
                    // question and presets accidentWorkRelatedValue to "1". Sets 2 to 5 show only
                    // the type group and leave accidentWorkRelatedValue as it was. Outside these
                    // sets, every one of those views is hidden and the value is reset to "".
                    int code = MessageConcatenator.toProductCode(fragment.category.getId());
                    if (!CodeSets.matches(2, code) && !CodeSets.matches(3, code) && !CodeSets.matches(4, code)
                            && !CodeSets.matches(5, code) && !CodeSets.matches(6, code)) {
                        fragment.binding.errorText.setVisibility(View.GONE);
                        fragment.binding.hintText.setVisibility(View.GONE);
                        fragment.binding.typeGroup.setVisibility(View.GONE);
                        fragment.binding.titleText.setVisibility(View.GONE);
                        fragment.binding.yesNoGroup.setVisibility(View.GONE);
                        fragment.accidentWorkRelatedValue = "";
                    } else {
                        fragment.binding.errorText.setVisibility(View.VISIBLE);
                        if (CodeSets.matches(6, code)) {
                            fragment.binding.typeGroup.setVisibility(View.GONE);
                            fragment.binding.hintText.setVisibility(View.VISIBLE);
                            fragment.binding.titleText.setVisibility(View.VISIBLE);
                            fragment.binding.yesNoGroup.setVisibility(View.VISIBLE);
                            fragment.accidentWorkRelatedValue = "1";
                        } else {
                            fragment.binding.typeGroup.setVisibility(View.VISIBLE);
                            fragment.binding.hintText.setVisibility(View.GONE);
                            fragment.binding.titleText.setVisibility(View.GONE);
                            fragment.binding.yesNoGroup.setVisibility(View.GONE);
                        }
                    }
                    // Sets 16 and 17 each show an information dialog, but only while the fragment
                    // is attached to an activity.
                    if (CodeSets.matches(16, MessageConcatenator.toProductCode(fragment.category.getId())) && fragment.getActivity() != null) {
                        CommonUtils.showSimpleDialog(fragment.getActivity(), fragment.getString(R.string.cpap_machine_Text));
                    }
                    if (CodeSets.matches(17, MessageConcatenator.toProductCode(fragment.category.getId())) && fragment.getActivity() != null) {
                        CommonUtils.showSimpleDialog(fragment.getActivity(), fragment.getString(R.string.compression_stocking_Text));
                    }
                    // The upload container is only ever made visible here, when the claim is
                    // verified; this branch never hides it.
                    if (claimManager.claimVerified) {
                        fragment.binding.uploadContainer.setVisibility(View.VISIBLE);
                    }
                    return;
                }
        }
    }

    @Override
    public void onReady(BaseListFragment fragment) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                {
                    // Kind 8 fills the footer list from the DentalManager singleton's deductible
                    // model: title as header, a last-updated subheader, and an adapter over its
                    // items.
                    BaseListWithFooterFragment listFragment = (DentalFooterListFragment) target;
                    listFragment.getClass();
                    DentalDeductibleModel deductible = DentalManager.getInstance().deductible;
                    listFragment.setHeader(deductible.getTitle());
                    listFragment.setLastUpdatedSubHeader();
                    listFragment.setAdapter(new SpendingInfoAdapter(deductible.getItems()));
                    return;
                }
            default:
                {
                    UsedToDateListFragment listFragment = (UsedToDateListFragment) target;
                    listFragment.getClass();
                    // The default branch logs an Apptentive event each time the used-to-date list
                    // becomes ready, then builds the screen from the fragment's DentalManager.
                    Apptentive.engage("benefit_dental_user_to_date_viewed");
                    DentalManager dentalManager = listFragment.dataHolder;
                    DentalUsedToDateModel usedToDate = dentalManager.usedToDate;
                    DentalUsedToDateItem item;
                    // The item shown is the one at the manager's pendingCount index. With no
                    // usedToDate model, item stays null, so the headers become empty strings and
                    // no adapter is set.
                    if (usedToDate == null) {
                        item = null;
                    } else {
                        item = usedToDate.getDataItemAt(dentalManager.pendingCount);
                    }
                    DentalUsedToDateModel currentModel = dentalManager.usedToDate;
                    listFragment.setHeader(currentModel != null ? currentModel.getDataSubformTitle() : "");
                    listFragment.setLastUpdatedSubHeader();
                    listFragment.setSubHeader(item != null ? item.getDataSectionTitle() : "");
                    listFragment.setSubSubtitle("");
                    listFragment.showDivider();
                    DentalUsedToDateModel footerModel = dentalManager.usedToDate;
                    listFragment.setFooterHeader("");
                    // Every footer parameter gets its own text view and is added in order. Only
                    // parameters of type "url" or "api" whose value, once trimmed, equals "View
                    // claims history" ignoring case also get the claims-history click listener.
                    if (footerModel != null && footerModel.getFooterData() != null) {
                        for (ABCDataParameter parameter : footerModel.getFooterData()) {
                            String value = parameter.getValue();
                            TextView view = listFragment.createTextViewForDynamicFooter(value);
                            if ((parameter.getType().equals("url") || parameter.getType().equals("api"))
                                    && value.trim().equalsIgnoreCase("View claims history")) {
                                listFragment.linkifyTextView(view, listFragment.claimsHistoryLinkListener);
                            }
                            listFragment.addDynContentToFooter(view);
                        }
                    }
                    if (item != null) {
                        listFragment.setAdapter(new UsedToDateDetailAdapter(listFragment, item.getDataObject()));
                    }
                    return;
                }
        }
    }

    @Override
    public Object run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 2 returns the password SessionManager has remembered, read through a static
            // call.
            case 2:
                {
                    ((SessionManager) target).getClass();
                    return SessionManager.getRememberedPassword();
                }
            default:
                // Every other kind returns the text of the third input in the direct-deposit
                // sheet's consent section.
                return ViewUtils.getTextOrEmpty(((UpdateDirectDepositSheet) target).binding.consentSection.thirdInput);
        }
    }

    @Override
    public void run(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 6 and 7 only store the delivered model on the target manager, replacing any
            // earlier value.
            case 0:
                ((LettersManager) target).letters = (LettersModel) value;
                return;
            case 1:
                {
                    // Kind 1 resets the search screen: it refreshes items with false, empties both
                    // text fields and disables the clear button.
                    MelreRexFragment fragment = (MelreRexFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    fragment.updateItems(false);
                    fragment.binding.inputField.setText("");
                    fragment.binding.searchInput.setText("");
                    fragment.binding.clearButton.setEnabled(false);
                    return;
                }
            case 3:
                {
                    // For kind 3 the target is the message itself, and the value is the activity
                    // the toast is shown on.
                    String message = (String) target;
                    BaseActivity activity = (BaseActivity) value;
                    CommonUtils.showCustomToast(activity, message);
                    return;
                }
            case 5:
                {
                    // Kind 5 reads the mail review draft from the PaymentReceiptStore singleton
                    // and picks one dialog for the listener's fragment.
                    ReceiptConfirmClickListener listener = (ReceiptConfirmClickListener) target;
                    BaseActivity activity = (BaseActivity) value;
                    listener.getClass();
                    PaymentReceiptMailReviewModel model = PaymentReceiptStore.getInstance().mailReviewDraft;
                    int initialState = PaymentReceiptMailFragment.INITIAL_STATE;
                    Fragment fragment = listener.fragment;
                    fragment.getClass();
                    String requestSubmitted = model.getRequestSubmitted();
                    // Boolean.parseBoolean accepts "true" in any letter case. "TRUE" shows the
                    // submitted dialog, while "false" or a blank value moves on to the no-result
                    // check. If the no-result description is also blank, no dialog appears.
                    if (!StringUtils.isBlank(requestSubmitted) && Boolean.parseBoolean(requestSubmitted)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                        builder.setMessage(model.getSubmittedDescription());
                        builder.setTitle(model.getSubmittedTitle());
                        builder.setPositiveButton(model.getContinueButton(), new CommonDialogClickListener(0));
                        Dialog dialog = builder.create();
                        dialog.setCancelable(true);
                        dialog.show();
                    } else if (!StringUtils.isBlank(model.getNoResultDescription())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                        builder.setMessage(model.getNoResultDescription());
                        builder.setTitle(model.getNoResultTitle());
                        builder.setPositiveButton(model.getOkButton(), new DialogDismissClickListener(0));
                        Dialog dialog = builder.create();
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                    return;
                }
            case 6:
                ((DentalManager) target).usedToDate = (DentalUsedToDateModel) value;
                return;
            case 7:
                ((IapCoverageManager) target).benefitsMenu = (IapBenefitsMenu) value;
                return;
            case 11:
                {
                    Fragment fragment = (DocumentsFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    fragment.getClass();
                    // The progress bar is hidden before the permission check, so it is cleared
                    // both when storage permission is missing and when it is granted.
                    activity.hideProgressBar();
                    if (PermissionUtils.hasStoragePermission(activity)) {
                        try {
                            // With storage permission, the fragment's activity runs an
                            // ActionHandler of kind 11. Any exception from that call is printed
                            // and not rethrown.
                            DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ActionHandler(fragment, 11));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.files_write_permission_missing), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 12:
                {
                    UsedToDateFragment fragment = (UsedToDateFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    fragment.initViews();
                    return;
                }
            case 13:
                {
                    SubmitClaimActivity activity = (SubmitClaimActivity) target;
                    BaseActivity selectedActivity = (BaseActivity) value;
                    activity.getClass();
                    // Kind 13 shows a new ProfileDirectDepositFragment on the claim activity,
                    // passing false to showFragment.
                    DialogUtils.showFragment(new ProfileDirectDepositFragment(), activity, false);
                    return;
                }
            case 15:
                {
                    SelectIndividualFragment fragment = (SelectIndividualFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    // Kind 15, like kind 27 below, asks the delivered activity to present the
                    // target fragment.
                    activity.presentFragment(fragment);
                    return;
                }
            case 16:
                {
                    SubmitClaimFragment fragment = (SubmitClaimFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    // Kind 16 loads completed claims through the fragment's session, passing
                    // "Completed" and a handler tied to the fragment's activity.
                    ActivityOutcomeHandler handler = DialogUtils.createHandler(fragment.getActivity(), new CallbackDispatcher(3));
                    fragment.session.loadCompletedClaims(handler, "Completed");
                    return;
                }
            case 19:
                {
                    FindProviderDialogFragment fragment = (FindProviderDialogFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    fragment.getClass();
                    // Kinds 19 and 21 show the same dismiss-confirmation dialog. Each passes an
                    // ActionDispatcher over its own target, with kinds 22 and 23, plus a
                    // ClickActionHandler with its own number.
                    CommonUtils.showDismissConfirmationDialog(activity, new ActionDispatcher(fragment, 22),
                            new ClickActionHandler(8));
                    return;
                }
            case 21:
                {
                    ProviderSearchDialog searchDialog = (ProviderSearchDialog) target;
                    BaseActivity activity = (BaseActivity) value;
                    int defaultValue = ProviderSearchDialog.DEFAULT_VALUE;
                    searchDialog.getClass();
                    CommonUtils.showDismissConfirmationDialog(activity, new ActionDispatcher(searchDialog, 23),
                            new ClickActionHandler(9));
                    return;
                }
            case 23:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (ProviderFlowDialog) target;
                    DialogInterface di = (DialogInterface) value;
                    // Kind 23 dismisses the bottom sheet with state loss allowed, so this works
                    // even after state has been saved, and then closes the delivered dialog.
                    sheet.dismissAllowingStateLoss();
                    di.dismiss();
                    return;
                }
            case 24:
                {
                    AddDentalExpenseFragment fragment = (AddDentalExpenseFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    // Kind 24 saves a dental expense. The name error is cleared first, then the
                    // expense is checked for duplicates whether it is being edited or added.
                    ViewBindings.setErrorMessage(fragment.binding.nameLayout, null);
                    ClaimManager claimManager = fragment.claimViewModel;
                    // An edit index other than -1 replaces an existing expense instead of adding one.
                    if (claimManager.selectedIndex != -1 && claimManager.expenseDetails != null) {
                        DentalExpenseDetail detail = fragment.buildExpenseDetail();
                        if (fragment.isDuplicate(detail)) {
                            if (fragment.getActivity() != null) {
                                CommonUtils.showSimpleDialog(fragment.getActivity(),
                                        fragment.getString(R.string.duplicate_claim_title),
                                        fragment.getString(R.string.duplicate_claim_Text));
                            }
                        } else {
                            ClaimManager editManager = fragment.claimViewModel;
                            // The expense at the stored index is replaced, then selectedIndex is reset
                            // to -1 so the next save adds a new expense.
                            editManager.replaceExpense(editManager.selectedIndex, detail);
                            fragment.claimViewModel.selectedIndex = -1;
                            // After an edit only the top back-stack entry is popped, returning to
                            // the previous screen.
                            fragment.getFragmentManager().popBackStack();
                        }
                    } else {
                        DentalExpenseDetail detail = fragment.buildExpenseDetail();
                        if (fragment.isDuplicate(detail)) {
                            if (fragment.getActivity() != null) {
                                CommonUtils.showSimpleDialog(fragment.getActivity(),
                                        fragment.getString(R.string.duplicate_claim_title),
                                        fragment.getString(R.string.duplicate_claim_Text));
                            }
                        } else {
                            fragment.claimViewModel.addExpense(detail);
                            // Adding pops back to the SelectProviderFragment entry inclusively, so
                            // the provider-selection screen is removed along with this one.
                            fragment.getFragmentManager().popBackStack(SelectProviderFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    }
                    return;
                }
            case 25:
                {
                    Fragment fragment = (DrugPharmacyFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    // Kind 25 runs a ClickActionHandler of kind 11 with the fragment's activity
                    // cast to BaseActivity.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ClickActionHandler(11));
                    return;
                }
            case 26:
                {
                    AddHsaExpenseFragment fragment = (AddHsaExpenseFragment) target;
                    String message = (String) value;
                    // Kind 26 only recomputes the HSA fragment's right-button state; the delivered
                    // String does not take part.
                    fragment.updateRightButtonState();
                    return;
                }
            case 27:
                {
                    ExpenseCategoryFragment fragment = (ExpenseCategoryFragment) target;
                    ((BaseActivity) value).presentFragment(fragment);
                    return;
                }
            default:
                {
                    Fragment fragment = (ReviewClaimAuditFragment) target;
                    BaseActivity activity = (BaseActivity) value;
                    // The default branch runs a CallbackDispatcher of kind 6 with the review
                    // fragment's activity cast to BaseActivity.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new CallbackDispatcher(6));
                    return;
                }
        }
    }
}
