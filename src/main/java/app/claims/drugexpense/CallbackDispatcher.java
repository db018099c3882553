/*
 * Runs per-screen actions for four callback interfaces, picking the branch by the integer kind
 * given at construction and casting the stored target to the type that branch expects. The
 * run(Object) callback also casts its value per branch, either to a String, a BaseActivity or a
 * payment model. Most branches either update a screen's bindings from shared claim or payment
 * state, or open a PDF preview bottom sheet on the supplied activity's fragment manager.
 * onItemSelected does not read kind at all and treats every target as a document upload landing
 * screen.
 */
package app.claims.drugexpense;

import app.claims.expense.ClickHandler;

import app.claims.expense.HealthExpenseFragment;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.View;


import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.BottomSheetFragmentHostDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.onetimepayment.BankAccount;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentMethodInfo;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;

import app.claims.ui.CompletedClaimsFragment;
import app.claims.ui.SwitchClickListener;
import app.claims.ui.RequiringDocumentationStatementClickListener;
import app.claims.ui.StatementRequestClickListener2;
import app.claims.ui.StatementDetailAdapter2;
import app.claims.ui.ClaimNumberDetailsAdapter;
import app.claims.ui.InProgressClaimsAdapter;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.CancelClaimFragment;
import app.claims.ui.ReviewClaimFragment;
import app.claims.ui.RecentClaimsFragment;

import app.claims.ClaimAuditEditFragment;

import app.actions.DownloadSubmissionClick;
import app.actions.MultiActionCallback;

import app.disability.ui.DisabilityDialogClickListener;
import app.disability.ui.OpenDisabilityClaimsFragment;
import app.disability.ui.SubmittedDisabilityClaimsFragment;

import app.util.ActivityOutcomeHandler;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.DateUtils;
import app.util.ViewBindings;

import app.pririnor.PririNorDetailsFragment;

import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;

import app.paymentui.AddPaymentCardFragment;
import app.paymentui.CvvHelpDialog;

import app.payment.ui.AddBankAccountFragment;
import app.payment.ui.OneTimePaymentReviewFragment;

import app.payment.forms.PreAuthReviewFragment;

import app.validation.FormValidator;

import app.plan.add.ContactUsFragment;

import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.DocumentUploadLandingFragment;

import app.dependent.ui.ReviewProfileFragment;
import app.dependent.ui.EditDependentInfoFragment;

import app.claim.modify.PdfPreviewDialogAction;

import app.claims3.PdfFileHolderB;
import app.claims3.SalaryContinuanceManager;
import app.claims3.ClaimActionHandler;
import app.claims3.ClaimManager;
import app.claims3.StatementPdfManager;

import profile.state.BeltaLixReviewStore;
import profile.state.BeneficiaryStore;
import profile.state.ProfileDataManager;

import callbacks.ValueCallback;
import callbacks.Supplier;

import java.util.ArrayList;
import java.util.Objects;

// Routes each callback interface to one of several screen handlers, chosen by kind.
public final class CallbackDispatcher implements ValueCallback, BottomSheetDialogBaseFragment.OnViewReady, Supplier, DropDown.OnSelected {
  /**
   * The object each branch acts on; its runtime type must match the cast in the branch selected by
   * kind, or the callback throws ClassCastException when it fires.
   */
  public final Object target;
  /**
   * Selects the branch in every callback method; a kind with no case in a method reaches that
   * method's default branch, which casts target to one fixed type.
   */
  public final int kind;

