/*
 * One object implements four callback interfaces and takes its behaviour from kind, so a single
 * class can be handed to request callbacks, validators, list screens and suppliers. Each method
 * switches on kind and casts target, and sometimes the incoming value, to the type that kind
 * expects. A kind paired with the wrong target throws ClassCastException. Kinds that run(Object)
 * does not match do nothing, while the other methods send every unmatched kind to a default target
 * type.
 */
package app.account;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.benefits.model.disability.OptOutSubmitResponseModel;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateModel;
import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;
import ca.belletro.ab.claims.model.vision.PatientModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

import analytics.SecurityQuestionsUpdateFragment;
import app.actions.DisabilityDetailStepFragment;
import app.benefits.state.BenefitsSession;
import app.benefits.state.DrugBenefitsRepository;
import app.bindings.ActionCallback;
import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.expense.ProviderDetailsFragment;
import app.claims3.ClaimDocumentManager;
import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;
import app.formdata.ClaimsData;
import app.melrerex.MelreRexFragment;
import app.receipt.GenerateReceiptErrorFragment;
import app.receipt.PaymentReceiptFragment;
import app.validation.FieldErrorListener;
import app.validation.ViewUtils;
import app.vision.UsedToDateAdapter;
import app.vision.UsedToDateListFragment;
import benefits.drug.view.DrugBenefitAdapter;
import benefits.drug.view.DrugBenefitFragment;
import callbacks.Supplier;
import callbacks.ValueCallback;
import claims.ui.submit.ClaimTypeAdapter;
import claims.ui.submit.SelectIndividualFragment;
import claims.ui.submit.UpdateDirectDepositSheet;
import dental.ui.NextCheckupFragment;
import dental.ui.NextCheckupItemAdapter;
import directdeposit.UpdateEmailBottomSheet;
import findprovider.FindHealthProviderFragment;

/**
 * Routes callbacks to the action selected by {@code kind}, acting on {@code target}.
 */
public final class ActionDispatcher implements ValueCallback, FieldErrorListener, BaseListFragment.OnViewReady, Supplier {

