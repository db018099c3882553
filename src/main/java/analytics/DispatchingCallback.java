/*
 * Routes callbacks from many screens through one object that holds a target and an integer kind,
 * so a single class can stand in for value callbacks, suppliers, drop-down selection, list
 * readiness, field-error changes and date-range checks. The interface method that fires picks the
 * behaviour. onDateRange, onErrorChanged and onReady ignore kind and cast target to one fixed
 * type. onItemSelected, run() and run(Object) switch on kind, cast target (and usually the
 * argument) to the type that branch expects, and then update views, shared manager fields or
 * navigation. A kind paired with the wrong target or argument type fails with a ClassCastException
 * at the cast.
 */
package analytics;

import app.account.DentalListViewReadyAction;
import app.account.AccountManager;
import app.account.PaymentReceiptStore;
import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.IcbtPsychologyManager;
import app.bindings.ActionCallback;
import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;
import app.melrerex.SearchClickListener;
import app.callbacks.ContactPrefsFragment;
import app.callbacks.EditContactInfoFragment;
import app.callbacks.ReviewContactInfoFragment;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims.dental.DentalAccidentQuestionFragment;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.HealthExpenseFragment;
import app.claims.expense.ProviderDetailsFragment;
import app.claims.provider.AddDrugProviderFragment;
import app.claims.provider.FindDrugProviderFragment;
import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;
import app.tortavio.ProviderSearchResultFragment;
import app.receipt.DismissDialogClickListener;
import app.receipt.NavigateHomeClickListener;
import app.receipt.PaymentReceiptMailFragment;
import app.receipt.ReceiptConfirmClickListener;
import app.receipt.ReceiptDialogClickListener;
import app.requests.LifeLookupFragment;
import app.account2.SessionManager;
import app.account.MelreRexManager;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.ValidationRule;
import app.validation.ViewUtils;
import app.vision.provider.AddProviderFragment;
import benefits.drug.view.AuthorizationItemAdapter;
import benefits.drug.view.AuthorizationListFragment;
import benefits.drug.view.DrugLookupFragment;
import callbacks.DateRangeCallback;
import callbacks.Supplier;
import callbacks.ValueCallback;
import dorvedor.ClaimTotalReportFragment;
import dorvedor.PaperCopyFragment;
import claims.ui.submit.UpdateDirectDepositSheet;
import dental.ui.DentalCoverageFragment;
import directdeposit.UpdateEmailBottomSheet;
import findprovider.AddHealthProviderFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.directdeposit.UpdateEmailModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.benefits.api.dental.DentalFeeGuideReportRequest;
import ca.belletro.ab.benefits.model.dental.DentalBenefitsMenu;
import ca.belletro.ab.benefits.model.drug.AuthorizationItem;
import ca.belletro.ab.benefits.model.drug.DrugAuthIndividual;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationModel;
import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimConfirmationModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shared callback that forwards each invocation to the target object chosen by {@code kind}.
 */
