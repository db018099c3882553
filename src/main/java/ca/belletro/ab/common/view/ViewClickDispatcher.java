/*
 * Turns a click into one screen-specific handler: the action index fixed at construction selects a
 * switch branch that casts the stored target to that screen's fragment or activity and acts on it.
 * Most branches hand work on, either by giving a callback to DialogUtils, by creating a request
 * object paired with a listener that carries the flow forward, or by opening another fragment,
 * activity or web address. The form branches read the inputs into a model, store it on a singleton
 * such as AccountManager, ProfileDataManager or a store object, and only then create the request
 * or callback that follows. An index without its own case is passed to the compass view's click
 * handler.
 */
package ca.belletro.ab.common.view;

import app.account.AccountManager;
import app.account.MultiTypeCallback;

import app.actions.ActionDispatcher;
import app.actions.MultiActionCallback;

import app.plan.add.AddAnotherPlanFragment;
import app.plan.add.ContactUsFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;

import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;


import app.beltalix.ui.CancelPlanConfirmFragment;
import app.benefits.ui.ClaimActionTask;
import app.beltalix.ui.CancelReasonFragment;
import app.beltalix.ui.ReviewBeltaLixSummaryFragment;
import app.beltalix.ui.SubmitPlanChangeConfirmationFragment;
import app.benefits.state.BeltaLixCancelManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.profile.api.GetMedicalUnderwritingQuestionsRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixCancelSubmitRequest;
import ca.belletro.ab.profile.api.beltaLix.SubmitReviewBeltaLixChangeRequest;
import ca.belletro.ab.profile.api.benefits.BeneficiariesHistoryReportRequest;
import ca.belletro.ab.profile.api.benefits.ValidateBeneficiaryPercentageRequest;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.CancelReasonTypeModel;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.views.activities.AddAnotherPlanActivity;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;

import app.claims.ui.DispatchingCallback;

import app.claims3.ClaimManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.maps.plugin.compass.CompassViewImpl;

import app.databinding.BenefitCancelBinding;

import app.dependent.ui.AddDependentInfoFragment;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.EditDependentInfoFragment;
import app.dependent.ui.EditDependentReviewFragment;
import app.dependent.ui.RemoveDependentInfoFragment;
import app.dependent.ui.RemoveDependentReviewFragment;
import app.dependent.ui.ReviewProfileFragment;


import app.fragments.AccountCardFragment;
import app.fragments.LandingFragment;
import app.fragments.NoAccessFragment;
import app.fragments.PlanSelectionFragment;
import app.fragments.SignInFragment;
import app.fragments.TermsOfUseFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.menu.StartSubmitClaimTask;

import app.payment.ui.OneTimePaymentAddAmountFragment;
import app.payment.ui.OneTimePaymentConfirmationFragment;

import app.paymentui.BankAccountFragment;

import profile.state.BeneficiaryStore;
import profile.state.ValidatePercentageCallback;
import profile.state.BeltaLixReviewStore;
import profile.state.MedicalUnderwritingCallback;
import profile.state.ProfileDataManager;

import app.receipt.DateSelectionCallback;

import app.search.DeclarationReviewFragment;

import claims.submit.fragments.CallbackDispatcher;

import app.claims.upload.ActionCallback;
import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.DocumentUploadLandingFragment;

import app.util.ActivityOutcomeHandler;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.ValidationRule;

