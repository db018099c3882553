/*
 * Each instance pairs a target object with an integer kind. Whichever callback interface the
 * caller uses, the matching method switches on kind and casts target, and often the passed value,
 * to the types that kind expects, so a kind paired with the wrong target fails with
 * ClassCastException. Kind numbers only mean something within one method: 3 toggles progress in
 * onChanged but reads contact text in run(). Unknown kinds do nothing in run(Object), onChanged
 * and the list onReady, but fall to the default branch in run() and onItemSelected. All state
 * lives in the targets and the shared managers.
 */
package app.bindings;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;
import androidx.lifecycle.Observer;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupItem;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.session.views.activities.HomeActivity;

import analytics.ActionRouter;
import analytics.ClickActionHandler;
import app.account.AccountManager;
import app.account.PaymentReceiptStore;
import app.actions.ActionDispatcher;
import app.actions.DisabilityDetailStepFragment;
import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsRepository;
import app.callbacks.ContactPrefsFragment;
import app.callbacks.EditContactInfoFragment;
import app.claims.dental.DentalAccidentQuestionFragment;
import app.claims.expense.BaseExpenseFormFragment;
import app.claims3.ClaimManager;
import app.dependent.ui.ReviewProfileFragment;
import app.menu.SessionPreferences;
import app.util.DialogUtils;
import app.validation.ViewUtils;
import app.vision.NextCheckupInfoAdapter;
import app.vision.VisionListFragment;
import app.vision.provider.ProviderSearchDialogFragment;
import benefits.drug.view.DrugBenefitQuestionsFragment;
import benefits.drug.view.DrugProductAdapter;
import benefits.drug.view.ProductDetailFragment;
import callbacks.Supplier;
import callbacks.ValueCallback;
import claims.addprovider.AddProviderAddressFragment;
import claims.submit.fragments.ClaimAddFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.ui.submit.RegulatedHealthOptionsFragment;
import claims.ui.submit.SubmitClaimFragment;
import dental.ui.DentalCoverageFragment;
import dental.ui.UsedToDateFragment;
import dental.ui.UsedToDateItemAdapter;
import directdeposit.DirectDepositLandingFragment;
import findprovider.FindHealthProviderFragment;
import findprovider.AddHealthProviderFragment;
import findprovider2.ProviderResultFragment;

import java.util.Collections;

/**
 * Routes callbacks to the action selected by {@code kind}, acting on {@code target}.
 */
