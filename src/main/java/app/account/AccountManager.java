/*
 * A process-wide singleton that keeps the latest account and profile answers in public fields so
 * screens can share them. Each load method builds a request and passes it a callback from
 * BaseManager.createManagerCallback. That callback's value lambda stores the answer in the
 * matching field, and the caller's CompletionCallback goes alongside. load also publishes the
 * profile and the direct deposit on LiveData for observing screens. Screens read the fields
 * directly, so a field stays null until its request has answered or something assigns it.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.benefits.requests.StatementNotificationUnreadCountRequest;
import app.callback.CompletionCallback;

import ca.belletro.ab.account.api.contactinformation.LoadPersonalInfoRequest;
import ca.belletro.ab.account.api.directdeposit.LoadDirectDepositRequest;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionModel;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefModel;
import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.account.model.contactinformation.UpdateContactInfoModel;
import ca.belletro.ab.account.model.directdeposit.AddDirectDepositRequestModel;
import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.account.model.directdeposit.BankCardDetailsModel;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.account.model.directdeposit.UpdateEmailModel;
import ca.belletro.ab.account.model.statementnotifications.ExclusionsAcknowledgementModel;
import ca.belletro.ab.account.model.statementnotifications.NotificationUnreadCountModel;
import ca.belletro.ab.account.model.statementnotifications.ReviewExclusionsModel;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationModel;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.profile.api.declaration.GetDependentDeclarationRequest;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationResultModel;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared holder for the member's account and profile answers: contact details, direct deposit,
 * alerts, exclusions and the dependent being added, edited or removed.
 */
public final class AccountManager extends BaseManager {

    /**
     * Created lazily by getInstance and reused from then on.
     */
    public static AccountManager instance;

    public PersonalInfoModel personalInfo;
    public UpdateContactInfoModel updateContactInfo;
    public ContactInfoModel contactInfo;
    public CommunicationPrefModel communicationPref;
    public DirectDepositInfoModel directDepositInfo;
    public AddUpdateDeleteDirectDepositModel addUpdateDeleteResult;
    public UpdateEmailModel updateEmail;
    public List<SecurityQuestionModel> securityQuestions;
    public StatementNotificationModel statementNotification;
    public NotificationUnreadCountModel unreadCount;
    public ReviewExclusionsModel reviewExclusions;
    public ExclusionsAcknowledgementModel exclusionsAcknowledgement;
    public DependentDeclarationModel dependentDeclaration;
    public DependentDeclarationResultModel dependentDeclarationResult;
    public DependentModel dependent;
    public DependentIndividual dependentIndividual;
    public List<MedicalHistoryQandA> medicalHistory;
    public MedicationQandA medicationQandA;
    public List<AdditionalMedicalHistoryQandA> additionalHistory;
    public UpdateDependentResultModel updateDependentResult;
    public CompletionCallback callback;
    public boolean suppressMessage;
    public boolean dependentFlag;
    public boolean firstCall;
    public AddDirectDepositRequestModel directDepositRequest;
    public BankCardDetailsModel bankCardDetails;
    public ArrayList<String> errorMessages = new ArrayList<>();

    /**
     * Starts holding an empty map, so an observer's first update already carries a non-null value.
     */
    public final MutableLiveData<Map<String, Boolean>> fieldErrors = new MutableLiveData<>(new HashMap<>());
    /**
     * This and the LiveData below start with no value, so observers receive nothing until the
     * first set or post.
     */
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public final MutableLiveData<PersonalInfoModel> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<DirectDepositInfoModel> directDepositLiveData = new MutableLiveData<>();

    /**
     * synchronized stops two threads that call first at the same time from each creating an
     * instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public final void setProgressVisible(boolean visible) {
        // postValue hands the value to the main thread, so this may be called from any thread. If
        // several posts land before the main thread runs, only the last value is delivered.
        progressVisible.postValue(visible);
    }

    public final void setCallback(CompletionCallback callback) {
        this.callback = callback;
    }

    public final void savePersonalInfo(PersonalInfoModel personalInfo) {
        this.personalInfo = personalInfo;
    }

    public final void loadPersonalInfo(CompletionCallback callback) {
        // The lambda only writes personalInfo; unlike load, nothing is published on
        // profileLiveData.
        new LoadPersonalInfoRequest(createManagerCallback(callback, (PersonalInfoModel value) -> personalInfo = value));
    }

    /** Loads the profile and the direct deposit, publishing each on its LiveData. */
    public final void load(CompletionCallback callback) {
        // The profile request is given null instead of the caller's callback, so only the direct
        // deposit request carries it. Writing personalInfo = value inside setValue stores the
        // field and passes the same value on. setValue is only allowed on the main thread, so
        // these lambdas must be called there.
        new LoadPersonalInfoRequest(createManagerCallback(null, (PersonalInfoModel value) -> profileLiveData.setValue(personalInfo = value)));
        new LoadDirectDepositRequest(createManagerCallback(callback, (DirectDepositInfoModel value) -> directDepositLiveData.setValue(directDepositInfo = value)));
    }

    public final void loadDirectDeposit(CompletionCallback callback) {
        new LoadDirectDepositRequest(createManagerCallback(callback, (DirectDepositInfoModel value) -> directDepositInfo = value));
    }

    public final void loadDependentDeclaration(CompletionCallback callback) {
        new GetDependentDeclarationRequest(createManagerCallback(callback, (DependentDeclarationModel value) -> dependentDeclaration = value));
    }

    public final void loadUnreadCount(CompletionCallback callback) {
        new StatementNotificationUnreadCountRequest(createManagerCallback(callback, (NotificationUnreadCountModel value) -> unreadCount = value));
    }

    /** Runs before the edit or remove screens open: loads the direct deposit that their first screen shows. */
    public final void deleteDependant(CompletionCallback callback) {
        // Delegates wholly to loadDirectDeposit, so the callback and directDepositInfo behave
        // exactly as they do there.
        loadDirectDeposit(callback);
    }
}
