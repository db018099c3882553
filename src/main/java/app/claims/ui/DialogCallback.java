/*
 * One callback class serving many screens. It implements several listener interfaces, and each
 * method casts target to the type that call expects. In run, transform and onReady, kind chooses
 * the branch. run(Object) stores a loaded model on a manager, shows a dialog or PDF preview, or
 * finishes a screen. transform backs validation rules, onReady fills bottom sheets, and the other
 * methods serve date-range checks, error tracking, a payment-frequency drop-down and a PDF file
 * supplier. The kind and target given at construction must match the method actually called, or
 * the cast fails.
 */
package app.claims.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.payment.model.GlobalPaymentTokenModel;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthBillCycleRequestData;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.TortaVioLookupModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.dependent.ui.AddMedicationFragment;
import app.databinding.InputFormBinding3;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.paymentui.BankAccountFragment;
import app.receipt.PaymentDispatcher;
import app.claims.ClaimActionHandler;
import app.claims3.ClaimManager;
import app.plan.add.LinkPlanCallback;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.beneficiaries.ui.DeclarationAuthorizationFragment;
import app.fragments.AlertsEditFragment;
import app.fragments.IdCardsFragment;
import app.account.AccountManager;
import app.dependent.ui.EditDependentInfoFragment;
import app.actions.DocumentsFragment;
import app.session.IdCardManager;
import app.claims3.StatementPdfManager;
import app.claim.modify.StatementPdfModelSupplier;
import profile.state.BeneficiaryStore;
import profile.state.ProfileDataManager;
import callbacks.ValueCallback;
import callbacks.ValueDateRangeCallback;
import callbacks.Supplier;
import callbacks.Transformer;
import app.validation.FieldErrorListener;
import app.validation.ValidationRule;

import java.util.Date;
import java.util.List;

public final class DialogCallback implements BottomSheetDialogBaseFragment.OnViewReady, ValueCallback, DropDown.OnSelected, ValueDateRangeCallback, Supplier, FieldErrorListener, Transformer {
    /**
     * Selects the branch in run, transform and onReady; the other methods ignore it.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and method: a fragment, manager, string, dialog or
     * callback.
     */
    public final Object target;

    public DialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueDateRange(Object formBinding, Date t, Date t2) {
        final AddMedicationFragment tar = (AddMedicationFragment) target;
        final InputFormBinding3 binding = (InputFormBinding3) formBinding;
        // An end before the start puts the error on the first layout. Equal dates fall to the last
        // branch and mark the second layout. Only a strictly later end date lets the fragment
        // validate.
        if (t2.before(t)) {
            binding.accountLayout.setError(tar.getString(R.string.end_date_after_start_date));
            binding.phoneLayout.setError(null);
            tar.canValidate = false;
        } else if (t2.after(t)) {
            binding.accountLayout.setError(null);
            binding.phoneLayout.setError(null);
            tar.canValidate = true;
        } else {
            binding.accountLayout.setError(null);
            binding.phoneLayout.setError(tar.getString(R.string.end_date_not_same_as_start_date));
            tar.canValidate = false;
        }
    }