public final class ActionCallback implements ValueCallback, Observer, Supplier, BaseListFragment.OnViewReady,
        BottomSheetDialogBaseFragment.OnViewReady, DropDown.OnSelected {

    /**
     * Cast to a different type for each kind, with no type check before the cast.
     */
    public final Object target;
    /**
     * Selects the branch in every method except onReady for bottom sheets, which ignores it.
     */
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(Object value) {
        switch (kind) {
            case 7: {
                DentalManager manager = ((DentalCoverageFragment) target).dataHolder;
                // The lambda reads pdfFile each time it is called, not once here.
                new PdfPreviewBottomSheetDialog().setPdfModel(() -> manager.pdfFile)
                        .show(((BaseActivity) value).getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            }
            case 4: {
                // The direct deposit is removed: its message is shown and the screen offers to add one.
                AccountManager manager = ((DirectDepositLandingFragment) target).viewModel;
                // The message is posted first, then the deposit is read again. When that answers,
                // ActionDispatcher kind 24 runs on the same activity, so value must be a
                // HomeActivity as well as a BaseActivity.
                manager.messageData.setValue(manager.addUpdateDeleteResult.getSuccessMessage());
                manager.loadDirectDeposit(DialogUtils.createOutcomeHandler((BaseActivity) value, new ActionDispatcher((HomeActivity) value, 24)));
                return;
            }
            case 16:
                // target must be both a Fragment and an AddProviderAddressFragment; case 18 needs
                // the same of ProviderResultFragment.
                providerAdded((Fragment) target, ((AddProviderAddressFragment) target).viewModel);
                return;
            case 17:
                // The regulated health no-results popup's Skip: the add form opens, as the drug
                // one's does (DispatchingCallback 22).
                FragmentNavigation.showChild(((FindHealthProviderFragment) target).getParentFragment(), new AddHealthProviderFragment());
                ((DialogInterface) value).dismiss();
                return;
            case 18:
                providerAdded((Fragment) target, ((ProviderResultFragment) target).viewModel);
                return;
            case 19:
                // value must be a BaseActivity. The router carries the search sheet with kind 19,
                // and the handler carries kind 8.
                CommonUtils.showDismissConfirmationDialog((BaseActivity) value,
                        new ActionRouter((ProviderSearchDialogFragment) target, 19), new ClickActionHandler(8));
                return;
            case 13: {
                // The health question, once the patients are loaded: who gave the care.
                RegulatedHealthOptionsFragment fragment = (RegulatedHealthOptionsFragment) target;
                // The claim type label is lowercased before it fills the template, so
                // Physiotherapy becomes physiotherapy.
                fragment.binding.footerText.setText(fragment.getString(R.string.submit_a_specific_claim_type_title,
                        ClaimManager.getInstance().lookUp.getLabel().toLowerCase()));
                fragment.binding.titleText.setText(R.string.regulated_health_question);
                fragment.binding.actionButton.setText(R.string.regulated_health_regulated);
                fragment.binding.closeButton.setText(R.string.regulated_health_non_regulated);
                // Marks every bound expression dirty, so the layout's own bindings are evaluated
                // again after these direct text changes.
                fragment.binding.invalidateAll();
                return;
            }
            case 14: {
                // A spending account claim has no coordination of benefits step: the claim
                // details follow once their titles are loaded.
                ClaimManager manager = ClaimManager.getInstance();
                BaseActivity activity = (BaseActivity) value;
                // The request takes the lookup id, the provider selection code, enabledFlag and an
                // empty last argument. The details screen is presented from the callback, not
                // here, once the titles request returns.
                manager.loadHeaderTitles(DialogUtils.createCallback(activity, () -> activity.presentFragment(new ClaimDetailsFragment())),
                        manager.lookUp.getId(), manager.providerSelection.code, manager.enabledFlag, "");
                return;
            }
            case 20: {
                DentalAccidentQuestionFragment fragment = (DentalAccidentQuestionFragment) target;
                // Rechecked on every call, so the button follows the form's validity as it
                // changes.
                fragment.binding.buttonLayout.setRightButtonEnabled(fragment.isFormValid());
                return;
            }
            case 22: {
                // The HSA expense form, once its categories are loaded: an expense being edited
                // fills it, as PririNorPrefiller fills the fitness form; the views that depend on
                // the category are then set as after the category picker (onResume).
                app.claims.expense.AddHsaExpenseFragment fragment = (app.claims.expense.AddHsaExpenseFragment) target;
                android.os.Bundle arguments = fragment.getArguments();
                // A missing bundle, or any IsEditing value other than exactly yes, leaves a new,
                // empty form. equals is called on the literal, so a null string is handled.
                if (arguments == null || !"yes".equals(arguments.getString("IsEditing"))) return;
                ca.belletro.ab.claims.model.submitclaim.expenses.HSAExpenseDetail detail =
                        (ca.belletro.ab.claims.model.submitclaim.expenses.HSAExpenseDetail) arguments.getSerializable("ExpenseDetail");
                for (ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDescriptipon expense
                        : fragment.claimsManager.getExpenseDescriptions(ca.belletro.ab.claims.model.submitclaim.ClaimType.HSA)) {
                    // Matching ignores case and does not stop at the first hit, so the last
                    // matching description wins. With no match, selectedExpense keeps whatever it
                    // already held.
                    if (detail.getProductID().equalsIgnoreCase(expense.getExternalId())) fragment.selectedExpense = expense;
                }
                fragment.binding.amountInput.setText(fragment.getString(R.string.dollar_prefix_template, detail.getClaimAmount()));
                // The second amount is filled only when cobApplicable is set; otherwise that input
                // is left as it is.
                if (fragment.claimsManager.cobApplicable) {
                    fragment.binding.secondAmountInput.setText(fragment.getString(R.string.dollar_prefix_template, detail.getOtherCarrierPaid()));
                }
                fragment.binding.datePicker.getTextInputEditText().setText(app.util.DateUtils.isoToUsDateLenient(detail.getServiceDate()));
                fragment.binding.noteInput.setText(detail.getHsaExpenseDescription());
                // Runs last so the category-dependent setup sees selectedExpense and the filled
                // inputs.
                fragment.onResume();
                return;
            }
            case 26:
                ((DisabilityDetailStepFragment) target).updateNextButton();
                return;
            case 28:
                ((BaseActivity) value).presentFragment((Fragment) target);
                return;
            case 29:
                ((ProviderDetailsFragment) target).updateSubmitButton();
                return;
        }
    }

    /** A provider was added from search: editing ends and the search sheet closes. */
    private static void providerAdded(Fragment fragment, ClaimManager manager) {
        // Both values are cleared before the sheet closes. The parent, when there is one, must be
        // a BottomSheetDialogBaseFragment.
        manager.isEditing = false;
        manager.providerLookUp = null;
        if (fragment.getParentFragment() != null) {
            ((BottomSheetDialogBaseFragment) fragment.getParentFragment()).dismiss();
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Set when the contact information screen saved: the details are read again and shown.
                ContactPrefsFragment fragment = (ContactPrefsFragment) target;
                // Only an exact true reloads; false and null do nothing. After the reload answers,
                // DispatchingCallback kind 5 runs on the same fragment.
                if (Boolean.TRUE.equals(value)) {
                    fragment.viewModel.loadPersonalInfo(DialogUtils.createOutcomeHandler(fragment.getActivity(), new analytics.DispatchingCallback(fragment, 5)));
                }
                return;
            }
            case 2:
                ((ReviewProfileFragment) target).showProfile();
                return;
            case 3:
                // For this kind the target is the activity itself, not a fragment.
                showProgress((BaseActivity) target, value);
                return;
            default:
                // 1 (authorization list loading position): nothing to do.
        }
    }

    private static void showProgress(BaseActivity activity, Object visible) {
        // Anything but true, including null, hides the bar.
        if (Boolean.TRUE.equals(visible)) {
            activity.showProgressBar();
        } else {
            activity.hideProgressBar();
        }
    }

    @Override
    public Object run() {
        switch (kind) {
            case 1:
                // target is not used for this kind.
                return SessionPreferences.getRememberMeUserId();
            case 3:
                return ViewUtils.getTextOrEmpty(((EditContactInfoFragment) target).binding.input1_);
            case 5:
                return ((PaymentReceiptStore) target).pdfFile;
            // For example, 12.50 gives 12.5, while empty text throws NumberFormatException and the
            // result stays 0.0. The result is returned boxed as a Double.
            default: {
                // 24: the claim amount; text that does not parse counts as 0.
                double amount = 0.0;
                try {
                    amount = Double.parseDouble(((BaseExpenseFormFragment) target).binding.amountInput.getNonFormattedValue().toString());
                } catch (Exception e) {
                    // keeps 0
                }
                return amount;
            }
        }
    }

    @Override
    public void onReady(BaseListFragment list) {
        if (kind == 10) {
            // The lookup result picked on the results screen.
            ProductDetailFragment fragment = (ProductDetailFragment) target;
            DrugLookUpSearchResponse result = DrugBenefitsRepository.getInstance().lookupSearch;
            fragment.setHeader(result.getHeaderText());
            fragment.setLastUpdatedSubHeader();
            // Only the product at selectedProductIndex is listed, as a one-element immutable list,
            // so the index must fall inside the search results.
            fragment.setAdapter(new DrugProductAdapter(fragment, Collections.singletonList(result.getDrugResult().get(fragment.selectedProductIndex))));
        } else if (kind == 11) {
            // The next check-up section picked on the vision next check-up screen.
            VisionListFragment fragment = (VisionListFragment) target;
            VisionNextCheckupModel model = fragment.visionHolder.nextCheckup;
            // coverageIndex picks which check-up section is shown, and it must be a valid item
            // index for the model.
            VisionNextCheckupItem item = model.getDataItemAt(fragment.visionHolder.coverageIndex);
            fragment.setHeader(model.getPageTitle());
            fragment.setLastUpdatedSubHeader();
            fragment.setSubHeader(item.getDataSectionTitle());
            fragment.setAdapter(new NextCheckupInfoAdapter(item.getDataObject()));
        } else if (kind == 8) {
            UsedToDateFragment fragment = (UsedToDateFragment) target;
            DentalUsedToDateModel model = fragment.dataHolder.usedToDate;
            fragment.setHeader(model.getPageTitle());
            fragment.setLastUpdatedSubHeader();
            fragment.setAdapter(new UsedToDateItemAdapter(fragment, model.getDataItems()));
        }
    }

    @Override
    public void onReady(BottomSheetDialogBaseFragment sheet) {
        // Neither the sheet nor kind is used: every call binds the questions of the target, which
        // must be a DrugBenefitQuestionsFragment.
        DrugBenefitQuestionsFragment.bindQuestions((DrugBenefitQuestionsFragment) target);
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem item, int position) {
        switch (kind) {
            case 15: {
                SubmitClaimFragment fragment = (SubmitClaimFragment) target;
                // The selected item must be a LookUp, and choosing any one is enough to enable the
                // right button.
                fragment.lookUp = (LookUp) item;
                fragment.binding.dropDownButtons.setRightButtonEnabled(true);
                return;
            }
            // Every kind but 15 lands here. member is set before isFormValid is asked, so the new
            // choice counts toward the button state.
            default: {
                ClaimAddFragment fragment = (ClaimAddFragment) target;
                fragment.member = (LookUp) item;
                fragment.binding.buttons.setRightButtonEnabled(fragment.isFormValid());
            }
        }
    }
}
