/*
 * A single View.OnClickListener shared by many screens. kind selects a branch in onClick, and that
 * branch casts target to the type it expects, so each construction must pair a kind with a
 * matching target or the click fails with ClassCastException. Kinds 0 through 28 have their own
 * case; every other value falls to the default, which expects a NoAccessFragment. Branches read
 * the target's public fields, hand the work to DialogUtils, managers, requests or dialogs, and
 * return; the handler keeps no state beyond its two final fields.
 */
package app.claims.expense;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.actions.AdditionalInfoFragment;
import app.actions.DocumentsFragment;
import app.actions.SCPaperStep1Fragment;

import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.UpdateDiscClaimsRequest;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.SortingFilterSidebarFragment;
import ca.belletro.ab.common.view.SortingSidebarFragment;
import ca.belletro.ab.payment.model.CreditCardType;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;
import ca.belletro.ab.provider.view.fragments.DFGSortingSidebarFragment;

import app.claims3.ClaimManager;
import app.claims3.ClaimFieldSetter;
import app.claims3.ClaimActionHandler;
import app.claims3.SalaryContinuanceManager;

import app.claims.ui.AllowedUploadedFileTypesFragment;
import app.claims.ui.ClaimsToBeAllocatedFragment;
import app.claims.ui.CompletedClaimsFragment;
import app.claims.ui.DismissDialogListener2;
import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.ReviewClaimFragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.dependent.ui.AddDependentPhysicianFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.AdditionalMedicalHistoryFragment;
import app.dependent.ui.DateSelectedListener;
import app.dependent.ui.EditDependentInfoFragment;
import app.dependent.ui.ReviewProfileFragment;

import app.disability.ui.ExpectedResolutionDialog;

import analytics.ClickActionHandler;

import app.claims.upload.DocumentHistoryFragment;

import app.fragments.AccountCardFragment;
import app.fragments.NoAccessFragment;
import app.fragments.GroupNumberInfoFragment;

import listeners.DialogActionListener;

import apptentive.com.android.feedback.textmodal.TextModalClickListener;

import app.bootstrap.NavigationAction;
import app.callbacks.AlphaOnlyRule;
import app.callbacks.AlternatePhoneFormatter;

import app.payment.onetime.CardSubmitCallback;
import app.payment.onetime.OneTimePaymentManager;

import app.payment2.ValidateNewCreditCardRequest;

import app.payment.ui.AddPaymentCardFragment;

import app.payment.forms.PaymentSelectorFragment;

import app.paymentui.RadioButtonSelectorFragment;

import app.claims.ReviewSubmittedClaimFragment;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ClaimFormFragment;
import claims.submit.fragments.DialogClickListener;

import travel.TravelItemFragment;