    @Override
    public final void run(Object o) {
        switch (kind) {
            case 1:
                ((BaseActivity) o).presentFragment((DocumentsFragment) target);
                return;
            case 2:
                final CancelClaimFragment fragment2 = (CancelClaimFragment) target;
                ClaimManager.getInstance().isPendingCancel = true;
                fragment2.getActivity().finish();
                return;
            // Kinds 4 and 5 only store the delivered model on their manager.
            case 4:
                ((OneTimePaymentManager) target).confirmedModel = (OneTimePaymentConfirmedModel) o;
                return;
            case 5:
                ((PreAuthorizedPaymentManager) target).globalToken = (GlobalPaymentTokenModel) o;
                return;
            case 7:
                final String msg7 = (String) target;
                final BaseActivity act7 = (BaseActivity) o;
                DialogUtils.createMessageDialog(act7, msg7).show();
                return;
            case 8:
                final LinkPlanCallback callback8 = (LinkPlanCallback) target;
                final BaseActivity act8 = (BaseActivity) o;
                final Fragment fragment8 = callback8.fragment;
                // Confirms the added plan, then returns RESULT_OK with the fragment's activity
                // intent as result data before finishing.
                Toast.makeText(act8, fragment8.getString(R.string.plan_added_confirmation), Toast.LENGTH_SHORT).show();
                act8.hideProgressBar();
                act8.setResult(Activity.RESULT_OK, fragment8.getActivity().getIntent());
                act8.finish();
                return;
            case 9:
                final BeneficiariesTermFragment tar9 = (BeneficiariesTermFragment) target;
                // The second footer entry is the terms text; a list shorter than two throws.
                final String footerText = tar9.beneficiariesModel.getDeclarationFooter().get(1).getValue();
                ViewBindings.setHtmlText(tar9.binding.headerText, footerText);
                return;
            case 10:
                final DeclarationAuthorizationFragment tar10 = (DeclarationAuthorizationFragment) target;
                final BaseActivity act10 = (BaseActivity) o;
                final PdfPreviewBottomSheetDialog dialog10 = new PdfPreviewBottomSheetDialog();
                final BeneficiaryStore dataManager10 = tar10.dataManager;
                // The preview's PDF comes from a ClaimActionHandler of kind 16 over the fragment's
                // BeneficiaryStore.
                dialog10.setPdfModel(new ClaimActionHandler(dataManager10, 16))
                        .show(act10.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            case 13:
                ProviderManager.storeTortaVioLookup((ProviderManager) target, (TortaVioLookupModel) o);
                return;
            // Kind 14 accepts the call and does nothing.
            case 14:
                return;
            case 15:
                final StatementPdfManager source15 = (StatementPdfManager) target;
                final BaseActivity act15 = (BaseActivity) o;
                // Same preview as kind 10, but the PDF is supplied by a StatementPdfModelSupplier
                // of kind 0.
                final PdfPreviewBottomSheetDialog dialog15 = new PdfPreviewBottomSheetDialog();
                dialog15.setPdfModel(new StatementPdfModelSupplier(source15, 0))
                        .show(act15.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            case 16:
                final AlertsEditFragment fragment16 = (AlertsEditFragment) target;
                // Refreshes the alerts tab badge with the account's unread count and re-enables
                // interaction; the host activity must be a HomeActivity.
                final int unreadCount = AccountManager.getInstance().unreadCount.getUnreadCount();
                ((HomeActivity) fragment16.getActivity()).updateAlertsTabIcon(unreadCount);
                ((HomeActivity) fragment16.getActivity()).enableInteraction();
                return;
            case 17:
                // Opens the stored wallet pass URL with whichever app handles ACTION_VIEW.
                final String url17 = IdCardManager.getInstance().walletPass.value;
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url17));
                ((IdCardsFragment) target).startActivity(intent);
                return;
            default:
                // Any kind not listed above treats target as a callback to run after hiding the
                // progress bar; a null target just hides the bar.
                final ValueCallback tar13 = (ValueCallback) target;
                final BaseActivity act13 = (BaseActivity) o;
                act13.hideProgressBar();
                if (tar13 != null) tar13.run(act13);
        }
    }

    @Override
    public final void onErrorChanged(TextInputLayout view) {
        // Enables the right button only while the validator reports no invalid fields, rechecked
        // each time a field's error changes.
        final EditDependentInfoFragment tar = (EditDependentInfoFragment) target;
        tar
                .binding
                .buttonBar
                .setRightButtonEnabled(!tar.validator.hasInvalidFields());
    }

    @Override
    public final Object transform(Object o) {
        switch (kind) {
            case 20:
                final ValidationRule rule20 = (ValidationRule) target;
                String toValidate20 = (String) o;
                toValidate20 = StringUtils.stripCurrencySymbols(toValidate20);
                // Input that is blank after stripping counts as valid without calling the
                // validator; any other input goes to the rule's own validator.
                return StringUtils.isBlank(toValidate20) ? Boolean.TRUE : rule20.validator.transform(toValidate20);
            default:
                // Compares the input with the supplier's current string, ignoring case. Any
                // exception, including one from a null input, yields FALSE, and a null supplied
                // value also gives FALSE.
                final Supplier supplier21 = (Supplier) target;
                final String toValidate21 = (String) o;
                try {
                    final String value21 = (String) supplier21.run();
                    return toValidate21.equalsIgnoreCase(value21);
                } catch (Exception ex21) {
                    return Boolean.FALSE;
                }
        }
    }

    @Override
    public final void onReady(BottomSheetDialogBaseFragment dialog) {
        // Kind 0 fills the cancel-explanation sheet; every other kind hands the ready dialog to
        // the PDF preview dialog held in target.
        switch (kind) {
            case 0:
                CancelClaimExplanationDialog.populateCancelExplanation((CancelClaimExplanationDialog) target);
                return;
            default:
                ((PdfPreviewBottomSheetDialog) target).initOnViewReady(dialog);
                return;
        }
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int t) {
        final BankAccountFragment tar = (BankAccountFragment) target;
        final PaymentFrequencyModel model = (PaymentFrequencyModel) item;
        final String freqCode = model.getFrequencyCode();
        // Bill cycles are cached per frequency code. A hit is dispatched at once through a
        // PaymentDispatcher of kind 6; a miss fetches through the view model for that code with
        // the bank-account payment method.
        final List cached = (List) tar.viewModel.cache.get(freqCode);
        if (cached != null) {
            DialogUtils.runWithActivity((BaseActivity) tar.getActivity(), new PaymentDispatcher(6, tar, cached));
        } else {
            // The fetch result is handled by a ClaimActionHandler of kind 12, wrapped with the
            // fragment's activity.
            tar.viewModel.fetchBillCycle(DialogUtils.wrapCallback(tar.getActivity(), new ClaimActionHandler(tar, 12)),
                    new PreAuthBillCycleRequestData(model.getFrequencyCode(), PaymentMethod.BANK_ACCOUNT.getApiCode()));
        }
    }

    @Override
    public final Object run() {
        final ProfileDataManager tar = (ProfileDataManager) target;
        return tar.pdfFile;
    }
}
