/*
 * Dispatches callbacks from several framework interfaces to fragment, dialog and holder objects.
 * The integer kind, fixed at construction, chooses how target is cast and which action each
 * callback runs. buttonClicked, run(), onErrorChanged, both onReady overloads and run(Object) each
 * switch on kind, and any kind not listed in a switch falls to that switch's default branch, which
 * casts target to one specific type. onItemSelected ignores kind and always treats target as an
 * EditContactInfoFragment. A kind that does not fit the target's type fails with a
 * ClassCastException when the callback fires, not at construction. Most branches read and write
 * public fields of the target directly, such as bindings and shared claim session state.
 */
package analytics;

import app.account2.SessionManager;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.actions.DownloadAcknowledgementClick;
import app.actions.MultiActionCallback;
import app.benefits.state.GenderAffirmationManager;
import app.benefits.state.VisionRepository;
import app.bootstrap.NavigationAction;
import callbacks.Supplier;
import callbacks.ValueCallback;
import dorvedor.ClaimTotalReportFragment;
import app.claims3.ClaimManager;
import app.claims3.PdfFileHolderA;
import app.claims3.ClaimTotalReportHolder;
import app.callbacks.EditContactInfoFragment;
import dental.ui.UsedToDateFragment;
import dental.ui.UsedToDateItemAdapter;
import app.tortavio.FindTortaVioFragment;
import directdeposit.DirectDepositAddFragment;
import directdeposit.DirectDepositConfirmFragment;
import app.disability.ui.OpenDisabilityDetailsDialog;
import app.disability.ui.OpenDisabilityDetailsFragment;
import benefits.drug.view.DispatchCallback;
import app.claims.provider.FindDrugProviderResultFragment;
import claims.ui.submit.UpdateEmailSheet;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.DentalPremiumInfoFragment;
import app.claims.expense.HealthExpenseFragment;
import findprovider.FindHealthProviderResultFragment;
import app.vision.provider.AddProviderFragment;
import app.vision.provider.FindProviderFragment;
import app.vision.provider.ProviderSearchDialogFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.CobFragment;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.ValidationRules;
import app.validation.ViewUtils;
import app.vision.NextCheckupFragment;
import app.vision.NextCheckupItemAdapter;
import app.vision.VisionDeductibleAdapter;
import app.vision.VisionDeductibleFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.benefits.model.ga.GenderAffirmationAndFamilyPlanningModel;
import ca.belletro.ab.benefits.model.vision.VisionDeductibleModel;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupModel;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.model.dorvedor.CheckExistingCTRModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.ButtonClicked;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.profile.models.ProvinceDropDownItemModel;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Routes some framework actions to their implementations.
 * The kind passed to the constructor selects the target type and the action performed on it.
 */
public final class ActionRouter implements Supplier, ValueCallback, FieldErrorListener, DropDown.OnSelected, BaseListFragment.OnViewReady, ButtonClicked, BottomSheetDialogBaseFragment.OnViewReady {

    /**
     * Object the callback acts on. Branches that use it cast it without a type check, so its
     * runtime type must match the branch that kind selects.
     */
    public final Object target;
    /**
     * Branch selector shared by every callback. For example, kind 20 makes buttonClicked handle an
     * AddHsaExpenseFragment, and any other kind makes it handle a ProviderDetailsFragment.
     */
    public final int kind;

