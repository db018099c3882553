/*
 * Gathers many screen callbacks behind one class: the constructor stores a target and an integer
 * kind, and each method casts target to the type it expects before acting on it. The
 * activity-result, button, field-error and drop-down hooks ignore kind and assume one fixed target
 * type, while onReady, run(Object) and run() switch on kind. A kind paired with a target of
 * another type fails with ClassCastException at the cast, so each construction site must choose
 * both together. The branches update shared managers, fill list screens, open PDF preview sheets,
 * present fragments on a BaseActivity and read amount fields.
 */
package apptentive.com.android.feedback.messagecenter.view;

import app.account.ActionHandler;
import app.account.MelreRexManager;
import app.account.DentalListViewReadyAction;
import app.account.CyriVikHolder;

import analytics.AccountSecurityReviewFragment;
import analytics.FragmentActionDispatcher;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.HealthCoverageManager;
import app.benefits.state.TravelBenefitsRepository;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationModel;
import ca.belletro.ab.benefits.model.drug.DrugDeductibleModel;
import ca.belletro.ab.benefits.model.health.HealthDeductibleModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.benefits.model.travel.TravelBenefitsMenu;
import ca.belletro.ab.claims.api.ValidateProcedureCodeRequest;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCStartClaimModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.interfaces.ButtonClicked;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;

import callbacks.Supplier;
import callbacks.ValueCallback;

import app.claims3.ClaimManager;
import app.claims3.ClaimSubmitResultSink;
import app.claims3.ClaimTotalReportHolder;
import app.claims3.ModifyClaimHolder;
import app.claims3.SalaryContinuanceManager;

import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountManager;
import app.account2.SessionManager;

import app.deductible.HealthDeductibleAdapter;
import app.deductible.SpendingInfoFragment;

import app.claims.dental.AddDentalExpenseFragment;
import app.claims.dental.DentalAccidentQuestionFragment;
import app.claims.dental.SubmitCallback;

import app.actions.DisabilityDetailStepFragment;

import benefits.drug.view.AuthorizationFragment;
import benefits.drug.view.DeductibleInfoAdapter;
import benefits.drug.view.DeductibleInfoFragment;
import benefits.drug.view.DrugAuthIndividualAdapter;

import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.drugexpense.DrugPharmacyFragment;

import app.pririnor.PririNorDetailsFragment;

import app.claims.expense.ProviderDetailsFragment;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;

import app.melrerex.MelreRexFragment;

import app.claim.modify.IndividualListAdapter;
import app.claim.modify.ModifyClaimEditFragment;
import app.claim.modify.ModifyClaimSelectIndividualFragment;
import app.claim.modify.SelectIndividualStatementClickListener;

import app.benefits.ui.SpendingAccountFaqFragment2;
import app.claims.provider.FindDrugProviderFragment;
import app.letters2.LettersFragment;
import app.vision.provider.ProviderResultFragment;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.ui.submit.SelectIndividualFragment;
import claims.ui.submit.UpdateEmailSheet;

import dorvedor.ClaimTotalReportFragment;

import findprovider.FindHealthProviderFragment;

import app.util.DateUtils;
import app.util.DialogUtils;

import app.validation.FieldErrorListener;

