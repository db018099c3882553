/*
 * One listener class serves many buttons. The int given at construction picks a case in onClick,
 * which casts target to the type that case expects and runs that screen's action. Most cases are a
 * single call. The longer ones copy form fields into a model or request and route the outcome
 * through DialogUtils callbacks. A target of the wrong type throws ClassCastException on click,
 * and a variant with no case does nothing.
 */
package apptentive.com.android.feedback.enjoyment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;

import analytics.FragmentActionDispatcher;
import app.claims.dental.DentalAccidentQuestionFragment;
import app.benefits.state.MedicalCannabisRepository;
import app.claims3.ClaimManager;
import app.tortavio.FindTortaVioFragment;
import app.claims.provider.AddDrugProviderFragment;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import claims.addprovider.AddProviderAddressFragment;
import ca.belletro.ab.R;
import ca.belletro.ab.account.views.activities.contactinformation.ContactInformationActivity;
import ca.belletro.ab.benefits.api.medicalcannabis.MedicalCannabisFormRequest;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.session.views.activities.HomeActivity;
import claims.ui.submit.ClaimsInfoBottomSheet;
import dorvedor.PaperCopyFragment;
import app.account.DentalListViewReadyAction;
import app.letters.LettersByDateRequest;
import app.letters2.LettersFragment;
import app.melrerex.MelreRexFragment;
import app.receipt.PaymentReceiptFragment;
import app.receipt.PaymentReceiptMailFragment;
import app.requests.LifeLookupFragment;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.common.view.SortingSidebarFragment;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * The screen or dialog the click acts on; it is stored untyped and cast in each case.
     */
    public final Object target;
    /**
     * Case selector; the numbers are not contiguous and must equal a case label below.
     */
    public final int variant;

    public SharedClickListener(Object target, int variant) {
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
                MelreRexFragment fragment = (MelreRexFragment) target;
                // The sidebar is shown from the activity's fragment manager, not the fragment's
                // child manager, and gets no tag.
                new SortingSidebarFragment(fragment, true).show(fragment.getActivity().getSupportFragmentManager(), null);
                break;
            }
            case 6: {
                // Search: the letters between the two dates replace the list, with "View all results" shown.
                LettersFragment fragment = (LettersFragment) target;
                // The request is sent only when both date fields are filled; otherwise the click
                // does nothing and shows no message.
                if (fragment.hasBothInputs()) {
                    // amountInput's text is passed before inputField's. On success the fragment's
                    // updateItems(true) runs, and DentalListViewReadyAction gets the letters view
                    // model with 0.
                    new LettersByDateRequest(BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(fragment.getActivity(), activity -> fragment.updateItems(true)),
                            new DentalListViewReadyAction(fragment.lettersViewModel, 0)), fragment.binding.amountInput.getText().toString(), fragment.binding.inputField.getText().toString());
                }
                break;
            }
            case 7:
                ((PaymentReceiptMailFragment) target).showDatePicker();
                break;
            case 8:
                ((PaymentReceiptFragment) target).fetchReceipts();
                break;
            case 9:
                ((LifeLookupFragment) target).requestBenefitDetails();
                break;
            case 10:
                // Change coverage: the new amount is sent as an opt-in (SharedClickListener3 variant 9).
                new SharedClickListener3(target, 9).onClick(view);
                break;
            case 27:
                ((DentalAccidentQuestionFragment) target).showTerminationFields(false);
                break;
            case 11: {
                Fragment fragment = (Fragment) target;
                // The address comes from the idbl_url string resource and opens in whatever app
                // handles ACTION_VIEW.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.idbl_url))));
                break;
            }
            case 13: {
                // The medical cannabis claim form link: the form is loaded, then previewed.
                Fragment fragment = (Fragment) target;
                MedicalCannabisRepository repository = MedicalCannabisRepository.getInstance();
                // The listener is stored on the shared repository before the request is built. The
                // preview reads pdfFileModel through a supplier, so it gets the value when the
                // dialog asks for it, not at click time.
                repository.pdfListener = DialogUtils.createOutcomeHandler(fragment.getActivity(), activity -> new PdfPreviewBottomSheetDialog()
                        .setPdfModel(() -> repository.pdfFileModel).show(fragment.getParentFragmentManager(), "PdfPreviewBottomSheetDialog"));
                // The request is built and not kept; repository.pdfCallback receives its result.
                new MedicalCannabisFormRequest(repository.pdfCallback);
                break;
            }
            case 14:
                // The target's activity must be a HomeActivity, or the cast fails.
                ClaimManager.startSubmitClaimFromHome((HomeActivity) ((Fragment) target).getActivity());
                break;
            case 18: {
                // The address is changed in the contact information screen; the profile is read again on return.
                PaperCopyFragment fragment = (PaperCopyFragment) target;
                // Set before leaving, so it is already true when the fragment comes back to the
                // foreground.
                fragment.waitForProfile = true;
                fragment.startActivity(new Intent(fragment.getActivity(), ContactInformationActivity.class));
                break;
            }
            case 19:
                ((DialogFragment) target).dismiss();
                break;
            case 20: {
                // The review's e-mail is saved as the direct deposit's e-mail sheet saves it
                // (TaggedClickListener 7); once saved, the sheet closes.
                claims.ui.submit.UpdateEmailSheet sheet = (claims.ui.submit.UpdateEmailSheet) target;
                app.account.AccountManager manager = sheet.emailHelper;
                manager.updateEmail = null;
                // secondaryInput's text is passed before primaryInput's, and their layouts are
                // listed in the same order for the callback.
                new ca.belletro.ab.account.api.directdeposit.UpdateEmailRequest(sheet.binding.secondaryInput.getText().toString(),
                        sheet.binding.primaryInput.getText().toString(), ca.belletro.ab.common.BaseManager.createManagerCallback(
                                DialogUtils.createDrugBenefitsCallback(sheet.getActivity(),
                                        new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(sheet, 19),
                                        java.util.Arrays.asList(sheet.binding.secondaryInputLayout, sheet.binding.primaryInputLayout)),
                                new app.account.DirectDepositResultHandler(manager, 0)));
                break;
            }
            case 21: {
                FindTortaVioFragment fragment = (FindTortaVioFragment) target;
                ProviderSearchModel search = fragment.providerSearchModel;
                // The province id comes from the LookUp currently selected in the dropdown; an
                // item of any other type fails the cast.
                search.setProvinceOrTerritory(((LookUp) fragment.binding.frequencyDropDown.getCurrentItem()).getId());
                search.setProviderId(fragment.binding.codeInput.getText().toString());
                search.setProviderLastName(fragment.binding.amountInput.getText().toString());
                search.setClinicName(fragment.binding.numberInput.getText().toString());
                search.setPostalCode(fragment.binding.nameInput.getText().toString());
                // The phone number is read through getText(true), unlike the plain text fields
                // above.
                search.setPhoneNumber(fragment.binding.dateInput.getText(true).toString());
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                ClaimManager manager = fragment.dataManager;
                // The manager's own lookUp id and enabledFlag go along with the filled model;
                // FragmentActionDispatcher with 24 handles the outcome.
                manager.searchProviders(DialogUtils.createLoadingCallback(fragment.getActivity(), new FragmentActionDispatcher(fragment, 24)),
                        search, manager.lookUp.getId(), manager.enabledFlag);
                break;
            }
            case 22: {
                // The drug add form's Next, as the vision one's (TaggedClickListener 18): the
                // pharmacy is kept for the address step, which opens next.
                AddDrugProviderFragment fragment = (AddDrugProviderFragment) target;
                // Each click builds a new model that replaces any earlier addProvider. Its names
                // are empty strings, not null, since a pharmacy is entered by operating name only.
                AddProviderModel provider = new AddProviderModel();
                provider.setFirstName("");
                provider.setLastName("");
                provider.setOperatingName(fragment.binding.inputEdit.getText().toString());
                // The type is always "clinic", whatever was entered.
                provider.setProviderType("clinic");
                provider.setPhone(fragment.binding.maskedInput.getText(true).toString());
                fragment.sharedModel.addProvider = provider;
                // The address step is opened through the parent fragment, not this one.
                FragmentNavigation.showChild(fragment.getParentFragment(), new AddProviderAddressFragment());
                break;
            }
            case 29: {
                Fragment fragment = (Fragment) target;
                // The title and description come from string resources, the third argument is
                // null, and the sheet is shown under a fixed tag on the parent manager.
                ClaimsInfoBottomSheet.newInstance(fragment.getString(R.string.other_plan_paid_tooltip_title),
                        fragment.getString(R.string.other_plan_paid_tooltip_description), null)
                        .show(fragment.getParentFragmentManager(), "procedure_code_other_plan_paid_claims_info_sheet");
                break;
            }
            case 23:
                // The drug results' "Add your provider": the add form, as the vision results' link
                // (SharedClickListener5 26).
                FragmentNavigation.showChild(((Fragment) target).getParentFragment(), new AddDrugProviderFragment());
                break;
            // Both variants go back one entry on the parent manager; with an empty back stack
            // nothing is popped.
            case 24:
            case 25:
                ((Fragment) target).getParentFragmentManager().popBackStack();
                break;
        }
    }
}
