/*
 * A single click listener whose action is chosen by the id passed at construction. The stored
 * target is cast to the type that id expects, so each id must be paired with a matching object.
 * The ids cover claim submission screens, card payments, plan linking, beneficiaries,
 * declarations, document upload, dependents and provider lists. Any id without a case falls to the
 * NoAccessFragment plan-link action. Most cases either show a fragment or dialog through
 * DialogUtils or the fragment manager, or build a request object whose callbacks hold the
 * fragment's shared state.
 */
package claims.submit.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import analytics.ClickActionHandler;
import app.account.MultiTypeCallback;
import app.actions.MultiActionCallback;
import app.benefits.state.BeltaLixChangeManager;
import app.beltalix.ui.BeltaLixChangeConfirmFragment;
import app.beltalix.ui.BeltaLixChangeRequestFragment;
import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.callbacks.AlphaOnlyRule;
import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.upload.DocumentUploadFragment;
import app.claims3.ClaimActionHandler;
import app.claims.drugexpense.DrugPharmacyFragment;
import app.claims.provider.ProviderSearchDialog;
import app.tortavio.FindProviderDialogFragment;
import app.dependent.ui.AddDependentPhysicianFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.AddMedicationFragment;
import app.dependent.ui.EditDependentReviewFragment;
import app.dependent.ui.ReviewProfileFragment;
import findprovider.ProviderFlowDialog;
import findprovider.ProviderSearchCallback;
import app.fragments.HomeFragment;
import app.fragments.NoAccessFragment;
import app.payment.forms.CreditCardPaymentFragment;
import app.payment.onetime.AddPaymentCardCallback;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.request.ValidateCreditCardRequest;
import app.payment.ui.OneTimePaymentFragment;
import app.paymentui.AccountNumbersHelpDialog;
import app.plan.add.LinkPlanCallback;
import app.plan.add.ReviewAddPlanFragment;
import app.search.DeclarationConfirmationFragment;
import app.search.DisabilityQuestionFragment;
import app.search.SchoolQuestionFragment;
import app.search.SelectedIndividualDeclarationFragment;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;
import app.vision.provider.ProviderSearchDialogFragment;
import benefits.drug.view.DispatchCallback;
import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.reviewclaim.UpdateEmailInfo;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.CreditCardType;
import ca.belletro.ab.profile.api.LinkOtherPlanRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeSubmitRequest;
import ca.belletro.ab.profile.models.DocumentTypeModel;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import claims.ui.submit.UpdateEmailSheet;
import profile.state.LinkOtherPlanCallback;
import profile.state.ProfileDataManager;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Accepts any object. A target that does not match the id's expected type only fails, with a
     * ClassCastException, when the view is clicked.
     */
    public final Object target;

    public final int type;

    public DispatchClickListener(Object callback, int id) {
        this.type = id;
        this.target = callback;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                CobFragment cobFragment = (CobFragment) target;
                // The choice follows the fragment's coordinatesBenefits field, not the radio that
                // was clicked. True requires a date and reveals the card; false drops the
                // requirement and hides it.
                if (cobFragment.coordinatesBenefits) {
                    cobFragment.dateRequired = true;
                    cobFragment.updateCobVisibility(true);
                } else {
                    cobFragment.dateRequired = false;
                    cobFragment.updateCobVisibility(false);
                }
                // Must run after dateRequired is updated, because isFormValid reads it.
                cobFragment.binding.buttonBar.setRightButtonEnabled(cobFragment.isFormValid());
                break;
            }
            case 1: {
                ReviewClaimDetailsFragment claimDetailsFragment = (ReviewClaimDetailsFragment) target;
                String[] strArray = ReviewClaimDetailsFragment.digits;

                // The title is always set. SUB_TEXT and MEMBER_NAME are optional entries, and when
                // either is absent that field of the info object is simply left unset.
                UpdateEmailInfo updateEmailInfo = new UpdateEmailInfo();
                updateEmailInfo.setTitle(claimDetailsFragment.reviewModel.getUpdateEmailTitle());
                if (claimDetailsFragment.reviewModel.getUpdateEmailSheetData().get("SUB_TEXT") != null) {
                    updateEmailInfo.setDescription(((ABCDataParameter) claimDetailsFragment.reviewModel
                            .getUpdateEmailSheetData().get("SUB_TEXT")).getValue());
                }
                if (claimDetailsFragment.reviewModel.getUpdateEmailSheetData().get("MEMBER_NAME") != null) {
                    updateEmailInfo.setMemberName(((ABCDataParameter) claimDetailsFragment.reviewModel
                            .getUpdateEmailSheetData().get("MEMBER_NAME")).getValue());
                }

                UpdateEmailSheet updateEmailSheet = new UpdateEmailSheet();
                Bundle bundle = new Bundle();
                // putSerializable accepts only a Serializable value, so UpdateEmailInfo must stay
                // Serializable for the sheet to receive it under this key.
                bundle.putSerializable("UPDATE_EMAIL_INFO", updateEmailInfo);
                updateEmailSheet.setArguments(bundle);
                updateEmailSheet.show(claimDetailsFragment.getActivity().getSupportFragmentManager(), updateEmailSheet.getTag());
                break;
            }
            case 2: {
                SelectProviderFragment selectProviderFragment = (SelectProviderFragment) target;
                // The claim type parsed from the lookup id picks which provider search dialog
                // opens. Types without a case below do nothing.
                ClaimType claimType = ClaimType.claimTypeFromString(selectProviderFragment.claimManager.lookUp.getId());
                switch (claimType) {
                    case DRUG:
                        // Once the pharmacy screen has been passed (it stays on the back stack), the
                        // pharmacy is searched for and added in its sheet.
                        if (selectProviderFragment.getActivity().getSupportFragmentManager()
                                .findFragmentByTag(DrugPharmacyFragment.class.getName()) != null) {
                            new ProviderSearchDialog().show(selectProviderFragment.getActivity().getSupportFragmentManager(),
                                    ProviderSearchDialog.class.getSimpleName());
                            break;
                        }
                        // The pharmacy screen is not on the stack yet, so the flow goes through
                        // DispatchCallback type 8 on the activity instead of a dialog.
                        BaseActivity baseActivity = (BaseActivity) selectProviderFragment.getActivity();
                        DialogUtils.runOnActivity(baseActivity,
                                new DispatchCallback(8));
                        break;

                    case HEALTH:
                    // Both health variants share the same provider flow dialog.
                    case HEALTH_POM:
                        ProviderFlowDialog providerFlowDialog = new ProviderFlowDialog();
                        providerFlowDialog.show(selectProviderFragment.getActivity().getSupportFragmentManager(),
                                ProviderFlowDialog.class.getSimpleName());
                        break;

                    case VISION:
                        ProviderSearchDialogFragment providerSearchDialogFragment = new ProviderSearchDialogFragment();
                        providerSearchDialogFragment.show(selectProviderFragment.getActivity().getSupportFragmentManager(),
                                ProviderSearchDialogFragment.class.getSimpleName());
                        break;

                    case DENTAL:
                        FindProviderDialogFragment findProviderDialogFragment = new FindProviderDialogFragment();
                        findProviderDialogFragment.show(selectProviderFragment.getActivity().getSupportFragmentManager(),
                                FindProviderDialogFragment.class.getSimpleName());
                        break;

                    default:
                        break;
                }
                break;
            }
            case 3: {
                ClaimFormFragment claimFormFragment = (ClaimFormFragment) target;
                DocumentUploadFragment documentUploadFragment = new DocumentUploadFragment();
                Bundle bundle = new Bundle();
                // Arguments tell the upload screen that it opens from the submit-claim
                // confirmation with form type "Home". The current provider selection is passed as
                // the selected individual, so it must be Serializable.
                bundle.putString(ProfileDataManager.selectedFormTypeKey, "Home");
                bundle.putBoolean(ProfileDataManager.comeFromSubmitClaimConfirmationKey, true);
                bundle.putSerializable(ProfileDataManager.selectedIndividualKey, claimFormFragment.claimManager.providerSelection);
                documentUploadFragment.setArguments(bundle);
                BaseActivity baseActivity = (BaseActivity) claimFormFragment.getActivity();
                DialogUtils.runOnActivity(baseActivity,
                        new CallbackDispatcher2(documentUploadFragment, 0));
                break;
            }
            case 4: {
                AcknowledgeSubmitClaimsFragment acknowledgeSubmitClaimsFragment = (AcknowledgeSubmitClaimsFragment) target;
                // The load's outcome is routed through a handler bound to the fragment's activity,
                // with AlphaOnlyRule type 12 as the follow-up.
                ActivityOutcomeHandler outcomeHandler =
                        DialogUtils.createOutcomeHandler(acknowledgeSubmitClaimsFragment.getActivity(),
                                new AlphaOnlyRule(12)
                                );
                acknowledgeSubmitClaimsFragment.claimsState.loadDiscretionaryClaims(outcomeHandler);
                break;
            }
            case 5: {
                ((SegmentedLoadRecyclerAdapter) target).loadMoreResults();
                break;
            }
            case 6: {
                // The target for this id is an activity, whose own fragment manager shows the help
                // dialog.
                BaseActivity activity = (BaseActivity) target;
                new AccountNumbersHelpDialog().show(
                        activity.getSupportFragmentManager(),
                        AccountNumbersHelpDialog.class.getName()
                );
                break;
            }
            case 7: {
                OneTimePaymentFragment oneTimePaymentFragment = (OneTimePaymentFragment) target;
                DialogUtils.runOnActivity(
                        (BaseActivity) oneTimePaymentFragment.getActivity(),
                        new MultiActionCallback(oneTimePaymentFragment, 11)
                );
                break;
            }
            case 8: {
                CreditCardPaymentFragment creditCardPaymentFragment = (CreditCardPaymentFragment) target;
                // Saving the form first matters: the card type is then derived from the card
                // number just written into the model and stored as the enum constant's name.
                creditCardPaymentFragment.saveCardFormToModel();
                creditCardPaymentFragment.cardModel.setCreditCardTypeString(
                        CreditCardType.parseCardNumber(
                                creditCardPaymentFragment.paymentCard.getCardNumber()).name()
                );
                // The validator's fields are handed to the callback along with MultiActionCallback
                // type 12 for the fragment.
                DrugBenefitsCallback drugBenefitsCallback = DialogUtils.createDrugBenefitsCallback(
                        creditCardPaymentFragment.getActivity(),
                        new MultiActionCallback(creditCardPaymentFragment, 12),
                        creditCardPaymentFragment.validator.getFields()
                );
                AddPaymentCardModel cardModel = creditCardPaymentFragment.cardModel;
                PreAuthorizedPaymentManager paymentState = creditCardPaymentFragment.paymentState;
                // The payment state's review model is cleared before the validation request is
                // created.
                paymentState.reviewModel = null;
                // No reference to the request is kept. AddPaymentCardCallback and
                // ClaimActionHandler type 2 both receive the same payment state and card model.
                new ValidateCreditCardRequest(
                        BaseManager.createManagerCallback(
                                new AddPaymentCardCallback(paymentState, cardModel, drugBenefitsCallback),
                                new ClaimActionHandler(2, paymentState, cardModel)),
                        cardModel
                );
                break;
            }
            case 9: {
                ReviewAddPlanFragment reviewAddPlanFragment = (ReviewAddPlanFragment) target;
                int i = ReviewAddPlanFragment.unusedDefault;
                // Runs MultiTypeCallback type 9 on the activity with the flag set, before the link
                // request is created.
                DialogUtils.runOnActivityFlagged(
                        (BaseActivity) reviewAddPlanFragment.getActivity(),
                        new MultiTypeCallback(9),
                        true
                );
                ProfileDataManager profileDataManager = ProfileDataManager.getInstance();
                LinkPlanCallback linkPlanCallback = new LinkPlanCallback(reviewAddPlanFragment);
                // Plan linking uses the form type and individual name held by the
                // ProfileDataManager singleton, with a callback that holds this fragment.
                new LinkOtherPlanRequest(profileDataManager.formType, profileDataManager.individualName,
                        linkPlanCallback);
                break;
            }
            case 10: {
                BeneficiariesListFragment beneficiariesListFragment = (BeneficiariesListFragment) target;
                // The selected type is set to "BENEFICIARY" before ClickActionHandler type 20
                // runs, so that handler sees the updated model.
                beneficiariesListFragment.beneficiariesModel.getAllBeneficiaries()
                        .setSelectedBeneficiaryType("BENEFICIARY");
                DialogUtils.runOnActivity(
                        (BaseActivity) beneficiariesListFragment.getActivity(),
                        new ClickActionHandler(20)
                );
                break;
            }
            case 11: {
                BeneficiariesTermFragment beneficiariesTermFragment = (BeneficiariesTermFragment) target;
                DialogUtils.runOnActivity(
                        (BaseActivity) beneficiariesTermFragment.getActivity(),
                        new ClickActionHandler(21)
                );
                break;
            }
            case 12: {
                ReviewBeneficiaryChangeFragment reviewBeneficiaryChangeFragment = (ReviewBeneficiaryChangeFragment) target;
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped in that case.
                if (reviewBeneficiaryChangeFragment.getActivity() != null) {
                    reviewBeneficiaryChangeFragment.getActivity().onBackPressed();
                }
                break;
            }
            case 13: {
                BeltaLixChangeRequestFragment beltaLixChangeRequestFragment = (BeltaLixChangeRequestFragment) target;
                // The dropdown's current item must be a LookUp, since its id goes into the request
                // model.
                LookUp selectedLookUp = (LookUp) beltaLixChangeRequestFragment.binding.dropDown.getCurrentItem();
                BeltaLixChangeConfirmFragment beltaLixChangeConfirmFragment = new BeltaLixChangeConfirmFragment();
                // Argument order is masked input, second input, lookup id, then first input.
                // Swapping these would misplace values in the submitted model.
                beltaLixChangeRequestFragment.dataHolder.changeInputData = new BenPlanChangeRequestInputDataModel(
                        beltaLixChangeRequestFragment.binding.maskedInput.getText().toString(),
                        beltaLixChangeRequestFragment.binding.secondInput.getText().toString(),
                        selectedLookUp.getId(),
                        beltaLixChangeRequestFragment.binding.firstInput.getText().toString());
                BeltaLixChangeManager dataHolder = beltaLixChangeRequestFragment.dataHolder;
                // The confirm listener is set before the submit request is created, so it is in
                // place when confirmCallback fires.
                dataHolder.changeConfirmListener =
                        DialogUtils.createChangeRequestHandler(beltaLixChangeRequestFragment,
                                beltaLixChangeConfirmFragment
                        );
                new BeltaLixChangeSubmitRequest(dataHolder.confirmCallback, dataHolder.changeInputData);
                break;
            }
            case 14: {
                DeclarationConfirmationFragment declarationConfirmationFragment = (DeclarationConfirmationFragment) target;
                ((BaseActivity) declarationConfirmationFragment.getActivity()).popBackStackUntil(
                        HomeFragment.class
                );
                break;
            }
            case 15: {
                SelectedIndividualDeclarationFragment selectedIndividualDeclarationFragment = (SelectedIndividualDeclarationFragment) target;
                // Only a "monthly" declaration type, ignoring case, leads to the disability
                // question. Every other type, including null, leads to the school question. Both
                // screens receive the same declaration object.
                if ("monthly".equalsIgnoreCase(selectedIndividualDeclarationFragment.
                        declaration.getDeclarationType())) {
                    DisabilityQuestionFragment disabilityQuestionFragment = new DisabilityQuestionFragment();
                    disabilityQuestionFragment.declaration = selectedIndividualDeclarationFragment.declaration;
                    DialogUtils.showFragmentOnActivity(
                            disabilityQuestionFragment,
                            (BaseActivity) selectedIndividualDeclarationFragment.getActivity(),
                            true
                    );
                } else {
                    SchoolQuestionFragment schoolQuestionFragment = new SchoolQuestionFragment();
                    schoolQuestionFragment.declaration = selectedIndividualDeclarationFragment.declaration;
                    DialogUtils.showFragmentOnActivity(
                            schoolQuestionFragment,
                            (BaseActivity) selectedIndividualDeclarationFragment.getActivity(),
                            true
                    );
                }
                break;
            }
            case 16: {
                DocumentUploadFragment documentUploadFragment = (DocumentUploadFragment) target;
                DocumentTypeModel documentTypeModel = documentUploadFragment.documentTypeModel;
                if (documentTypeModel != null) {
                    // Nothing is styled when the document type model is null or the text lacks the
                    // phrase; the survey views below are hidden either way.
                    String content = documentTypeModel.getReceiptNo1();
                    if (content.contains("Submit a claim")) {
                        SpannableString spannableString =
                                new SpannableString(content);
                        // indexOf finds the first occurrence only. For "Go to Submit a claim."
                        // start is 6 and end is 6 + 14 = 20, so exactly that phrase is styled.
                        int start = content.indexOf("Submit a claim");
                        int end = start + "Submit a claim".length();

                        spannableString.setSpan(
                                new UnderlineSpan(),
                                start,
                                end,
                                0
                        );
                        spannableString.setSpan(
                                new ForegroundColorSpan(
                                        documentUploadFragment.getResources().
                                                getColor(R.color.blue_accent_color)
                                ),
                                start,
                                end,
                                0
                        );
                        // LinkSpan is an inner class of DocumentUploadFragment, so it is created
                        // on that instance. The flag 33 is the value of
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableString.setSpan(
                                documentUploadFragment.
                                        new LinkSpan(
                                        "Submit a claim"
                                ),
                                start,
                                end,
                                33
                        );
                        spannableString.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                start,
                                end,
                                0
                        );

                        documentUploadFragment.rootView.findViewById(R.id.tvreceiptQ1submitaclaim).setVisibility(View.VISIBLE);
                        ((TextView) documentUploadFragment.rootView.findViewById(R.id.tvreceiptQ1submitaclaim)).setText(spannableString);
                        // The view-level click listener is removed and LinkMovementMethod is set,
                        // because a clickable span only receives taps when the TextView uses a
                        // link movement method.
                        documentUploadFragment.rootView.findViewById(R.id.tvreceiptQ1submitaclaim).setOnClickListener(null);
                        ((TextView) documentUploadFragment.rootView.findViewById(R.id.tvreceiptQ1submitaclaim)).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                // These views are hidden whether or not the phrase was found.
                documentUploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion2).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.radio_group_Q2).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion3).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.radio_group_Q3).setVisibility(View.GONE);
                documentUploadFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc).setVisibility(View.GONE);
                break;
            }
            case 17: {
                AddMedicationFragment addMedicationFragment = (AddMedicationFragment) target;
                addMedicationFragment.getActivity().onBackPressed();
                break;
            }
            case 18: {
                AddDependentReviewFragment addDependentReviewFragment = (AddDependentReviewFragment) target;
                BaseActivity baseActivity = (BaseActivity) addDependentReviewFragment.getActivity();
                AddDependentPhysicianFragment addDependentPhysicianFragment = new AddDependentPhysicianFragment();
                DialogUtils.showFragmentOnActivity(addDependentPhysicianFragment, baseActivity, true);
                break;
            }
            case 19: {
                ReviewProfileFragment reviewProfileFragment = (ReviewProfileFragment) target;
                // firstCall is set on the view model before launchProfile runs, so the launch sees
                // it as true.
                reviewProfileFragment.viewModel.firstCall = true;
                reviewProfileFragment.launchProfile(true);
                break;
            }
            case 20: {
                EditDependentReviewFragment editDependentReviewFragment = (EditDependentReviewFragment) target;
                editDependentReviewFragment.getActivity().onBackPressed();
                break;
            }
            case 21:
                ((DelistedProvidersFragment) target).openSortingDelistedProviderDrawer();
                break;
            case 22:
                // A static handler that takes the fragment and the clicked view.
                DirectBillProviderLookUpFragment.
                        handleSearchClicked((DirectBillProviderLookUpFragment) target, view);
                break;
            // Reached by any id above 22 or below 0. The target must then be a NoAccessFragment.
            default: {
                NoAccessFragment noAccessFragment = (NoAccessFragment) target;
                String firstCode = noAccessFragment.binding.firstInput.getText().toString();
                String secondCode = noAccessFragment.binding.secondInput.getText().toString();
                if (firstCode != null && secondCode != null) {
                    ProfileDataManager profileDataManager = noAccessFragment.authManager;
                    ActivityOutcomeHandler outcomeHandler =
                            DialogUtils.createOutcomeHandler(noAccessFragment.getActivity(),
                                    new ProviderSearchCallback(noAccessFragment, firstCode, secondCode)
                            );
                    // Any previously linked plan is cleared before the request is created. The
                    // callback receives the manager and an outcome handler that carries both
                    // entered codes.
                    profileDataManager.linkOtherPlan = null;
                    new LinkOtherPlanRequest(firstCode, secondCode,
                            new LinkOtherPlanCallback(profileDataManager, outcomeHandler));
                }
                break;
            }
        }
    }
}