// Shared callback implementation; kind selects which screen action runs on target.
public final class ViewActionDispatcher implements ActivityResultCallback, ValueCallback, Supplier, BaseListFragment.OnViewReady,
        DropDown.OnSelected, FieldErrorListener, ButtonClicked {
    /**
     * Read only by onReady, run(Object) and run(); any kind no case names takes that method's
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts it to.
     */
    public final Object target;

    public ViewActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object p) {
        // Ignores kind; target must be the MessageCenterActivity and the result a Uri, both handed
        // to that activity's static l hook.
        MessageCenterActivity.l((MessageCenterActivity) this.target, (Uri) p);
    }

    @Override
    public final void buttonClicked(View view) {
        String str;
        // Ignores kind; target must be an AddDentalExpenseFragment.
        AddDentalExpenseFragment this$0 = (AddDentalExpenseFragment) this.target;
        // The procedure code is validated only while its field is shown;
        // otherwise the dialog path runs instead.
        if (this$0.binding.nameLayout.getVisibility() == View.VISIBLE) {
            String provider_id = this$0.claimViewModel.claimTypeCode;
            String orgName = this$0.claimViewModel.productProviderLookup.getProviderDetails().getProviderId();
            String str2 = this$0.binding.nameInput.getText().toString();
            try {
                // The right button is disabled before the request goes out, and the date is
                // converted inside the same try; a ParseException is printed, the date becomes the
                // empty string and the request is still sent.
                this$0.binding.buttonLayout.setRightButtonEnabled(false);
                str = DateUtils.usToIsoDate(this$0.binding.datePicker.getShortDateText());
            } catch (ParseException e) {
                e.printStackTrace();
                str = "";
            }
            ClaimManager claimViewModel = this$0.claimViewModel;
            SubmitCallback submitCallback = new SubmitCallback(this$0);
            // The flag is reset before validation starts, so a true left from an earlier procedure
            // code cannot stand while this one is checked.
            claimViewModel.procedureCodeValid = false;
            // The request object is not kept: building it with the joined callback is the only
            // step. Results reach both SubmitCallback and a ClaimSubmitResultSink built with the
            // same claim manager and 1.
            new ValidateProcedureCodeRequest(BaseManager.createManagerCallback(submitCallback, new ClaimSubmitResultSink(claimViewModel, 1)), provider_id, orgName, str2, str);
        } else {
            // Hands the host activity a DentalListViewReadyAction built with this fragment and 24.
            DialogUtils.withActivity((BaseActivity) this$0.getActivity(), new DentalListViewReadyAction(this$0, 24));
        }
    }

    @Override
    public final void onErrorChanged(TextInputLayout it) {
        // Ignores kind; any field's error change re-runs validation on the ModifyClaimEditFragment
        // target.
        ModifyClaimEditFragment this$0 = (ModifyClaimEditFragment) this.target;
        this$0.onValidated();
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int i) {
        ClaimTotalReportFragment this$0 = (ClaimTotalReportFragment) this.target;
        // The error text is hidden before validation recomputes it for the new
        // choice.
        this$0.binding.textView3.setVisibility(View.GONE);
        this$0.binding.dropDownB.removeError(this$0.getContext());
        // The choice is stored before onValidated so validation sees the new document type; items
        // must be DocumentTypeDropDownItemModel or the cast throws.
        this$0.documentType = (DocumentTypeDropDownItemModel) dropDownItem;
        this$0.onValidated();
    }

    @Override
    public final void onReady(BaseListFragment fragment) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 8 fills a drug authorization list, kind 10 a drug deductible list, and every other
        // kind expects a SpendingInfoFragment.
        switch (i) {
            case 8:
                AuthorizationFragment this$0 = (AuthorizationFragment) obj;
                // The header uses the authorization type id, and the rows come from the
                // repository's current authorization, which must already be loaded when the list
                // is ready.
                this$0.setHeader(this$0.authorizationType.typeId);
                this$0.setLastUpdatedSubHeader();
                DrugAuthorizationModel drugAuthorizationModel = this$0.repository.authorization;
                this$0.setAdapter(new DrugAuthIndividualAdapter(this$0, drugAuthorizationModel.getAuthIndividuals()));
                return;
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                SpendingInfoFragment this$02 = (SpendingInfoFragment) obj;
                Objects.requireNonNull(this$02);
                // The deductible comes from the HealthCoverageManager singleton rather than the
                // fragment, so it must be loaded before onReady fires.
                HealthDeductibleModel deductibleModel = HealthCoverageManager.getInstance().deductibleModel;
                this$02.setHeader(deductibleModel.getTitle());
                this$02.setLastUpdatedSubHeader();
                this$02.setAdapter(new HealthDeductibleAdapter(this$02, deductibleModel.getItems()));
                return;
            case 10:
                DeductibleInfoFragment this$03 = (DeductibleInfoFragment) obj;
                Objects.requireNonNull(this$03);
                DrugDeductibleModel drugDeductibleModel = DrugBenefitsRepository.getInstance().deductible;
                // Only this list changes its header size, using the header3 text size read in
                // pixels from resources.
                this$03.setHeaderFontSizePx(this$03.getResources().getDimension(R.dimen.header3_text_size));
                this$03.setHeader(drugDeductibleModel.getHeaderText());
                this$03.setLastUpdatedSubHeader();
                this$03.setAdapter(new DeductibleInfoAdapter(drugDeductibleModel.getItems()));
                return;
        }
    }

    @Override
    public final void run(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // For most kinds the value is the BaseActivity the action runs in; kinds 1, 6, 7 and 13
        // instead receive a loaded model to store on target, and the default branch receives a
        // String.
        switch (i) {
            case 1:
                ((MelreRexManager) obj2).model = (MelreRexModel) obj;
                return;
            case 2:
                AccountSecurityReviewFragment this$0 = (AccountSecurityReviewFragment) obj2;
                BaseActivity baseActivity = (BaseActivity) obj;
                int[] iArr = AccountSecurityReviewFragment.QUESTION_RESOURCE_IDS;
                this$0.refreshState();
                return;
            case 4:
                CyriVikHolder this$03 = (CyriVikHolder) obj2;
                FragmentActivity activity2 = (BaseActivity) obj;
                PdfPreviewBottomSheetDialog pdfPreviewBottomSheetDialog2 = new PdfPreviewBottomSheetDialog();
                Objects.requireNonNull(this$03);
                // The sheet gets its PDF model from a FragmentActionDispatcher built with the
                // holder and 1, and is shown under the PdfPreviewBottomSheetDialog tag.
                pdfPreviewBottomSheetDialog2.setPdfModel(new FragmentActionDispatcher(this$03, 1)).show(activity2.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            case 5:
                LettersFragment this$04 = (LettersFragment) obj2;
                FragmentActivity activity3 = (BaseActivity) obj;
                Objects.requireNonNull(this$04);
                PdfPreviewBottomSheetDialog pdfPreviewBottomSheetDialog3 = new PdfPreviewBottomSheetDialog();
                CyriVikHolder cyriVikHolder = this$04.pdfHolder;
                // Same preview path as kind 4, but the holder comes from the letters fragment; a
                // null pdfHolder throws here before any sheet is shown.
                Objects.requireNonNull(cyriVikHolder);
                pdfPreviewBottomSheetDialog3.setPdfModel(new FragmentActionDispatcher(cyriVikHolder, 1)).show(activity3.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            case 6:
                ((DentalManager) obj2).pdfFile = (PdfFileModel) obj;
                return;
            case 7:
                ((TravelBenefitsRepository) obj2).travelMenu = (TravelBenefitsMenu) obj;
                return;
            case 9:
                DrugBenefitsRepository this$02 = (DrugBenefitsRepository) obj2;
                FragmentActivity activity = (BaseActivity) obj;
                PdfPreviewBottomSheetDialog pdfPreviewBottomSheetDialog = new PdfPreviewBottomSheetDialog();
                Objects.requireNonNull(this$02);
                // The drug repository supplies its PDF model through an ActionHandler built with
                // it and 9, unlike the dispatcher kinds 4 and 5 use.
                pdfPreviewBottomSheetDialog.setPdfModel(new ActionHandler(this$02, 9)).show(activity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                return;
            case 12:
                // Here the target is itself the fragment to present.
                SpendingAccountFaqFragment2 submitClaimFragment = (SpendingAccountFaqFragment2) obj2;
                ((BaseActivity) obj).presentFragment(submitClaimFragment);
                return;
            case 13:
                SalaryContinuanceManager manager = (SalaryContinuanceManager) obj2;
                // The start model is stored first, then claim data and personal info are derived
                // from it; personal info always comes from step 0, so a model with no steps throws
                // IndexOutOfBoundsException.
                manager.claimData = (manager.startClaimModel = (SCStartClaimModel) obj).getClaimData();
                manager.personalInfo = manager.startClaimModel.getStepModels().get(0).getPersonalInfoModel().getData();
                // Step and review state are cleared so nothing from an earlier claim carries into
                // the newly loaded one.
                manager.stepState = null;
                manager.reviewState = null;
                return;
            case 17:
                ModifyClaimSelectIndividualFragment this$06 = (ModifyClaimSelectIndividualFragment) obj2;
                BaseActivity activity6 = (BaseActivity) obj;
                TextView titleText = this$06.binding.subtitleText;
                ModifyClaimHolder modifyClaimManager = this$06.claimRepository;
                // The four header labels change only when the repository already holds an
                // individual model; otherwise they keep their current text.
                if (modifyClaimManager.individualModel != null) {
                    titleText.setText(modifyClaimManager.individualModel.getTitle());
                    this$06.binding.label3.setText(modifyClaimManager.individualModel.getModifyClaimNote());
                    this$06.binding.label1.setText(modifyClaimManager.individualModel.getHeaderText1());
                    this$06.binding.label2.setText(modifyClaimManager.individualModel.getHeaderText2());
                }
                // The section title shows the selected claim type from ClaimManager and opens the
                // statement listener when tapped.
                this$06.binding.sectionLayout.titleText.setText(ClaimManager.getInstance().selectedClaimType);
                this$06.binding.sectionLayout.titleText.setOnClickListener(new SelectIndividualStatementClickListener(this$06));
                // The list reads the ModifyClaimHolder singleton, not the fragment's repository
                // field, and gets an adapter only when at least one individual exists; a missing
                // or empty model leaves the list as it was.
                ModifyClaimIndividualModel individualModel = ModifyClaimHolder.getInstance().individualModel;
                if (individualModel != null && !individualModel.getIndividuals().isEmpty()) {
                    this$06.binding.titleText.setText(individualModel.getSelectIndividualHeaderText());
                    this$06.binding.itemList.setAdapter(new IndividualListAdapter(this$06, individualModel.getIndividuals()));
                }
                return;
            case 18:
                Fragment fragment = (SelectIndividualFragment) obj2;
                BaseActivity activity8 = (BaseActivity) obj;
                Objects.requireNonNull(fragment);
                DentalAccidentQuestionFragment dentalClaimFragment = new DentalAccidentQuestionFragment();
                // Uses the target fragment's own host activity rather than the activity passed in,
                // and wraps a fresh DentalAccidentQuestionFragment in an ActionHandler built with
                // 19.
                DialogUtils.withActivity((BaseActivity) fragment.getActivity(), new ActionHandler(dentalClaimFragment, 19));
                return;
            case 19:
                UpdateEmailSheet this$07 = (UpdateEmailSheet) obj2;
                BaseActivity activity7 = (BaseActivity) obj;
                // The review fragment must be registered under its class-name tag; otherwise
                // findFragmentByTag returns null and the text update throws NullPointerException.
                this$07.binding.progressBar.setVisibility(View.GONE);
                // The saved address is shown on the review behind the sheet, as the direct
                // deposit sheet shows its account there (app.requests.ActionCallback 3).
                ((claims.submit.fragments.ReviewClaimDetailsFragment) activity7.getSupportFragmentManager().findFragmentByTag(
                        claims.submit.fragments.ReviewClaimDetailsFragment.class.getName())).binding.seventhText.setText(this$07.emailHelper.updateEmail.getEmailId());
                // dismissAllowingStateLoss lets the sheet close even after the activity has saved
                // its instance state.
                this$07.dismissAllowingStateLoss();
                return;
            case 20:
                FindDrugProviderFragment this$08 = (FindDrugProviderFragment) obj2;
                BaseActivity activity9 = (BaseActivity) obj;
                List provinceList = this$08.sharedModel.provinceList.getProvinceList();
                // Fills the province drop-down with the province/territory hint as placeholder,
                // then registers the validation helper so it reruns whenever hasSelectedValue
                // changes.
                DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(this$08.getActivity(),
                        provinceList, this$08.getString(R.string.province_territory_hint));
                this$08.binding.dropDown.setDropDownAdapter(adapter);
                this$08.binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(this$08.validationHelper);
                return;
            case 21:
                FindHealthProviderFragment this$09 = (FindHealthProviderFragment) obj2;
                BaseActivity activity10 = (BaseActivity) obj;
                List provinceList2 = this$09.claimManager.provinceList.getProvinceList();
                // Same setup as kind 20 on the health provider screen, using secondDropDown and
                // the fragment's lazyRunnable.
                DropDown.GenericDropDownAdapter adapter2 = new DropDown.GenericDropDownAdapter<>(this$09.getActivity(),
                        provinceList2, this$09.getString(R.string.province_territory_hint));
                this$09.binding.secondDropDown.setDropDownAdapter(adapter2);
                this$09.binding.secondDropDown.hasSelectedValue.addOnPropertyChangedCallback(this$09.lazyRunnable);
                return;
            case 22:
                ProviderResultFragment this$010 = (ProviderResultFragment) obj2;
                BaseActivity activity11 = (BaseActivity) obj;
                ClaimManager claimManager = this$010.appState;
                // Editing ends and the provider lookup is dropped before the parent sheet closes;
                // without a parent fragment only this state reset happens, and a parent of another
                // type fails the cast.
                claimManager.isEditing = false;
                claimManager.providerLookUp = null;
                if (this$010.getParentFragment() != null) {
                    ((BottomSheetDialogBaseFragment) this$010.getParentFragment()).dismiss();
                }
                return;
            case 24:
                ClaimDetailsFragment providerSearchFragment = (ClaimDetailsFragment) obj2;
                BaseActivity activity12 = (BaseActivity) obj;
                activity12.presentFragment(providerSearchFragment);
                return;
            case 26:
                DrugPharmacyFragment this$011 = (DrugPharmacyFragment) obj2;
                BaseActivity activity13 = (BaseActivity) obj;
                Objects.requireNonNull(this$011);
                // A new DrugPharmacyFragment is presented, not the target, and the target then
                // takes the view model's current drug interceptor.
                activity13.presentFragment(new DrugPharmacyFragment());
                this$011.interceptorModel = this$011.viewModel.drugInterceptor;
                return;
            case 28:
                ProviderDetailsFragment this$012 = (ProviderDetailsFragment) obj2;
                BaseActivity activity14 = (BaseActivity) obj;
                this$012.showProviderDetails();
                return;
            default:
                // Any unlisted kind expects a DisabilityDetailStepFragment target and a String
                // value; each change just refreshes the next button.
                DisabilityDetailStepFragment this$05 = (DisabilityDetailStepFragment) obj2;
                String str = (String) obj;
                this$05.updateNextButton();
                return;
        }
    }

    @Override
    public final Object run() {
        int i = this.kind;
        Object obj = this.target;
        // Starts at 0.0, which is what a failed parse returns.
        double d = 0.0d;
        // Kind 3 returns the remembered password, kind 15 the holder's stored result, and kind 25
        // and every other kind parse an amount field.
        switch (i) {
            case 3:
                Objects.requireNonNull((AccountManager) obj);
                // The account manager is only null-checked; the password comes from
                // SessionManager's static getter.
                return SessionManager.getRememberedPassword();
            case 15:
                return ((ClaimTotalReportHolder) obj).result;
            case 25:
                AddDrugExpenseFragment this$0 = (AddDrugExpenseFragment) obj;
                Objects.requireNonNull(this$0);
                try {
                    // Any exception, such as NumberFormatException on blank text or "12a", leaves
                    // d at 0.0, so an invalid amount reads as zero; "12.50" returns 12.5 boxed as
                    // a Double.
                    d = Double.parseDouble(this$0.binding.fifthAmountInput.getNonFormattedValue().toString());
                } catch (Exception unused) {
                }
                return d;
            default:
                PririNorDetailsFragment this$02 = (PririNorDetailsFragment) obj;
                Objects.requireNonNull(this$02);
                try {
                    // Same parse-or-zero rule as kind 25, applied to the details screen's
                    // amountInput.
                    d = Double.parseDouble(this$02.binding.amountInput.getNonFormattedValue().toString());
                } catch (Exception unused2) {
                }
                return d;
        }
    }
}