    public ActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Saves the expense being edited, or adds a new one built from the form, for the HSA expense
     * screen (kind 20) or the provider details screen (any other kind). The right button is
     * disabled first so a repeated tap cannot submit the same form again.
     */
    @Override
    public final void buttonClicked(View view) {
        switch (this.kind) {
            case 20:
                AddHsaExpenseFragment callback20 = (AddHsaExpenseFragment) this.target;
                callback20.binding.buttonBar.setRightButtonEnabled(false);
                // Edit mode needs selectedIndex to be a valid position in expenseDetails, for
                // example 2 with 3 entries. A value of -1, a null list or an index past the end
                // takes the add path instead.
                if (callback20.claimsManager.selectedIndex != -1 && callback20.claimsManager.expenseDetails != null
                        && callback20.claimsManager.selectedIndex < callback20.claimsManager.expenseDetails.size()) {
                    ExpenseDetail expenseDetail = callback20.buildExpenseDetail();
                    // The replacement keeps the entry's position. selectedIndex is reset to -1
                    // afterwards so the next visit starts in add mode.
                    callback20.claimsManager.replaceExpense(callback20.claimsManager.selectedIndex, expenseDetail);
                    callback20.claimsManager.selectedIndex = -1;
                    // Reads the back stack entry below the current one (count - 2) to decide where
                    // to go. From the review screen the activity runs DispatchCallback kind 3, and
                    // from claim details the stack is popped. Any other name leaves this screen
                    // showing. At least two back stack entries must exist.
                    if (callback20.getParentFragmentManager().getBackStackEntryAt(callback20.getParentFragmentManager().getBackStackEntryCount() - 2).getName().equalsIgnoreCase(ReviewClaimDetailsFragment.class.getName())) {
                        DialogUtils.runOnActivity((BaseActivity) callback20.getActivity(), new DispatchCallback(3));
                    } else if (callback20.getParentFragmentManager().getBackStackEntryAt(callback20.getParentFragmentManager().getBackStackEntryCount() - 2).getName().equalsIgnoreCase(ClaimDetailsFragment.class.getName())) {
                        callback20.getParentFragmentManager().popBackStack();
                    }
                } else {
                    ExpenseDetail expenseDetail = callback20.buildExpenseDetail();
                    // In add mode expenseDetails must be non-null, because size() is called on it
                    // directly.
                    ArrayList<ExpenseDetail> temp = callback20.claimsManager.expenseDetails;
                    // Becomes true when an existing expense has the same service date and the same
                    // product ID, both compared ignoring case. When it is true, the duplicate
                    // dialog is shown and nothing is added.
                    boolean allowDuplicate = false;
                    if (temp.size() > 0) {
                        for (int i = 0; i < temp.size(); i++) {
                            ExpenseDetail ex = temp.get(i);
                            if (ex.getServiceDate().equalsIgnoreCase(expenseDetail.getServiceDate()) &&
                                    ex.getProductID().equalsIgnoreCase(expenseDetail.getProductID())) {
                                allowDuplicate = true;
                                break;
                            }
                            if (i == temp.size() - 1) {
                                break;
                            }
                        }
                    }
                    if (allowDuplicate) {
                        // When the fragment is detached, no dialog appears and nothing is added
                        // either.
                        if (callback20.getActivity() != null) {
                            CommonUtils.showSimpleDialog(
                                    callback20.getActivity(),
                                    callback20.getString(R.string.duplicate_claim_title),
                                    callback20.getString(R.string.duplicate_claim_Text));
                        }
                    } else {
                        // Only a non-matching expense is appended. The form is then popped off the
                        // back stack to return to the previous screen.
                        callback20.claimsManager.addExpense(expenseDetail);
                        callback20.getParentFragmentManager().popBackStack();
                    }
                }
                break;
            default:
                // Any other kind handles the provider details form, which works on the shared
                // claim session.
                ProviderDetailsFragment providerDetailsCallback = (ProviderDetailsFragment) this.target;
                providerDetailsCallback.binding.doubleButtonLayout.setRightButtonEnabled(false);
                if (providerDetailsCallback.claimSession.selectedIndex != -1 && providerDetailsCallback.claimSession.expenseDetails != null
                        && providerDetailsCallback.claimSession.selectedIndex < providerDetailsCallback.claimSession.expenseDetails.size()) {
                    ExpenseDetail expenseDetail = providerDetailsCallback.buildExpenseDetail();
                    // buildExpenseDetail may return null. In that case nothing is saved, the
                    // screen stays and the right button remains disabled.
                    if (expenseDetail != null) {
                        int selectedIndex = providerDetailsCallback.claimSession.selectedIndex;
                        // The provider class ID and products are copied from the entry being
                        // replaced, so editing provider details leaves them unchanged.
                        expenseDetail.setProviderClassId(providerDetailsCallback.claimSession.expenseDetails.get(selectedIndex).getProviderClassId());
                        expenseDetail.setProducts(providerDetailsCallback.claimSession.expenseDetails.get(selectedIndex).getProducts());
                        providerDetailsCallback.claimSession.replaceExpense(selectedIndex, expenseDetail);
                        providerDetailsCallback.claimSession.selectedIndex = -1;
                        providerDetailsCallback.getFragmentManager().popBackStack();
                    }
                } else {
                    ExpenseDetail expenseDetail = providerDetailsCallback.buildExpenseDetail();
                    if (expenseDetail != null) {
                        // A new expense takes its provider class and products from the current
                        // productProviderLookup, which must be set before this screen saves in add
                        // mode.
                        expenseDetail.setProviderClassId(providerDetailsCallback.claimSession.productProviderLookup.getProviderDetails().getProviderClassId());
                        expenseDetail.setProducts(providerDetailsCallback.claimSession.productProviderLookup.getProducts());
                        providerDetailsCallback.claimSession.selectedIndex = -1;
                        providerDetailsCallback.claimSession.addExpense(expenseDetail);
                        // Pops back to the SelectProviderFragment entry and removes it too, so the
                        // claim details show again.
                        providerDetailsCallback.getFragmentManager().popBackStack(SelectProviderFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
                break;
        }
    }

    /**
     * Supplier entry. Kind 0 returns the remembered password from SessionManager without using
     * target. Kind 13 returns the secondary input text of an UpdateEmailSheet. Any other kind
     * returns the claim statement form model from a ClaimStatementManager.
     */
    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // UpdatePasswordFragment builds this router with kind 0 as the source for its rule
                // that the password must not match the current password.
                return SessionManager.getRememberedPassword();
            case 13:
                UpdateEmailSheet callback13 = (UpdateEmailSheet) this.target;
                return ViewUtils.getTextOrEmpty(callback13.binding.secondaryInput);
            default:
                ClaimStatementManager callback = (ClaimStatementManager) this.target;
                return callback.getInProcessClaimStatementFormModel();
        }
    }

    /**
     * Called when a bound field's error changes. Kinds 2 and 4 enable the right button only while
     * their validator has no invalid fields. Kind 17 hands the decision to
     * AddProviderFragment.setNextButtonEnabled. Any other kind calls
     * FindProviderFragment.updateSubmitEnabled(true).
     */
    @Override
    public final void onErrorChanged(TextInputLayout field) {
        switch (this.kind) {
            case 2:
                UserNameUpdateFragment callback2 = (UserNameUpdateFragment) this.target;
                callback2.binding.doubleButton.setRightButtonEnabled(!callback2.validator.hasInvalidFields());
                break;
            case 4:
                DirectDepositAddFragment directDepositAddFragment = (DirectDepositAddFragment) this.target;
                directDepositAddFragment.binding.buttonLayout.setRightButtonEnabled(!directDepositAddFragment.validator.hasInvalidFields());
                break;
            case 17:
                AddProviderFragment addProviderFragment = (AddProviderFragment) this.target;
                addProviderFragment.setNextButtonEnabled();
                break;
            default:
                FindProviderFragment findProviderFragment = (FindProviderFragment) this.target;
                findProviderFragment.updateSubmitEnabled(true);
                break;
        }
    }

    /**
     * Country drop-down handler for EditContactInfoFragment. Choosing Other runs
     * FragmentActionDispatcher kind 5 on the activity and puts the previous country back in the
     * drop-down. Any other choice swaps the province or state list, the postal validation rule,
     * the input type and the hint to match the chosen country.
     */
    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int position) {
        EditContactInfoFragment callback10 = (EditContactInfoFragment) this.target;
        String selectedItem = dropDownItem.getDropDownLabel();
        if ("Other".equalsIgnoreCase(selectedItem)) {
            DialogUtils.runOnActivity((BaseActivity) callback10.getActivity(), new FragmentActionDispatcher(callback10, 5));
            // A country stored as the text "null" is not put back into the drop-down.
            if (!callback10.country.equalsIgnoreCase("null")) {
                callback10.binding.dropDown.selectItem(callback10.country);
            }
        } else {
            // Only a real change of country refreshes the save state; choosing the current country
            // again does not.
            if (!callback10.country.equals(selectedItem)) {
                callback10.refreshSaveState();
            }
            callback10.country = dropDownItem.getDropDownLabel();
            String dynamicLabel = "";
            // Canada gets the province list and the province hint. Every other country, the United
            // States included, gets the US list with the state hint. An empty list leaves the
            // earlier adapter in place.
            if ("Canada".equalsIgnoreCase(callback10.country)) {
                List list = callback10.personalInfo.getCanadaProvinceList();
                if (list.size() != 0) {
                    callback10.binding.dropDown_.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(callback10.getActivity(), list, callback10.getString(R.string.province)));
                }
            } else {
                List list = callback10.personalInfo.getUSAProvinceList();
                if (list.size() != 0) {
                    callback10.binding.dropDown_.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(callback10.getActivity(), list, callback10.getString(R.string.state)));
                }
            }
            // Only Canada and the United States bind a new validation rule here, so any other
            // country keeps whatever rule was bound before. For Canada, "K1A 0B1" and "K1A0B1"
            // both match, because the space in the pattern is optional.
            if ("Canada".equalsIgnoreCase(callback10.country)) {
                // Canadian postal code format
                callback10.formValidator.bindLayout(callback10.binding.input_layout7, dynamicLabel, ValidationRules.requiredRule(),
                        ValidationRules.regexRule("^[A-Z]\\d[A-Z]\\s*\\d[A-Z]\\d$", StringUtils.getStringById(R.string.validation_message_invalid_postal)));
                callback10.binding.input5.setInputType(InputType.TYPE_CLASS_TEXT);
                callback10.binding.input5.requestFocus();
            } else if ("United States".equalsIgnoreCase(callback10.country)) {
                // Unlike the Canada branch, the field is cleared first. The ZIP pattern accepts
                // 12345 or 12345-6789, and the phone input type brings up a keypad suited to
                // digits and the dash.
                callback10.binding.input5.setText("");
                callback10.binding.input5.requestFocus();
                callback10.formValidator.bindLayout(callback10.binding.input_layout7, dynamicLabel, ValidationRules.requiredRule(),
                        ValidationRules.regexRule("(^\\d{5}(-\\d{4})?$)", StringUtils.getStringById(R.string.validation_message_invalid_zip)));
                callback10.binding.input5.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            // hint: zip code for the United States, postal code otherwise
            callback10.binding.input_layout7.setHint(callback10.getString(callback10.country.equalsIgnoreCase("United States") ? R.string.zip_code_label : R.string.postal_code_label));

            // Reselects the saved province by comparing keys ignoring case. If several items
            // match, the last one wins. If none matches, selectItem receives null.
            if (!callback10.province.equalsIgnoreCase("null")) {
                String city = null;

                // select retained value
                for (DropDown.DropDownItem mCityItem : callback10.provinceItems) {
                    ProvinceDropDownItemModel item = (ProvinceDropDownItemModel) mCityItem;
                    if (item.getKey().equalsIgnoreCase(callback10.province)) {
                        city = item.getKey();
                    }
                }
                callback10.binding.dropDown_.selectItem(city);
            }
            // A pending selectedIndex overrides the province chosen above. It is then set to null,
            // so it applies only once.
            if (callback10.selectedIndex != null) {
                callback10.binding.dropDown_.setSelection(callback10.selectedIndex);
                callback10.selectedIndex = null;
            }
            // label2 is visible only while the province drop-down's selected position is 0 or
            // below.
            ViewBindings.setVisible(callback10.binding.label2, callback10.binding.dropDown_.getSelectedItemPosition() <= 0);
        }
    }

    /**
     * Bottom sheet ready hook. Kind 28 binds the details of an OpenDisabilityDetailsDialog, and
     * any other kind binds the claim details of an OpenDisabilityDetailsFragment. The dialog
     * argument is not used.
     */
    @Override
    public final void onReady(BottomSheetDialogBaseFragment dialog) {
        switch (this.kind) {
            case 28:
                OpenDisabilityDetailsDialog callback28 = (OpenDisabilityDetailsDialog) this.target;
                OpenDisabilityDetailsDialog.bindDetails(callback28);
                break;
            default:
                OpenDisabilityDetailsFragment detailsFragment = (OpenDisabilityDetailsFragment) this.target;
                OpenDisabilityDetailsFragment.bindClaimDetails(detailsFragment);
                break;
        }
    }

    /**
     * List screen ready hook. It fills the header, the last-updated subheader and the adapter,
     * either from the vision deductible in VisionRepository (kind 8) or from the next checkup
     * model held by the fragment (any other kind). Both models are used without a null check, so
     * they must already be loaded.
     */
    @Override
    public final void onReady(BaseListFragment fragment) {
        switch (this.kind) {
            case 8:
                VisionDeductibleFragment callback8 = (VisionDeductibleFragment) this.target;
                VisionDeductibleModel deductibleModel = VisionRepository.getInstance().deductible;
                callback8.setHeader(deductibleModel.getTitle());
                callback8.setLastUpdatedSubHeader();
                callback8.setAdapter(new VisionDeductibleAdapter(deductibleModel.getItems()));
                break;
            default:
                NextCheckupFragment nextCheckupFragment = (NextCheckupFragment) this.target;
                VisionNextCheckupModel nextCheckupModel = nextCheckupFragment.visionHolder.nextCheckup;
                nextCheckupFragment.setHeader(nextCheckupModel.getPageTitle());
                nextCheckupFragment.setLastUpdatedSubHeader();
                nextCheckupFragment.setAdapter(new NextCheckupItemAdapter(nextCheckupFragment, nextCheckupModel.getNextCheckupItemList()));
                break;
        }
    }

    /**
     * Value callback with the most branches. The parameter is an activity, a loaded model or a
     * dialog depending on kind, and each branch casts it to what it expects. Several kinds, such
     * as 7, 11, 22 and 25, ignore the parameter.
     */
    @Override
    public final void run(Object parameter) {
        switch (this.kind) {
            case 1:
                // Kind 1 comes from ShowErrorRunnable and receives the activity. It shows the
                // username error dialog with the collected error messages and a NameUpdateCallback
                // that applies a corrected name.
                ShowErrorRunnable callback1 = (ShowErrorRunnable) this.target;
                BaseActivity act = (BaseActivity) parameter;
                callback1.outer.owner.usernameErrorDialog = new UsernameErrorDialog(
                        act,
                        callback1.outer.owner.message,
                        callback1.outer.owner.sessionManager.errorMessages,
                        new NameUpdateCallback(callback1));
                callback1.outer.owner.usernameErrorDialog.show();
                // A new list is assigned after the dialog receives the old one, so the next failed
                // update starts with an empty list. Reassigning the field does not affect the list
                // already passed to the dialog.
                callback1.outer.owner.sessionManager.errorMessages = new ArrayList<>();
                break;
            case 5:
                DirectDepositConfirmFragment callback5 = (DirectDepositConfirmFragment) this.target;
                DirectDepositConfirmFragment.finishWithResult(callback5, (BaseActivity) parameter);
                break;
            // Kinds 6 and 10 only store the delivered model on the target, where later reads of
            // that field see it.
            case 6:
                GenderAffirmationManager callback6 = (GenderAffirmationManager) this.target;
                callback6.model = (GenderAffirmationAndFamilyPlanningModel) parameter;
                break;
            case 7:
                UsedToDateFragment callback7 = (UsedToDateFragment) this.target;
                DentalUsedToDateModel usedToDateModel = callback7.dataHolder.usedToDate;
                callback7.setHeader(usedToDateModel.getPageTitle());
                callback7.setLastUpdatedSubHeader();
                callback7.setAdapter(new UsedToDateItemAdapter(callback7, usedToDateModel.getDataItems()));
                break;
            case 10:
                ClaimTotalReportHolder callback10 = (ClaimTotalReportHolder) this.target;
                callback10.existingCtrModel = (CheckExistingCTRModel) parameter;
                break;
            case 11:
                final ClaimTotalReportFragment callback11 = (ClaimTotalReportFragment) this.target;
                callback11.populateDetails();
                break;
            case 12:
                Fragment callback12 = (Fragment) this.target;
                DialogUtils.showFragment(callback12, (BaseActivity) parameter, true);
                break;
            case 14:
                // Kind 14 fills the province drop-down from the data manager's province list, with
                // the province or territory hint.
                final FindTortaVioFragment callback14 = (FindTortaVioFragment) this.target;
                List list = callback14.dataManager.provinceList.getProvinceList();
                DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(callback14.getActivity(), list, callback14.getString(R.string.province_territory_hint));
                callback14.binding.frequencyDropDown.setDropDownAdapter(adapter);
                break;
            case 15:
                FindDrugProviderResultFragment fragment = (FindDrugProviderResultFragment) this.target;
                // Kinds 15 and 16 close a provider search result by clearing editing mode and the
                // chosen provider lookup. When the current claim type is DRUG, kind 15 also resets
                // the load flags and runs NavigationAction kind 10 on the activity.
                fragment.sharedModel.isEditing = false;
                fragment.sharedModel.providerLookUp = null;
                if (ClaimType.claimTypeFromString(ClaimManager.getInstance().lookUp.getId()).equals(ClaimType.DRUG)) {
                    fragment.sharedModel.isClaimTypeLoaded = false;
                    fragment.sharedModel.isFirstLoad = true;
                    DialogUtils.runOnActivity((BaseActivity) fragment.getActivity(), new NavigationAction(10));
                }
                // A null parent skips the dismiss; a non-null parent must be a
                // BottomSheetDialogBaseFragment.
                if (fragment.getParentFragment() != null) {
                    ((BottomSheetDialogBaseFragment) fragment.getParentFragment()).dismiss();
                }
                break;
            case 16:
                FindHealthProviderResultFragment callback16 = (FindHealthProviderResultFragment) this.target;
                callback16.viewModel.isEditing = false;
                callback16.viewModel.providerLookUp = null;
                if (callback16.getParentFragment() != null) {
                    ((BottomSheetDialogBaseFragment) callback16.getParentFragment()).dismiss();
                }
                break;
            case 19:
                final ProviderSearchDialogFragment callback19 = (ProviderSearchDialogFragment) this.target;
                // Kind 19 closes both the search dialog fragment and the DialogInterface passed
                // in. dismissAllowingStateLoss lets the first close run even after the activity
                // has saved its state.
                callback19.dismissAllowingStateLoss();
                ((DialogInterface) parameter).dismiss();
                break;
            case 21:
                final DentalPremiumInfoFragment callback21 = (DentalPremiumInfoFragment) this.target;
                BaseActivity baseActivity = (BaseActivity) parameter;
                baseActivity.presentFragment(callback21);
                break;
            case 22:
                HealthExpenseFragment callback22 = (HealthExpenseFragment) this.target;
                callback22.showProviderDetails();
                break;
            case 23:
                DownloadAcknowledgementClick callback23 = (DownloadAcknowledgementClick) this.target;
                FragmentActivity fragmentActivity = (BaseActivity) parameter;
                // Kind 23 previews the claim session as a PDF in a bottom sheet on the given
                // activity, tagged "PdfPreviewBottomSheetDialog".
                PdfPreviewBottomSheetDialog previewDialog = new PdfPreviewBottomSheetDialog();
                previewDialog.setPdfModel(new PdfFileHolderA(callback23.fragment.claimSession))
                        .show(fragmentActivity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 25:
                CobFragment callback25 = (CobFragment) this.target;
                // Kind 25 re-checks the COB form and sets the right button to match its validity.
                callback25.binding.buttonBar.setRightButtonEnabled(callback25.isFormValid());
                break;
            default:
                // select provider drop down
                final SelectProviderFragment selectProviderFragment = (SelectProviderFragment) this.target;
                // The default kind fills the select provider drop-down. If there is no provider
                // lookup or no provider list, nothing happens.
                if (selectProviderFragment.claimManager.providerLookup != null) {
                    selectProviderFragment.providers = selectProviderFragment.claimManager.providerLookup.getProvidersList();
                    if (selectProviderFragment.providers != null) {
                        if (selectProviderFragment.claimManager.isEditing) {
                            // In edit mode, claimManager.providerLookUp is appended to the
                            // provider list so the provider being edited can be selected.
                            selectProviderFragment.providers.add(selectProviderFragment.claimManager.providerLookUp);
                        }
                        if (selectProviderFragment.getActivity() != null) {
                            final DropDown.GenericDropDownAdapter adapter12 = new DropDown.GenericDropDownAdapter(selectProviderFragment.getActivity(), selectProviderFragment.providers, selectProviderFragment.getString(R.string.select_a_provider_hint_text));
                            selectProviderFragment.binding.dropDown.setDropDownAdapter(adapter12);
                            // Selections from this drop-down are handled by MultiActionCallback
                            // kind 3.
                            selectProviderFragment.binding.dropDown.setOnSelected(new MultiActionCallback(selectProviderFragment, 3));
                            if (selectProviderFragment.claimManager.claimTypeCode != null) {
                                // position 0 is taken by the hint, so provider positions start at 1
                                int index = 1;
                                // Finds the provider whose ID equals claimTypeCode, ignoring case.
                                // A match on the second provider stops with index 2. With no
                                // match, index ends at providers.size() + 1.
                                final Iterator<LookUp> iterator = selectProviderFragment.providers.iterator();
                                while (iterator.hasNext()) {
                                        if (selectProviderFragment.claimManager.claimTypeCode.equalsIgnoreCase(iterator.next().getId())) {
                                            break;
                                        }
                                        ++index;
                                }
                                selectProviderFragment.binding.dropDown.setSelection(index);
                            }
                        }
                        break;
                    }
                }
                break;
        }
    }
}