import app.util.ActivityResultHandler;
import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;
import app.util.PresentFragmentAction;
import app.util.DateUtils;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Typed as Object because its real type depends on kind.
     */
    public final Object target;
    public final int kind;

    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns immediately, so no two branches run for one click.
     */
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                // Used for BaseExpenseFormFragment's numberInput; it opens the date picker limited
                // to the last two years.
                final BaseExpenseFormFragment expenseFormFragment = (BaseExpenseFormFragment) target;
                expenseFormFragment.showDatePicker(AdmissionStage.ADMISSION);
                return;

            case 1:
                final ReviewSubmittedClaimFragment submittedClaimFragment = (ReviewSubmittedClaimFragment) target;
                // runWithActivity needs the fragment's activity to be a BaseActivity; the same
                // cast appears in cases 5, 6, 17 to 20 and the default.
                DialogUtils.runWithActivity((BaseActivity) submittedClaimFragment.getActivity(), new AlternatePhoneFormatter(6));
                return;

            case 2:
                final SCPaperStep1Fragment piFragment = (SCPaperStep1Fragment) target;
                // The flag is cleared before saveClaim so the data sent no longer marks
                // personal information as updated.
                piFragment.viewModel.claimData.setPersonalInformationUpdated(false);
                // The save result goes through a handler built for the fragment's activity, which
                // wraps ClickActionHandler(12).
                piFragment.viewModel.saveClaim(DialogUtils.createResultHandler(piFragment.getActivity(), new ClickActionHandler(12)));
                return;

            case 3:
                final AdditionalInfoFragment additionalInfoFragment = (AdditionalInfoFragment) target;
                // collectAdditionalInfo runs first so additionalInfo holds the current field values
                // before it is copied into claimData and submitted.
                additionalInfoFragment.collectAdditionalInfo();
                additionalInfoFragment.claimSession.claimData.setAdditionalInfo(additionalInfoFragment.additionalInfo);
                // The save goes through the SalaryContinuanceManager singleton rather than through
                // the fragment; the follow-up is NavigationAction(16).
                SalaryContinuanceManager.getInstance().saveClaim(
                        DialogUtils.createResultHandler(additionalInfoFragment.getActivity(), new NavigationAction(16)));
                return;

            case 4:
                // The hosting activity must be a SubmitClaimActivity; this branch only moves it to
                // its next step.
                final DocumentsFragment documentsFragment = (DocumentsFragment) target;
                ((SubmitClaimActivity) documentsFragment.getActivity()).showNextStep();
                return;

            case 5:
                final ClaimDetailsFragment detailsFragment = (ClaimDetailsFragment) target;
                DialogUtils.runWithActivity((BaseActivity) detailsFragment.getActivity(), new ClickActionHandler(14));
                return;

            case 6:
                final ClaimFormFragment claimFormFragment = (ClaimFormFragment) target;
                DialogUtils.runWithActivity((BaseActivity) claimFormFragment.getActivity(), new NavigationAction(21));
                return;

            case 7:
                // Here target is the activity itself, not a fragment; the dialog is tagged with
                // its class name.
                final BaseActivity baseActivity = (BaseActivity) target;
                new ExpectedResolutionDialog().show(baseActivity.getSupportFragmentManager(),
                        ExpectedResolutionDialog.class.getName());
                return;

            case 8:
                final AllowedUploadedFileTypesFragment uploadedFileTypesFragment = (AllowedUploadedFileTypesFragment) target;
                uploadedFileTypesFragment.getActivity().onBackPressed();
                return;

            case 9:
                final ReviewClaimFragment claimFragment = (ReviewClaimFragment) target;
                // Uses the WarningDialog style; the positive button leaves through
                // DialogClickListener(claimFragment, 1) and the negative button uses
                // DismissDialogListener2(0).
                final AlertDialog.Builder warningBuilder = new AlertDialog.Builder(claimFragment.getActivity(),
                        R.style.WarningDialog);
                warningBuilder.setTitle(R.string.unsaved_info_title);
                warningBuilder.setMessage(R.string.unsaved_info_text);
                warningBuilder.setPositiveButton(R.string.btn_leave, new DialogClickListener(claimFragment, 1));
                warningBuilder.setNegativeButton(R.string.cancel, new DismissDialogListener2(0));
                warningBuilder.create();
                warningBuilder.show();
                return;

            case 10:
                final ClaimsToBeAllocatedFragment allocatedFragment = (ClaimsToBeAllocatedFragment) target;
                // The raw list of selected claims is passed to the request as it stands.
                final ArrayList selectedClaims = allocatedFragment.selectedClaims;
                // The handler's action presents AcknowledgeSubmitClaimsFragment on the host it is
                // given.
                final ActivityResultHandler resultHandler = DialogUtils.createResultHandler(allocatedFragment.getActivity(),
                        host -> host.presentFragment(new AcknowledgeSubmitClaimsFragment()));
                final ClaimManager claimManager = allocatedFragment.claimState;
                // updateDiscClaim is cleared before the request is created; the callback's
                // ClaimFieldSetter(claimManager, 3) works on this same manager.
                claimManager.updateDiscClaim = null;
                // No reference to the request is kept; createManagerCallback joins resultHandler
                // with the field setter as its callback.
                new UpdateDiscClaimsRequest(selectedClaims,
                        BaseManager.createManagerCallback(resultHandler, new ClaimFieldSetter(claimManager, 3)));
                return;

            case 11:
                final CompletedClaimsFragment completedClaimsFragment = (CompletedClaimsFragment) target;
                // Cases 11 and 12 make the same call with a false flag and differ only in target
                // and NavigationActions index (2 for completed claims, 3 for in-progress).
                ClaimManager.getInstance().loadClaimTypesWithRejection((BaseActivity) completedClaimsFragment.getActivity(),
                        new androidx.emoji2.text.NavigationActions(completedClaimsFragment, 2), false);
                return;

            case 12:
                final InProgressClaimsFragment inProgressClaimsFragment = (InProgressClaimsFragment) target;
                ClaimManager.getInstance().loadClaimTypesWithRejection((BaseActivity) inProgressClaimsFragment.getActivity(),
                        new androidx.emoji2.text.NavigationActions(inProgressClaimsFragment, 3), false);
                return;

            case 13:
                final SortingFilterSidebarFragment sortingFilterSidebarFragment = (SortingFilterSidebarFragment) target;
                // Cases 13 and 27 only dismiss their sidebar.
                sortingFilterSidebarFragment.dismiss();
                return;

            case 14:
                final RadioButtonSelectorFragment selectorFragment = (RadioButtonSelectorFragment) target;
                selectorFragment.loadOptions();
                return;

            case 15:
                final AddPaymentCardFragment cardFragment = (AddPaymentCardFragment) target;
                // The form is saved to paymentCard before its fields are read and the request is sent.
                cardFragment.saveCardFormToModel();
                final OneTimePaymentManager paymentManager = cardFragment.modelHolder;
                // Every field is read from paymentCard after the save above. Expiry input joins
                // month and year with a slash, so month "04" and year "27" give "04/27". The card
                // type is the enum name that CreditCardType.parseCardNumber returns for the card
                // number, and isExpired is always false.
                final PaymentCardParameter parameter = new PaymentCardParameter.Builder()
                        .withHolderName(cardFragment.paymentCard.getCardholderName())
                        .withCardNumber(cardFragment.paymentCard.getCardNumber())
                        .withCvvNumber(cardFragment.paymentCard.getCardCvv())
                        .withExpiryInput(String.format("%s/%s", cardFragment.paymentCard.getCardExpiryMonth(),
                                cardFragment.paymentCard.getCardExpiryYear()))
                        .withCreditCardType(CreditCardType.parseCardNumber(cardFragment.paymentCard.getCardNumber()).name())
                        .withExpiryMonth(cardFragment.paymentCard.getCardExpiryMonth())
                        .withExpiryYear(cardFragment.paymentCard.getCardExpiryYear())
                        .withIsExpired(false).build();
                // The fully qualified app.claims.ClaimActionHandler is a different class from the
                // imported app.claims3.ClaimActionHandler used in the request callback; it
                // receives the validator's fields.
                final DrugBenefitsCallback progressHandler = DialogUtils.createDrugBenefitsCallback(cardFragment.getActivity(),
                        new app.claims.ClaimActionHandler(cardFragment, 13), cardFragment.validator.getFields());
                // The review model is cleared before the validation request is sent.
                paymentManager.formModel.setReviewModel(null);
                // The request carries the formatted payment amount and the card parameter. Its
                // callback pairs CardSubmitCallback, holding the progress handler, with
                // ClaimActionHandler(1, paymentManager, parameter).
                new ValidateNewCreditCardRequest(paymentManager.formatPaymentAmount(), parameter,
                        BaseManager.createManagerCallback(new CardSubmitCallback(paymentManager, progressHandler),
                                new ClaimActionHandler(1, paymentManager, parameter)));
                return;

            case 16:
                final PaymentSelectorFragment paymentSelectorFragment = (PaymentSelectorFragment) target;
                paymentSelectorFragment.onBackClicked();
                return;

            case 17:
                // Cases 17 to 20 all run an action against the fragment's BaseActivity; only the
                // action class and its number differ.
                final BeneficiariesListFragment beneficiariesListFragment = (BeneficiariesListFragment) target;
                DialogUtils.runWithActivity((BaseActivity) beneficiariesListFragment.getActivity(), new AlternatePhoneFormatter(17));
                return;

            case 18:
                final ContingentBeneficiariesFragment beneficiariesFragment = (ContingentBeneficiariesFragment) target;
                DialogUtils.runWithActivity((BaseActivity) beneficiariesFragment.getActivity(), new AlphaOnlyRule(18));
                return;

            case 19:
                final TrusteeBeneficiariesFragment beneficiariesFragment2 = (TrusteeBeneficiariesFragment) target;
                DialogUtils.runWithActivity((BaseActivity) beneficiariesFragment2.getActivity(), new NavigationAction(26));
                return;

            case 20:
                final ReviewBeneficiaryChangeFragment beneficiaryChangeFragment = (ReviewBeneficiaryChangeFragment) target;
                DialogUtils.runWithActivity((BaseActivity) beneficiaryChangeFragment.getActivity(), new AlternatePhoneFormatter(20));
                return;

            case 21:
                final DocumentHistoryFragment historyFragment = (DocumentHistoryFragment) target;
                // The sidebar is given the fragment and true. Its arguments are keyed by string
                // resources: the two title resources serve as both key and value, while sortType
                // and sortCriteria go under the sorting_by_name and sorting_by_date keys.
                final SortingSidebarFragment sidebar = new SortingSidebarFragment(historyFragment, true);
                final Bundle bundle = new Bundle();
                bundle.putString(historyFragment.getString(R.string.document_type_title),
                        historyFragment.getActivity().getResources().getString(R.string.document_type_title));
                bundle.putString(historyFragment.getString(R.string.effective_date_title),
                        historyFragment.getActivity().getResources().getString(R.string.effective_date_title));
                bundle.putSerializable(historyFragment.getString(R.string.sorting_by_name), historyFragment.sortType);
                bundle.putSerializable(historyFragment.getString(R.string.sorting_by_date), historyFragment.sortCriteria);
                sidebar.setArguments(bundle);
                sidebar.show(historyFragment.getActivity().getSupportFragmentManager(), sidebar.getTag());
                return;

            case 22:
                final AdditionalMedicalHistoryFragment medicalHistoryFragment = (AdditionalMedicalHistoryFragment) target;
                // Cases 8 and 22 to 24 only forward a back press to the hosting activity.
                medicalHistoryFragment.getActivity().onBackPressed();
                return;

            case 23:
                final AddDependentPhysicianFragment physicianFragment = (AddDependentPhysicianFragment) target;
                physicianFragment.getActivity().onBackPressed();
                return;

            case 24:
                final AddDependentReviewFragment dependentReviewFragment = (AddDependentReviewFragment) target;
                dependentReviewFragment.getActivity().onBackPressed();
                return;

            case 25:
                final ReviewProfileFragment profileFragment = (ReviewProfileFragment) target;
                // container provides layout params only; attachToRoot is false because the dialog
                // takes the view through setView.
                final View dialogView = LayoutInflater.from(profileFragment.getContext())
                        .inflate(R.layout.delete_directdepoit_dialog, profileFragment.container, false);
                final AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(profileFragment.getContext());
                deleteBuilder.setView(dialogView);
                final TextView titleView = (TextView) dialogView.findViewById(R.id.deleteDdTitle);
                final TextView subtextView = (TextView) dialogView.findViewById(R.id.subtext);
                final TextView continueButton = (TextView) dialogView.findViewById(R.id.btnContinue);
                final TextView cancelButton = (TextView) dialogView.findViewById(R.id.btnCancel);
                // Title and subtext come from the fragment's directDeposit model.
                titleView.setText(profileFragment.directDeposit.getDeleteDdPageTitle());
                subtextView.setText(profileFragment.directDeposit.getDeleteDdSubText());
                // The dialog is created before the button listeners because both listeners receive
                // this dialog instance.
                final Dialog dialog = deleteBuilder.create();
                continueButton.setOnClickListener(new DialogActionListener(7, profileFragment, dialog));
                cancelButton.setOnClickListener(new TextModalClickListener(dialog, 5));
                dialog.show();
                return;

            case 26:
                final EditDependentInfoFragment infoFragment = (EditDependentInfoFragment) target;
                infoFragment.binding.firstLayout.setHelperText(null);
                // Same flow as showDatePicker, but with past-date constraints and the firstLayout
                // hint cleared; the picked date goes to DateSelectedListener(infoFragment, 0).
                final CalendarConstraints constraints = DateUtils.buildPastDateConstraints();
                final MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setCalendarConstraints(constraints);
                final MaterialDatePicker<Long> picker = pickerBuilder.build();
                picker.show(infoFragment.getParentFragmentManager(), "");
                picker.addOnPositiveButtonClickListener(new DateSelectedListener(infoFragment, 0));
                return;

            case 27:
                final DFGSortingSidebarFragment sortingSidebarFragment = (DFGSortingSidebarFragment) target;
                sortingSidebarFragment.dismiss();
                return;

            case 28:
                final AccountCardFragment accountCardFragment = (AccountCardFragment) target;
                final BaseActivity activity = (BaseActivity) accountCardFragment.getActivity();
                // Shows TravelItemFragment on the account card's BaseActivity with the flag set to
                // true.
                DialogUtils.showFragment(new TravelItemFragment(), activity, true);
                return;

            default:
                // Reached by any kind outside 0 to 28; it presents GroupNumberInfoFragment through
                // PresentFragmentAction with true and 0.
                final NoAccessFragment noAccessFragment = (NoAccessFragment) target;
                final GroupNumberInfoFragment supportFragment = new GroupNumberInfoFragment();
                DialogUtils.runWithActivity((BaseActivity) noAccessFragment.getActivity(),
                        new PresentFragmentAction(supportFragment, true, 0));
        }
    }
}