/**
 * Click listener shared by many screens; the action index selects which screen's handler runs.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Chosen once per listener; 0 through 25 have their own cases and any other value reaches the
     * compass view branch.
     */
    public final int action;
    /**
     * Its runtime type must be the one the chosen branch casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order.
     */
    public ViewClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Used by the birthdate fields in cases 14 and 17 as the value stored when the text is
        // null.
        String emptyText = "";
        // Running height total in inches for the feet-and-inches path of case 14; it starts at
        // zero on every click.
        int totalInches = 0;
        Object target = this.target;
        switch (action) {
            // Closes the sidebar dialog.
            case 0:
                ((SortingSidebarDelistedProviderFragment) target).dismiss();
                return;
            case 1:
                {
                    BankAccountFragment bankFragment = (BankAccountFragment) target;
                    bankFragment.onFormShown();
                    return;
                }
            case 2:
                {
                    Fragment fragment = (OneTimePaymentAddAmountFragment) target;
                    // The payment screen's next step is not run here; it is given to DialogUtils
                    // with the fragment's activity as a DispatchingCallback bound to this
                    // fragment.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DispatchingCallback(fragment, 6));
                    return;
                }
            case 3:
                {
                    Fragment fragment = (OneTimePaymentConfirmationFragment) target;
                    // Same pattern as the amount screen, with a CallbackDispatcher for the
                    // confirmation fragment.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new CallbackDispatcher(fragment, 8));
                    return;
                }
            case 4:
                {
                    AddAnotherPlanFragment addPlanFragment = (AddAnotherPlanFragment) target;

                    String employeeCode = addPlanFragment.binding.firstInput.getText().toString();
                    String employeeName = addPlanFragment.binding.secondInput.getText().toString();

                    // Saves both inputs on ProfileDataManager before the MultiTypeCallback is
                    // handed over; blank inputs are saved as empty strings rather than skipped.
                    if (employeeCode != null && employeeName != null) {
                        ProfileDataManager.getInstance().formType = employeeCode;
                        ProfileDataManager.getInstance().individualName = employeeName;

                        DialogUtils.runWithActivity((BaseActivity) addPlanFragment.getActivity(), new MultiTypeCallback(8));
                    }
                    return;
                }
            case 5:
                {
                    ContactUsFragment contactFragment = (ContactUsFragment) target;
                    contactFragment.clearForm();
                    return;
                }
            case 6:
                {
                    TrusteeBeneficiariesFragment trusteeFragment = (TrusteeBeneficiariesFragment) target;
                    // Sets the beneficiary type to MINOR on the fragment's model before the
                    // follow-up callback is handed over.
                    trusteeFragment.trusteeModel
                            .getAllBeneficiaries()
                            .setSelectedBeneficiaryType("MINOR");
                    DialogUtils.runWithActivity(
                            (BaseActivity) trusteeFragment.getActivity(), new AlternatePhoneFormatter(19));
                    return;
                }
            case 7:
                {
                    BeneficiariesFragment beneficiariesFragment = (BeneficiariesFragment) target;
                    ActivityOutcomeHandler handler =
                            DialogUtils.createOutcomeHandler(
                                    beneficiariesFragment.getActivity(),
                                    new ActionDispatcher(beneficiariesFragment, 17));

                    // The outcome handler is put on the store before the report request is
                    // created, so it is in place before the store's firstPdfListener can receive a
                    // reply.
                    BeneficiaryStore store = beneficiariesFragment.dataManager;
                    store.firstPdfCallback = handler;
                    // The request is only constructed and not kept, so any work it starts begins
                    // in its constructor.
                    new BeneficiariesHistoryReportRequest(store.firstPdfListener);
                    return;
                }
            case 8:
                {
                    Fragment fragment = (ReviewBeneficiaryChangeFragment) target;
                    BeneficiaryStore store = BeneficiaryStore.getInstance();
                    ActivityOutcomeHandler handler =
                            DialogUtils.createOutcomeHandler(
                                    fragment.getActivity(),
                                    new ClaimActionTask(6, fragment, store));
                    List<BeneficiaryItemModel> allBeneficiaries =
                            store.beneficiaries.getAllBeneficiaries().getAllBeneficiaries();
                    // Clears the stored validation response first, so the store keeps no result
                    // from an earlier click while this validation is open.
                    store.validatePercentageResponse = null;
                    ValidatePercentageCallback callback = new ValidatePercentageCallback(store, handler);
                    new ValidateBeneficiaryPercentageRequest(callback, allBeneficiaries);
                    return;
                }
            case 9:
                {
                    CancelReasonFragment reasonFragment = (CancelReasonFragment) target;
                    // Maps each input layout to its ValidationRule array; the lookups below cast
                    // the entry for each layout.
                    HashMap requiredFields = reasonFragment.requiredFields;
                    CancelReasonTypeModel selectedReason = reasonFragment.selectedReason;
                    boolean reasonValid;
                    // Reason check: no selection fails and turns the title and radio buttons red;
                    // a label containing "Other" also turns them red and then depends on the free
                    // text in phoneLayout; any other choice restores black and the normal style
                    // and passes.
                    if (selectedReason == null) {
                        reasonFragment.binding.titleText.setTextColor(reasonFragment.getResources().getColor(R.color.red_color));
                        reasonFragment.reasonRadioGroup.setRadioButtonsErrorStyle();
                        reasonValid = false;
                    } else if (selectedReason.getRadioButtonLabel().contains("Other")) {
                        reasonFragment.binding.titleText.setTextColor(reasonFragment.getResources().getColor(R.color.red_color));
                        reasonFragment.reasonRadioGroup.setRadioButtonsErrorStyle();
                        reasonValid = FormHelpers.validateField(
                                reasonFragment.binding.phoneLayout,
                                (ValidationRule[]) requiredFields.get(reasonFragment.binding.phoneLayout));
                    } else {
                        reasonFragment.binding.titleText.setTextColor(reasonFragment.getResources().getColor(R.color.black));
                        reasonFragment.reasonRadioGroup.resetRadioButtonsStyle();
                        reasonValid = true;
                    }
                    BenefitCancelBinding binding = reasonFragment.binding;
                    // A missing drop-down choice shows confirmText but does not stop the later
                    // checks.
                    boolean hasSelection = binding.reasonDropDown.hasSelectedValue.get();
                    if (!hasSelection) {
                        ViewBindings.setVisible(binding.confirmText, true);
                    }
                    TextInputLayout layout = reasonFragment.binding.dateLayout;
                    // Every field is validated even after an earlier failure, so all errors show
                    // after one click.
                    boolean dateValid = FormHelpers.validateField(layout, (ValidationRule[]) requiredFields.get(layout));
                    TextInputLayout layout1 = reasonFragment.binding.commentLayout;
                    boolean commentValid = FormHelpers.validateField(layout1, (ValidationRule[]) requiredFields.get(layout1));
                    boolean agreeChecked = reasonFragment.binding.agreeCheckBox.isChecked();
                    // Builds two tints for the agreement box, each pairing the unchecked state
                    // (the negated attribute) with its first color and the checked state with the
                    // second: the normal tint uses the border color when unchecked, the error tint
                    // uses red; both use primary blue when checked.
                    int[][] checkedStates = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
                    int[] checkedColors = {reasonFragment.getResources().getColor(R.color.abc_checkbox_border_color),
                            reasonFragment.getResources().getColor(R.color.abc_blue_primary)};
                    ColorStateList checkBoxTint = new ColorStateList(checkedStates, checkedColors);
                    int[][] errorStates = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
                    int[] errorColors = new int[2];
                    errorColors[0] = reasonFragment.getResources().getColor(R.color.red_color);
                    int blueColor = reasonFragment.getResources().getColor(R.color.abc_blue_primary);
                    int trueFlag = 1;
                    errorColors[1] = blueColor;
                    ColorStateList errorTint = new ColorStateList(errorStates, errorColors);
                    // An unchecked agreement box turns red and shows the policy notice.
                    if (!agreeChecked) {
                        binding.agreeCheckBox.setButtonTintList(errorTint);
                        binding.policyLabel.setTextColor(reasonFragment.getResources().getColor(R.color.red_color));
                        binding.policyValue.setVisibility(View.VISIBLE);
                    } else {
                        binding.agreeCheckBox.setButtonTintList(checkBoxTint);
                        binding.policyLabel.setTextColor(reasonFragment.getResources().getColor(R.color.black));
                        binding.policyValue.setVisibility(View.GONE);
                    }
                    // Submits only when all five checks pass; trueFlag is 1, so the test is
                    // nonzero exactly then. Example: a checked box with valid date and comment but
                    // no drop-down choice gives 0, so addressCard is shown and nothing is sent.
                    if ((!reasonValid || !dateValid || !hasSelection || !commentValid || !agreeChecked ? 0 : trueFlag) != 0) {
                        LookUp currentItem = (LookUp) binding.reasonDropDown.getCurrentItem();
                        CancelPlanConfirmFragment confirmFragment = new CancelPlanConfirmFragment();
                        String reasonId = reasonFragment.selectedReason.getId();
                        String dateText = binding.dateInput.getText().toString();
                        String currentItemId = currentItem.getId();
                        String commentText = binding.commentInput.getText().toString();
                        // The model carries the reason id, date text, drop-down item id and
                        // comment; a reason labelled "Other" also takes the phoneInput text as its
                        // description.
                        BenPlanCancelRequestInputDataModel model = new BenPlanCancelRequestInputDataModel(reasonId, dateText, currentItemId, commentText);
                        if (reasonFragment.selectedReason.getRadioButtonLabel().contains("Other")) {
                            model.setDescription(binding.phoneInput.getText().toString());
                        }
                        // The model and the confirm listener go on the cancel manager before the
                        // request is created, and the request receives the manager's
                        // confirmCallback together with that same model.
                        BeltaLixCancelManager state = reasonFragment.beltaLixHolder;
                        state.cancelInputData = model;
                        state.cancelConfirmListener = DialogUtils.createResultCallback(reasonFragment, confirmFragment);
                        new BeltaLixCancelSubmitRequest(state.confirmCallback, state.cancelInputData);
                        binding.addressCard.setVisibility(View.GONE);

                    } else {
                        binding.addressCard.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 10:
                {
                    ReviewBeltaLixSummaryFragment summaryFragment = (ReviewBeltaLixSummaryFragment) target;
                    BeltaLixReviewStore reviewStore = BeltaLixReviewStore.getInstance();
                    String potentialSaleId = summaryFragment.reviewModel.getPotentialSaleId();
                    BaseActivity activity = (BaseActivity) summaryFragment.getActivity();
                    FragmentCallback callback = DialogUtils.createFragmentCallback(new SubmitPlanChangeConfirmationFragment(), activity, true);
                    // Clears the previous submit result, then sends the sale id and the checkbox
                    // state; the manager callback combines opening the confirmation fragment with
                    // a MultiActionCallback on the review store.
                    reviewStore.submitReviewBeltaLixChange = null;
                    new SubmitReviewBeltaLixChangeRequest(potentialSaleId, summaryFragment.binding.checkBox.isChecked(),
                            BaseManager.createManagerCallback(callback, new MultiActionCallback(reviewStore, 13)));
                    return;
                }
            case 11:
                {
                    Fragment fragment = (DeclarationReviewFragment) target;
                    // Behaves like the system back button for the declaration review screen.
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 12:
                {
                    DocumentUploadFragment uploadFragment = (DocumentUploadFragment) target;
                    // Without a document type model no link text is built, but the modify-claims
                    // view below is still hidden.
                    if (uploadFragment.documentTypeModel != null) {
                        String message = uploadFragment.documentTypeModel.getReceiptNo4();
                        if (message.contains("contact us")) {
                            SpannableString spannable = new SpannableString(message);
                            // indexOf cannot be negative here, because contains() has just matched
                            // the same phrase.
                            int indexOf = message.indexOf("contact us");
                            UnderlineSpan underline = new UnderlineSpan();
                            // Spans cover the phrase plus one following character, but never run past the text
                            int end = Math.min(indexOf + 11, message.length());
                            // The underline, accent color, clickable LinkSpan and bold spans all
                            // share one range. Example: a 40-character message with the phrase at
                            // index 30 gives end = min(41, 40) = 40.
                            spannable.setSpan(underline, indexOf, end, 0);
                            int linkColor = uploadFragment.getResources().getColor(R.color.blue_accent_color);
                            spannable.setSpan(new ForegroundColorSpan(linkColor), indexOf, end, 0);
                            spannable.setSpan(uploadFragment.new LinkSpan("contact us"), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexOf, end, 0);
                            uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.VISIBLE);
                            ((TextView) uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus)).setText(spannable);
                            // Removes the view's own click listener and sets LinkMovementMethod,
                            // so taps are handled by the LinkSpan inside the text.
                            uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setOnClickListener(null);
                            ((TextView) uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus))
                                    .setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    // Runs whether or not the link text was shown.
                    uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                    uploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                    return;
                }
            case 13:
                {
                    Fragment fragment = (DocumentUploadLandingFragment) target;
                    // Hands an ActionCallback to DialogUtils with the landing fragment's activity.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ActionCallback(0));
                    return;
                }
            case 14:
                {
                    AddDependentInfoFragment infoFragment = (AddDependentInfoFragment) target;
                    AccountManager account = AccountManager.getInstance();
                    // A fresh model is built on every click; only the last visited clinic name is
                    // copied from a dependant AccountManager already holds.
                    DependentModel model = new DependentModel();
                    DependentModel existing = account.dependent;
                    if (existing != null) {
                        model.setLastVisitedPhyClinicName(existing.getLastVisitedPhyClinicName());
                    }
                    // Null text from a name field is stored as an empty string.
                    model.setFirstName(
                            infoFragment.binding.inputField4.getText() == null
                                    ? ""
                                    : infoFragment.binding.inputField4.getText().toString());
                    model.setMiddleName(
                            infoFragment.binding.inputField7.getText() == null
                                    ? ""
                                    : infoFragment.binding.inputField7.getText().toString());
                    model.setLastName(
                            infoFragment.binding.inputField6.getText() == null
                                    ? ""
                                    : infoFragment.binding.inputField6.getText().toString());
                    // genderLookUp and relationshipLookUp must be set before this click; both the
                    // id and the label of each are copied.
                    model.setGenderCode(infoFragment.genderLookUp.getId());
                    model.setGender(infoFragment.genderLookUp.getLabel());
                    model.setRelationshipCode(infoFragment.relationshipLookUp.getId());
                    model.setRelationship(infoFragment.relationshipLookUp.getLabel());
                    // A relationship id equal to SPOUSE in any case sets spouse and clears
                    // dependent; every other id does the reverse.
                    if ("SPOUSE".equalsIgnoreCase(infoFragment.relationshipLookUp.getId())) {
                        model.setSpouse(true);
                        model.setDependent(false);
                    } else {
                        model.setSpouse(false);
                        model.setDependent(true);
                    }
                    model.setBirthdate(
                            infoFragment.binding.inputField1.getText() != null
                                    ? infoFragment.binding.inputField1.getText().toString()
                                    : emptyText);

                    // If the birthdate cannot be parsed, the formatted birthdate stays unset, the
                    // exception is printed and the method continues.
                    try {
                        model.setFormattedBirthdate(DateUtils.usToDisplayDate(model.getBirthdate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Height and weight are recorded only when their layouts are visible. When
                    // hidden, these fields keep the new model's defaults.
                    if (infoFragment.binding.containerLayout.getVisibility()
                            == View.VISIBLE) {
                        // Centimetres put the text in both heightCentimeters and height and null
                        // the feet and inch fields; inches keep feet and inches as typed and set
                        // height to their total; with neither radio checked the height fields keep
                        // their defaults.
                        if (infoFragment.binding.radioButton1.isChecked()) {
                            model.setLengthUnitOfMeasure("CM");
                            model.setHeightCentimeters(
                                    infoFragment.binding.inputField2.getText() == null
                                            ? null
                                            : infoFragment.binding.inputField2.getText().toString());
                            model.setHeightFeet(null);
                            model.setHeightInches(null);
                            model.setHeight(
                                    infoFragment.binding.inputField2.getText() == null
                                            ? null
                                            : infoFragment.binding.inputField2.getText().toString());
                        } else if (infoFragment.binding.radioButton2.isChecked()) {
                            model.setLengthUnitOfMeasure("IN");
                            model.setHeightCentimeters(null);
                            model.setHeightFeet(
                                    infoFragment.binding.inputField3.getText() == null
                                            ? null
                                            : infoFragment.binding.inputField3.getText().toString());
                            model.setHeightInches(
                                    infoFragment.binding.inputField5.getText() == null
                                            ? null
                                            : infoFragment.binding.inputField5.getText().toString());
                            // Example: 5 feet and 7 inches gives totalInches 60, then height "67";
                            // blank feet with 7 inches gives "7"; both blank gives "0".
                            if (StringUtils.isNotBlank(model.getHeightFeet())) {
                                totalInches += (12 * Integer.valueOf(model.getHeightFeet()));
                            }

                            model.setHeight(
                                    String.valueOf(
                                            StringUtils.isNotBlank(model.getHeightInches())
                                                    ? totalInches + Integer.valueOf(model.getHeightInches())
                                                    : totalInches));
                        }
                    }
                    // A weight unit is set only when one of the two radio buttons is checked, but
                    // the weight text is copied whenever the layout is visible.
                    if (infoFragment.binding.containerLayout2.getVisibility()
                            == View.VISIBLE) {
                        if (infoFragment.binding.radioButton3.isChecked()) {
                            model.setWeightUnitOfMeasure("KG");
                        } else if (infoFragment.binding.radioButton4.isChecked()) {
                            model.setWeightUnitOfMeasure("LB");
                        }
                        model.setWeight(
                                infoFragment.binding.inputField8.getText() == null
                                        ? null
                                        : infoFragment.binding.inputField8.getText().toString());
                    }
                    // The new model replaces AccountManager's dependant before either next step
                    // starts.
                    account.dependent = model;
                    try {
                        // The birthdate is parsed again here, so a date that cannot be parsed
                        // skips both next steps; the exception is printed and the click ends.
                        Date birthdate = DateUtils.parseUsDate(infoFragment.binding.inputField1.getText().toString());
                        DependantInformationModel dependantInfo = ProfileDataManager.getInstance().dependantInformation;
                        // The calendar is moved to 31 days before now; a birthdate 40 days ago is
                        // before that moment, while one 10 days ago is not.
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, -31);
                        // Dependants older than 31 days go through medical underwriting when the plan requires it
                        if (!!birthdate.before(calendar.getTime()) && dependantInfo.isRequireMuw()) {
                            ProfileDataManager profileManager = ProfileDataManager.getInstance();
                            FragmentCallback callback = DialogUtils.createFragmentCallback(new AddDependentMedicalHistoryFragment(), (BaseActivity) infoFragment.getActivity(), true);
                            // Clears the earlier question set, then requests a new one;
                            // MedicalUnderwritingCallback gets the reply together with the
                            // callback that opens the medical history screen.
                            profileManager.medicalUnderwritingQuestions = null;
                            new GetMedicalUnderwritingQuestionsRequest(new MedicalUnderwritingCallback(profileManager, callback));
                        } else {
                            // Without underwriting, earlier medical history, medication answers
                            // and additional history are cleared before the acknowledgement
                            // content for the review screen is requested.
                            AccountManager resetAccount = AccountManager.getInstance();
                            resetAccount.medicalHistory = null;
                            resetAccount.medicationQandA = null;
                            resetAccount.additionalHistory = null;
                            ProfileDataManager profileManager = ProfileDataManager.getInstance();
                            FragmentCallback callback = DialogUtils.createFragmentCallback(new AddDependentReviewFragment(), (BaseActivity) infoFragment.getActivity(), true);
                            profileManager.requestAckContent(callback);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 15:
                {
                    Fragment fragment = (AddDependentReviewFragment) target;
                    // Goes back to editing by showing a new AddDependentInfoFragment rather than
                    // popping the back stack.
                    DialogUtils.showFragment(
                            new AddDependentInfoFragment(), (BaseActivity) fragment.getActivity(), true);
                    return;
                }
            case 16:
                {
                    Fragment fragment = (ReviewProfileFragment) target;
                    DialogUtils.runWithActivity(
                            (BaseActivity) fragment.getActivity(), new AlternatePhoneFormatter(22));
                    return;
                }
            case 17:
                {
                    EditDependentInfoFragment editFragment = (EditDependentInfoFragment) target;
                    AccountManager account = AccountManager.getInstance();
                    // Unlike case 14, no height, weight, spouse or dependent flags are set, and
                    // only the identification number of the dependant being edited is kept.
                    DependentModel model = new DependentModel();
                    model.setFirstName(
                            editFragment.binding.secondInput.getText() == null
                                    ? ""
                                    : editFragment.binding.secondInput.getText().toString());
                    model.setMiddleName(
                            editFragment.binding.fourthInput.getText() == null
                                    ? ""
                                    : editFragment.binding.fourthInput.getText().toString());
                    model.setLastName(
                            editFragment.binding.thirdInput.getText() == null
                                    ? ""
                                    : editFragment.binding.thirdInput.getText().toString());
                    model.setGenderCode(editFragment.selectedGender.getId());
                    model.setGender(editFragment.selectedGender.getLabel());
                    model.setRelationshipCode(editFragment.selectedRelationship.getId());
                    model.setRelationship(editFragment.selectedRelationship.getLabel());
                    model.setBirthdate(
                            editFragment.binding.firstInput.getText() == null
                                    ? ""
                                    : editFragment.binding.firstInput.getText().toString());
                    try {
                        // Null birthdate text gives an empty formatted date; text that cannot be
                        // parsed leaves it unset and prints the exception.
                        String formattedBirthday =
                                editFragment.binding.firstInput.getText() != null
                                        ? DateUtils.usToDisplayDate(
                                        editFragment.binding.firstInput.getText().toString())
                                        : emptyText;
                        model.setFormattedBirthdate(formattedBirthday);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The fragment's dependent must be set, or this call throws
                    // NullPointerException.
                    model.setIdentificationNumber(editFragment.dependent.getIdentificationNumber());
                    account.dependent = model;

                    ProfileDataManager profileManager = ProfileDataManager.getInstance();
                    FragmentCallback callback = DialogUtils.createFragmentCallback(new EditDependentReviewFragment(), (BaseActivity) editFragment.getActivity(), true);
                    profileManager.requestAckContent(callback);
                    return;
                }
            case 18:
                {
                    RemoveDependentInfoFragment removeFragment = (RemoveDependentInfoFragment) target;
                    // Clears the helper text, then opens a date picker limited by
                    // buildPastDateConstraints; a confirmed date is passed to a
                    // DateSelectionCallback bound to this fragment.
                    removeFragment.binding.inputLayout.setHelperText(null);
                    CalendarConstraints constraints = DateUtils.buildPastDateConstraints();
                    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                    builder.setCalendarConstraints(constraints);
                    MaterialDatePicker picker = builder.build();
                    picker.show(removeFragment.getParentFragmentManager(), "");
                    picker.addOnPositiveButtonClickListener(new DateSelectionCallback(removeFragment, 2));
                    return;
                }
            case 19:
                {
                    Fragment fragment = (RemoveDependentReviewFragment) target;
                    fragment.getActivity().onBackPressed();
                    return;
                }
            case 20:
                {
                    HomeActivity activity = (HomeActivity) target;
                    // Loads claim types for the home activity, and a StartSubmitClaimTask bound to
                    // it continues the flow.
                    ClaimManager.getInstance().loadClaimTypesWithRejection(activity, new StartSubmitClaimTask(activity, 1), false);
                    return;
                }
            case 21:
                {
                    Fragment fragment = (NoAccessFragment) target;
                    // Builds the web address from a fixed prefix and a string resource, then opens
                    // it from the activity with an ACTION_VIEW intent.
                    String url = "https://www." + fragment.getString(R.string.belletro_url);
                    Context activity = fragment.getActivity();
                    Uri uri = Uri.parse(url);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            case 22:
                {
                    Fragment fragment = (LandingFragment) target;
                    AccountCardFragment accountFragment = AccountCardFragment.newInstance(true);
                    // Creates the account card fragment up front and hands it, wrapped in a
                    // MultiActionCallback, to DialogUtils.
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new MultiActionCallback(accountFragment, 28));
                    return;
                }
            case 23:
                {
                    Fragment fragment = (PlanSelectionFragment) target;
                    ComponentActivity activity = (HomeActivity) fragment.getActivity();
                    // Opens the add-plan activity for a result under request code 22; the cast
                    // requires the fragment to be hosted by HomeActivity.
                    activity.startActivityForResult(new Intent(activity, AddAnotherPlanActivity.class), 22);
                    return;
                }
            case 24:
                {
                    Fragment fragment = (SignInFragment) target;
                    // The forgot-password address comes from configuration and is opened by
                    // whatever app handles ACTION_VIEW.
                    String forgotPasswordUrl = ABCConfigurationManager.getForgotPasswordURL();
                    Uri uri = Uri.parse(forgotPasswordUrl);
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            case 25:
                {
                    Fragment fragment = (TermsOfUseFragment) target;
                    DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new AlphaOnlyRule(24));
                    return;
                }
            default:
                // Any index without its own case is treated as a compass view click and forwarded
                // along with the clicked view.
                CompassViewImpl.c((CompassViewImpl) target, view);
        }
    }
}