    /**
     * Held untyped so every kind can share the field; each branch casts it.
     */
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(Object value) {
        switch (kind) {
            case 4:
                ((MelreRexFragment) target).updateItems(true);
                return;
            case 8: {
                PaymentReceiptFragment fragment = (PaymentReceiptFragment) target;
                PaymentReceiptStore store = PaymentReceiptStore.getInstance();
                GeneratePaymentReceiptModel model = store.generatedReceipt;
                // The receipt answer must already be in PaymentReceiptStore.generatedReceipt. A
                // PDF wins over an error model, and when both are null nothing is shown. In the
                // error branch, value must be the BaseActivity that presents the error screen
                // built around this fragment.
                if (model.getPdfFileModel() != null) {
                    new PdfPreviewBottomSheetDialog().setPdfModel(new ActionCallback(store, 5))
                            .show(fragment.getActivity().getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                } else if (model.getReceiptErrorModel() != null) {
                    ((BaseActivity) value).presentFragment(new GenerateReceiptErrorFragment(fragment));
                }
                return;
            }
            // Kinds 10 and 16 only store the answer on the holder for later reads; value must be
            // of the named model type.
            case 10:
                ((BenefitsSession) target).optOutSubmitResponse = (OptOutSubmitResponseModel) value;
                return;
            case 16:
                ((ClaimDocumentManager) target).disabilityClaimsResponse = (DisabilityClaimsResponseModel) value;
                return;
            case 22:
            case 23:
                // Yes on the leave confirmation closes the sheet and the dialog.
                ((BottomSheetDialogFragment) target).dismissAllowingStateLoss();
                ((DialogInterface) value).dismiss();
                return;
            case 24: {
                FindHealthProviderFragment fragment = (FindHealthProviderFragment) target;
                // The provider classes must already be in the fragment's
                // claimManager.providerClassList when this runs.
                fragment.showProviderClasses(fragment.claimManager.providerClassList);
                return;
            }
            case 27:
                ((ProviderDetailsFragment) target).showProviderDetails();
                return;
            // Here value is used, not target: it must be the SubmitClaimActivity that moves to its
            // next step.
            case 28:
                ((SubmitClaimActivity) value).showNextStep();
                return;
            case 29:
                ((DisabilityDetailStepFragment) target).updateNextButton();
                return;
            case 20: {
                // The patients are loaded: one row for each; a tap keeps the person on the claim
                // manager (ClaimTypeAdapter).
                SelectIndividualFragment fragment = (SelectIndividualFragment) target;
                // Reads the cached patient answer from ModifyClaimHolder and the claim type label
                // from ClaimManager's lookUp, so both must be set before this runs.
                ClaimsPatientModel model = ModifyClaimHolder.getInstance().cachedResult;
                fragment.binding.footerView.setText(fragment.getString(R.string.submit_a_specific_claim_type_title,
                        ClaimManager.getInstance().lookUp.getLabel().toLowerCase()));
                fragment.binding.subtitleView.setText(model.getSubTitle());
                // Each PatientModel becomes a person row with id, name and birthdate, in list
                // order. An empty patient list gives an adapter with no rows.
                ArrayList<ClaimsData> people = new ArrayList<>();
                for (PatientModel patient : model.getPatientsList()) {
                    people.add(ClaimsData.person(patient.getId(), patient.getName(), patient.getBirthdate()));
                }
                fragment.binding.recyclerView.setAdapter(new ClaimTypeAdapter(fragment, people));
                // Makes the data binding re-evaluate all its expressions after the texts and
                // adapter were set directly on the views.
                fragment.binding.invalidateAll();
                return;
            }
        }
    }

    @Override
    public void onErrorChanged(TextInputLayout layout) {
        switch (kind) {
            case 6: {
                UpdateEmailBottomSheet sheet = (UpdateEmailBottomSheet) target;
                // The second text control is enabled only while the validator reports no invalid
                // field, so it follows every error change.
                sheet.binding.secondText.setEnabled(!sheet.validator.hasInvalidFields());
                return;
            }
            // Every kind other than 6 treats the target as a SecurityQuestionsUpdateFragment.
            default:
                ((SecurityQuestionsUpdateFragment) target).updateContinueButton();
        }
    }

    @Override
    public void onReady(BaseListFragment list) {
        switch (kind) {
            case 11: {
                NextCheckupFragment fragment = (NextCheckupFragment) target;
                // The next-checkup answer must already be on the fragment's dataHolder.
                DentalNextCheckupModel model = fragment.dataHolder.nextCheckup;
                fragment.setHeader(model.getPageTitle());
                fragment.setLastUpdatedSubHeader();
                fragment.setAdapter(new NextCheckupItemAdapter(fragment, model.getDataItems()));
                return;
            }
            case 12: {
                DrugBenefitFragment fragment = (DrugBenefitFragment) target;
                // Coverage is read from the DrugBenefitsRepository singleton, not from the
                // fragment.
                DrugCoverageModel model = DrugBenefitsRepository.getInstance().coverage;
                fragment.setHeader(model.getHeaderText());
                fragment.setLastUpdatedSubHeader();
                fragment.setSubtitle(model.getHeaderTitle());
                fragment.setAdapter(new DrugBenefitAdapter(fragment, model.getCoverageDataItems(), model));
                // Footer entries become extra text views in list order. Only entries whose type is
                // exactly url are linkified with the fragment's clickListener, and a null footer
                // list adds nothing.
                if (model.getFooterData() != null) {
                    for (ABCDataParameter parameter : model.getFooterData()) {
                        TextView view = fragment.createTextViewForDynamicFooter(parameter.getValue());
                        if ("url".equals(parameter.getType())) {
                            fragment.linkifyTextView(view, fragment.clickListener);
                        }
                        fragment.addDynContentToFooter(view);
                    }
                }
                return;
            }
            // Every kind other than 11 and 12 fills a UsedToDateListFragment from its
            // visionHolder.
            default: {
                UsedToDateListFragment fragment = (UsedToDateListFragment) target;
                VisionUsedToDateModel model = fragment.visionHolder.usedToDate;
                fragment.setHeader(model.getPageTitle());
                fragment.setLastUpdatedSubHeader();
                fragment.setAdapter(new UsedToDateAdapter(fragment, model.getDataItems()));
            }
        }
    }

    @Override
    public Object run() {
        switch (kind) {
            case 21:
                // The account number entered first; the confirmation field must equal it.
                return ViewUtils.getTextOrEmpty(((UpdateDirectDepositSheet) target).binding.consentSection.secondInput);
            // Every kind other than 21 reads the AddDrugExpenseFragment amount.
            default: {
                // 26: the claim amount; text that does not parse counts as 0.
                double amount = 0.0;
                // The amount is returned boxed as a Double. For example, 12.50 gives 12.5. Text
                // such as abc, or a null value, ends in the catch and gives 0.0.
                try {
                    amount = Double.parseDouble(((AddDrugExpenseFragment) target).binding.fifthAmountInput.getNonFormattedValue().toString());
                } catch (Exception e) {
                    // keeps 0
                }
                return amount;
            }
        }
    }
}
