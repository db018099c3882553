/*
 * One click listener shared by many screens. The kind chosen at construction picks a branch, and
 * that branch casts the stored target to the screen type it expects, so a mismatched kind and
 * target fail with a ClassCastException at click time. Most branches either go back through the
 * activity, hand a callback to a DialogUtils helper, or copy input fields into a model held by a
 * shared manager before starting the next step.
 */
package app.claims.drugexpense;

import app.account.AccountManager;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.actions.ActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.SortingSidebarFragment;
import ca.belletro.ab.common.view.UploadSectionDetail;
import ca.belletro.ab.profile.api.benefits.BeneficiaryFormRequest;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.session.views.custom_view.TutorialView;
import ca.belletro.ab.provider.ActionRunner;

import claims.submit.fragments.SelectProviderFragment;

import app.fragments.SignInFragment;
import app.fragments.NoAccessFragment;
import app.fragments.AlertsFragment;
import app.fragments.AlertsEditFragment;
import app.fragments.ExclusionsConfirmationFragment;

import app.util.ActivityCallHandler;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.validation.ViewUtils;

import app.benefits.requests.MarkStatementNotificationsDeletedRequest;

import app.account.CommunicationPrefResultHandler;

import app.payment.forms.PreAuthSummaryFragment;

import app.plan.add.ContactUsFragment;

import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.beneficiaries.ui.DeclarationAuthorizationFragment;

import profile.state.ProfileDataManager;

import app.dependent.ui.AddDependentInfoFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.AddMedicationFragment;
import app.dependent.ui.RemoveDependentInfoFragment;
import app.dependent.ui.DeleteDependentClickListener;
import app.dependent.ui.RemoveDependentReviewFragment;

import app.claims.upload.ActionCallback;

import app.claims.ClaimAuditEditFragment;

import app.pririnor.PririNorDetailsFragment;

import app.bootstrap.NavigationAction;

