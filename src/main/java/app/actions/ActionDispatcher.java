/*
 * A single callback object stands in for many listener and observer interfaces, and the int kind
 * chosen at construction decides which branch runs and what type target is cast to. Callers wrap a
 * fragment, activity, model or map together with a kind, and later calls to run, apply, transform,
 * onItemSelected, onChanged or handle act on that target, mostly by refreshing views, copying
 * shared model state into fields, or opening fragments and dialogs on the BaseActivity passed in.
 * Kinds are matched separately in each method, so a given instance only works for the methods
 * whose branch matches its target type. Several branches read singletons such as ClaimManager and
 * AccountManager, so those must already hold data when the callback fires.
 */
package app.actions;

import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountBenefitMenu;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ProductService;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.payment.model.preauthorized.CreatePaymentResultModel;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import analytics.ClickActionHandler;
import analyticsbridge.AnalyticsListener;
import analyticsbridge.AnalyticsProxy;
import app.account.AccountManager;
import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.benefits.state.SpendingAccountRepository;
import app.benefits.ui.BenefitsDetailFragment;
import app.bindings.ActionCallback;
import app.bootstrap.NavigationAction;
import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;
import app.claims.ClaimActionHandler;
import app.claims.ui.ClaimsRequiringDocumentationFragment;
import app.claims.ui.RequiringDocumentationAdapter;
import app.claims.upload.DocumentUploadFragment;
import app.claims3.ClaimManager;
import persistence.EventStoreDatabase;
import app.dependent.ui.EditDependentInfoFragment;
import app.dependent.ui.ReviewProfileFragment;
import directdeposit.DirectDepositAddFragment;
import directdeposit.DirectDepositLandingFragment;
import directdeposit.ProfileDirectDepositFragment;
import app.formdata.AnalyticsEventLogger;
import app.formdata.ExternalCarrierLookupResponse;
import app.menu.MenuNavigator;
import app.payment.forms.PreAuthReviewFragment;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.ui.AddBankAccountFragment;
import app.payment.ui.BankAccountSelectionFragment;
import app.payment.ui.OneTimePaymentFragment;
import app.paymentui.AddPaymentCardFragment;
import app.paymentui.BankAccountFragment;
import app.search.DeclarationConfirmationFragment;
import app.plan.add.ContactUsFragment;
import app.ui.ClickDispatcher;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.TextChangeWatcher;
import app.validation.ViewUtils;
import callbacks.Supplier;
import callbacks.Transformer;
import callbacks.ValueCallback;
import claims.submit.fragments.CallbackDispatcher;
import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ClaimFieldCallback;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;
import events.EventHandler;
import eventlog.TimeoutEventLogger;
import measurement.AnalyticsConnector;
import measurement.ListenerHandle;
import profile.state.ProfileDataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Routes callbacks to the handler selected by {@code kind}, acting on {@code target}.
 */
