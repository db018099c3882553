/*
 * Bundles an integer task type with a target and a payload so one class serves both as a Remote
 * Config fetch continuation and as a callback that receives an activity. As a Continuation, then()
 * records how a fetch task ended in the fetch handler's metadata and passes the task on unchanged.
 * As a ValueCallback, run() switches on taskType and casts target and payload to the types that
 * case expects. Depending on the case, it opens a claims tab, moves on to claim modification,
 * fills the dental expense form, counts finished uploads, sets up payment dates, submits
 * beneficiaries or opens a file. Each taskType must be paired with matching target and payload
 * types, or the casts throw ClassCastException.
 */
package app.benefits.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.actions.DocumentsFragment;
import app.account.StringArgActionHandler;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.claim.modify.ModifyClaimEditFragment;
import app.claim.modify.ModifyClaimFragment;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims.dental.DropDownSelectListener;
import app.claims.ui.RecentClaimsFragment;
import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;
import app.claims3.OpenTabFragmentConsumer;
import app.content.ContentClickListener;
import app.paymentui.BankAccountFragment;
import app.receipt.PaymentReceiptCallback;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.DateUtils;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import analytics.ClickActionHandler;
import callbacks.ValueCallback;
import claims.submit.fragments.ClaimFormFragment;
import claims.ui.submit.ClaimAmountValidator;
import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.DentalExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.api.benefits.SubmitBeneficiaryInfoRequest;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import profile.state.BeneficiaryStore;
import profile.state.SubmitBeneficiaryInfoCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All three fields are final and set only by the constructors, so a task's branch and its objects
 * are fixed once it is built.
 */
public final class ClaimActionTask implements ValueCallback, Continuation {

    /**
     * Selects the branch in run(): 0 through 6 have their own cases, and any other value falls to
     * the file-opening default; then() ignores it.
     */
    public final int taskType;


    /**
     * What the task acts on: usually a fragment, the ConfigFetchHandler when used through then(),
     * or a File in the default case.
     */
    public final Object target;
    /**
     * Data the chosen branch needs, such as a ClaimManager, an upload counter, a fetch Date or a
     * MIME type string.
     */
    public final Object payload;