import app.receipt.DismissDialogClickListener;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {

  /**
   * Values 0 to 21 have their own branches, and any other value, negative ones included, reaches
   * the default.
   */
  public final int kind;
  /**
   * Left untyped so one class can serve every screen, with each branch casting it to its own type.
   */
  public final Object target;

  public ClickHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  // Each kind handles a click on a different screen; target is that screen or view
  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        {
          AddDrugExpenseFragment fragment = (AddDrugExpenseFragment) target;
          // Kinds 0, 2, 3 and 18 all close their screen the same way, through the activity's back
          // handling.
          fragment.getActivity().onBackPressed();
          break;
        }
      case 1:
        {
          DrugPharmacyFragment fragment = (DrugPharmacyFragment) target;
          fragment.submitInterceptorLookup();
          break;
        }
      case 2:
        {
          PririNorDetailsFragment fragment = (PririNorDetailsFragment) target;
          fragment.getActivity().onBackPressed();
          break;
        }
      case 3:
        {
          ClaimAuditEditFragment fragment = (ClaimAuditEditFragment) target;
          fragment.getActivity().onBackPressed();
          break;
        }
      case 4:
        {
          SelectProviderFragment fragment = (SelectProviderFragment) target;

          // requireActivity throws when the fragment is not attached, and the catch swallows that,
          // so a click on a detached fragment does nothing.
          try {

            fragment.requireActivity().onBackPressed();
          } catch (Exception ignored) {

          }
          break;
        }
      case 5:
        {
          ((SortingSidebarFragment) target).dismiss();
          break;
        }
      case 6:
        {
          ((UploadSectionDetail) target).preparePresentPickerDocument((Activity) ((UploadSectionDetail) target).getContext());
          break;
        }
      case 7:
        {
          PreAuthSummaryFragment fragment = (PreAuthSummaryFragment) target;
          AccountManager manager1 = AccountManager.getInstance();
          // Loads direct deposit details with an outcome handler tied to the fragment's activity
          // and a dispatcher given kind 15.
          manager1.loadDirectDeposit(DialogUtils.createOutcomeHandler(fragment.getActivity(),
              new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(15)));
          break;
        }
      case 8:
        {
          ContactUsFragment fragment = (ContactUsFragment) target;
          // The number to dial is read from the text shown in the label, not from a stored field.
          String contact = ViewUtils.getTextOrEmpty(fragment.binding.secondLabel);
          DialogUtils.dialPhone(fragment, contact);
          break;
        }
      case 9:
        {
          AddBeneficiaryFragment fragment = (AddBeneficiaryFragment) target;
          // An ID of 0 takes this branch, which rebuilds the beneficiary as a fresh copy flagged
          // as newly added and unmodified. The old object is deleted from the shared list first,
          // so the add-or-update below works on the copy.
          if (fragment.beneficiary.getBeneficiaryID() == 0) {
            BeneficiaryItemModel beneficiary = new BeneficiaryItemModel();
            beneficiary.setBeneficiaryType(fragment.beneficiary.getBeneficiaryType());
            beneficiary.setMseBeneficiary(fragment.beneficiary.getMseBeneficiary());
            beneficiary.setRelationshipTypeDisplayValue(
                fragment.beneficiary.getRelationshipTypeDisplayValue());
            // The code is copied only for non-minors, the case whose branch below reads it through
            // equalsIgnoreCase.
            if (!fragment.beneficiary.getBeneficiaryType().equalsIgnoreCase("MINOR")) {
              beneficiary.setRelationshipTypeCode(fragment.beneficiary.getRelationshipTypeCode());
            }
            beneficiary.setModified(false);
            beneficiary.setIndex(fragment.beneficiary.getIndex());
            beneficiary.setNewlyAdded(true);

            fragment
                .appComponent
                .beneficiaries
                .getAllBeneficiaries()
                .deleteBeneficiary(fragment.beneficiary);
            fragment.beneficiary = beneficiary;
          }
          // A minor always takes the whole share: the percentage is fixed at 100 and the names
          // come from the inputs.
          if (fragment.beneficiary.getBeneficiaryType().equalsIgnoreCase("MINOR")) {
            fragment.beneficiary.setFirstName(
                fragment.binding.firstNameInput.getText().toString());
            fragment.beneficiary.setLastName(
                fragment.binding.lastNameInput.getText().toString());
            fragment.beneficiary.setPercentage("100");
            fragment.beneficiary.setPercentageDbl("100");
            fragment.beneficiary.setIrrevocableFlag("N");
          } else {
            // An estate keeps its existing names, while every other non-minor takes first and last
            // name from the inputs. The share is read as text from birthDateInput, e.g. "40" sets
            // percentage, percentage double and MseBeneficiaryPercentage all to "40".
            if (!fragment.beneficiary.getRelationshipTypeCode().equalsIgnoreCase("estate")) {
              fragment.beneficiary.setFirstName(
                  fragment.binding.firstNameInput.getText().toString());
              fragment.beneficiary.setLastName(
                  fragment.binding.lastNameInput.getText().toString());
            }
            fragment.beneficiary.setIrrevocableFlag("N");
            fragment.beneficiary.setPercentage(
                fragment.binding.birthDateInput.getText().toString());
            fragment.beneficiary.setPercentageDbl(
                fragment.binding.birthDateInput.getText().toString());
            fragment.beneficiary.setMseBeneficiaryPercentage(
                fragment.binding.birthDateInput.getText().toString());
          }

          // Stored before the back press, so the change is already in the shared list when the
          // screen closes.
          fragment
              .appComponent
              .beneficiaries
              .getAllBeneficiaries()
              .addOrUpdateBeneficiary(fragment.beneficiary);

          fragment.getActivity().onBackPressed();
          break;
        }
      case 10:
        {
          BeneficiariesTermFragment fragment = (BeneficiariesTermFragment) target;
          // Set first, so the handler is already on the shared component when the request is built
          // with that component's listener.
          fragment.appComponent.secondPdfCallback =
              DialogUtils.createOutcomeHandler(
                  fragment.getActivity(), new ActionDispatcher(fragment, 16));
          new BeneficiaryFormRequest(fragment.appComponent.secondPdfListener);
          break;
        }
      case 11:
        {
          DeclarationAuthorizationFragment fragment = (DeclarationAuthorizationFragment) target;
          DialogUtils.runWithActivity(
              (BaseActivity) fragment.getActivity(), new NavigationAction(27));
          break;
        }
      case 12:
        {
          AddDependentInfoFragment fragment = (AddDependentInfoFragment) target;
          // Shows the second input layout and hides the third and fifth, leaving the others as
          // they are.
          fragment.binding.inputLayout2.setVisibility(View.VISIBLE);
          fragment.binding.inputLayout3.setVisibility(View.GONE);
          fragment.binding.inputLayout5.setVisibility(View.GONE);
          break;
        }
      case 13:
        {
          AddDependentReviewFragment fragment = (AddDependentReviewFragment) target;
          final var activity = (BaseActivity) fragment.getActivity();
          DialogUtils.showFragment(new AddMedicationFragment(), activity, true);
          break;
        }
      case 14:
        {
          RemoveDependentInfoFragment fragment = (RemoveDependentInfoFragment) target;
          AccountManager manager = AccountManager.getInstance();
          DependentModel dependent = new DependentModel();
          // Copies the selected dependent from the shared account manager into a new model field
          // by field, and a null middle name becomes an empty string.
          DependentIndividual individual = manager.dependentIndividual;

          dependent.setFirstName(individual.getFirstName());
          String middleName = individual.getMiddleName() == null ? "" : individual.getMiddleName();
          dependent.setMiddleName(middleName);
          dependent.setLastName(individual.getLastName());
          dependent.setGender(individual.getGender());
          dependent.setGenderCode(individual.getGenderCode());
          dependent.setRelationship(individual.getRelationship());
          dependent.setRelationshipCode(individual.getRelationshipCode());
          dependent.setBirthdate(individual.getBirthdate());
          dependent.setFormattedBirthdate(individual.getFormattedBirthdate());

          // A death date is kept only when its input is visible and holds non-blank text, so a
          // hidden input with leftover text still yields null.
          if (fragment.binding.inputLayout.getVisibility() == View.VISIBLE &&
              StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(fragment.binding.inputEdit))) {
            dependent.setDeathDate(ViewUtils.getTextOrEmpty(fragment.binding.inputEdit));
          } else {
            dependent.setDeathDate(null);
          }
          dependent.setIdentificationNumber(individual.getIdentificationNumber());

          // Stored on the shared manager before the request. The review fragment is launched
          // through the callback given to requestAckContent rather than directly.
          manager.dependent = dependent;
          ProfileDataManager dataManager1 = ProfileDataManager.getInstance();
          final var activity = (BaseActivity) fragment.getActivity();
          final var callback = DialogUtils.createFragmentLauncher(new RemoveDependentReviewFragment(), activity, true);
          dataManager1.requestAckContent(callback);
          break;
        }
      case 15:
        {
          RemoveDependentReviewFragment fragment = (RemoveDependentReviewFragment) target;
          AccountManager manager = AccountManager.getInstance();
          // Asks for confirmation in a warning dialog. The continue button hands off to the delete
          // listener with the shared manager, and cancel uses a dismiss listener.
          AlertDialog.Builder builder = new AlertDialog.Builder(
              fragment.getActivity(), R.style.WarningDialog);
          builder.setTitle(R.string.important);
          builder.setMessage(R.string.potential_future_rate_changes_message);
          builder.setPositiveButton(R.string.btn_continue,
              new DeleteDependentClickListener(fragment, manager));
          builder.setNegativeButton(R.string.cancel,
              new DismissDialogClickListener(5));
          builder.create();
          builder.show();
          break;
        }
      case 16:
        {
          TutorialView tutorialView = (TutorialView) target;
          // Sets backgroundResId as the top drawable of submitButton and labels it "next".
          // currentPage is not changed here, so the pager moves to currentPage - 1, e.g. page 2
          // shows item 1, and at page 0 the next button is hidden.
          tutorialView.binding.submitButton
              .setCompoundDrawablesWithIntrinsicBounds(0, tutorialView.backgroundResId, 0, 0);
          tutorialView.binding.submitButton.setText("next");
          tutorialView.binding.viewPager.setCurrentItem(tutorialView.currentPage - 1);
          if (tutorialView.currentPage == 0) {
            tutorialView.binding.nextButton.setVisibility(View.GONE);
          }
          break;
        }
      case 17:
        {
          AlertsEditFragment fragment = (AlertsEditFragment) target;
          // The counter is reset to 0 before the request is built, so the label reads zero while
          // deletion is pending.
          fragment.selectedCount = 0;
          fragment.counterText.setText(fragment.getString(R.string.selected_alert_count, String.valueOf(0)));
          final List<StatementNotification> alerts = AccountManager.getInstance().statementNotification.getNotifications();
          final ArrayList<String> deleteNoti = new ArrayList<>();
          // Collects the IDs of every checked alert from the shared list, and with none checked
          // the request still gets an empty list.
          for (StatementNotification alert : alerts) {
            if (alert.isBlnChecked())
              deleteNoti.add(alert.getNotificationId());
          }
          final var manager = AccountManager.getInstance();
          // The call handler ties the result to the fragment's activity through an ActionRunner of
          // kind 4, and the result handler of kind 1 receives the shared account manager.
          final ActivityCallHandler callHandler = DialogUtils.createCallHandler((BaseActivity) fragment.getActivity(), new ActionRunner(fragment, 4));
          new MarkStatementNotificationsDeletedRequest(deleteNoti,
              BaseManager.createManagerCallback(callHandler, new CommunicationPrefResultHandler(manager, 1)));
          break;
        }
      case 18:
        {
          AlertsFragment fragment = (AlertsFragment) target;
          fragment.getActivity().onBackPressed();
          break;
        }
      case 19:
        {
          NoAccessFragment fragment = (NoAccessFragment) target;
          fragment.showSignOutDialog();
          break;
        }
      case 20:
        {
          SignInFragment fragment = (SignInFragment) target;
          DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ActionCallback(4));
          break;
        }
      case 21: {
        ExclusionsConfirmationFragment fragment = (ExclusionsConfirmationFragment) target;
        // The instanceof check also rejects a null activity, so a click on a detached fragment
        // does nothing instead of throwing.
        if (fragment.getActivity() instanceof BaseActivity)
          ((BaseActivity) fragment.getActivity()).navigateToHomeActivity();
        break;
      }
      // Every kind above 21 is handled as a plain fragment.
      default: {
        final Fragment fragment = (Fragment) target;
        // Casts only to the base Fragment type, but the fragment's activity must still be a
        // BaseActivity.
        DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ActionCallback(5));
      }
    }
  }
}