  /**
   * Nothing is checked here; a mismatched target and kind only fails at the first callback,
   * through the cast.
   */
  public CallbackDispatcher(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void run(Object value) {
    // Kinds handled here are 0 to 14, 16 to 18, 20 to 23, 25 and 27; any other value, including 15
    // and 24, lands in the default branch.
    switch (kind) {
      case 0: {
        AddDrugExpenseFragment self = (AddDrugExpenseFragment)target;
        String newText = (String)value;
        // Each text change triggers a recheck of whether the submit action is available.
        self.updateSubmitState();
        break;
      }
      case 1: {
        PririNorDetailsFragment self = (PririNorDetailsFragment)target;
        String newText = (String)value;
        self.updateRightButtonEnabled();
        break;
      }
      case 2: {
        HealthExpenseFragment self = (HealthExpenseFragment)target;
        BaseActivity v = (BaseActivity)value;
        self.showProviderDetails();
        break;
      }
      case 3: {
        ClaimAuditEditFragment self = (ClaimAuditEditFragment)target;
        BaseActivity v = (BaseActivity)value;
        // The item is flagged removed with the trimmed reason text, and the shared ClaimManager
        // flag is set, before the back press leaves the screen.
        self.auditItems.setRemoved(true);
        self.auditItems.setRemovedReason(self.binding.inputEditText.getText().toString().trim());
        ClaimManager.getInstance().pendingExpenseRemoval = true;
        self.getActivity().onBackPressed();
        break;
      }
      case 4: {
        DownloadSubmissionClick self = (DownloadSubmissionClick)target;
        BaseActivity v = (BaseActivity)value;
        PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
        SalaryContinuanceManager model = self.fragment.claimSession;
        // Throws NullPointerException before any dialog is built if the fragment has no claim
        // session.
        Objects.requireNonNull(model);
        dialog.setPdfModel(new PdfFileHolderB(model)).show(v.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
        break;
      }
      case 5: {
        ProviderDetailsFragment self = (ProviderDetailsFragment)target;
        BaseActivity v = (BaseActivity)value;
        // The product list is stored on the fragment and fed to the drop-down with a hint entry,
        // then a selection listener built with index 0 is attached.
        self.lookUpOptions = self.claimSession.productProviderLookup.getProducts();
        self.binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(self.getActivity(), self.lookUpOptions, self.getString(R.string.submit_claim_product_service_hint)));
        self.binding.dropDown.setOnSelected(new apptentive.com.android.feedback.survey.SharedScreenCallback(self, 0));
        ProviderDetailsModel provider = self.claimSession.productProviderLookup.getProviderDetails();
        String providerName = provider.getName();
        String providerDegree = provider.getProviderClassDesc();
        String address = provider.getAddressLine1();
        String city = provider.getMunicipality();
        String province = provider.getProvince();
        String postalCode = provider.getPostalCode();

        // Builds a five-line provider block, for example name A, license 12 and class DDS give
        // "A", "12 - DDS", the address line, "City, Province" and the postal code.
        String adapterString = providerName + "\n" + provider.getLicenseNumber() + " - " + providerDegree + "\n"
            + address + "\n" + city + ", " + province + "\n" + postalCode;

        self.binding.errorView.setText(adapterString);

        ExpenseDetail expenseDetail = self.claimSession.expenseDetail;

        // Saved form values are restored only when the session already holds an expense detail;
        // otherwise the fields keep their defaults.
        if (expenseDetail != null) {
            self.uploadSection.setRemovedImageIndex(-1);
            // Position 0 of the drop-down is the hint, so products start at 1
            int position = 1;

            String productName = expenseDetail.getProductID();
            // The index is counted over the expense detail's own product list with a
            // case-insensitive id match; for products [X, Y, Z] and id "y" the loop stops at
            // position 2, and with no match it ends at size plus one.
            for (LookUp product : expenseDetail.getProducts()) {
                if (productName.equalsIgnoreCase(product.getId())) {
                    break;
                }
                position++;
            }
            self.binding.dropDown.setSelection(position);
            self.binding.amountInput.setText(expenseDetail.getClaimAmount());
            // The stored service date is converted by isoToUsDateLenient before it is shown in the
            // picker.
            self.binding.datePicker.setTextInputEditText(DateUtils.isoToUsDateLenient(expenseDetail.getServiceDate()));
            // The other-carrier amount is restored only while the helper view is visible.
            if (self.binding.helperView.getVisibility() == View.VISIBLE) {
                self.binding.textInput.setText(expenseDetail.getOtherCarrierPaid());
            }
            // Receipts are handed to the upload section only when the list is non-null.
            if (expenseDetail.getFiles() != null) {
                self.uploadSection.setUploadedReceipts(expenseDetail.getFiles());
            }
        }
        break;
      }
      case 6: {
        ReviewClaimDetailsFragment self = (ReviewClaimDetailsFragment)target;
        BaseActivity v = (BaseActivity)value;
        // Shows the editor fragment already held by the review screen rather than creating a new
        // one.
        v.presentFragment(self.expenseEditorFragment);
        break;
      }
      case 7: {
        OpenDisabilityClaimsFragment self = (OpenDisabilityClaimsFragment)target;
        BaseActivity v = (BaseActivity)value;
        // The click listener is built with id 0 and the activity; the submitted-claims branch
        // below uses id 1.
        self.binding.subtitleText.setOnClickListener(new DisabilityDialogClickListener(0, v));
        break;
      }
      case 8: {
        SubmittedDisabilityClaimsFragment self = (SubmittedDisabilityClaimsFragment)target;
        BaseActivity v = (BaseActivity)value;
        self.binding.title.setOnClickListener(new DisabilityDialogClickListener(1, v));
        break;
      }
      case 9: {
        CancelClaimFragment self = (CancelClaimFragment)target;
        BaseActivity v = (BaseActivity)value;
        self.claimsManager.isProviderSearching = true;
        // The cancel result string is compared case-insensitively with "Success"; only then is
        // RESULT_OK set and the activity finished, otherwise the screen stays open.
        if (self.claimsManager.cancelClaim.getResultValue().equalsIgnoreCase("Success")) {
            self.claimsManager.isProviderSearching = true;
            self.getActivity().setResult(Activity.RESULT_OK);
            self.getActivity().finish();
        }
        break;
      }
      case 10: {
        ReviewClaimFragment self = (ReviewClaimFragment)target;
        BaseActivity v = (BaseActivity)value;
        self.statementDetailModel = self.claimState.statementDetail;
        if (self.statementDetailModel != null) {
            self.binding.footerText.setText(self.statementDetailModel.getSubHeader());
            // On API 24 and later the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used,
            // since the single-argument form is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                self.binding.validator.labelText.setText(Html.fromHtml(self.statementDetailModel.getFooter(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                self.binding.validator.labelText.setText(Html.fromHtml(self.statementDetailModel.getFooter()));
            }

            self.binding.validator.labelText.setText(Html.fromHtml(self.statementDetailModel.getFooter()));

            // The statement number comes from the shared requiring-documentation item and is the
            // span made clickable inside the sub-header text.
            String claimId = ClaimManager.getInstance().requiringDocumentationItem.getStatementNumber();
            AppConstants.setClickableText(self.getActivity(), self.binding.footerText, self.statementDetailModel.getSubHeader(), claimId, false, true, new StatementRequestClickListener2(self, claimId));
            // set cancel button on left
            self.binding.bottomButtons.setLeftButtonText(self.getString(R.string.cancel));
            // set upload button on right
            self.binding.bottomButtons.setRightButtonText(self.getString(R.string.submit));
            // The left button is wired only when a statement detail model exists; the right button
            // below is wired in every case.
            self.binding.bottomButtons.onLeftButtonPressed(new ClickHandler(self, 9));
            self.statementDetailItems = self.statementDetailModel.getStatementDetails();
            self.binding.itemList.setAdapter(new StatementDetailAdapter2(self, self.statementDetailItems, self.binding.actionButton));
        }
        // The upload button status and right-button handler are set even when no statement detail
        // is available.
        self.setUploadButtonStatus();
        self.binding.bottomButtons.onRightButtonPressed(new SwitchClickListener(self, 0));
        break;
      }
      case 11: {
        RequiringDocumentationStatementClickListener list = (RequiringDocumentationStatementClickListener)target;
        BaseActivity activity = (BaseActivity)value;
        PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
        StatementPdfManager model = list.adapter.claimsService;
        Objects.requireNonNull(model);
        dialog.setPdfModel(new PdfPreviewDialogAction(model, 2)).show(activity.getSupportFragmentManager(),
                PdfPreviewBottomSheetDialog.class.getName());
        break;
      }
      case 12: {
        CompletedClaimsFragment self = (CompletedClaimsFragment)target;
        BaseActivity observable = (BaseActivity)value;
        // Claims are reloaded first so the refreshed list shows the new data.
        self.loadClaims();
        self.refreshList();
        break;
      }
      case 13: {
        InProgressClaimsFragment self = (InProgressClaimsFragment)target;
        BaseActivity v = (BaseActivity)value;
        self.inProcessClaimsModel = self.claimsManager.inProcessClaims;
        // A missing model or a null claim list both give an empty list, so the size checks below
        // never see null.
        if (self.inProcessClaimsModel == null || self.inProcessClaimsModel.getInProcessClaims() == null) {
            self.claims = new ArrayList<>();
        } else {
            self.claims = new ArrayList<>(self.inProcessClaimsModel.getInProcessClaims());
        }
        // The adapter is only rebuilt for a non-empty list; an empty list drops any earlier
        // adapter.
        if (!self.claims.isEmpty()) {
            self.claimsAdapter = new InProgressClaimsAdapter(self, self.claims, self.binding.primaryButton);
        } else {
            self.claimsAdapter = null;
        }
        if (self.claimsAdapter != null) {
            self.binding.itemList.setAdapter(self.claimsAdapter);
            self.binding.itemList.setNestedScrollingEnabled(false);
            self.binding.cardView.setVisibility(View.GONE);
            self.binding.primaryButton.setEnabled(true);
            // The primary button shows only with more than five claims; six shows it, five hides
            // it.
            ViewBindings.setVisible(self.binding.primaryButton, self.claims.size() > 5);
            self.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            self.binding.itemList.setAdapter(null);
            self.binding.cardView.setVisibility(View.VISIBLE);
        }
        // An empty list offers the plain submit-claim label, a non-empty one the submit-another
        // label.
        self.binding.secondaryButton.setText(self.claims.isEmpty() ? R.string.home_submit_claim : R.string.submit_another_claim);
        break;
      }
      case 14: {
        ClaimNumberDetailsAdapter list = (ClaimNumberDetailsAdapter)target;
        BaseActivity activity = (BaseActivity)value;
        PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
        ClaimStatementManager model = list.owner.claimStatementManager;
        Objects.requireNonNull(model);
        dialog.setPdfModel(new MultiActionCallback(model, 7)).show(activity.getSupportFragmentManager(),
                PdfPreviewBottomSheetDialog.class.getName());
        break;
      }
      case 16: {
        OneTimePaymentManager self = (OneTimePaymentManager)target;
        ReviewPADModel reviewPADModel = (ReviewPADModel)value;
        self.formModel.setReviewModel(reviewPADModel);
        // Card info is cleared so the form carries only the bank account taken from the landing
        // model.
        self.formModel.setPaymentCardInfo(null);
        OneTimePaymentMethodInfo oneTimePaymentMethodInfo = self.landingModel.getPaymentMethodInfo();
        BankAccount bankAccount = oneTimePaymentMethodInfo.getBankAccount();

        // The account number is taken in masked form, and transit and institution numbers in their
        // formatted forms.
        AccountDataObject accountDataObject = new AccountDataObject.Builder()
                .accountHolderName(bankAccount.getHolderName()).financialInstitution(oneTimePaymentMethodInfo.getInstitutionName())
                .transitNumber(bankAccount.getFormattedBranchNumber())
                .institutionNumber(bankAccount.getFormattedInstitutionNumber())
                .accountNumber(bankAccount.getAccountNumberMasked())
                .build();
        self.formModel.setBankAccountInfo(accountDataObject);
        break;
      }
      case 17: {
        PreAuthorizedPaymentManager self = (PreAuthorizedPaymentManager)target;
        PreAuthorizedPaymentMethodModel preAuthorizedPaymentMethodModel = (PreAuthorizedPaymentMethodModel)value;
        self.preAuthMethodModel = preAuthorizedPaymentMethodModel;
        // A bill cycle is recorded only when a payment method is present and is not NONE.
        self.hasBillCycle = self.preAuthMethodModel.getPaymentMethod() != null && self.preAuthMethodModel.getPaymentMethod() != PaymentMethod.NONE;
        break;
      }
      case 18: {
        AddPaymentCardFragment self = (AddPaymentCardFragment)target;
        BaseActivity v = (BaseActivity)value;
        // The validator is built over the activity's root content view.
        self.validator = new FormValidator(self, v.findViewById(android.R.id.content));
        self.b.postalIcon.setOnClickListener(new SwitchClickListener(v, 3));
        break;
      }
      case 20: {
        AddBankAccountFragment self = (AddBankAccountFragment)target;
        BaseActivity activity = (BaseActivity)value;
        activity.presentFragment(new OneTimePaymentReviewFragment());
        break;
      }
      case 21: {
        PreAuthReviewFragment addDrugExpenseFragment = (PreAuthReviewFragment)target;
        BaseActivity activity = (BaseActivity)value;
        // The pre-auth method load reports through an outcome handler wrapping a
        // ClaimActionHandler made with 4, the fragment and the activity.
        ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(addDrugExpenseFragment.getActivity(), new ClaimActionHandler(4, addDrugExpenseFragment, activity));
        addDrugExpenseFragment.viewModel.loadPreAuthMethod(outcomeHandler);
        break;
      }
      case 22: {
        ((BeltaLixReviewStore)target).reviewBeltaLixChange = (ReviewBeltaLixChangeModel)value;
        break;
      }
      case 23: {
        ContactUsFragment self = (ContactUsFragment)target;
        String text = (String)value;
        // length() counts UTF-16 units, so an emoji made of a surrogate pair uses two of the
        // remaining characters.
        self.updateCharactersRemaining(text.length());
        break;
      }
      case 25: {
        DocumentUploadFragment.LinkSpan self = (DocumentUploadFragment.LinkSpan)target;
        BaseActivity v = (BaseActivity)value;
        ClaimManager claimsManager = ClaimManager.getInstance();
        BaseActivity baseActivity = v;
        // Completed claims are requested with the "Completed" label, with a RecentClaimsFragment
        // attached to the activity as the receiver.
        claimsManager.loadCompletedClaims(DialogUtils.attachFragment(new RecentClaimsFragment(), baseActivity, true), "Completed");
        break;
      }
      case 27: {
        ReviewProfileFragment self = (ReviewProfileFragment)target;
        BaseActivity v = (BaseActivity)value;
        // The direct deposit section is shown first; the success message dialog follows only when
        // the message is not blank.
        self.showDirectDeposit();
        String message = self.viewModel.addUpdateDeleteResult.getSuccessMessage();
        if (StringUtils.isNotBlank(message)) {
            DialogUtils.runWithActivity((BaseActivity)self.getActivity(),
                    new app.claims.ClaimActionHandler(message, 20));
        }
        break;
      }
      default: {
        // Reached by every kind not listed above, so target must then be a ProfileDataManager.
        ProfileDataManager self = (ProfileDataManager)target;
        BaseActivity observable = (BaseActivity)value;
        PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
        Objects.requireNonNull(self);
        dialog.setPdfModel(new MultiActionCallback(self, 19)).show(observable.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
        break;
      }
    }
  }

  @Override
  public final void onReady(BottomSheetDialogBaseFragment bottomSheetDialogBaseFragment) {
    switch (kind) {
      // Kind 15 forwards the ready sheet to the host dialog; every other kind is treated as the
      // CVV help dialog.
      case 15: {
        ((BottomSheetFragmentHostDialogBaseFragment)target).onBaseInitReady(bottomSheetDialogBaseFragment);
        break;
      }
      default: {
        CvvHelpDialog self = (CvvHelpDialog)target;
        // The action button is hidden and the sheet opens fully expanded.
        self.hideActionButton();
        self.setDialogFullyExpandedOnShow();
        break;
      }
    }
  }

  @Override
  public final Object run() {
    switch (kind) {
      // Kind 24 returns the store's first PDF; every other kind runs the last-name check below.
      case 24: {
        return ((BeneficiaryStore)target).firstPdf;
      }
      default: {
        EditDependentInfoFragment self = (EditDependentInfoFragment)target;
        // The flag is true only when the input has text that differs from the stored last name
        // ignoring case, so "smith" against "Smith" or an empty input gives false.
        if (StringUtils.hasText(self.binding.thirdInput.getText()) &&
                !self.dependent.getLastName().equalsIgnoreCase(self.binding.thirdInput.getText().toString())) {
            self.lastNameChanged = true;
        } else {
            self.lastNameChanged = false;
        }
        self.updateSaveButton();
        // A null input text is returned as an empty string rather than null.
        return self.binding.thirdInput.getText() == null ? "" : self.binding.thirdInput.getText().toString();
      }
    }
  }

  @Override
  public final void onItemSelected(DropDown.DropDownItem item, int index) {
    // The cast does not depend on kind, so any instance registered as a drop-down listener must
    // target this fragment.
    DocumentUploadLandingFragment self = (DocumentUploadLandingFragment) target;
    // The right button is enabled on any selection, even one whose label matches none of the three
    // categories.
    self.binding.buttons.setRightButtonEnabled(true);
    // Labels are matched case-insensitively; an unmatched label leaves the previous category name
    // unchanged.
    if ("Health & Dental".equalsIgnoreCase(item.getDropDownLabel())) {
        self.categoryName = AppConstants.HEALTH_DENTAL;
    } else if ("Life & disability".equalsIgnoreCase(item.getDropDownLabel())) {
        self.categoryName = AppConstants.LIFE_DISABILITY;
    } else if ("Salary continuance".equalsIgnoreCase(item.getDropDownLabel())) {
        self.categoryName = AppConstants.SC_CLAIM_TYPE;
    }
  }
}
