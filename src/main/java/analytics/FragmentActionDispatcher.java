/*
 * Routes callbacks from many screens through one class. The constructor pairs a target object with
 * an int kind, and each callback method casts target to the type its branch expects before acting
 * on it. run(Object) mostly receives a BaseActivity and updates the target screen or navigates
 * from it, while a few kinds store the delivered value on a manager object. run() returns one
 * field or input text from the target. The two onReady overloads and onErrorChanged ignore kind,
 * so a kind paired with a target of another type fails with ClassCastException at the cast.
 */
package analytics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefModel;
import ca.belletro.ab.account.model.directdeposit.AddDirectDepositRequestModel;
import ca.belletro.ab.account.model.directdeposit.BankCardDetailsModel;
import ca.belletro.ab.benefits.api.vision.LoadVisionUsedToDateRequest;
import ca.belletro.ab.benefits.model.dental.DentalDeductibleModel;
import ca.belletro.ab.benefits.model.disability.LifeBenefitDetail;
import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchResponse;
import ca.belletro.ab.benefits.model.iap.IapCoverageModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCConsentModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputLayout;

import app.content.ContentClickListener;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import callbacks.Supplier;
import callbacks.ValueCallback;

import app.validation.FieldErrorListener;
import app.validation.ValidationRule;
import app.validation.ViewUtils;

import app.account.AccountManager;
import app.account.ActionHandler;
import app.account.DentalListViewReadyAction;
import app.account.CyriVikHolder;

import app.benefits.state.PdfFileManager;
import app.benefits.state.DentalManager;
import app.benefits.state.IapCoverageManager;
import app.benefits.state.VisionRepository;
import app.benefits.state.VisionUsedToDateCallback;

import app.melrerex.MelreRexFragment;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ContactPrefsFragment;
import app.callbacks.EditContactInfoFragment;
import app.callbacks.ReviewContactInfoFragment;
import app.claim.modify.ModifyClaimFragment;
import app.claim.modify.ModifyClaimResultFragment;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims3.ClaimTotalReportHolder;
import app.claims3.SalaryContinuanceManager;
import app.tortavio.FindTortaVioFragment;
import app.tortavio.ProviderSearchResultFragment;
import app.receipt.PaymentReceiptFragment;
import app.requests.LifeLookupFragment;
import app.vision.UsedToDateFragment;
import app.vision.provider.FindProviderFragment;

import benefits.drug.view.DrugBenefitQuestionsFragment;
import benefits.drug.view.DrugLookupFragment;

import dorvedor.ClaimTotalReportFragment;
import dorvedor.PaperCopyFragment;

import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.CobFragment;

import claims.ui.submit.PeaceOfMindFragment;
import claims.ui.submit.UpdateDirectDepositSheet;

import directdeposit.DirectDepositAddFragment;
import directdeposit.DirectDepositConfirmFragment;
import directdeposit.DirectDepositEmailConfirmFragment;

import findprovider.FindHealthProviderFragment;
import findprovider.ProviderFlowDialog;

import java.util.List;

import app.letters2.LettersFragment;


import app.session.UserSession;

/**
 * Shared callback for several screens; the kind selects which screen's action runs.
 */
