/*
 * Runs one of many screen actions when a view is clicked. The integer variant is fixed at
 * construction, and the switch uses it to choose the action. The stored target is cast to whatever
 * type that action needs. Each case then does one of three things: calls a method on the target,
 * starts a request whose handler continues the flow once the result arrives, or navigates. The
 * only state shared between cases is the two final fields. A variant with no case does nothing. A
 * target of the wrong type throws ClassCastException on click, so each caller must pair the
 * variant with the right kind of target.
 */
package apptentive.com.android.feedback.enjoyment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Date;

import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;
import app.account.MelreRexManager;
import app.benefits.state.SpendingAccountRepository;
import app.letters2.LettersFragment;
import app.benefits.ui.SpendingAccountCreditSummaryFragment;
import app.requests.OptionalBenefitsFragment;
import app.util.BundleUtils;
import app.util.DateUtils;
import ca.belletro.ab.R;
import claims.ui.submit.AddOtherPatientFragment;
import claims.ui.submit.ClaimsInfoBottomSheet;
import claims.ui.submit.RegulatedHealthOptionsFragment;
import app.receipt.PaymentReceiptFragment;
import app.receipt.PaymentReceiptMailFragment;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.benefits.api.benefitsataglance.BenefitsAtAGlanceFormRequest;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import directdeposit.DirectDepositBaseFragment;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.common.LookUp;
import claims.addprovider.AddProviderAddressFragment;
import findprovider.AddHealthProviderFragment;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener2 implements View.OnClickListener {
    /**
     * Kept as Object because each variant expects a different type; the cast happens inside the
     * matching case, only at click time.
     */
    public final Object target;
    /**
     * Chooses the switch case; any value not listed below, for example 1 or 30, reaches no case
     * and the click does nothing.
     */
    public final int variant;

    public SharedClickListener2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 4:
                ((Dialog) target).dismiss();
                break;
            case 5: {
                // The consent is sent with the load of the bills and letters, which then open.
                Fragment fragment = (Fragment) target;
                // The follow-up is not run here: the outcome handler wraps the fragment's activity
                // and a DispatchingCallback built with code 3, and that callback runs once the
                // fetch reports back.
                MelreRexManager.getInstance().fetchMelreRex(true,
                        DialogUtils.createOutcomeHandler(fragment.getActivity(), new DispatchingCallback(fragment, 3)));
                break;
            }
            case 17: {
                // Peace of mind's "Benefits at a glance": the booklet is loaded, then previewed.
                Fragment fragment = (Fragment) target;
                // The request object is created and not stored. The manager callback pairs an
                // outcome handler that has no follow-up action (null) with a result consumer, and
                // that consumer opens the preview sheet on the parent fragment manager. The
                // supplier passed to setPdfModel returns the same loaded pdf on every call.
                new BenefitsAtAGlanceFormRequest(BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(fragment.getActivity(), null),
                        (PdfFileModel pdf) -> new PdfPreviewBottomSheetDialog().setPdfModel(() -> pdf).show(fragment.getParentFragmentManager(), "PdfPreviewBottomSheetDialog")));
                break;
            }
            case 18: {
                // The credit summary's plan rules link: the rules of its account type are loaded, then shown.
                SpendingAccountCreditSummaryFragment fragment = (SpendingAccountCreditSummaryFragment) target;
                // The same accountType is used both as the load key and to build the bundle
                // arguments, so the screen that opens describes the account whose rules were
                // loaded.
                SpendingAccountRepository.getInstance().loadPlanRules(fragment.accountType,
                        DialogUtils.createResultCallback(fragment, BundleUtils.planRulesArgs(fragment.accountType)));
                break;
            }
            case 10:
                ((PaymentReceiptMailFragment) target).showDatePicker();
                break;
            case 11:
                ((PaymentReceiptFragment) target).fetchReceipts();
                break;
            case 6: {
                // Clears the date search and shows the whole list again.
                Fragment fragment = (Fragment) target;
                // The host activity must be a BaseActivity or the cast fails; the
                // FragmentActionDispatcher with code 2 then runs through runWithActivity.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new FragmentActionDispatcher(fragment, 2));
                break;
            }
            case 22: {
                Fragment fragment = (Fragment) target;
                // Uses the same pattern as variant 6, but the follow-up is a DispatchingCallback
                // with code 18.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DispatchingCallback(fragment, 18));
                break;
            }
            case 24: {
                AddOtherPatientFragment fragment = (AddOtherPatientFragment) target;
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                // The calendar is limited by buildPastDateConstraints before build(), because
                // constraints set on the builder after build would not apply to this picker.
                builder.setCalendarConstraints(DateUtils.buildPastDateConstraints());
                MaterialDatePicker<Long> picker = builder.build();
                // The picker reports the chosen day as epoch milliseconds; the value is wrapped in
                // a Date and formatted by DateUtils.formatUsDate into the first input.
                picker.addOnPositiveButtonClickListener(date -> {
                    fragment.binding.firstInput.setText(DateUtils.formatUsDate(new Date(date)));
                    // The Next button state is recomputed only after the text is set, so the check
                    // sees the newly chosen date.
                    fragment.setNextButtonEnabled();
                });
                // The picker is shown with an empty tag on the parent fragment manager.
                picker.show(fragment.getParentFragmentManager(), "");
                break;
            }
            case 25:
                // Regulated provider: the claim is not a non-regulated health claim.
                ((RegulatedHealthOptionsFragment) target).onOptionSelected("N");
                break;
            case 26: {
                // The review's direct deposit: once its fields pass, the account is saved as an
                // update (as FragmentActionDispatcher 6 and the confirm step save it); the review
                // then shows the masked number and the sheet closes (app.requests.ActionCallback 3).
                claims.ui.submit.UpdateDirectDepositSheet sheet = (claims.ui.submit.UpdateDirectDepositSheet) target;
                // Every TextInputLayout in validators is checked again. The list is copied into an
                // array sized by toArray, so an empty list gives an empty array.
                sheet.inputHelper.revalidate((com.google.android.material.textfield.TextInputLayout[]) sheet.validators.toArray(new com.google.android.material.textfield.TextInputLayout[0]));
                // If any field is invalid, the case stops before the manager is touched, so no
                // details or request are created.
                if (sheet.inputHelper.hasInvalidFields()) break;
                app.account.AccountManager manager = sheet.directDepositHelper;
                // The account number is read once and used twice: in the card details, and in
                // ActionCallback 3, which shows it after the save.
                String accountNumber = sheet.binding.consentSection.secondInput.getText().toString();
                // The constructor receives the inputs in the order first, fourth, third, second.
                // Keep that order if the layout or the model changes.
                manager.bankCardDetails = new ca.belletro.ab.account.model.directdeposit.BankCardDetailsModel(
                        sheet.binding.consentSection.firstInput.getText().toString(), sheet.binding.consentSection.fourthInput.getText().toString(),
                        sheet.binding.consentSection.thirdInput.getText().toString(), accountNumber);
                // The request wraps the card details just stored on the manager, so the manager
                // and the request always hold the same object.
                manager.directDepositRequest = new ca.belletro.ab.account.model.directdeposit.AddDirectDepositRequestModel("Y", manager.bankCardDetails);
                // The previous result is cleared before the call, so the only value found there
                // afterwards comes from this request.
                manager.addUpdateDeleteResult = null;
                // createManagerCallback joins the outcome handler, which runs ActionCallback 3,
                // with DirectDepositResultHandler 1, which receives the result.
                new ca.belletro.ab.account.api.directdeposit.AddUpdateDirectDepositRequest(manager.directDepositRequest, true,
                        BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(sheet.getActivity(),
                                new app.requests.ActionCallback(3, sheet, accountNumber)), new app.account.DirectDepositResultHandler(manager, 1)));
                break;
            }
            case 28: {
                // The health add form's Next, as the vision one's (TaggedClickListener 18): the
                // provider is kept for the address step, which opens next.
                AddHealthProviderFragment fragment = (AddHealthProviderFragment) target;
                // The selected dropdown item must be a LookUp; its id becomes the provider class
                // id through Long.valueOf.
                LookUp providerClass = (LookUp) fragment.binding.dropDown.getCurrentItem();
                AddProviderModel provider = new AddProviderModel();
                provider.setProviderClassId(Long.valueOf(providerClass.getId()));
                provider.setProviderClassDesc(providerClass.getLabel());
                provider.setFirstName(fragment.binding.nameInput.getText().toString());
                // The inputs are mapped by position, not by name: the last name comes from
                // emailInput and the license number from phoneInput.
                provider.setLastName(fragment.binding.emailInput.getText().toString());
                // As in the person branch of the dental form (SharedClickListener3 variant 20), a
                // named provider has an empty operating name and the type "name".
                provider.setOperatingName("");
                provider.setProviderType("name");
                provider.setLicenseNumber(fragment.binding.phoneInput.getText().toString());
                provider.setPhone(fragment.binding.maskedInput.getText(true).toString());
                // The provider is stored on the shared claim manager before navigating, which is
                // how the next step receives it.
                fragment.claimManager.addProvider = provider;
                FragmentNavigation.showChild(fragment.getParentFragment(), new AddProviderAddressFragment());
                break;
            }
            case 29: {
                Fragment fragment = (Fragment) target;
                // The third argument to newInstance is null; the tag names the sheet in the parent
                // fragment manager.
                ClaimsInfoBottomSheet.newInstance(fragment.getString(R.string.other_plan_paid_tooltip_title),
                        fragment.getString(R.string.other_plan_paid_tooltip_description), null)
                        .show(fragment.getParentFragmentManager(), "procedure_code_other_plan_paid_claims_info_sheet");
                break;
            }
            case 12: {
                // Opt out asks first; Continue sends the opt-out (androidx.activity.DialogActions variant 3).
                OptionalBenefitsFragment fragment = (OptionalBenefitsFragment) target;
                // The dialog's title is the opt-out string and its message is the benefit type's
                // description.
                fragment.showMessageDialog(fragment.getString(R.string.opt_out), fragment.benefitsModel.getDescriptionOfBenefitType());
                break;
            }
            case 7:
                // The add offer opens the direct deposit form.
                ((DirectDepositBaseFragment) target).launchProfile(false);
                break;
            case 8: {
                // View all results: all letters are loaded again, then the date search is cleared.
                LettersFragment fragment = (LettersFragment) target;
                // Letters are reloaded through the view model; FragmentActionDispatcher 7 runs
                // only after the outcome handler gets the result.
                fragment.lettersViewModel.loadLetters(DialogUtils.createOutcomeHandler(fragment.getActivity(), new FragmentActionDispatcher(fragment, 7)));
                break;
            }
            case 27:
                // The add-provider form's Back: the sheet's previous screen.
                ((Fragment) target).getParentFragmentManager().popBackStack();
                break;
            case 9:
            case 23:
                // Cancel and close go back to the previous screen.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