    public ClaimActionTask(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Expects target to be the ConfigFetchHandler and payload the Date the fetch was made.
     */
    @Override
    public final Object then(Task functionResult) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
        Date fetchTime = (Date) this.payload;
        int[] table = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // Throws NullPointerException here if target was null, before any metadata is touched.
        fetchHandler.getClass();
        if (functionResult.isSuccessful()) {
            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
            // The metadata write happens while holding frcInfoLock, so it cannot interleave with
            // other code that synchronizes on the same lock.
            synchronized (metadataClient.frcInfoLock) {
                // On success it stores status -1 together with the fetch time in milliseconds
                // taken from the payload Date.
                metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = functionResult.getException();
            // A failed task that carries no exception leaves the metadata untouched.
            if (exception == null) {
                return functionResult;
            }
            // A throttled fetch is recorded separately from any other failure.
            boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
            if (throttled) {
                metadataClient.updateLastFetchAsThrottled();
            } else {
                metadataClient.updateLastFetchAsFailed();
            }
        }
        // Returns the incoming task itself, so the next step in the chain still sees the original
        // result or exception.
        return functionResult;
    }

    /**
     * The BaseActivity argument is used directly by cases 2, 5, 6 and the default, while cases 0
     * and 1 reach the activity through their fragment.
     */
    @Override
    public final void run(Object obj) {
        switch (this.taskType) {
            case 0:
                SpendingAccountFaqFragment2 fragment = (SpendingAccountFaqFragment2) this.target;
                ClaimManager claimManager = (ClaimManager) this.payload;
                BaseActivity activity = (BaseActivity) obj;
                fragment.getClass();
                // Example: with three to-be-allocated claims, tabIndex becomes 2; if there are
                // none, or the list or its holder is null, it stays 1.
                int tabIndex = 1;
                if (claimManager.discretionaryClaims != null && claimManager.discretionaryClaims.getToBeAllocatedClaims() != null && !claimManager.discretionaryClaims.getToBeAllocatedClaims().isEmpty()) {
                    tabIndex = 2;
                }
                DialogUtils.showFragment(DialogUtils.createFragment(RecentClaimsFragment.class, new Pair<>("SELECT_TAB_INDEX", Integer.valueOf(tabIndex))), (BaseActivity) fragment.getActivity(), true);
                return;
            case 1:
                ClaimManager claimManager3 = (ClaimManager) this.payload;
                Fragment fragment2 = (Fragment) this.target;
                BaseActivity activity2 = (BaseActivity) obj;
                // Inverse test with the same outcome as case 0: tab 1 when there are no
                // to-be-allocated claims, otherwise tab 2.
                int completedTabIndex = 2;
                if (claimManager3.discretionaryClaims == null || claimManager3.discretionaryClaims.getToBeAllocatedClaims() == null || claimManager3.discretionaryClaims.getToBeAllocatedClaims().isEmpty()) {
                    completedTabIndex = 1;
                }
                // Loads completed claims and hands the chosen tab index to an
                // OpenTabFragmentConsumer through an outcome handler bound to the fragment's
                // activity.
                claimManager3.loadCompletedClaims(DialogUtils.createOutcomeHandler(fragment2.getActivity(), new OpenTabFragmentConsumer(completedTabIndex)), "Completed");
                return;
            case 2:
                ModifyClaimEditFragment fragment3 = (ModifyClaimEditFragment) this.target;
                ModifyClaimIndividualModel modifyClaimResult = (ModifyClaimIndividualModel) this.payload;
                BaseActivity activity3 = (BaseActivity) obj;
                fragment3.getClass();
                // Puts the selected items in the ModifyClaimHolder singleton, separately from the
                // bundle built below.
                ModifyClaimHolder.getInstance().claimItems = fragment3.selectedItems;
                Fragment modifyClaimFragment = new ModifyClaimFragment();
                Bundle bundle = new Bundle();
                // Bundle keys come from string resources, so any reader of these arguments must
                // look them up with the same resources.
                bundle.putSerializable(fragment3.getString(R.string.selected_claim_type_title), modifyClaimResult.getTitle());
                // Builds the comma-joined display IDs: for items "A1" and "B2" the builder holds
                // "A1,B2," and the trailing comma is cut to give "A1,B2"; with no items the value
                // stays "".
                StringBuilder claimIds = new StringBuilder();
                ArrayList array = fragment3.selectedItems;
                for (int index = 0; index < array.size(); index++) {
                    ModifyClaimItemModel modifyClaimItemModel = (ModifyClaimItemModel) array.get(index);
                    claimIds.append(modifyClaimItemModel.getDisplayClaimId() + ",");
                }
                String str = "";
                if (claimIds.length() > 0) {
                    String value = claimIds.toString();
                    str = value.substring(0, value.length() - 1);
                }
                bundle.putString(fragment3.getString(R.string.modify_claim_selected_claim_ids), str);
                bundle.putSerializable(fragment3.getString(R.string.modify_claim_selected_indv), fragment3.lookUp);
                // The statement-number key carries ClaimManager's selectedClaimType.
                bundle.putString(fragment3.getString(R.string.modify_claim_statement_number), ClaimManager.getInstance().selectedClaimType);
                // The adjustment reason is the current text of the fragment's input field.
                bundle.putString(fragment3.getString(R.string.modify_claim_adjustment_reason), fragment3.binding.inputField.getText().toString());
                modifyClaimFragment.setArguments(bundle);
                activity3.presentFragment(modifyClaimFragment);
                return;
            case 3:
                AddDentalExpenseFragment fragment5 = (AddDentalExpenseFragment) this.target;
                DentalExpenseDetail expenseDetail = (DentalExpenseDetail) this.payload;
                BaseActivity activity6 = (BaseActivity) obj;
                ProviderDetailsModel providerModel = fragment5.claimViewModel.productProviderLookup.getProviderDetails();
                fragment5.binding.footerText.setText(String.format("%s\n%s - %s\n%s\n%s, %s\n%s", providerModel.getName(), providerModel.getLicenseNumber(), providerModel.getProviderClassDesc(), providerModel.getAddressLine1(), providerModel.getMunicipality(), providerModel.getProvince(), providerModel.getPostalCode()));
                fragment5.providerClassId = providerModel.getProviderClassId();
                // Provider class "59", matched ignoring case, swaps the free-text fields for a
                // units drop-down; every other class uses the text fields.
                if ("59".equalsIgnoreCase(fragment5.providerClassId)) {
                    fragment5.binding.nameLayout.setVisibility(View.GONE);
                    fragment5.binding.emailLayout.setVisibility(View.GONE);
                    fragment5.binding.noteLayout.setVisibility(View.GONE);
                    fragment5.binding.amountLayout.setVisibility(View.GONE);
                    fragment5.binding.dropDown.setVisibility(View.VISIBLE);
                    fragment5.binding.containerLayout.setVisibility(View.VISIBLE);
                    // Unbinding the hidden layouts removes them from validation, so fields the
                    // user cannot see are not checked.
                    fragment5.validator.unbind(fragment5.binding.nameLayout);
                    fragment5.validator.unbind(fragment5.binding.amountLayout);
                    fragment5.validator.unbind(fragment5.binding.emailLayout);
                    List<LookUp> numberOfUnits = providerModel.getNumberOfUnits();
                    // The drop-down lists the provider's units, with number_of_units_hint as its
                    // hint.
                    fragment5.binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<LookUp>(fragment5.getActivity(), numberOfUnits, fragment5.getString(R.string.number_of_units_hint)));
                    fragment5.binding.dropDown.setOnSelected(new DropDownSelectListener(fragment5));
                } else {
                    fragment5.binding.nameLayout.setVisibility(View.VISIBLE);
                    fragment5.binding.emailLayout.setVisibility(View.VISIBLE);
                    fragment5.binding.noteLayout.setVisibility(View.VISIBLE);
                    fragment5.binding.amountLayout.setVisibility(View.VISIBLE);
                    fragment5.binding.dropDown.setVisibility(View.GONE);
                    fragment5.binding.containerLayout.setVisibility(View.GONE);
                    // The name layout is validated under key "holderProcedureCode" and must be
                    // filled in with at least 5 characters.
                    fragment5.validator.bindLayout(fragment5.binding.nameLayout, "holderProcedureCode", ValidationRules.minLengthRule(5), ValidationRules.requiredRule());
                    FormValidator labChargeValidator = fragment5.validator;
                    TextInputLayout labChargeLayout = fragment5.binding.amountLayout;
                    // The lab charge under "holderLabCharge" must be non-zero and must also pass
                    // ClaimAmountValidator, which is given the other-carrier amount layout.
                    ValidationRule[] labChargeRules = new ValidationRule[2];
                    labChargeRules[0] = ValidationRules.wrapRule(ValidationRules.nonZeroRule());
                    FormValidator carrierValidator = fragment5.validator;
                    TextInputLayout otherCarrierLayout = fragment5.binding.secondAmountLayout;
                    carrierValidator.getClass();
                    labChargeRules[1] = ValidationRules.wrapRule(new ValidationRule(new ClaimAmountValidator(carrierValidator, new ClickActionHandler(27), otherCarrierLayout), null));
                    labChargeValidator.bindLayout(labChargeLayout, "holderLabCharge", labChargeRules);
                    // The tooth surface under "holderToothSurface" accepts ASCII letters only, so
                    // "MO" passes and "M1" fails.
                    fragment5.validator.bindLayout(fragment5.binding.emailLayout, "holderToothSurface", ValidationRules.wrapRule(ValidationRules.regexRule("^[a-zA-Z]+$", StringUtils.getStringById(R.string.validation_message_only_letters))));
                }
                // A null expenseDetail leaves the form empty; otherwise the fields are filled from
                // the saved expense.
                if (expenseDetail != null) {
                    if (!"59".equalsIgnoreCase(expenseDetail.getProviderClassId())) {
                        fragment5.binding.nameInput.setText(expenseDetail.getProcedureCode());
                        fragment5.binding.noteInput.setText(expenseDetail.getToothCode());
                        fragment5.binding.emailInput.setText(expenseDetail.getToothSurface());
                        fragment5.binding.amountInput.setText(expenseDetail.getLabCharge());
                    } else {
                        AdapterView spinnerView = fragment5.binding.dropDown;
                        String unitCode = expenseDetail.getUnitCode();
                        // Finds the unit by case-insensitive label match: for units [A, B, C] and
                        // unitCode "b", position goes 1 then 2 and stops at 2; with no match it
                        // ends at size + 1, here 4.
                        Iterator iterator = fragment5.claimViewModel.productProviderLookup.getProviderDetails().getNumberOfUnits().iterator();
                        // Position 0 of the drop-down precedes the first unit entry
                        int position = 1;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            LookUp lookUp = (LookUp) iterator.next();
                            if (unitCode.equalsIgnoreCase(lookUp.getLabel())) {
                                break;
                            }
                            position++;
                        }
                        spinnerView.setSelection(position);
                    }
                    // The professional fee and service date are filled for both provider kinds,
                    // with the ISO date converted to US format by the lenient converter.
                    fragment5.binding.thirdAmountInput.setText(expenseDetail.getProfessionalFee());
                    fragment5.binding.datePicker.setTextInputEditText(DateUtils.isoToUsDateLenient(expenseDetail.getServiceDate()));
                    // Recomputes the total only after the amount fields have their values.
                    fragment5.updateTotal();
                    // Receipts are restored for class "59" expenses or when the claim is verified;
                    // if both hold, the same files are set twice.
                    if ("59".equalsIgnoreCase(expenseDetail.getProviderClassId())) {
                        fragment5.receipts = expenseDetail.getFiles();
                        fragment5.uploadSection.setUploadedReceipts(expenseDetail.getFiles());
                    }
                    if (fragment5.claimViewModel.claimVerified) {
                        fragment5.receipts = expenseDetail.getFiles();
                        fragment5.uploadSection.setUploadedReceipts(expenseDetail.getFiles());
                    }
                    // Other-carrier paid is filled only while its layout is visible.
                    if (fragment5.binding.secondAmountLayout.getVisibility() == View.VISIBLE) {
                        fragment5.binding.secondAmountInput.setText(expenseDetail.getOtherCarrierPaid());
                    }
                }
                // Runs whether or not an expense was filled, so the submit button always matches
                // the final form state.
                fragment5.updateSubmitButton();
                return;
            case 4:
                DocumentsFragment fragment6 = (DocumentsFragment) this.target;
                // Shared counter of finished uploads; each run adds one, and uploadComplete fires
                // only on the call that brings it exactly to files.size().
                AtomicInteger completed = (AtomicInteger) this.payload;
                BaseActivity activity7 = (BaseActivity) obj;
                fragment6.getClass();
                completed.getAndIncrement();
                if (completed.get() == fragment6.files.size()) {
                    fragment6.uploadComplete();
                    return;
                }
                return;
            case 5:
                BankAccountFragment fragment7 = (BankAccountFragment) this.target;
                List paymentDates = (List) this.payload;
                BaseActivity activity8 = (BaseActivity) obj;
                // Hands the payment dates list and the activity to the bank account fragment to
                // build its drop-down.
                fragment7.setupPaymentDateDropDown(activity8, paymentDates);
                return;
            case 6:
                ReviewBeneficiaryChangeFragment fragment8 = (ReviewBeneficiaryChangeFragment) this.target;
                BeneficiaryStore beneficiaryStore = (BeneficiaryStore) this.payload;
                BaseActivity activity9 = (BaseActivity) obj;
                fragment8.getClass();
                String validationMessageText = beneficiaryStore.validatePercentageResponse.getValidationMessageText();
                // A null validation message means the percentages passed, so the beneficiaries are
                // submitted; otherwise the message is shown instead.
                if (validationMessageText == null) {
                    ActivityOutcomeHandler activityOutcomeHandler = DialogUtils.createOutcomeHandler(fragment8.getActivity(), new PaymentReceiptCallback(1, fragment8, beneficiaryStore, activity9));
                    List<BeneficiaryItemModel> allBeneficiaries = beneficiaryStore.beneficiaries.getAllBeneficiaries().getAllBeneficiaries();
                    // Clears the stored submit response before the new request is created with a
                    // callback bound to the store and the outcome handler.
                    beneficiaryStore.submitBeneficiaryResponse = null;
                    new SubmitBeneficiaryInfoRequest(new SubmitBeneficiaryInfoCallback(beneficiaryStore, activityOutcomeHandler), allBeneficiaries);
                    return;
                }
                DialogUtils.runOnActivity((BaseActivity) fragment8.getActivity(), new StringArgActionHandler(validationMessageText, 2));
                return;
            default:
                // Any taskType outside 0 to 6 lands here, and target must be a File with payload
                // as its MIME type string.
                File picture = (File) this.target;
                String mimeType = (String) this.payload;
                BaseActivity activity4 = (BaseActivity) obj;
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity4, "ca.belletro.ab.fileprovider", picture);
                DialogUtils.runOnActivity(activity4, new ContentClickListener(7, uri, mimeType));
                return;
        }
    }

    /**
     * Always builds a type 1 task, which opens the completed-claims tab.
     */
    public ClaimActionTask(ClaimManager manager, ClaimFormFragment fragment) {
        this.taskType = 1;
        this.payload = manager;
        this.target = fragment;
    }
}