public final class FragmentActionDispatcher implements
        ValueCallback,
        Supplier,
        BottomSheetDialogBaseFragment.OnViewReady,
        BaseListFragment.OnViewReady,
        FieldErrorListener {

    /**
     * Chooses the branch in run(Object) and in run(), and nothing checks it. In run(Object), kinds
     * without a case, for example 1, 12, 15, 23 or anything above 27, fall to the default branch.
     * In run(), every kind other than 1, 15 and 23 does.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every screen; its runtime type must match the cast in
     * the branch that kind selects.
     */
    public final Object target;

    public FragmentActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 9, 10, 13 and 17 treat value as data. The rest cast it to BaseActivity first, even
     * where the activity goes unused, so passing anything else throws before the branch does any
     * work.
     */
    @Override
    public void run(Object value) {

        switch (kind) {
            // securityForms is the forms model that AccountSecurityFragment.onCreate reads from
            // its SessionManager, so the PASSWORD type is set on that shared model before
            // UpdatePasswordFragment is presented.
            case 0: {
                AccountSecurityFragment self = (AccountSecurityFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.securityForms.setSecurityUpdateType(SecurityUpdateType.PASSWORD);
                activity.presentFragment(new UpdatePasswordFragment());
            }
            break;

            // Resets the search: updateItems(false) runs first, then both text inputs are emptied
            // and the clear button is disabled, since there is no query left to clear.
            case 2: {
                MelreRexFragment self = (MelreRexFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.updateItems(false);
                self.binding.inputField.setText("");
                self.binding.searchInput.setText("");
                self.binding.clearButton.setEnabled(false);

            }
            break;

            // The success text is shown once: clearing communicationPref after the toast means a
            // later run of this branch finds null and shows nothing. A model with no success text
            // is left in place.
            case 3: {
                ContactPrefsFragment self = (ContactPrefsFragment) target;
                BaseActivity activity = (BaseActivity) value;
                CommunicationPrefModel model = self.viewModel.communicationPref;
                if (model != null && model.getEmailSetSuccessText() != null) {
                    CommonUtils.showCustomToast(self.getActivity(), model.getEmailSetSuccessText());
                    self.viewModel.communicationPref = null;
                }
            }
            break;

            // Only a status equal to "Y" in any letter case, such as "y", ends the screen, and the
            // activity returns RESULT_OK with its own launch intent as the result data. Any other
            // status, including null, leaves the activity open.
            case 4: {
                ReviewContactInfoFragment self = (ReviewContactInfoFragment) target;
                Activity activity = (BaseActivity) value;
                if ("Y".equalsIgnoreCase(self.viewModel.updateContactInfo.getSuccessStatus())) {
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                }
            }
            break;

            // The fragment only supplies the two localized strings; the dialog is a plain message
            // shown on the passed activity.
            case 5: {
                EditContactInfoFragment self = (EditContactInfoFragment) target;
                BaseActivity activity = (BaseActivity) value;
                CommonUtils.showSimpleDialog(activity,
                        self.getString(R.string.other_country_title),
                        self.getString(R.string.other_country_message));
            }
            break;

            case 6: {
                DirectDepositAddFragment self = (DirectDepositAddFragment) target;
                BaseActivity activity = (BaseActivity) value;
                // The entered account is what the review shows and the save sends.
                AccountManager manager = self.viewModel;
                // The arguments come from inputField1, inputField6, inputField4 and inputField2 in
                // that order, so reordering the fields or the constructor parameters changes which
                // text lands in which part of the details.
                manager.bankCardDetails = new BankCardDetailsModel(self.binding.inputField1.getText().toString(),
                        self.binding.inputField6.getText().toString(), self.binding.inputField4.getText().toString(),
                        self.binding.inputField2.getText().toString());
                // The request wraps the same details object just stored, with the flag "Y".
                manager.directDepositRequest = new AddDirectDepositRequestModel("Y", manager.bankCardDetails);
                Fragment fragment;
                // isUpdate selects the path. An update goes to DirectDepositConfirmFragment with
                // isUpdateDD set to true in its arguments, and a new deposit goes to
                // DirectDepositEmailConfirmFragment with no arguments.
                if (self.isUpdate) {
                    fragment = new DirectDepositConfirmFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUpdateDD", true);
                    fragment.setArguments(bundle);
                } else {
                    fragment = new DirectDepositEmailConfirmFragment();
                }
                activity.presentFragment(fragment);
            }
            break;

            case 7: {
                LettersFragment self = (LettersFragment) target;
                BaseActivity activity = (BaseActivity) value;
                // Runs once all letters are loaded again: shows them, clears the date filter and
                // disables search.
                self.updateItems(false);
                self.binding.amountInput.setText("");
                self.binding.inputField.setText("");
                self.binding.cancelButton.setEnabled(false);
                self.updateVisibility();
            }
            break;

            // Only asks the receipt screen to rebuild its list; the activity is unused.
            case 8: {
                PaymentReceiptFragment self = (PaymentReceiptFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.refreshList();
            }
            break;

            // Kinds 9, 10 and 17 only cache a loaded result on a manager object. The value is cast
            // to the model type and stored, a null value is stored as null, and a value of another
            // type throws ClassCastException.
            case 9: {
                DentalManager self = (DentalManager) target;
                self.deductible = (DentalDeductibleModel) value;
            }
            break;

            case 10: {
                IapCoverageManager self = (IapCoverageManager) target;
                self.coverageModel = (IapCoverageModel) value;
            }
            break;

            // Fills the lookup card from the repository's last search response and rebuilds its
            // amount rows; when no response is stored the branch changes nothing.
            case 11: {
                LifeLookupFragment self = (LifeLookupFragment) target;
                BaseActivity activity = (BaseActivity) value;

                LifeLookUpSearchResponse lookUpResponse = self.repository.lifeLookUpSearch;
                if (lookUpResponse != null) {
                    // These binding setters receive View visibility constants. The expanded
                    // section is shown, and the termination and limitation rows below appear only
                    // when their text is not blank.
                    self.binding.setExpandedHeight(View.VISIBLE);
                    self.binding.labelText.setText(lookUpResponse.getSelectedBenefitType());
                    self.binding.valueText.setText(lookUpResponse.getGetSelectedBenefitDesc());
                    //Termination Date
                    if (StringUtils.isNotBlank(lookUpResponse.getTerminationDateDesc())) {
                        self.binding.setMaxLines(View.VISIBLE);
                        self.binding.rowFiveText.setText(lookUpResponse.getTerminationDateDesc());
                    } else {
                        self.binding.setMaxLines(View.GONE);
                    }
                    //Benefit Limitation Text
                    if (StringUtils.isNotBlank(lookUpResponse.getBenefitLimitationMessage())) {
                        self.binding.setCollapsedHeight(View.VISIBLE);
                        self.binding.titleText.setText(lookUpResponse.getBenefitLimitationMessage());
                    } else {
                        self.binding.setCollapsedHeight(View.GONE);
                    }

                    // The row and both buttons start hidden, so each becomes visible only through
                    // a condition below, whatever state an earlier run left them in.
                    self.binding.rowOneText.setVisibility(View.GONE);
                    self.binding.primaryButton.setVisibility(View.GONE);
                    self.binding.secondaryButton.setVisibility(View.GONE);

                    // Every button below also needs this permission in the member profile; without
                    // it, no opt-in, change or opt-out button shows.
                    boolean optInOptOutVal = UserSession.getInstance().memberProfile.permissions.contains("ECA_MT-BEN-LIF-OPT");

                    // At most one action is offered, in priority order: opt in, then change
                    // coverage, then opt out on the secondary button. For example, with the
                    // permission and both showOptInButton and canChangeApprvdAmount true, the
                    // primary button reads "Opt In" and coverage change is not offered.
                    if (lookUpResponse.getShowOptInButton() && optInOptOutVal) {
                        self.binding.primaryButton.setVisibility(View.VISIBLE);
                        self.binding.primaryButton.setText("Opt In");
                    } else {
                        if (lookUpResponse.getCanChangeApprvdAmount() && optInOptOutVal) {
                            self.binding.primaryButton.setVisibility(View.VISIBLE);
                            self.binding.primaryButton.setText("Change Coverage");
                        } else {
                            if (lookUpResponse.getShowOptOutButton() && optInOptOutVal) {
                                self.binding.secondaryButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Unlike the buttons, the details layout and the warning do not depend on the
                    // permission; they appear whenever the response says to show the opt-in
                    // button.
                    self.binding.detailsLayout.setVisibility(View.GONE);
                    self.binding.dividerView.setVisibility(View.GONE);

                    if (lookUpResponse.getShowOptInButton()) {
                        self.binding.detailsLayout.setVisibility(View.VISIBLE);
                        self.binding.dividerView.setVisibility(View.VISIBLE);
                        ViewBindings.setTextAndVisibility(
                                (TextView) self.binding.dividerView.findViewById(
                                        R.id.vertical_warning_text_view),
                                lookUpResponse.getOptInWarning());
                    }

                    // getMedicallyReviewed is checked for null before its value is read, so a
                    // missing flag hides the row instead of failing on unboxing. The row also
                    // needs non-null text.
                    if (lookUpResponse.getListOfLifeBenefitDetails() != null &&
                            lookUpResponse.getListOfLifeBenefitDetails().getMedicallyReviewed() != null &&
                            lookUpResponse.getListOfLifeBenefitDetails().getMedicallyReviewed() &&
                            lookUpResponse.getMedicallyReviewedText() != null) {

                        self.binding.rowOneText.setVisibility(View.VISIBLE);
                        self.binding.rowOneText.setText(lookUpResponse.getMedicallyReviewedText());
                    }

                    LifeBenefitDetail lifeBenefitDetails = lookUpResponse.getListOfLifeBenefitDetails();
                    //If approvedAmount is null then it should still show the net benefit at claim time
                    self.binding.actionsLayout.removeAllViews();
                    if (lifeBenefitDetails != null) {
                        String labelValue;
                        // Picks the heading: "disabilityLookup" gives "Gross benefit amount", and
                        // any other lookup type gives "Approved Coverage".
                        switch (self.lookUpModel.getLookUpType()) {
                            case "disabilityLookup":
                                labelValue = "Gross benefit amount";
                                break;
                            default:
                                labelValue = "Approved Coverage";
                        }

                        TextView detailViewTextView = DialogUtils.createTextView(self.getContext(),
                                labelValue);
                        detailViewTextView.setTextAppearance(self.getContext(), R.style.subtitle2);
                        self.binding.actionsLayout.addView(detailViewTextView);

                        // Only the approved amount is formatted as currency. For a disability
                        // lookup it is followed by a fixed note that the net amount is set at
                        // claim time.
                        if (lifeBenefitDetails.getApprovedAmount() != null) {
                            TextView amountResult =
                                    DialogUtils.createTextView(
                                            StringUtils.formatCurrency(lifeBenefitDetails.getApprovedAmount()),
                                            self.getContext(), 10);

                            self.binding.actionsLayout.addView(amountResult);

                            switch (self.lookUpModel.getLookUpType()) {
                                case "disabilityLookup":
                                    amountResult =
                                            DialogUtils.createTextView(
                                                    "The net benefit amount will be determined at time of claim.",
                                                    self.getContext(), 10);

                                    self.binding.actionsLayout.addView(amountResult);
                                    break;
                                default:
                            }
                        }
                        // The member, child and spouse amounts are added as returned, without
                        // currency formatting, each only when it is not null.
                        if (lifeBenefitDetails.getMemberAmountAmount() != null) {
                            TextView amountResult =
                                    DialogUtils.createTextView(
                                            lifeBenefitDetails.getMemberAmountAmount(),
                                            self.getContext(), 10);

                            self.binding.actionsLayout.addView(amountResult);
                        }
                        if (lifeBenefitDetails.getChildAmount() != null) {
                            TextView amountResult =
                                    DialogUtils.createTextView(
                                            lifeBenefitDetails.getChildAmount(),
                                            self.getContext(), 10);

                            self.binding.actionsLayout.addView(amountResult);
                        }
                        if (lifeBenefitDetails.getSpouseAmount() != null) {
                            TextView amountResult =
                                    DialogUtils.createTextView(
                                            lifeBenefitDetails.getSpouseAmount(),
                                            self.getContext(), 10);

                            self.binding.actionsLayout.addView(amountResult);
                        }

                        // This row is built directly rather than through DialogUtils so it can
                        // take the full width, its own margins and the black text colour resource.
                        if (lookUpResponse.getNetBenefitAtClaimTimeText() != null) {
                            TextView textView = new TextView(self.getContext());
                            textView.setId(View.generateViewId());

                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            // setMargins takes raw pixels: 20 above and 10 below, with no
                            // horizontal margin.
                            params.setMargins(0, 20, 0, 10);

                            textView.setLayoutParams(params);
                            textView.setTextColor(self.getContext().getResources().getColor(R.color.black_text_color));
                            textView.setText(lookUpResponse.getNetBenefitAtClaimTimeText());

                            self.binding.actionsLayout.addView(textView);
                        }
                    }

                }

                break;
            }
            // value is the field's new text, and the validators are looked up by the layout
            // itself. The message is recomputed only while the layout already shows an error, so
            // typing never raises an error on a clean field but can change one already shown. The
            // submit state is refreshed on every change.
            case 13: {
                DrugLookupFragment self = (DrugLookupFragment) target;
                String value1 = (String) value;
                TextInputLayout textInput = self.binding.secondInputLayout;
                if (textInput.getError() != null) {
                    ViewBindings.setErrorMessage(textInput,
                            androidx.fragment.app.FormHelpers.firstFailedRuleMessage(value1, (ValidationRule[]) self.validatorsByView.get(textInput)));
                }
                self.updateSubmitEnabled();
            }
            break;

            // The cast of getActivity() and the dialog call sit inside the try. Any exception
            // there, including a host that is not a BaseActivity, is printed and dropped rather
            // than thrown from the callback, and nothing else happens.
            case 14: {
                Fragment self = (Fragment) target;
                BaseActivity activity = (BaseActivity) value;
                try {
                    DialogUtils.showOnActivity((BaseActivity) self.getActivity(),
                            new ActionHandler(self, 11));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case 17: {
                SalaryContinuanceManager self = (SalaryContinuanceManager) target;
                self.consent = (SCConsentModel) value;
            }
            break;

            // Hands off to the report screen's own generate handler; the activity is unused.
            case 18: {
                ClaimTotalReportFragment self = (ClaimTotalReportFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.onGenerateReportClick();
            }
            break;

            // contactEmail, compared case-insensitively, picks the layout. "Y" shows contactName,
            // turns the submit button into "Return Home" with a new click listener, and hides the
            // footer, summary and title. "N" shows contactPhone and hides the footer, summary and
            // submit button. Null or any other value leaves rowView visible with its text
            // unchanged.
            case 19: {
                PaperCopyFragment self = (PaperCopyFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.binding.rowView.setVisibility(View.VISIBLE);
                ClaimTotalReportHolder reportHolder = self.holder;

                if (reportHolder.contactEmail != null) {
                    if (reportHolder.contactEmail.equalsIgnoreCase("Y")) {
                        self.binding.rowView.setText(reportHolder.contactName);
                        self.binding.submitButton.setText("Return Home");

                        self.binding.submitButton.setOnClickListener(
                                new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(self, 15));
                        self.binding.footerView.setVisibility(View.GONE);
                        self.binding.summaryCard.setVisibility(View.GONE);
                        self.binding.titleView.setVisibility(View.GONE);
                    } else {
                        if (reportHolder.contactEmail.equalsIgnoreCase("N")) {
                            self.binding.rowView.setText(reportHolder.contactPhone);
                            self.binding.footerView.setVisibility(View.GONE);
                            self.binding.summaryCard.setVisibility(View.GONE);
                            self.binding.submitButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
            break;

            // The keys are read from string resources, so the result screen must read its
            // arguments through the same resources. individual goes in with putSerializable and so
            // must be Serializable.
            case 20: {
                ModifyClaimFragment self = (ModifyClaimFragment) target;
                BaseActivity activity = (BaseActivity) value;
                Fragment fragment = new ModifyClaimResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString(self.getString(R.string.modify_claim_statement_number), self.statementNumber);
                bundle.putString(self.getString(R.string.modify_claim_adjustment_reason), self.adjustmentReason);
                bundle.putSerializable(self.getString(R.string.modify_claim_selected_indv), self.individual);
                fragment.setArguments(bundle);
                activity.presentFragment(fragment);
            }
            break;

            // Kinds 21 and 22 present the target fragment itself, as the default branch does.
            case 21: {
                PeaceOfMindFragment self = (PeaceOfMindFragment) target;
                BaseActivity activity = (BaseActivity) value;
                activity.presentFragment(self);
            }
            break;

            case 22: {
                CobFragment self = (CobFragment) target;
                BaseActivity activity = (BaseActivity) value;
                activity.presentFragment(self);
            }
            break;

            // The progress bar is hidden in both outcomes. A non-empty provider list opens
            // ProviderSearchResultFragment as a child of the parent fragment; an empty one shows a
            // dialog built around the same search result.
            case 24: {
                FindTortaVioFragment self = (FindTortaVioFragment) target;
                BaseActivity activity = (BaseActivity) value;
                self.binding.progressBar.setVisibility(View.GONE);
                if (!self.dataManager.providerSearchResult.getProvidersList().isEmpty()) {
                    androidx.fragment.app.FragmentNavigation.showChild(self.getParentFragment(), new ProviderSearchResultFragment());
                } else {
                    ProviderSearchResultModel searchResult = self.dataManager.providerSearchResult;
                    DialogUtils.showOnActivity((BaseActivity) self.getActivity(),
                            new ContentClickListener(2, self, searchResult));
                }
            }
            break;

            // Shows the dismiss confirmation. The two handlers passed in decide what each choice
            // does, and self is handed to the first of them.
            case 26: {
                ProviderFlowDialog self = (ProviderFlowDialog) target;
                BaseActivity activity = (BaseActivity) value;
                CommonUtils.showDismissConfirmationDialog(activity,
                        new DentalListViewReadyAction(self, 23), new CallbackDispatcher(5));
            }
            break;

            // The province list fills the drop-down with the province/territory hint.
            // searchCallback is attached to hasSelectedValue so the fragment is told when the
            // selection changes.
            case 27: {
                FindProviderFragment self = (FindProviderFragment) target;
                BaseActivity activity = (BaseActivity) value;

                List searchProvinces = self.appState.provinceList.getProvinceList();
                DropDown.GenericDropDownAdapter adapter =
                        new DropDown.GenericDropDownAdapter(
                                self.getActivity(),
                                searchProvinces,
                                self.getString(R.string.province_territory_hint));

                self.binding.dropDown.setDropDownAdapter(adapter);
                self.binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(self.searchCallback);
            }
            break;

            // Covers every kind without its own case, including 1, 15 and 23, which only run()
            // handles. Target must then be a ClaimAddFragment, and it is presented.
            default: {
                ClaimAddFragment self = (ClaimAddFragment) target;
                BaseActivity activity = (BaseActivity) value;
                activity.presentFragment(self);
            }
            break;

        }
    }

    /**
     * Supplier side, returning the chosen field as stored. Kind 1 reads cyriVik, 15 the PDF file
     * and 23 an input's text; any other kind reads totalCharges from an AddDentalExpenseFragment
     * target.
     */
    @Override
    public Object run() {
        switch (kind) {
            case 1: {
                CyriVikHolder self = (CyriVikHolder) target;
                return self.cyriVik;
            }

            case 15: {
                PdfFileManager self = (PdfFileManager) target;
                return self.pdfFile;
            }

            // Reads the fourth consent input's current text through ViewUtils.getTextOrEmpty
            // rather than from a stored field.
            case 23: {
                UpdateDirectDepositSheet self = (UpdateDirectDepositSheet) target;
                return ViewUtils.getTextOrEmpty(self.binding.consentSection.fourthInput);
            }

            default: {
                AddDentalExpenseFragment self = (AddDentalExpenseFragment) target;
                return self.totalCharges;
            }
        }
    }

    /**
     * Both onReady overloads ignore the fragment passed in and work on target; this one binds the
     * drug questions once the bottom sheet's view is ready.
     */
    @Override
    public void onReady(BottomSheetDialogBaseFragment self) {
        DrugBenefitQuestionsFragment self1 = (DrugBenefitQuestionsFragment) target;
        DrugBenefitQuestionsFragment.bindQuestions(self1);
    }

    /**
     * Loads the used-to-date data only when the holder has none. In that case a
     * LoadVisionUsedToDateRequest is created with a callback on the holder and an outcome handler
     * whose error path is a DentalListViewReadyAction on this fragment. When data is already
     * present, initViews runs at once.
     */
    @Override
    public void onReady(BaseListFragment self) {
        UsedToDateFragment self1 = (UsedToDateFragment) target;
        VisionRepository visionHolder = self1.visionHolder;
        if (visionHolder.usedToDate == null) {
            DentalListViewReadyAction onError =
                    new DentalListViewReadyAction(self1, 12);
            ActivityOutcomeHandler response =
                    DialogUtils.createOutcomeHandler(self1.getActivity(), onError);
            visionHolder.usedToDate = null;
            new LoadVisionUsedToDateRequest(new VisionUsedToDateCallback(visionHolder, response));
        } else {
            self1.initViews();
        }
    }

    /**
     * Runs on any error change of a watched layout, whichever layout it is, and calls
     * updateSearchButton(true) on the provider search fragment.
     */
    @Override
    public void onErrorChanged(TextInputLayout self) {
        FindHealthProviderFragment self1 = (FindHealthProviderFragment) target;
        self1.updateSearchButton(true);
    }
}