public final class DispatchingCallback
		implements ValueCallback, Supplier, DropDown.OnSelected, BaseListFragment.OnViewReady, FieldErrorListener, DateRangeCallback
{
	/**
	 * Chooses the branch in the kind-switched methods; values with no case of their own fall to
	 * that method's default branch.
	 */
	public final int kind;
	/**
	 * The object each branch casts and acts on: a fragment, span, bottom sheet or manager,
	 * depending on kind and the method called.
	 */
	public final Object target;

	public DispatchingCallback(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onDateRange(Date start, Date end)
	{
		// Compares the two dates in three ways: start after end, start before end, or neither,
		// which means equal instants because Date.after and Date.before are both false then.
		ProviderDetailsFragment fragment = (ProviderDetailsFragment) target;

    // A start one day after the end lands here. The ordering message goes on numberLayout, and
    // dateLayout is cleared so only one field shows an error.
    if (start.after(end)) {
      fragment.binding.numberLayout.setError(fragment.getString(R.string.admission_date_before_discharging_date));
      fragment.binding.dateLayout.setError(null);
      fragment.amountValid = false;
      return;
    }
    if (start.before(end)) {
      fragment.binding.numberLayout.setError(null);
      fragment.binding.dateLayout.setError(null);
      fragment.amountValid = true;
    } else {
      // Equal start and end reach this branch and also mark the amount invalid, so a same-day
      // range never counts as valid.
      fragment.binding.numberLayout.setError(fragment.getString(R.string.admission_date_not_same_as_discharging_date));
      fragment.binding.dateLayout.setError(null);
      fragment.amountValid = false;
    }
	}

	@Override
	public final void onErrorChanged(TextInputLayout et)
	{
		// The changed layout is not used; any error change just makes the fragment recompute
		// whether its next button is enabled.
		AddProviderFragment fragment = (AddProviderFragment) target;

		fragment.setNextButtonEnabled();
	}

	@Override
	public final void onItemSelected(DropDown.DropDownItem item, int position)
	{
		switch (kind)
		{
			default:
      {
        // The default branch serves every kind except 12 and expects target to be a
        // ProviderDetailsFragment and the item to be a LookUp.
        ProviderDetailsFragment providerDetails = (ProviderDetailsFragment) target;

        item = (LookUp) item;

        providerDetails.subCategory = (LookUp) item;

        // The attachment section stays visible when the manager requires an
        // upload, or when the selected id is greater than 2, for example "3".
        if (providerDetails.manager.claimVerified) {
          providerDetails.binding.uploadContainer.setVisibility(View.VISIBLE);
        } else if (Double.valueOf(((LookUp) item).getId()) > 2) {
          providerDetails.binding.uploadContainer.setVisibility(View.VISIBLE);
        } else {
          // When the section is hidden, files picked earlier are removed from uploadedFiles so
          // they do not stay attached while hidden.
          providerDetails.binding.uploadContainer.setVisibility(View.GONE);

          if (!providerDetails.uploadedFiles.isEmpty()) {
            providerDetails.uploadedFiles.clear();
          }

        }
        // Runs after every branch of the visibility check, so validation always sees the new
        // subCategory.
        providerDetails.onValidated();
        return;
      }
			case 12:
			{
        // Kind 12 expects DropDownItemModel items; the cast throws if another item type arrives.
        LifeLookupFragment fragment = (LifeLookupFragment) target;

        item = (DropDownItemModel) item;
				// Position 0 leaves the tertiary button disabled, while position 3 enables it and
				// stores 3 in selectedCount.
				boolean enabled = position >= 1;
        fragment.binding.tertiaryButton.setEnabled(enabled);
        fragment.selectedCount = position;
				return;
			}
		}
	}

	@Override
	public final void onReady(BaseListFragment fragment)
	{
		AuthorizationListFragment listFragment = (AuthorizationListFragment) target;

    // The header comes from the authorization type id, and the last-updated subheader is set
    // before any data is read, so both appear even when no individual is loaded.
    listFragment.setHeader(listFragment.authorizationType.typeId);
    listFragment.setLastUpdatedSubHeader();

    DrugBenefitsRepository repo = listFragment.repository;
    DrugAuthorizationModel data = repo.authorization;

    DrugAuthIndividual indModel = null; 
    
    // The individual shown is the one at index repo.loadCount. With no authorization model the
    // whole individual section below is skipped.
    if(data==null)indModel=null;else indModel = data.getDataItemAt(repo.loadCount);

    if(indModel!=null){
      String name = indModel.getName();
      boolean titleNotBlank = StringUtils.isNotBlank(name);
      String nameTitle = name;
      // Only a non-blank name is title-cased; a blank name is passed to setSubHeader unchanged.
      if(titleNotBlank)
        nameTitle = StringUtils.toTitleCaseWords(name);
      listFragment.setSubHeader(nameTitle);
      String birthDate = indModel.getBirthDate();
      listFragment.setSubSubtitle(birthDate);
      listFragment.enableSegmentedLoading();
      List<AuthorizationItem> items = indModel.getAuthorizationItems();
      // The adapter gets the fragment's submit button. It is installed even for an empty list, and
      // in that case the no-information card is turned on as well.
      AuthorizationItemAdapter authorizationItemAdapter = new AuthorizationItemAdapter(listFragment, items, listFragment.getBinding().submitButton);
      listFragment.setAdapter(authorizationItemAdapter);

      if (indModel.getAuthorizationItems().isEmpty()) {
        listFragment.enableNoInfoDisplayCard();
      }

    }
    // The footer is built from the same repository model independently of the individual, so it
    // still appears when no individual exists at loadCount.
    DrugAuthorizationModel footerModel = repo.authorization;
    if(footerModel!=null){
      List<ABCDataParameter> footerList = footerModel.getFooterData();
      if (footerList != null) {
        for (ABCDataParameter footer : footerList) {
          String value = footer.getValue();
          TextView textView = listFragment.createTextViewForDynamicFooter(value);

          // Every footer entry becomes a text view, but only a "url" entry whose trimmed value
          // matches "view the idbl" case-insensitively is linked to drugBenefitListLink.
          if (footer.getType().equals("url") && value.trim().equalsIgnoreCase("view the idbl")) {
            listFragment.linkifyTextView(textView, listFragment.drugBenefitListLink);
          }
          listFragment.addDynContentToFooter(textView);
        }
      }
    }
    // The loading-state observer is registered last with the fragment's view lifecycle owner, so
    // it is tied to the view rather than to the fragment.
    repo.loadingState.observe(listFragment.getViewLifecycleOwner(), listFragment.loadingStateObserver);
	}

	@Override
	public final Object run()
	{
		switch (kind)
		{
			default:
				// Every kind except 2 treats target as an UpdateDirectDepositSheet and returns the
				// text of the consent section's first input.
				return ViewUtils.getTextOrEmpty(((UpdateDirectDepositSheet) target).binding.consentSection.firstInput);
			case 2:
				// Kind 2 ignores target and returns the password remembered by SessionManager.
				return SessionManager.getRememberedPassword();
		}
	}

	@Override
	public final void run(Object value)
	{
		// The argument's type depends on kind. Most branches expect a BaseActivity. Kinds 14, 25
		// and 26 expect a String, 9, 10 and 16 expect a model, and 22 expects a DialogInterface.
		switch (kind)
		{
			case 0: {
        AccountSecurityFragment fragment = (AccountSecurityFragment) target;

        BaseActivity activity = (BaseActivity) value;
        // The update type is written to the shared forms model before the next screen is shown, so
        // that screen finds it already set.
        fragment.securityForms.setSecurityUpdateType(SecurityUpdateType.USER_NAME);
        activity.presentFragment(new UserNameUpdateFragment());
				return;
      }
			case 1: {
        UpdatePasswordFragment fragment = (UpdatePasswordFragment) target;

        BaseActivity activity = (BaseActivity) value;
        AccountSecurityFormsModel formsModel = fragment.viewModel.formsModel;
        formsModel.setSecurityUpdateType(SecurityUpdateType.PASSWORD);
        // The new password is trimmed before it is stored, so " abc " is saved as "abc".
        formsModel.setNewPassword(fragment.binding.textField.getText().toString().trim());
        activity.presentFragment(new AccountSecurityReviewFragment());
				return;
      }
			case 3: {
        Fragment fragment = (PaperlessConsentFragment) target;

        BaseActivity activity = (BaseActivity) value;
        activity.presentFragment(new MelreRexFragment());
        // The toast text is looked up through the consent fragment's resources after
        // MelreRexFragment has been presented.
        Toast.makeText(activity, fragment.getString(R.string.bills_and_letters_info), Toast.LENGTH_LONG).show();
				return;
      }
			case 4: {
        MelreRexFragment fragment = (MelreRexFragment) target;

        BaseActivity activity = (BaseActivity) value;
        // The header value view appears, with a kind-1 search listener, only while the paperless
        // state is unconfirmed; once confirmed it is hidden.
        if (!MelreRexManager.getInstance().model.getIsPaperlessConfirmed()) {
          fragment.binding.header.valueView.setVisibility(View.VISIBLE);
          fragment.binding.header.valueView.setOnClickListener(new SearchClickListener(fragment, 1));
        } else {
          fragment.binding.header.valueView.setVisibility(View.GONE);
        }
				return;
      }
			case 5: {
        ContactPrefsFragment fragment = (ContactPrefsFragment) target;

        BaseActivity activity = (BaseActivity) value;
        // Contact info is bound first. The dialog then opens only for a non-blank message and uses
        // the fragment's own activity rather than the argument.
        fragment.bindContactInfo();
        String selectedValue = fragment.viewModel.messageData.getValue();
        if (StringUtils.isNotBlank(selectedValue)) {
          DialogUtils.showActionDialog((BaseActivity) fragment.getActivity(), new DentalListViewReadyAction(selectedValue, 3));
        }
				return;
      }
			case 6: {
        EditContactInfoFragment fragment = (EditContactInfoFragment) target;

        BaseActivity activity = (BaseActivity) value;
        // The drop-down position is saved on the fragment alongside the model built below.
        fragment.selectedIndex = fragment.binding.dropDown_.getSelectedItemPosition();
        // The review and the save read the edited values from the account manager.
        ContactInfoModel contactInfo = new ContactInfoModel();
        contactInfo.setAddressLine1(fragment.binding.input.getText().toString());
        contactInfo.setAddressLine2(fragment.binding.input1.getText().toString());
        contactInfo.setCity(fragment.binding.input2_.getText().toString());
        // Province and country come from fragment fields, not from text inputs.
        contactInfo.setProvince(fragment.province);
        contactInfo.setPostalCode(fragment.binding.input5.getText().toString());
        contactInfo.setCountry(fragment.country);
        // The three phone inputs are read with getText(true), while the other inputs use
        // getText().
        contactInfo.setHomePhone(fragment.binding.input4.getText(true).toString());
        contactInfo.setWorkPhone(fragment.binding.input3.getText(true).toString());
        contactInfo.setCellPhone(fragment.binding.input2.getText(true).toString());
        contactInfo.setEmailId1(fragment.binding.input1_.getText().toString());
        AccountManager.getInstance().contactInfo = contactInfo;
        activity.presentFragment(new ReviewContactInfoFragment());
				return;
      }
			case 7: {
        UpdateEmailBottomSheet bottomSheet = (UpdateEmailBottomSheet) target;

        BaseActivity activity = (BaseActivity) value;
        UpdateEmailModel model = bottomSheet.viewModel.updateEmail;
        // With no update model the method returns without dismissing the bottom sheet.
        if (model == null) {
          return;
        }

        if (model.getEmailId() != null) {
          AccountManager viewModel = bottomSheet.viewModel;
          // suppressMessage drives both dependentFlag and the progress indicator: true sets both
          // on, false sets both off.
          boolean suppressMessage = viewModel.suppressMessage;
          if (suppressMessage) {
            viewModel.dependentFlag = true;
            viewModel.setProgressVisible(true);
          } else {
            viewModel.dependentFlag = false;
            viewModel.setProgressVisible(false);
          }

          String status = model.getEmailId();
          viewModel.statusText.setValue(status);
        }

        // Reached whenever a model exists, including one whose email is null, where the status
        // text is left untouched.
        bottomSheet.dismiss();
        return;
      }
			case 11:
      {
        // Kind 11's target is a fee-guide span, and the work is done on the span's enclosing
        // fragment.
        DentalCoverageFragment.FeeGuideSpan span = (DentalCoverageFragment.FeeGuideSpan) target;

      	BaseActivity activity = (BaseActivity) value;

				DentalCoverageFragment fragment = span.fragment;
        // The outcome handler wraps an ActionCallback of kind 7 on the fragment, and the result is
        // routed to the data holder through a dispatcher of kind 6.
        ActivityOutcomeHandler callback = DialogUtils.createOutcomeHandler(fragment.getActivity(), new ActionCallback(fragment, 7));

        DentalManager dataHolder = fragment.dataHolder;
        // pdfFile is cleared before the report request is created.
        dataHolder.pdfFile = null;

        new DentalFeeGuideReportRequest(BaseManager.createManagerCallback(callback,
            new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(dataHolder, 6)));
        return;
      }
			case 8: {
        PaymentReceiptMailFragment fragment = (PaymentReceiptMailFragment) target;

        BaseActivity activity = (BaseActivity) value;
        int i = PaymentReceiptMailFragment.INITIAL_STATE;
        PaymentReceiptMailReviewModel review = PaymentReceiptStore.getInstance().reviewModel;
        // The submit button is relabelled and rewired to go home before any dialog opens,
        // whichever dialog follows.
        fragment.binding.submitButton.setText(review.getReturnHomeButton());
        fragment.binding.submitButton.setOnClickListener(new NavigateHomeClickListener(fragment));
        // A non-blank confirm title takes precedence. The no-result dialog shows only when that
        // title is blank and a no-result description exists; if both are blank, no dialog appears.
        if (!StringUtils.isBlank(review.getConfirmSubmitTitle())) {
          AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
          builder.setMessage(review.getConfirmSubmitDescription());
          builder.setTitle(review.getConfirmSubmitTitle());
          builder.setNegativeButton(review.getCancelButton(), new ReceiptDialogClickListener(fragment, 0));
          builder.setPositiveButton(review.getSubmitButton(), new ReceiptConfirmClickListener(fragment));
          Dialog dialog = builder.create();
          dialog.setCancelable(true);
          dialog.show();
        } else if (!StringUtils.isBlank(review.getNoResultDescription())) {
          AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
          builder.setMessage(review.getNoResultDescription());
          builder.setTitle(review.getNoResultTitle());
          builder.setPositiveButton(review.getOkButton(), new DismissDialogClickListener(0));
          Dialog dialog = builder.create();
          dialog.setCancelable(true);
          dialog.show();
        }
				return;
      }
			case 9:
        ((DentalManager) target).benefitsMenu = (DentalBenefitsMenu) value;
				return;
			case 10:
        ((IcbtPsychologyManager) target).model = (ICBTPsychologyCoverageModel) value;
				return;
			case 14: {
        DrugLookupFragment fragment = (DrugLookupFragment) target;

        String text = (String) value;
        TextInputLayout layout = fragment.binding.firstInputLayout;
        // The error text is refreshed only when the layout already shows an error, so typing alone
        // does not raise a new one. The submit state is recomputed on every change.
        if (layout.getError() != null) {
          // The message comes from the first rule that fails among those registered for this
          // layout in validatorsByView.
          ViewBindings.setErrorMessage(layout, androidx.fragment.app.FormHelpers.firstFailedRuleMessage(text, (ValidationRule[]) fragment.validatorsByView.get(layout)));
        }
        fragment.updateSubmitEnabled();
				return;
      }
			case 15: {
        Fragment fragment = (Fragment) target;

        BaseActivity activity = (BaseActivity) value;
        // Kind 15 presents the target fragment itself through the given activity.
        activity.presentFragment(fragment);
				return;
      }
			case 16:
        ((SalaryContinuanceManager) target).confirmationModel = (SCSubmitClaimConfirmationModel) value;
				return;
			case 17: {
        ClaimTotalReportFragment fragment = (ClaimTotalReportFragment) target;

        BaseActivity activity = (BaseActivity) value;
        Locale locale = ClaimTotalReportFragment.ENGLISH_LOCALE;
        // The report load runs with the argument and the locale left unused.
        fragment.loadReport();
				return;
      }
			case 18: {
        PaperCopyFragment fragment = (PaperCopyFragment) target;

        BaseActivity activity = (BaseActivity) value;
        fragment.requestPaperCopy();
				return;
      }
			case 19: {
        DentalAccidentQuestionFragment question =
            (DentalAccidentQuestionFragment) target;

        BaseActivity baseActivity = (BaseActivity) value;

        baseActivity.presentFragment(question);
				return;
      }
			case 21: {
        ProviderSearchResultFragment fragment = (ProviderSearchResultFragment) target;

        BaseActivity activity = (BaseActivity) value;
        ClaimManager formState = fragment.dataManager;
        // Editing mode and the chosen provider lookup are reset before the sheet closes.
        formState.isEditing = false;
        formState.providerLookUp = null;
        // The parent is dismissed only when one exists and is assumed to be a
        // BottomSheetDialogBaseFragment.
        if (fragment.getParentFragment() != null) {
          ((BottomSheetDialogBaseFragment) fragment.getParentFragment()).dismiss();
        }
				return;
      }
			case 22: {
        Fragment fragment = (FindDrugProviderFragment) target;

        DialogInterface dialog = (DialogInterface) value;
        // The add-provider screen is shown as a child of the target's parent before the dialog
        // that fired this is dismissed.
        androidx.fragment.app.FragmentNavigation.showChild(fragment.getParentFragment(), new AddDrugProviderFragment());
        dialog.dismiss();
				return;
      }
			case 23: {
        AddHealthProviderFragment fragment = (AddHealthProviderFragment) target;

        BaseActivity activity = (BaseActivity) value;
        List providerClassList = fragment.claimManager.providerClassList.getProviderClassList();
        // The drop-down lists the claim manager's provider classes under a provider-class hint,
        // and lazyRunnable is registered to fire when hasSelectedValue changes.
        DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(fragment.getActivity(),
            providerClassList, fragment.getString(R.string.provider_class_hint));
        fragment.binding.dropDown.setDropDownAdapter(adapter);
        fragment.binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(fragment.lazyRunnable);
				return;
      }
			case 25: {
        AddDentalExpenseFragment fragment = (AddDentalExpenseFragment) target;

        String text = (String) value;
        // The container is shown only for a verified claim; this branch never hides it, and the
        // text is not read.
        if (fragment.claimViewModel.claimVerified) {
          fragment.binding.containerLayout.setVisibility(View.VISIBLE);
        }
				return;
      }
			case 26: {
        AddHsaExpenseFragment fragment = (AddHsaExpenseFragment) target;

        String text = (String) value;
        // The count is the raw string length, so "abc" reports 3.
        fragment.updateCharacterCount(text.length());
				return;
      }
			default: {
        // Every kind without its own case, including 2, 12 and 13, lands here and expects a
        // HealthExpenseFragment target.
        HealthExpenseFragment fragment = (HealthExpenseFragment) target;

        BaseActivity activity = (BaseActivity) value;
        fragment.showProviderDetails();
				return;
      }
		}
	}
}