public final class ActionDispatcher implements ValueCallback, Supplier, DropDown.OnSelected, Transformer,
    EventStoreDatabase.Function, com.google.firebase.inject.Deferred.DeferredHandler, Observer {

    /**
     * Branch selector read by run(), run(Object) and onChanged(Object); the same number means
     * different things in each method, so a value is only meaningful together with the method
     * being called.
     */
    public final int kind;
    /**
     * Object acted on by the selected branch; each branch casts it to its own expected type, and a
     * mismatch throws ClassCastException when the callback fires, not when it is built.
     */
    public final Object target;

    /**
     * Stores both values unchanged; nothing checks here that target fits kind, so the caller must
     * pair them as the branches below expect.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object run() {
        // Supplier branch: kind 10 returns the bank account fragment's second input text, kind 20
        // hands back the stored PDF file, and every other kind is treated as the dependent edit
        // screen.
        switch (kind) {

            case 10:
                // getTextOrEmpty is used so the supplier yields a string even when the input has
                // no text.
                return ViewUtils.getTextOrEmpty(((BankAccountFragment) target).b.secondInput);
            case 20:
                return ((ProfileDataManager) target).pdfFile;

            default:

                // Fallback for any kind other than 10 and 20, so this cast throws if target is not
                // an EditDependentInfoFragment.
                EditDependentInfoFragment f = (EditDependentInfoFragment) target;
                // The flag is set only when the field has text and differs from the saved first
                // name ignoring case; for example saved "Anna" and typed "anna" leave it false,
                // while an empty field also leaves it false.
                if (StringUtils.hasText(f.binding.secondInput.getText()) && !f.dependent.getFirstName().equalsIgnoreCase(f.binding.secondInput.getText().toString())) {
                    f.firstNameChanged = true;
                } else {
                    f.firstNameChanged = false;
                }
                // The save button is refreshed after the flag changes, so its state always
                // reflects the comparison just made.
                f.updateSaveButton();
                // The same text is returned, with null text mapped to an empty string so callers
                // never receive null.
                return f.binding.secondInput.getText() == null ? "" : f.binding.secondInput.getText().toString();
        }
    }

    @Override
    public Object apply(Object obj) {
        // The target map is filled in place and the method always returns null, so the caller
        // reads the result from the map it supplied.
        Map<Long, Set<EventStoreDatabase.Entry>> targetMap = (Map<Long, Set<EventStoreDatabase.Entry>>) target;
        Cursor inVal = (Cursor) obj;

        // Each row gives a long key in column 0 and two strings in columns 1 and 2; rows that
        // share a key are gathered into one set, so rows (5,a,b), (5,c,d), (7,a,b) produce key 5
        // with two entries and key 7 with one.
        while (inVal.moveToNext()) {
            long key = inVal.getLong(0);
            Set<EventStoreDatabase.Entry> perWindow = targetMap.get(key);
            // A set is created lazily the first time a key is seen, so keys that appear in no row
            // never get an entry in the map.
            if (perWindow == null) {
                perWindow = new HashSet<>();
                targetMap.put(key, perWindow);
            }
            perWindow.add(new EventStoreDatabase.Entry(inVal.getString(1), inVal.getString(2)));
        }
        return null;
    }

    @Override
    public void run(Object obj) {
        // Each kind expects a particular target type and, in most branches, obj to be the current
        // BaseActivity; kinds not listed fall through to the BenefitsDetailFragment branch at the
        // end.
        switch (kind) {
            case 0:
                PaperStep2Fragment theFrag = (PaperStep2Fragment) target;
                theFrag.updateNextButton();
                break;
            case 1:
                MedicalPractitionerFragment fragment = (MedicalPractitionerFragment) target;
                fragment.updateContinueButton();
                break;
            case 2:
                // Sets up the other-carrier form: copies lookup results into the fragment, builds
                // the optional notice text, then wires the date picker, the two dropdowns and the
                // buttons.
                final ClaimAddFragment parent = (ClaimAddFragment) target;
                BaseActivity baseActivity = (BaseActivity) obj;

                // The lookup response is read from the ClaimManager singleton, so it must be
                // loaded before this callback runs or the field reads below fail.
                final ExternalCarrierLookupResponse response = ClaimManager.getInstance().headerState;
                // Carriers and cardholders are copied first because the dropdown adapters built
                // further down read them from the fragment fields.
                parent.carriers = response.carriers;
                parent.cardholders = response.cardholders;
                final String content = response.noticeHtml;
                // The notice is rendered only when both the HTML and the contact phone are
                // present; otherwise the title view is left as it was.
                if (content != null) {
                    final String phone = response.contactPhone;
                    if (phone != null) {
                        // List tags are flattened before parsing, and each list item becomes a
                        // line break, indentation and a bullet, so the items show as a simple
                        // bulleted text block.
                        String htmlText = content.replace("<ul>", "")
                            .replace("</ul>", "")
                            .replace("<li>", "<br>\t\t \u2022 ")
                            .replace("</li>", "");
                        // Spans are set on the parsed text, so the search below runs over the
                        // rendered characters rather than the raw HTML.
                        SpannableString link = new SpannableString(Html.fromHtml(htmlText));
                        String tokenize = link.toString();
                        // indexOf returns -1 when the number is absent, and in that case the
                        // notice is shown without any link styling.
                        int pos = tokenize.indexOf("1-800-555-0199");
                        // Make the phone number in the notice a bold, coloured link
                        if (pos >= 0) {
                            ClaimAddFragment.PhoneLinkSpan action = parent.new PhoneLinkSpan(phone);

                            // The span length 14 equals the length of the searched number string,
                            // so the link covers exactly that text; changing the string means
                            // changing this length in all three setSpan calls.
                            link.setSpan(action, pos, pos + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan fcgs = new ForegroundColorSpan(parent.getResources().getColor(R.color.blue_accent_color));
                            // Colour and bold spans cover the same range as the click span, so the
                            // whole clickable number is styled.
                            link.setSpan(fcgs, pos, pos + 14, 0);

                            StyleSpan bss = new StyleSpan(Typeface.BOLD);
                            link.setSpan(bss, pos, pos + 14, 0);
                        }

                        parent.binding.titleView.setText(link);
                        // LinkMovementMethod is required for the click span to receive taps;
                        // without it the number would only look like a link.
                        parent.binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                // The date picker is limited to the range from two years ago through the end of
                // today, with both bounds given as MM/dd/yyyy strings.
                CalendarConstraints dateRangeConstraints =
                        DateUtils.buildDateRangeConstraints("MM/dd/yyyy", DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());
                parent.binding.datePicker.setOnClickListener(new ClickDispatcher(10, parent, dateRangeConstraints));
                parent.binding.datePicker.setDateHintText(parent.getString(R.string.effective_date_of_other_plan));
                // Each edit of the date text triggers the fragment's field callback, so form
                // validity is re-checked as the user types.
                parent.binding.datePicker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ClaimFieldCallback(parent, 0)));

                // The carrier dropdown lists parent.carriers with the carrier hint, and its
                // selection is handled by ClaimActionHandler kind 3.
                DropDown.GenericDropDownAdapter<?> adapter =
                        new DropDown.GenericDropDownAdapter<>(parent.getActivity(),
                                parent.carriers,
                                parent.getString(R.string.submit_claim_other_benefits_carrier_hint));
                parent.binding.secondDropDown.setDropDownAdapter(adapter);
                parent.binding.secondDropDown.setOnSelected(new ClaimActionHandler(parent, 3));
                DropDown.GenericDropDownAdapter<?> claimTypeAdapter =
                        new DropDown.GenericDropDownAdapter<>(parent.getActivity(),
                                parent.cardholders,
                                parent.getString(R.string.primary_cardholder_hint));
                parent.binding.firstDropDown.setDropDownAdapter(claimTypeAdapter);
                // The cardholder dropdown gets its own selection callback, separate from the
                // carrier one.
                parent.binding.firstDropDown.setOnSelected(new ActionCallback(parent, 27));
                parent.binding.buttons.setRightButtonText(R.string.btn_continue);
                parent.binding.buttons.setLeftButtonText(R.string.cancel);
                // The continue button starts in the state the current form values give; later
                // edits update it through the listeners wired above.
                parent.binding.buttons.setRightButtonEnabled(parent.isFormValid());
                parent.binding.buttons.onRightButtonPressed(new analytics.ClickDispatcher(parent, 26));

                break;
            case 3:
                ClaimDetailsFragment claimDetailsFragment = (ClaimDetailsFragment) target;
                ((BaseActivity) obj).presentFragment(claimDetailsFragment);
                break;
            case 4:
                ReviewClaimDetailsFragment reviewClaimDetailsFragment = (ReviewClaimDetailsFragment) target;
                // The review model is copied from the claim manager first, and every view below is
                // filled from that copy.
                reviewClaimDetailsFragment.reviewModel = reviewClaimDetailsFragment.claimManager.reviewClaimDetails;

                reviewClaimDetailsFragment.binding.tenthText.setText(reviewClaimDetailsFragment.reviewModel.getPageTitle());
                reviewClaimDetailsFragment.binding.twelfthText.setText(reviewClaimDetailsFragment.reviewModel.getPageSubTitle());
                reviewClaimDetailsFragment.binding.ninthText.setText(reviewClaimDetailsFragment.reviewModel.getExpenseSummaryTitle());
                reviewClaimDetailsFragment.binding.eleventhText.setText(reviewClaimDetailsFragment.reviewModel.getPersonalInfoTitle());
                // Each map entry is applied only when its key exists, so a missing key leaves the
                // matching view unchanged instead of failing.
                if (null != reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("LABEL")) {
                    reviewClaimDetailsFragment.binding.eighthText.setText(reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("LABEL").getValue());
                }
                if (null != reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("VALUE")) {
                    reviewClaimDetailsFragment.binding.seventhText.setText(reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("VALUE").getValue());
                }
                // The edit control is enabled only when the value equals "true" ignoring case; any
                // other text, such as "false" or "yes", disables it.
                if (null != reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("IS_UPDATE_ALLOWED")) {
                    reviewClaimDetailsFragment.binding.sixthText.setEnabled(
                        reviewClaimDetailsFragment.reviewModel.getPersonalInfo().get("IS_UPDATE_ALLOWED")
                            .getValue().equalsIgnoreCase("true"));
                }

                reviewClaimDetailsFragment.binding.fourthText.setText(reviewClaimDetailsFragment.reviewModel.getDirectDepositTitle());
                if (null != reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("LABEL")) {
                    reviewClaimDetailsFragment.binding.secondText.setText(reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("LABEL").getValue());
                }
                if (null != reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("VALUE")) {
                    reviewClaimDetailsFragment.binding.firstText.setText(reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("VALUE").getValue());
                }
                if (null != reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("IS_UPDATE_ALLOWED")) {
                    reviewClaimDetailsFragment.binding.fifthText.setEnabled(reviewClaimDetailsFragment.reviewModel.getDirectDepositInfo().get("IS_UPDATE_ALLOWED")
                        .getValue().equalsIgnoreCase("true"));
                }

                reviewClaimDetailsFragment.binding.thirdText.setText(reviewClaimDetailsFragment.reviewModel.getAcknowledgementTitle());
                // The acknowledgement HTML goes to the web view and the checkbox label to the
                // checkbox, each only when its key is present.
                if (null != reviewClaimDetailsFragment.reviewModel.getAcknowledgementAndConsentSection().get("ACK_TEXT")) {
                    reviewClaimDetailsFragment.binding.webView.setContent(reviewClaimDetailsFragment.reviewModel.getAcknowledgementAndConsentSection().get("ACK_TEXT").getValue());
                }
                if (null != reviewClaimDetailsFragment.reviewModel.getAcknowledgementAndConsentSection().get("checkboxText")) {
                    reviewClaimDetailsFragment.binding.checkBox.setText(reviewClaimDetailsFragment.reviewModel.getAcknowledgementAndConsentSection().get("checkboxText").getValue());
                }
                break;
            case 5:
                SelectProviderFragment spFragment = (SelectProviderFragment) target;
                baseActivity = (BaseActivity) obj;
                // The selected provider id becomes the claim type code and any previous expense
                // detail is cleared, so the next screen starts without stale data.
                spFragment.claimManager.claimTypeCode = spFragment.selectedProvider.getId();
                spFragment.claimManager.expenseDetail = null;
                // The lookup id is normalized before conversion, and the resulting claim type
                // picks which action runs on the activity.
                ClaimType claimType = ClaimType.claimTypeFromString(ClaimManager.normalizeProviderCode(spFragment.claimManager.lookUp.getId()));
                switch (claimType) {
                    case HEALTH:
                        // For health claims the flag value "N", compared ignoring case, selects a
                        // different action than every other value, including null.
                        if ("N".equalsIgnoreCase(spFragment.claimManager.enabledFlag)) {
                            DialogUtils.runOnActivity((BaseActivity) spFragment.getActivity(),
                                new ClickActionHandler(17));
                        } else {
                            DialogUtils.runOnActivity((BaseActivity) spFragment.getActivity(),
                                new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(10));
                        }
                        break;
                    case DENTAL:
                        DialogUtils.runOnActivity((BaseActivity) spFragment.getActivity(),
                            new AlphaOnlyRule(11));
                        break;
                    case VISION:
                    case TSA:
                    case WSA:
                        DialogUtils.runOnActivity((BaseActivity) spFragment.getActivity(),
                            new AlternatePhoneFormatter(11));
                        break;
                    case DRUG:
                        DialogUtils.runOnActivity((BaseActivity) spFragment.getActivity(),
                            new NavigationAction(20));
                        break;
                    // Claim types without a case here do nothing, so the user stays on the current
                    // screen.
                    default:
                        break;
                }
                break;
            case 6:
                ClaimsRequiringDocumentationFragment claimsRequiringDocumentationFragment = (ClaimsRequiringDocumentationFragment) target;
                // Claims needing documentation are read from the shared claim state, which may
                // still be null.
                RequiringDocumentationClaimModel state = claimsRequiringDocumentationFragment.claimState.requiringDocumentation;

                // The list is reset to empty first, so a null state leaves an empty list and no
                // adapter is set.
                claimsRequiringDocumentationFragment.claimItems = new ArrayList<>();
                if (state != null) {
                    claimsRequiringDocumentationFragment.claimItems = state.getRequiringDocumentationClaims();
                    // With no claims the action button is disabled and hidden and the card view is
                    // shown; with claims the reverse applies.
                    if (claimsRequiringDocumentationFragment.claimItems == null || claimsRequiringDocumentationFragment.claimItems.isEmpty()) {
                        claimsRequiringDocumentationFragment.binding.actionButton.setEnabled(false);
                        claimsRequiringDocumentationFragment.binding.actionButton.setVisibility(View.GONE);
                        ViewBindings.setVisible(claimsRequiringDocumentationFragment.binding.cardView, true);
                    } else {
                        claimsRequiringDocumentationFragment.binding.actionButton.setEnabled(true);
                        claimsRequiringDocumentationFragment.binding.actionButton.setVisibility(View.VISIBLE);
                        ViewBindings.setVisible(claimsRequiringDocumentationFragment.binding.cardView, false);
                    }
                    // The adapter receives the action button as well as the list, so list changes
                    // can update the button.
                    claimsRequiringDocumentationFragment.binding.itemList.setAdapter(new RequiringDocumentationAdapter(
                        claimsRequiringDocumentationFragment, claimsRequiringDocumentationFragment.claimItems, claimsRequiringDocumentationFragment.binding.actionButton));
                }
                break;
            case 7:
                ((PdfPreviewBottomSheetDialog) target).handlePersistAndOpen((BaseActivity) obj);
                break;
            case 8:
                PreAuthorizedPaymentManager paymentManager = (PreAuthorizedPaymentManager) target;
                CreatePaymentResultModel paymentModel = (CreatePaymentResultModel) obj;

                // The success message from the payment result is stored as the manager's payment
                // token, replacing any earlier value.
                paymentManager.paymentToken = paymentModel.getCreateSuccessMessage();

                break;
            case 9:
                AddPaymentCardFragment addPaymentCardFragment = (AddPaymentCardFragment) target;
                // Payment date choices are taken from the view model's bill cycle, and the right
                // button state is refreshed after the dropdown is rebuilt.
                addPaymentCardFragment.setupPaymentDateDropDown((BaseActivity) obj, addPaymentCardFragment.viewModel.billCycleModel.getPaymentDates());
                addPaymentCardFragment.updateRightButtonState();
                break;
            case 11:
                BankAccountSelectionFragment bankAccountSelectionFragment = (BankAccountSelectionFragment) target;
                baseActivity = (BaseActivity) obj;
                // When a new payment method was chosen the add-account screen opens; otherwise the
                // payment is submitted with a follow-up action bound to the current activity.
                if (bankAccountSelectionFragment.newMethodSelected) {
                    DialogUtils.presentFragment(new AddBankAccountFragment(), baseActivity, true);
                } else {
                    bankAccountSelectionFragment.modelHolder.submitPayment(
                            DialogUtils.buildActivityAction(bankAccountSelectionFragment.getActivity(),
                                new AlternatePhoneFormatter(15)));
                }
                break;
            case 12:
                OneTimePaymentFragment oneTimePaymentFragment = (OneTimePaymentFragment) target;
                baseActivity = (BaseActivity) obj;
                // Shows a generic error dialog with the fragment's title and message strings, and
                // the acknowledge action runs against the same activity.
                CommonUtils.showSimpleAcknowledgeDialog(baseActivity,
                        oneTimePaymentFragment.getString(R.string.alert_Error_Title),
                        oneTimePaymentFragment.getString(R.string.alert_Generic_Error_Message),
                        new androidx.emoji2.text.MainThreadActions(baseActivity, 4));
                break;
            case 13:
                PreAuthReviewFragment reviewFragment = (PreAuthReviewFragment) target;
                baseActivity = (BaseActivity) obj;

                // The pre-authorized method load is given an activity-bound action that receives
                // both the review fragment and the activity.
                reviewFragment.viewModel.loadPreAuthMethod(DialogUtils.buildActivityAction(reviewFragment.getActivity(),
                        new app.claims3.ClaimActionHandler(4, reviewFragment, baseActivity)));

                break;

            case 14:
                String outer2 = (String) target;
                baseActivity = (BaseActivity) obj;

                // Here target is the message text itself, shown in a dialog built on the activity.
                DialogUtils.buildMessageDialog(baseActivity, outer2).show();

                break;
            case 15:
                ContactUsFragment.ContactLinkSpan handler = (ContactUsFragment.ContactLinkSpan) target;
                baseActivity = (BaseActivity) obj;

                // Direct deposit info comes from the AccountManager singleton, and nothing opens
                // when it is null.
                final DirectDepositInfoModel dml = AccountManager.getInstance().directDepositInfo;
                if (dml != null) {
                    ClaimManager.getInstance().claimTypesState = null;
                    // The cast assumes obj is a HomeActivity; any other BaseActivity throws here.
                    HomeActivity home = (HomeActivity) baseActivity;
                    // The landing screen opens only when deposit data is to be shown and no
                    // deletion is pending; otherwise the profile deposit screen opens, and cached
                    // claim types are cleared beforehand.
                    DialogUtils.presentFragment(dml.showDirectDepositData() && !dml.isDirectDepositUnderDeletion()
                            ? new DirectDepositLandingFragment() : new ProfileDirectDepositFragment(), home, true);
                }
                break;
            case 16:

                BeneficiariesTermFragment termFragment = (BeneficiariesTermFragment) target;
                FragmentActivity termActivity = (BaseActivity) obj;
                PdfPreviewBottomSheetDialog termDialog = new PdfPreviewBottomSheetDialog();
                // Both beneficiary branches open the same bottom sheet type with a fixed tag,
                // differing only in the PDF model and its source.
                termDialog.setPdfModel(new CallbackDispatcher(termFragment.appComponent, 12))
                        .show(termActivity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 17:

                BeneficiariesFragment beneficiariesFragment = (BeneficiariesFragment) target;
                FragmentActivity beneficiariesActivity = (BaseActivity) obj;
                PdfPreviewBottomSheetDialog beneficiariesDialog = new PdfPreviewBottomSheetDialog();
                beneficiariesDialog.setPdfModel(new app.claims.drugexpense.CallbackDispatcher(beneficiariesFragment.dataManager, 24))
                        .show(beneficiariesActivity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 18:
                DeclarationConfirmationFragment confirmationFragment = (DeclarationConfirmationFragment) target;
                // The negative button is shown only when the dependent declaration has at least
                // one individual declaration.
                if (confirmationFragment.viewModel.dependentDeclaration.getIndividualDeclarations().isEmpty()) {
                    confirmationFragment.binding.negativeButton.setVisibility(View.GONE);
                } else {
                    confirmationFragment.binding.negativeButton.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                ReviewProfileFragment reviewProfileFragment = (ReviewProfileFragment) target;
                BaseActivity activity2 = (BaseActivity) obj;
                // Marks the container as activated once the activity is available.
                reviewProfileFragment.container.setActivated(true);
                break;
            case 23: {
                DelistedProvidersFragment frag = (DelistedProvidersFragment) target;
                BaseActivity ba = (BaseActivity) obj;
                // Setup is delegated to the fragment's static helper with the fragment and
                // activity given explicitly.
                DelistedProvidersFragment.onActivityReady(frag, ba);
                break;
            }
            case 24: {

                HomeActivity homeActivity = (HomeActivity) target;
                BaseActivity main = (BaseActivity) obj;

                // The back stack is popped before the deposit screen opens, so the new screen
                // replaces the current one rather than stacking on it.
                homeActivity.popBackStack();

                // Unlike kind 15, the deposit info is read from the activity's session controller,
                // and the screen is presented with false instead of true.
                DirectDepositInfoModel ddInfo = homeActivity.sessionController.directDepositInfo;
                if (ddInfo != null) {
                    ClaimManager.getInstance().claimTypesState = null;
                    homeActivity.presentFragment(ddInfo.showDirectDepositData() && !ddInfo.isDirectDepositUnderDeletion()
                            ? new DirectDepositLandingFragment() : new ProfileDirectDepositFragment(), false);
                }
                break;
            }
            case 29:
                ((DisabilityDetailStepFragment) target).updateNextButton();
                break;
            case 25: {
                SpendingAccountType type = (SpendingAccountType) target;
                BaseActivity activity = (BaseActivity) obj;
                // The menu is looked up by account type in the repository; the type must already
                // have an entry, because a null menu fails on the next line.
                SpendingAccountBenefitMenu menu = SpendingAccountRepository.getInstance().benefitMenus.get(type);
                MenuNavigator.getInstance().launchMenuItem(activity, menu.getMenuItemModel(), false, menu.getTitle());
                break;
            }
            default: {
                // Fallback for every kind not listed above, so target must be a
                // BenefitsDetailFragment.
                BenefitsDetailFragment detailFragment = (BenefitsDetailFragment) target;
                ((BaseActivity) obj).presentFragment(detailFragment);
                break;
            }
        }
    }

    @Override
    public Object transform(Object view) {
        // target is the confirmation field's layout and the argument is the value it must match,
        // for example a first email entry.
        TextInputLayout inputLayout = (TextInputLayout) target;
        String outerValue = (String) view;
        String content = ViewUtils.getTextOrEmpty(inputLayout.getEditText());
        // Checking only when the field is not focused and not blank avoids showing an error while
        // the user is still typing or before anything is entered.
        if (!inputLayout.getEditText().hasFocus() && StringUtils.isNotBlank(content)) {
            ViewBindings.setErrorMessage(inputLayout, content.equals(outerValue) ? null : StringUtils.getStringById(R.string.email_not_match));
        }
        // Always returns true, whatever the comparison gives.
        return true;
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem selectedItem, int position) {
        // target is always the upload fragment here; this method does not look at kind.
        DocumentUploadFragment uploadFragment = (DocumentUploadFragment) target;
        uploadFragment.selectedProductService = (ProductService) selectedItem;
        // The selection is stored and the upload button refreshed before any views change, so this
        // happens for position 0 as well.
        uploadFragment.setUploadButtonStatus();
        // Position 0 only hides the service date field and leaves the description and nursing
        // views as they were.
        if (position == 0) {
            uploadFragment.serviceDateLayout.setVisibility(View.GONE);
        } else {
            uploadFragment.serviceDateLayout.setVisibility(View.VISIBLE);
            // The description field is shown only for the three listed product ids, compared
            // ignoring case; a null id hides it.
            if (uploadFragment.selectedProductService.getProdId() != null
                    && (uploadFragment.selectedProductService.getProdId().equalsIgnoreCase("100553")
                    || uploadFragment.selectedProductService.getProdId().equalsIgnoreCase("100643")
                    || uploadFragment.selectedProductService.getProdId().equalsIgnoreCase("100644"))) {
                uploadFragment.descriptionLayout.setVisibility(View.VISIBLE);
            } else {
                uploadFragment.descriptionLayout.setVisibility(View.GONE);
            }
            DocumentTypeDropDownItemModel documentType = uploadFragment.selectedDocumentType;
            // The nursing question appears only for the WRITTEN-ORDER document type together with
            // a product description equal to the nursing label, ignoring case.
            if (documentType != null && documentType.getCode().equalsIgnoreCase("WRITTEN-ORDER")
                    && uploadFragment.selectedProductService.getProdDesc() != null
                    && uploadFragment.selectedProductService.getProdDesc().equalsIgnoreCase(uploadFragment.nursingServiceLabel)) {
                uploadFragment.nursingQuestion.setVisibility(View.VISIBLE);
                uploadFragment.nursingQuestion.setText(uploadFragment.searchText);
                uploadFragment.nursingRadioGroup.setVisibility(View.VISIBLE);
                uploadFragment.nursingYes.setVisibility(View.VISIBLE);
                uploadFragment.nursingNo.setVisibility(View.VISIBLE);
                // The radio group is cleared in both branches, so a new selection never keeps an
                // earlier answer.
                uploadFragment.nursingRadioGroup.clearCheck();
            } else {
                uploadFragment.nursingQuestion.setVisibility(View.GONE);
                uploadFragment.nursingQuestion.setText("");
                uploadFragment.nursingRadioGroup.setVisibility(View.GONE);
                uploadFragment.nursingYes.setVisibility(View.GONE);
                uploadFragment.nursingNo.setVisibility(View.GONE);
                uploadFragment.nursingRadioGroup.clearCheck();
            }
            // Product-type items other than the first listed id get the date-of-service hint and
            // all others the issue-date hint; getType must not be null here.
            if (uploadFragment.selectedProductService.getType().equalsIgnoreCase("Product")
                    && !"100553".equalsIgnoreCase(uploadFragment.selectedProductService.getProdId())) {
                uploadFragment.serviceDateLayout.setHint(uploadFragment.getString(R.string.label_dos));
            } else {
                uploadFragment.serviceDateLayout.setHint(uploadFragment.getString(R.string.label_issue_date));
            }
        }
    }

    @Override
    public void onChanged(Object fromValue) {
        // kind 0 handles the direct deposit field errors, and every other kind treats target as
        // HomeActivity and the value as a message string.
        switch (kind) {
            case 0:
                DirectDepositAddFragment ddFragment = (DirectDepositAddFragment) target;
                Map<String, String> errors = (Map<String, String>) fromValue;

                // Revalidation runs only when the fourth input has text, and the right button is
                // then enabled only if no field is invalid.
                if (StringUtils.hasText(ddFragment.binding.inputField4.getText())) {
                    ddFragment.validator.revalidate(ddFragment.binding.inputLayout4);
                    ddFragment.binding.buttonLayout.setRightButtonEnabled(!ddFragment.validator.hasInvalidFields());
                }
                break;
            default:

                // The posted value is a message to show as a toast.
                HomeActivity homeActivity = (HomeActivity) target;
                String errorToken = (String) fromValue;

                if (StringUtils.isNotBlank(errorToken)) {
                    // The live data is reset to null before the toast so the same message is not
                    // shown again; that reset calls back here with null, which the blank check
                    // ignores.
                    homeActivity.sessionController.messageData.setValue(null);
                    CommonUtils.showCustomToast(homeActivity, errorToken);
                }
                break;
        }
    }

    @Override
    public void handle(com.google.firebase.inject.Provider result) {
        // target is the shared proxy whose handler list is read and whose receiver and logger
        // fields are set once the provider resolves.
        AnalyticsProxy crashlytics = (AnalyticsProxy) target;

        // The deferred provider is resolved to the analytics connector, and the event logger below
        // wraps it.
        AnalyticsConnector analytics = (AnalyticsConnector) result.get();

        AnalyticsEventLogger keyProvider = new AnalyticsEventLogger(analytics);

        AnalyticsListener configuration = new AnalyticsListener();
        ListenerHandle crashInterceptor;
        // Register under "clx", falling back to "crash"
        crashInterceptor = analytics.registerListener("clx", configuration);
        // The second name is tried only when registering under the first returns null.
        if (crashInterceptor == null) {
            crashInterceptor = analytics.registerListener("crash", configuration);
        }

        // When both registrations return null nothing is wired, and the proxy keeps its earlier
        // receiver and logger.
        if (crashInterceptor != null) {

            BreadcrumbAnalyticsEventReceiver notifier = new BreadcrumbAnalyticsEventReceiver();
            // The logger is built with the event logger and milliseconds as its time unit.
            TimeoutEventLogger subscriber = new TimeoutEventLogger(keyProvider, TimeUnit.MILLISECONDS);

            // Locking the proxy keeps the handler list read and the four field writes together, so
            // other code synchronized on the proxy never sees receiver and logger half set.
            synchronized (crashlytics) {
                // Each registered handler is handed to the receiver in turn
                for (EventHandler receiver : crashlytics.handlers) {
                    // The field is overwritten on each pass, so after the loop it holds the last
                    // handler in iteration order, and with no handlers it keeps its initial value.
                    notifier.breadcrumbHandler = receiver;
                }

                configuration.receiver = notifier;
                configuration.logger = subscriber;
                crashlytics.receiver = notifier;
                crashlytics.logger = subscriber;
            }
        }
    }
}
