/*
 * Maps a layout resource id and its inflated root view to the ViewDataBinding class for that
 * layout, for the androidx data-binding runtime. A static SparseIntArray first turns each of 312
 * layout resource ids into a dense index from 1 to 312. getDataBinder splits that index into
 * blocks of 50 with (index - 1) / 50: it handles blocks 0, 1 and 6 inline and hands blocks 2 to 5
 * to four static helpers. Every branch compares the root view's tag with the one string expected
 * for that layout, then either constructs the binding or throws IllegalArgumentException naming
 * the layout and the tag received. Layout ids missing from the table give null, and
 * collectDependencies adds the library's base-adapters mapper.
 */
package ca.belletro.ab;

import app.claims.expense.MessageConcatenator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChildListItemBinding;
import app.databinding.ActionCardBinding;
import app.databinding.BeneficiaryFormBinding2;
import app.databinding.CardBinding;
import app.databinding.TermsOfUseBinding3;
import app.databinding.BeneficiariesBindingImpl;
import app.databinding.DetailItemBinding;
import app.databinding.QuestionBinding2;
import app.databinding.ConditionItemBinding;
import app.databinding.QuestionFormBinding;
import app.databinding.MedicationItemBinding;
import app.databinding.MedicationEntryBinding;
import app.databinding.QuestionAnswerBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.DimensionTextBinding;
import app.databinding.BorderedTextBinding;
import app.databinding.TitleDetailBinding;
import app.databinding.CoverageDetailBinding;
import app.databinding.PhoneContactBinding;
import app.databinding.MenuGridItemBinding;
import app.databinding.CardFileBinding;
import app.databinding.UploadSectionBinding;
import app.databinding.ActionCardBinding2;
import app.databinding.StatementItemBinding;
import app.databinding.DetailCardBinding;
import app.databinding.CobTerminationBinding;
import app.databinding.ContactInfoBinding2;
import app.databinding.IdNameBinding;
import app.databinding.TerminationBinding;
import app.databinding.ContactItemBinding;
import app.databinding.EfapCoverageBinding;
import app.databinding.ExpenseItemBinding;
import app.databinding.MessageCardBinding;
import app.databinding.HighlightRowBinding;
import app.databinding.ConsentBinding2;
import app.databinding.PolicyHeaderBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.AccountSecurityBinding2;
import app.databinding.LoginBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.AccountSecurityFormsBinding;
import app.databinding.QuestionsBinding;
import app.databinding.UserNameBinding;
import app.databinding.ClaimSubmittedBinding2;
import app.databinding.GroupIdNumberBinding;
import app.databinding.PolicyDetailsBinding;
import app.databinding.ProcedureDetailsBinding;
import app.databinding.DirectDepositBinding2;
import app.databinding.DirectDepositReviewBinding;
import app.databinding.AddDirectDepositBinding;
import app.databinding.ClaimFormBinding4;
import app.databinding.PharmacyRetailerBinding;
import app.databinding.ExpenseClaimBinding;
import app.databinding.ExpenseClaimFormBinding;
import app.databinding.ProviderFormBinding;
import app.databinding.PersonalInfoFormBinding;
import app.databinding.AddressFormBinding;
import app.databinding.ProviderFormBinding2;
import app.databinding.MedicalHistoryBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.MedicalHistoryBinding2;
import app.databinding.MedicalHistoryBinding3;
import app.databinding.PhysicianFormBinding;
import app.databinding.DependantInfoBinding;
import app.databinding.DirectDepositBinding;
import app.databinding.NoAlertBinding;
import app.databinding.AlertListBinding;
import app.databinding.FilesCriteriaBinding;
import app.databinding.CardListBinding2;
import app.databinding.WebViewBalanceBinding;
import app.databinding.BankingDetailsBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.DependentsBinding;
import app.databinding.IconCardBinding2;
import app.databinding.ClaimsListBinding;
import app.databinding.BeneficiariesBinding4;
import app.databinding.PeaceOfMindBinding2;
import app.databinding.BeltaLixChangeBinding;
import app.databinding.BenefitConfirmBinding;
import app.databinding.BeltaLixCancelBinding;
import app.databinding.BeltaLixCancelBinding3;
import app.databinding.AccordionItemBinding3;
import app.databinding.ClaimCancelBindingImpl;
import app.databinding.ExpenseClaimBinding2;
import app.databinding.ReviewBinding;
import app.databinding.ClaimInfoBinding;
import app.databinding.ReportFormBinding;
import app.databinding.SubmitRequestBinding;
import app.databinding.ProviderFormBinding3;
import app.databinding.ProviderSearchBinding4;
import app.databinding.ProviderListBinding;
import app.databinding.InfoSheetBinding;
import app.databinding.NoInfoCardBinding;
import app.databinding.PomExpenseBinding;
import app.databinding.SectionRecyclerBinding;
import app.databinding.ClaimListBindingImpl;
import app.databinding.ClosedDisabilityClaimBinding;
import app.databinding.ClaimsNoInfoBinding;
import app.databinding.ContactFormBinding3;
import app.databinding.CobSectionBinding;
import app.databinding.CardTypesBinding;
import app.databinding.DeclareDependentsBinding;
import app.databinding.ConsentFormBinding4;
import app.databinding.TopLineListBinding;
import app.databinding.DentalClaimBinding;
import app.databinding.FindDentistBinding;
import app.databinding.TermsOfUseBinding2;
import app.databinding.DentistSearchBinding;
import app.databinding.OverAgeDependentsBinding;
import app.databinding.ProviderInfoBinding;
import app.databinding.FilterDialogBinding2;
import app.databinding.DiabeticBenefitBinding2;
import app.databinding.ThreeSectionBinding;
import app.databinding.ProviderSearchBinding3;
import app.databinding.DirectDepositBinding3;
import app.databinding.TabbedHeaderBinding2;
import app.databinding.IndividualCardBinding;
import app.databinding.UploadedDocsBinding;
import app.databinding.UploadReceiptBinding;
import app.databinding.TabbedHeaderBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.DropdownFormsBinding;
import app.databinding.ClaimSubmissionBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.DrugClaimBinding;
import app.databinding.DrugClaimFormBinding;
import app.databinding.ClaimsRequiringDocsFragmentBinding;
import app.databinding.AddressContactBinding;
import app.databinding.ConfirmationBinding2;
import app.databinding.NameFormBinding;
import app.databinding.DependentInfoBinding;
import app.databinding.ContactsBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ProviderListBinding3;
import app.databinding.ProviderSearchBinding;
import app.databinding.ProviderListBinding4;
import app.databinding.PharmacySearchBinding;
import app.databinding.ProviderListBinding5;
import app.databinding.ProviderSearchBinding2;
import app.databinding.ProviderListBinding6;
import app.databinding.FlightDelayRegisterBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.LogoHeaderBinding;
import app.databinding.AccordionSheetBinding;
import app.databinding.ReceiptDateRangeBinding;
import app.databinding.AmexTitleBinding;
import app.databinding.HealthBenefitBinding2;
import app.databinding.HealthCoverageBinding2;
import app.databinding.DialogBinding;
import app.databinding.ClaimDetailsBinding3;
import app.databinding.SpendingAccountBinding3;
import app.databinding.PlanDetailsBinding2;
import app.databinding.ContactsFooterBinding;
import app.databinding.ICBTCoverageBinding;
import app.databinding.CloseHeaderBinding;
import app.databinding.NoInfoListBinding;
import app.databinding.OptInFormBinding;
import app.databinding.ProviderListBinding2;
import app.databinding.ClaimsInfoBinding;
import app.databinding.AdjustmentReasonBinding;
import app.databinding.ClaimSubmittedBinding;
import app.databinding.StatementBindingImpl;
import app.databinding.IndividualStatementBinding;
import app.databinding.ConsentFormBinding2;
import app.databinding.DisabilityClaimBinding2;
import app.databinding.ClaimDetailsBinding4;
import app.databinding.TerminationOptionalBenefitBinding;
import app.databinding.CardPaymentFormBinding;
import app.databinding.PaymentSearchBinding2;
import app.databinding.PaymentDueBinding;
import app.databinding.PaymentDetailsBinding;
import app.databinding.AccountSummaryBinding;
import app.databinding.AcknowledgementBinding2;
import app.databinding.PaymentDetailsBinding2;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.SubtitleRadioBinding;
import app.databinding.UpdateInfoBinding2;
import app.databinding.PdfViewBinding2;
import app.databinding.ClaimFormBinding3;
import app.databinding.ProviderSearchMapBinding;
import app.databinding.ProvinceListBinding;
import app.databinding.PaymentSearchBinding;
import app.databinding.PaymentReceiptBinding;
import app.databinding.ClaimsDocsTabsBinding;
import app.databinding.RegulatedButtonsBinding;
import app.databinding.ConfirmationPdfBinding;
import app.databinding.DependentInfoBinding2;
import app.databinding.DependantInfoBinding2;
import app.databinding.RemoveReasonBinding;
import app.databinding.ClaimSubmittedBinding3;
import app.databinding.ReviewBeltaLixChangeBinding2;
import app.databinding.ReviewBeltaLixChangeBinding3;
import app.databinding.ReceiptUploadBinding;
import app.databinding.ConsentFormBinding3;
import app.databinding.ClaimDocumentsBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ResolutionDateBinding;
import app.databinding.ClaimStatusBinding;
import app.databinding.ConsentBinding;
import app.databinding.ProfileInfoFormBinding;
import app.databinding.ProfileSectionBinding;
import app.databinding.ClaimJobDetailsBindingImpl;
import app.databinding.DisabilityClaimBinding;
import app.databinding.ReturnToWorkFormBinding;
import app.databinding.PhoneNumberFormBinding;
import app.databinding.DisabilityClaimReviewBinding;
import app.databinding.SchoolQuestionBinding;
import app.databinding.ContactsBinding2;
import app.databinding.ProviderQuestionBinding;
import app.databinding.DependentWarningBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.SortFilterBinding;
import app.databinding.SpendingAccountInfoBinding;
import app.databinding.SpendingAccountCoverageBindingImpl;
import app.databinding.SpendingAccountBinding2;
import app.databinding.SpendingAccountSummaryBinding2;
import app.databinding.SpendingAccountDCPlanRulesBinding;
import app.databinding.ExpenseSearchBinding;
import app.databinding.SpendingAccountFaqBinding;
import app.databinding.AnswerDialogBinding;
import app.databinding.SpendingAccountRulesBinding3;
import app.databinding.ExplanationsBinding;
import app.databinding.CloseableCardBinding;
import app.databinding.ClaimsWarningBinding;
import app.databinding.SubmitReviewBinding2;
import app.databinding.ClaimDetailBinding2;
import app.databinding.SubmittedClaimBindingImpl;
import app.databinding.DialogBinding2;
import app.databinding.TravelCoverageBinding2;
import app.databinding.ProgressConfirmBinding;
import app.databinding.EmailConfirmBinding;
import app.databinding.EmailConfirmationBinding;
import app.databinding.BillListBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchBinding;
import app.databinding.PolicyInfoBinding2;
import app.databinding.RegistrationCodeBinding;
import app.databinding.VisionBenefitBinding;
import app.databinding.VisionCoverageBinding2;
import app.databinding.SentenceBlockBinding;
import app.databinding.WhatCanIClaimBinding;
import app.databinding.ExclusionsConfirmationBinding;
import app.databinding.ExclusionsReviewBinding;
import app.databinding.IapCoverageContactBinding2;
import app.databinding.IapCoverageContactBinding4;
import app.databinding.ICBTValueBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.PolicyInfoBinding;
import app.databinding.IdNumbersBinding;
import app.databinding.TermsOfUseBinding;
import app.databinding.TitleBinding;
import app.databinding.UsageBarsBinding;
import app.databinding.SpendingAccountGraphBinding2;
import app.databinding.BenefitCreditsBindingImpl;
import app.databinding.TutorialBinding;
import app.databinding.IdCardBinding;
import app.databinding.SecurityAnswerBinding;
import app.databinding.BenefitDetailsBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ContentCardBinding;
import app.databinding.BeneficiaryCardBinding;
import app.databinding.EditableCardBinding;
import app.databinding.DrugCoverageBinding;
import app.databinding.TotalAmountBinding;
import app.databinding.QuestionBinding;
import app.databinding.DelayBenefitBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.BenefitRowBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.BorderedRowBinding;
import app.databinding.SecurityQuestionBinding2;
import app.databinding.ConditionalMarginBinding;
import app.databinding.SpendingAccountCoverageCardBinding;
import app.databinding.NumberBadgeBinding;
import app.databinding.IndividualCardBinding2;
import app.databinding.DetailRowBinding;
import app.databinding.SpendProgressBinding;
import app.databinding.MenuCategoryBinding;
import app.databinding.ClaimItemBinding;
import app.databinding.PaymentDueBinding2;
import app.databinding.ReadMoreCardBinding;
import app.databinding.NextPaymentBinding;
import app.databinding.ScrollableContainerBinding;
import app.databinding.PatientNameBinding;
import app.databinding.ToggleCardBinding2;
import app.databinding.PlanPaidCardBinding;
import app.databinding.DirectDepositBinding4;
import app.databinding.ListProviderRowBinding;
import app.databinding.SurveyBinding;
import app.databinding.FileTypesFooterBinding;
import app.databinding.ModifyClaimBinding;
import app.databinding.CancelClaimBinding;
import app.databinding.ClaimCardBinding;
import app.databinding.BeneficiariesBinding2;
import app.databinding.ProviderDetailBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.DrabeBexContactBinding2;
import app.databinding.StatementBinding;
import app.databinding.TerminationCardBinding;
import app.databinding.BankAccountBinding;
import app.databinding.TitleDescriptionActionBinding;
import app.databinding.UploadsBinding;
import app.databinding.FileUploadBinding;
import app.databinding.AccordionItemBinding2;
import app.databinding.GuidelineBinding3;
import app.databinding.AdditionalInfoBinding;
import app.databinding.MedicalPractitionerInfoBinding;
import app.databinding.ContactInfoEditBinding;
import app.databinding.DisabilityInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which the data-binding runtime asks for a binding object
 * when a layout is inflated or bound. Instances hold no fields of their own. All lookup data sits
 * in the static layoutIndexes table, so any two instances return the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout resource id and the value is a dense index that the switch statements
   * below use as case labels. The initial capacity of 312 equals the number of puts in the static
   * block, so filling the table needs no resize. The field is public, static and mutable. Within
   * this class only the static initializer writes to it, and every index it stores has a matching
   * case below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(312);

  static {
    // Indices start at 1 and rise by one per line up to 312. They follow the ascending order of
    // the layout names. Index 0 is left unused on purpose: SparseIntArray.get returns 0 for a
    // missing key, and the > 0 tests in both getDataBinder overloads read 0 as "not a layout of
    // this module". Inserting a layout in the middle of this list would shift every later index,
    // so every later case label would have to shift with it.
    layoutIndexes.put(R.layout.abc_child_list_item, 1);
    layoutIndexes.put(R.layout.action_required_card, 2);
    layoutIndexes.put(R.layout.add_beneficiary_fragment, 3);
    layoutIndexes.put(R.layout.add_expense_card, 4);
    layoutIndexes.put(R.layout.add_or_update_beneficiaries_term_fragment, 5);
    layoutIndexes.put(R.layout.add_or_update_beneficiary_fragment, 6);
    layoutIndexes.put(R.layout.adding_dependent_additional_medical_history_detail_item, 7);
    layoutIndexes.put(R.layout.adding_dependent_additional_medical_history_question_list_item, 8);
    layoutIndexes.put(R.layout.adding_dependent_medical_history_detail_item, 9);
    layoutIndexes.put(R.layout.adding_dependent_medical_history_question_list_item, 10);
    layoutIndexes.put(R.layout.adding_dependent_medication_detail_item, 11);
    layoutIndexes.put(R.layout.adding_dependent_medication_question_list_item, 12);
    layoutIndexes.put(R.layout.adding_dependent_question_answer_list_item, 13);
    layoutIndexes.put(R.layout.alert_element_edit_layout, 14);
    layoutIndexes.put(R.layout.alert_element_view_layout, 15);
    layoutIndexes.put(R.layout.binder_item_single_text, 16);
    layoutIndexes.put(R.layout.binder_item_single_text_health_category, 17);
    layoutIndexes.put(R.layout.binder_item_title_and_detail, 18);
    layoutIndexes.put(R.layout.binder_item_title_detail_and_show_more, 19);
    layoutIndexes.put(R.layout.card_update_info, 20);
    layoutIndexes.put(R.layout.cardview_menuitems_homescreen, 21);
    layoutIndexes.put(R.layout.claim_list_file_item_layout, 22);
    layoutIndexes.put(R.layout.claim_requiring_documentation_upload_section, 23);
    layoutIndexes.put(R.layout.claims_requiring_docs_info_box, 24);
    layoutIndexes.put(R.layout.claims_requiring_documentation_list_item, 25);
    layoutIndexes.put(R.layout.closed_and_submitted_disability_claims_list_items, 26);
    layoutIndexes.put(R.layout.cob_questions_section, 27);
    layoutIndexes.put(R.layout.contact_information_fragment, 28);
    layoutIndexes.put(R.layout.dependants_list_idcard, 29);
    layoutIndexes.put(R.layout.dialog_custom_alert, 30);
    layoutIndexes.put(R.layout.efap_coverage_service_item, 31);
    layoutIndexes.put(R.layout.efap_web_url_service_item, 32);
    layoutIndexes.put(R.layout.expense_details_card, 33);
    layoutIndexes.put(R.layout.expired_card_info, 34);
    layoutIndexes.put(R.layout.find_provider_result_list_items, 35);
    // Index 36 is the only layout that the View[] overload of getDataBinder also accepts. Its
    // binding constructor takes an array of root views, so the single-view path wraps its view in
    // a one-element array.
    layoutIndexes.put(R.layout.form_acknowledgement_and_consent, 36);
    layoutIndexes.put(R.layout.fragment_account_card, 37);
    layoutIndexes.put(R.layout.fragment_account_numbers_help_dialog, 38);
    layoutIndexes.put(R.layout.fragment_account_security, 39);
    layoutIndexes.put(R.layout.fragment_account_security_sign_in, 40);
    layoutIndexes.put(R.layout.fragment_account_security_update_password, 41);
    layoutIndexes.put(R.layout.fragment_account_security_update_review, 42);
    layoutIndexes.put(R.layout.fragment_account_security_update_security_questions, 43);
    layoutIndexes.put(R.layout.fragment_account_security_update_username, 44);
    layoutIndexes.put(R.layout.fragment_acknowledge_submit_claims, 45);
    layoutIndexes.put(R.layout.fragment_add_another_plan, 46);
    layoutIndexes.put(R.layout.fragment_add_coordination_of_benefits, 47);
    layoutIndexes.put(R.layout.fragment_add_dental_expense, 48);
    layoutIndexes.put(R.layout.fragment_add_direct_deposit, 49);
    // Index 50 is the last one in block 0: (50 - 1) / 50 = 0 by integer division. The next line's
    // index 51 gives 50 / 50 = 1 and moves to the second inline block.
    layoutIndexes.put(R.layout.fragment_add_direct_deposit_confirm, 50);
    // First index of block 1, handled inline in getDataBinder under case 1. This block runs
    // through index 100, because (100 - 1) / 50 = 1.
    layoutIndexes.put(R.layout.fragment_add_direct_deposit_confirm_email, 51);
    layoutIndexes.put(R.layout.fragment_add_drug_expense, 52);
    layoutIndexes.put(R.layout.fragment_add_drug_provider_general, 53);
    layoutIndexes.put(R.layout.fragment_add_expense_hsa, 54);
    layoutIndexes.put(R.layout.fragment_add_fitness_expense_details, 55);
    layoutIndexes.put(R.layout.fragment_add_health_provider_general, 56);
    layoutIndexes.put(R.layout.fragment_add_other_individual, 57);
    layoutIndexes.put(R.layout.fragment_add_provider_address, 58);
    layoutIndexes.put(R.layout.fragment_add_provider_with_general_information, 59);
    layoutIndexes.put(R.layout.fragment_adding_dependent_additional_medical_history, 60);
    layoutIndexes.put(R.layout.fragment_adding_dependent_confirmation, 61);
    layoutIndexes.put(R.layout.fragment_adding_dependent_dependent_info, 62);
    layoutIndexes.put(R.layout.fragment_adding_dependent_medical_history, 63);
    layoutIndexes.put(R.layout.fragment_adding_dependent_medication, 64);
    layoutIndexes.put(R.layout.fragment_adding_dependent_physician, 65);
    layoutIndexes.put(R.layout.fragment_adding_dependent_review_changes, 66);
    layoutIndexes.put(R.layout.fragment_adding_dependent_review_profile, 67);
    layoutIndexes.put(R.layout.fragment_alerts, 68);
    layoutIndexes.put(R.layout.fragment_alerts_edit, 69);
    layoutIndexes.put(R.layout.fragment_allowed_uploaded_file_types, 70);
    layoutIndexes.put(R.layout.fragment_approved_drug_details_sheet, 71);
    layoutIndexes.put(R.layout.fragment_balance_web_view, 72);
    layoutIndexes.put(R.layout.fragment_bank_account_form, 73);
    layoutIndexes.put(R.layout.fragment_base_closable_bottom_sheet, 74);
    layoutIndexes.put(R.layout.fragment_base_list, 75);
    layoutIndexes.put(R.layout.fragment_base_list_item, 76);
    layoutIndexes.put(R.layout.fragment_base_list_with_footer, 77);
    layoutIndexes.put(R.layout.fragment_beneficiaries, 78);
    layoutIndexes.put(R.layout.fragment_benefit_peace_of_mind, 79);
    layoutIndexes.put(R.layout.fragment_benefit_plan_change_request, 80);
    layoutIndexes.put(R.layout.fragment_benefit_plan_change_request_confirm, 81);
    layoutIndexes.put(R.layout.fragment_cancel_benefit_plan, 82);
    layoutIndexes.put(R.layout.fragment_cancel_benefit_plan_confirm, 83);
    layoutIndexes.put(R.layout.fragment_cancel_claim_explanation, 84);
    layoutIndexes.put(R.layout.fragment_cancel_claim_item, 85);
    layoutIndexes.put(R.layout.fragment_claim_details, 86);
    layoutIndexes.put(R.layout.fragment_claim_requiring_documentation_in_view, 87);
    layoutIndexes.put(R.layout.fragment_claim_selected_for_audit, 88);
    layoutIndexes.put(R.layout.fragment_claim_total_reports, 89);
    layoutIndexes.put(R.layout.fragment_claim_total_reports_paper_copy, 90);
    layoutIndexes.put(R.layout.fragment_claim_vision_add_provider_form_general, 91);
    layoutIndexes.put(R.layout.fragment_claim_vision_find_provider, 92);
    layoutIndexes.put(R.layout.fragment_claim_vision_find_provider_result, 93);
    layoutIndexes.put(R.layout.fragment_claims_info, 94);
    layoutIndexes.put(R.layout.fragment_claims_requiring_documentation, 95);
    layoutIndexes.put(R.layout.fragment_claims_submit_peace_of_mind, 96);
    layoutIndexes.put(R.layout.fragment_claims_submit_select_individual, 97);
    layoutIndexes.put(R.layout.fragment_claims_to_be_allocated, 98);
    layoutIndexes.put(R.layout.fragment_closed_disability_claims, 99);
    // Index 100 closes the second inline block. Index 101 on the next line gives (101 - 1) / 50 =
    // 2 and so goes to createBindingForIds101To150.
    layoutIndexes.put(R.layout.fragment_completed_claims, 100);
    // First index that getDataBinder hands to a helper method instead of matching inline.
    layoutIndexes.put(R.layout.fragment_contact__us, 101);
    layoutIndexes.put(R.layout.fragment_coordination_of_benefits, 102);
    layoutIndexes.put(R.layout.fragment_cvv_help_dialog, 103);
    layoutIndexes.put(R.layout.fragment_declaration_confirmation, 104);
    layoutIndexes.put(R.layout.fragment_declaration_review, 105);
    layoutIndexes.put(R.layout.fragment_delisted_providers, 106);
    layoutIndexes.put(R.layout.fragment_dental_accident_question, 107);
    layoutIndexes.put(R.layout.fragment_dental_coverage, 108);
    layoutIndexes.put(R.layout.fragment_dental_provider_lookup, 109);
    layoutIndexes.put(R.layout.fragment_dental_provider_map, 110);
    layoutIndexes.put(R.layout.fragment_dependent_declaration_home, 111);
    layoutIndexes.put(R.layout.fragment_dfg_expension_view, 112);
    layoutIndexes.put(R.layout.fragment_dfg_sorting_sidebar, 113);
    layoutIndexes.put(R.layout.fragment_diabetic_benefit, 114);
    layoutIndexes.put(R.layout.fragment_din_tooltip, 115);
    layoutIndexes.put(R.layout.fragment_direct_bill_provider_look_up, 116);
    layoutIndexes.put(R.layout.fragment_direct_deposit_landing, 117);
    layoutIndexes.put(R.layout.fragment_disability_claims, 118);
    layoutIndexes.put(R.layout.fragment_disability_question, 119);
    layoutIndexes.put(R.layout.fragment_document_history, 120);
    layoutIndexes.put(R.layout.fragment_document_history_sc, 121);
    layoutIndexes.put(R.layout.fragment_document_history_tabs, 122);
    layoutIndexes.put(R.layout.fragment_document_upload_din_tooltip, 123);
    layoutIndexes.put(R.layout.fragment_document_upload_landing, 124);
    layoutIndexes.put(R.layout.fragment_document_upload_new, 125);
    layoutIndexes.put(R.layout.fragment_drug_benefit_questions, 126);
    layoutIndexes.put(R.layout.fragment_drug_claim_pharmacy, 127);
    layoutIndexes.put(R.layout.fragment_drug_lookup, 128);
    layoutIndexes.put(R.layout.fragment_drug_lookup_result, 129);
    layoutIndexes.put(R.layout.fragment_edit_contact_info, 130);
    layoutIndexes.put(R.layout.fragment_edit_dependent_confirmation, 131);
    layoutIndexes.put(R.layout.fragment_edit_dependent_dependent_info, 132);
    layoutIndexes.put(R.layout.fragment_edit_dependent_review_changes, 133);
    layoutIndexes.put(R.layout.fragment_efap_benefit, 134);
    layoutIndexes.put(R.layout.fragment_expected_resolution_dialog, 135);
    layoutIndexes.put(R.layout.fragment_find_ahbprovider_result, 136);
    layoutIndexes.put(R.layout.fragment_find_dental_provider, 137);
    layoutIndexes.put(R.layout.fragment_find_dental_provider_result, 138);
    layoutIndexes.put(R.layout.fragment_find_drug_provider, 139);
    layoutIndexes.put(R.layout.fragment_find_drug_provider_result, 140);
    layoutIndexes.put(R.layout.fragment_find_health, 141);
    layoutIndexes.put(R.layout.fragment_find_health_provider_result, 142);
    layoutIndexes.put(R.layout.fragment_flight_delay_service, 143);
    layoutIndexes.put(R.layout.fragment_forced_password_change, 144);
    layoutIndexes.put(R.layout.fragment_forced_password_change_result, 145);
    layoutIndexes.put(R.layout.fragment_gender_affirmation_family_planing, 146);
    layoutIndexes.put(R.layout.fragment_generate_receipt_error, 147);
    layoutIndexes.put(R.layout.fragment_group_number_info, 148);
    layoutIndexes.put(R.layout.fragment_health_benefit, 149);
    // Last index that createBindingForIds101To150 handles: (150 - 1) / 50 = 2, while 151 gives 3.
    layoutIndexes.put(R.layout.fragment_health_coverage, 150);
    // Start of the range that createBindingForIds151To200 handles. That method's cases run from
    // 151 to 200 inclusive.
    layoutIndexes.put(R.layout.fragment_health_dental_premium_info, 151);
    layoutIndexes.put(R.layout.fragment_health_expense_form_base, 152);
    layoutIndexes.put(R.layout.fragment_home, 153);
    layoutIndexes.put(R.layout.fragment_home_fragment_no_access, 154);
    layoutIndexes.put(R.layout.fragment_iap_benefit, 155);
    layoutIndexes.put(R.layout.fragment_icbt_psychology_coverage_benefit, 156);
    layoutIndexes.put(R.layout.fragment_id_number_info, 157);
    layoutIndexes.put(R.layout.fragment_in_progress_claims, 158);
    layoutIndexes.put(R.layout.fragment_life_lookup, 159);
    layoutIndexes.put(R.layout.fragment_list_of_paces_list, 160);
    layoutIndexes.put(R.layout.fragment_modify_claim, 161);
    layoutIndexes.put(R.layout.fragment_modify_claim_edit, 162);
    layoutIndexes.put(R.layout.fragment_modify_claim_result, 163);
    layoutIndexes.put(R.layout.fragment_modify_claim_select_individual, 164);
    layoutIndexes.put(R.layout.fragment_modify_claim_upload, 165);
    layoutIndexes.put(R.layout.fragment_nongroup_bills_and_letters_consent, 166);
    layoutIndexes.put(R.layout.fragment_open_disability_claims, 167);
    layoutIndexes.put(R.layout.fragment_open_disability_details, 168);
    layoutIndexes.put(R.layout.fragment_optional_benefits, 169);
    layoutIndexes.put(R.layout.fragment_payment_add_payment_card_form, 170);
    layoutIndexes.put(R.layout.fragment_payment_history, 171);
    layoutIndexes.put(R.layout.fragment_payment_one_time_add_amount, 172);
    layoutIndexes.put(R.layout.fragment_payment_one_time_confirmation, 173);
    layoutIndexes.put(R.layout.fragment_payment_one_time_payment, 174);
    layoutIndexes.put(R.layout.fragment_payment_one_time_review, 175);
    layoutIndexes.put(R.layout.fragment_payment_preauth_review, 176);
    layoutIndexes.put(R.layout.fragment_payment_preauth_summary, 177);
    layoutIndexes.put(R.layout.fragment_payment_selector, 178);
    layoutIndexes.put(R.layout.fragment_payment_selector_with_update_info, 179);
    layoutIndexes.put(R.layout.fragment_pdf_preview_bottom_sheet_dialog, 180);
    layoutIndexes.put(R.layout.fragment_provider_details, 181);
    layoutIndexes.put(R.layout.fragment_providers_with_location, 182);
    layoutIndexes.put(R.layout.fragment_province_abbreviations, 183);
    layoutIndexes.put(R.layout.fragment_receipt_of_payment, 184);
    layoutIndexes.put(R.layout.fragment_receipt_of_payment_mail, 185);
    layoutIndexes.put(R.layout.fragment_recent_claims, 186);
    layoutIndexes.put(R.layout.fragment_regulated_health_claim_options, 187);
    layoutIndexes.put(R.layout.fragment_remove_dependent_confirmation, 188);
    layoutIndexes.put(R.layout.fragment_remove_dependent_dependent_info, 189);
    layoutIndexes.put(R.layout.fragment_remove_dependent_review_changes, 190);
    layoutIndexes.put(R.layout.fragment_remove_expense_edit, 191);
    layoutIndexes.put(R.layout.fragment_review_audit_claim_submitted, 192);
    layoutIndexes.put(R.layout.fragment_review_change_benefit_plan, 193);
    layoutIndexes.put(R.layout.fragment_review_change_benefit_plan_summary, 194);
    // Index 195 builds ReceiptUploadBinding, the same class as index 208 further down. Two layouts
    // share that binding type, and only the tag check tells their views apart.
    layoutIndexes.put(R.layout.fragment_review_claim_audit, 195);
    layoutIndexes.put(R.layout.fragment_review_claim_details, 196);
    layoutIndexes.put(R.layout.fragment_review_claim_requiring_documentation, 197);
    layoutIndexes.put(R.layout.fragment_review_contact_info, 198);
    layoutIndexes.put(R.layout.fragment_sc_open_disability_details, 199);
    // Index 200 is the upper end of block 3: 199 / 50 = 3. Index 201 starts block 4.
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_confirmation, 200);
    // From here to index 250, lookups go through createBindingForIds201To250.
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_consent, 201);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_edit_contact, 202);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_1, 203);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_2, 204);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_3, 205);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_4, 206);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_5, 207);
    // Index 208 builds the same binding class as index 195. The layout id the caller passes picks
    // the entry, and the tag must still be this layout's own string.
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_paper_step_6, 208);
    layoutIndexes.put(R.layout.fragment_sc_submit_claim_review, 209);
    layoutIndexes.put(R.layout.fragment_school_question, 210);
    layoutIndexes.put(R.layout.fragment_second_opinion_coverage, 211);
    layoutIndexes.put(R.layout.fragment_select_provider_for_claim, 212);
    layoutIndexes.put(R.layout.fragment_selected_individual_declaration, 213);
    layoutIndexes.put(R.layout.fragment_sorting_sidebar, 214);
    layoutIndexes.put(R.layout.fragment_sorting_sidebar_delisted_provider, 215);
    layoutIndexes.put(R.layout.fragment_spending_account_allowable_expenses, 216);
    layoutIndexes.put(R.layout.fragment_spending_account_coverage, 217);
    layoutIndexes.put(R.layout.fragment_spending_account_credit_dashboard, 218);
    layoutIndexes.put(R.layout.fragment_spending_account_credit_summary, 219);
    layoutIndexes.put(R.layout.fragment_spending_account_dc_plan_rules, 220);
    layoutIndexes.put(R.layout.fragment_spending_account_expense_category, 221);
    layoutIndexes.put(R.layout.fragment_spending_account_faq, 222);
    layoutIndexes.put(R.layout.fragment_spending_account_faq_question, 223);
    layoutIndexes.put(R.layout.fragment_spending_account_plan_rules, 224);
    layoutIndexes.put(R.layout.fragment_statement_explanations, 225);
    layoutIndexes.put(R.layout.fragment_statement_number_info, 226);
    layoutIndexes.put(R.layout.fragment_submit_claim, 227);
    layoutIndexes.put(R.layout.fragment_submit_plan_change_confirmation, 228);
    layoutIndexes.put(R.layout.fragment_submitted_claim_info, 229);
    layoutIndexes.put(R.layout.fragment_submitted_disability_claims, 230);
    layoutIndexes.put(R.layout.fragment_supporting_document, 231);
    layoutIndexes.put(R.layout.fragment_travel_coverage, 232);
    layoutIndexes.put(R.layout.fragment_update_direct_deposit, 233);
    layoutIndexes.put(R.layout.fragment_update_email, 234);
    layoutIndexes.put(R.layout.fragment_update_email_bottom_dialog, 235);
    layoutIndexes.put(R.layout.fragment_view_ip_bills, 236);
    layoutIndexes.put(R.layout.fragment_view_letters, 237);
    layoutIndexes.put(R.layout.fragment_view_nongroup_bills_and_letters, 238);
    layoutIndexes.put(R.layout.fragment_virtual_care_coverage_telus_health_care, 239);
    layoutIndexes.put(R.layout.fragment_virtual_care_coverage_telus_health_mycare, 240);
    layoutIndexes.put(R.layout.fragment_vision_lookup_benefit, 241);
    layoutIndexes.put(R.layout.fragment_vision_lookup_coverage, 242);
    layoutIndexes.put(R.layout.fragment_waiting_for_perm_blocker_removed, 243);
    layoutIndexes.put(R.layout.fragment_what_can_i_claim, 244);
    layoutIndexes.put(R.layout.fragment_yap_exclusions_confirmation, 245);
    layoutIndexes.put(R.layout.fragment_yap_exclusions_review, 246);
    layoutIndexes.put(R.layout.iap_coverage_service_item, 247);
    layoutIndexes.put(R.layout.iap_web_url_service_item, 248);
    layoutIndexes.put(R.layout.icbt_psychology_coverage_service_item, 249);
    // Last index of block 4: (250 - 1) / 50 = 4. The next line's 251 gives 5.
    layoutIndexes.put(R.layout.icbt_treatment_list, 250);
    // Start of the range that createBindingForIds251To300 handles.
    layoutIndexes.put(R.layout.id_card_list, 251);
    layoutIndexes.put(R.layout.id_cards_fragment, 252);
    layoutIndexes.put(R.layout.jurisdiction_declaration_and_authorization_fragment, 253);
    layoutIndexes.put(R.layout.layout_mabox_annotation, 254);
    layoutIndexes.put(R.layout.layout_spending_account_graph_bar, 255);
    layoutIndexes.put(R.layout.layout_spending_account_graph_view, 256);
    layoutIndexes.put(R.layout.layout_spending_account_important_links, 257);
    layoutIndexes.put(R.layout.layout_tutorial, 258);
    layoutIndexes.put(R.layout.layout_view_id_card, 259);
    layoutIndexes.put(R.layout.list_item_account_security_review_security_questions, 260);
    layoutIndexes.put(R.layout.list_item_beneficiaries_life_benefit_card, 261);
    layoutIndexes.put(R.layout.list_item_category_usage, 262);
    layoutIndexes.put(R.layout.list_item_coverage, 263);
    layoutIndexes.put(R.layout.list_item_delete_or_edit_card, 264);
    layoutIndexes.put(R.layout.list_item_dependant_card, 265);
    layoutIndexes.put(R.layout.list_item_drug_benefit, 266);
    layoutIndexes.put(R.layout.list_item_drug_capexclusion_info, 267);
    layoutIndexes.put(R.layout.list_item_faq_question, 268);
    layoutIndexes.put(R.layout.list_item_fds_benefit, 269);
    layoutIndexes.put(R.layout.list_item_filter_checkbox, 270);
    layoutIndexes.put(R.layout.list_item_individual_declararion, 271);
    layoutIndexes.put(R.layout.list_item_info_card, 272);
    layoutIndexes.put(R.layout.list_item_info_claim_under_audition_card, 273);
    layoutIndexes.put(R.layout.list_item_security_question_update_form_item, 274);
    layoutIndexes.put(R.layout.list_item_simple_text, 275);
    layoutIndexes.put(R.layout.list_item_spending_account_coverage_card, 276);
    layoutIndexes.put(R.layout.list_item_spending_account_graph_view, 277);
    layoutIndexes.put(R.layout.list_item_spending_info, 278);
    layoutIndexes.put(R.layout.list_item_statement_detail_card, 279);
    layoutIndexes.put(R.layout.list_item_usage, 280);
    layoutIndexes.put(R.layout.menu_element_layout, 281);
    layoutIndexes.put(R.layout.modified_claim_list_item, 282);
    layoutIndexes.put(R.layout.not_pad_account_card, 283);
    layoutIndexes.put(R.layout.open_disability_claims_list_items, 284);
    layoutIndexes.put(R.layout.pad_account_card, 285);
    layoutIndexes.put(R.layout.partial_scrollable_container, 286);
    layoutIndexes.put(R.layout.patient_individual_item, 287);
    layoutIndexes.put(R.layout.payments_list_item, 288);
    layoutIndexes.put(R.layout.plan_paid_info_card, 289);
    layoutIndexes.put(R.layout.profile_direct_deposit_fragment, 290);
    layoutIndexes.put(R.layout.provider_list_row, 291);
    layoutIndexes.put(R.layout.receipt_questionnaire, 292);
    layoutIndexes.put(R.layout.receipt_upload_layout, 293);
    layoutIndexes.put(R.layout.recent_claims_completed_list_items, 294);
    layoutIndexes.put(R.layout.recent_claims_inprogress_list_items, 295);
    layoutIndexes.put(R.layout.recent_claims_to_be_allocated_list_items, 296);
    layoutIndexes.put(R.layout.review_beneficiary_change_fragment, 297);
    layoutIndexes.put(R.layout.row_dental_provider_search_result, 298);
    layoutIndexes.put(R.layout.second_opinion_coverage_description_item, 299);
    // Index 300 is the last that any helper method handles. Indices 301 and up are matched inline
    // again, under case 6.
    layoutIndexes.put(R.layout.second_opinion_coverage_service_item, 300);
    // Block 6 holds only twelve indices, 301 to 312, because the table stops there. (301 - 1) / 50
    // = 6 and (312 - 1) / 50 = 6.
    layoutIndexes.put(R.layout.statement_id_section, 301);
    layoutIndexes.put(R.layout.termination_optional_benefit_info_box, 302);
    layoutIndexes.put(R.layout.update_account_number, 303);
    layoutIndexes.put(R.layout.update_direct_depsoit_info, 304);
    layoutIndexes.put(R.layout.upload_section, 305);
    layoutIndexes.put(R.layout.upload_section_detail, 306);
    layoutIndexes.put(R.layout.view_accordion_item, 307);
    layoutIndexes.put(R.layout.view_progress_indicator, 308);
    layoutIndexes.put(R.layout.view_sc_additional_info, 309);
    layoutIndexes.put(R.layout.view_sc_medical_practitioner_info, 310);
    layoutIndexes.put(R.layout.view_sc_profile, 311);
    // Highest index in the table. It matches the capacity of 312 given to layoutIndexes, and it is
    // the last case in block 6.
    layoutIndexes.put(R.layout.view_sc_review_disability_info, 312);
  }

  /**
   * Builds bindings for indices 101 to 150, which getDataBinder sends here when (index - 1) / 50
   * equals 2. The tag arrives already read and null-checked by getDataBinder. If another caller
   * passes a null tag, each literal's equals(null) returns false, so the matching case throws
   * IllegalArgumentException rather than the "view must have a tag" RuntimeException. An index
   * outside 101 to 150 matches no case and returns null.
   */
  public static ViewDataBinding createBindingForIds101To150(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Each case pairs one index with one tag literal and one binding class. Every case body ends
    // in a return or a throw, so no case falls through into the next.
    switch(localizedLayoutId) {
      // Lowest index of this range. (101 - 1) / 50 = 2 routes it here, while 100 gives 1 and stays
      // inline in getDataBinder.
      case  101: {
        // The expected tag is "layout/", then the layout name, then "_0". The comparison is exact
        // and case-sensitive, so a tag belonging to another layout, or this name with another
        // suffix, goes to the throw below.
        if ("layout/fragment_contact__us_0".equals(tag)) {
          return new ContactFormBinding3(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. It passes
        // the received tag to MessageConcatenator.concat after the fixed text, so a mismatch
        // report shows both what was expected and what arrived.
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_contact__us is invalid. Received: ", tag));
      }
      // The literal must hold the whole name. fragment_add_coordination_of_benefits is a separate
      // layout at index 47, and its tag fails this check because equals does not match substrings.
      case  102: {
        if ("layout/fragment_coordination_of_benefits_0".equals(tag)) {
          return new CobSectionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_coordination_of_benefits is invalid. Received: ", tag));
      }
      // A view tagged layout/fragment_cvv_help_dialog_0 builds CardTypesBinding here. The same
      // view passed with the layout id of fragment_account_numbers_help_dialog, index 38, would
      // fail that case instead, because each tag belongs to one layout only.
      case  103: {
        if ("layout/fragment_cvv_help_dialog_0".equals(tag)) {
          return new CardTypesBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_cvv_help_dialog is invalid. Received: ", tag));
      }
      // Indices 104 and 105 are the declaration confirmation and declaration review layouts. Their
      // names differ only in the last word, and each literal is compared in full, so their tags
      // cannot be swapped.
      case  104: {
        if ("layout/fragment_declaration_confirmation_0".equals(tag)) {
          return new DeclareDependentsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_declaration_confirmation is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/fragment_declaration_review_0".equals(tag)) {
          return new ConsentFormBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_declaration_review is invalid. Received: ", tag));
      }
      // fragment_delisted_providers at 106 and fragment_sorting_sidebar_delisted_provider at 215
      // are separate entries. Index 106 is handled in this method; index 215 goes to
      // createBindingForIds201To250, because (215 - 1) / 50 = 4.
      case  106: {
        if ("layout/fragment_delisted_providers_0".equals(tag)) {
          return new TopLineListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_delisted_providers is invalid. Received: ", tag));
      }
      // Indices 107 to 110 are four dental layouts in a row, each with its own binding class. The
      // cases follow index order, not the order of the class names.
      case  107: {
        if ("layout/fragment_dental_accident_question_0".equals(tag)) {
          return new DentalClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dental_accident_question is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/fragment_dental_coverage_0".equals(tag)) {
          return new FindDentistBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dental_coverage is invalid. Received: ", tag));
      }
      // This layout builds TermsOfUseBinding2, while index 5 builds TermsOfUseBinding3 and index
      // 253 builds TermsOfUseBinding. Each numbered name is a separate imported type, tied here to
      // exactly one layout.
      case  109: {
        if ("layout/fragment_dental_provider_lookup_0".equals(tag)) {
          return new TermsOfUseBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dental_provider_lookup is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/fragment_dental_provider_map_0".equals(tag)) {
          return new DentistSearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dental_provider_map is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/fragment_dependent_declaration_home_0".equals(tag)) {
          return new OverAgeDependentsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dependent_declaration_home is invalid. Received: ", tag));
      }
      // Indices 112 and 113 both start with fragment_dfg_. The sidebar at 113 builds
      // FilterDialogBinding2, while the plain fragment_sorting_sidebar at 214 builds
      // FilterDialogBinding.
      case  112: {
        if ("layout/fragment_dfg_expension_view_0".equals(tag)) {
          return new ProviderInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dfg_expension_view is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/fragment_dfg_sorting_sidebar_0".equals(tag)) {
          return new FilterDialogBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_dfg_sorting_sidebar is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/fragment_diabetic_benefit_0".equals(tag)) {
          return new DiabeticBenefitBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_diabetic_benefit is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/fragment_din_tooltip_0".equals(tag)) {
          return new ThreeSectionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_din_tooltip is invalid. Received: ", tag));
      }
      // ProviderSearchBinding3 is one of four numbered ProviderSearchBinding types in this mapper:
      // the plain one at 137, 2 at 141, 3 here and 4 at 92. In this class each of them is built
      // for only one layout.
      case  116: {
        if ("layout/fragment_direct_bill_provider_look_up_0".equals(tag)) {
          return new ProviderSearchBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_direct_bill_provider_look_up is invalid. Received: ", tag));
      }
      // The DirectDepositBinding family is spread across all the blocks. The plain type is used at
      // 67, 2 at 49, 3 here at 117 and 4 at 290, so changing one of those layouts affects only its
      // own case.
      case  117: {
        if ("layout/fragment_direct_deposit_landing_0".equals(tag)) {
          return new DirectDepositBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_direct_deposit_landing is invalid. Received: ", tag));
      }
      // TabbedHeaderBinding2 is built here for the disability claims screen. The unnumbered
      // TabbedHeaderBinding belongs to fragment_document_history_tabs at 122, a few cases below.
      case  118: {
        if ("layout/fragment_disability_claims_0".equals(tag)) {
          return new TabbedHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_disability_claims is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/fragment_disability_question_0".equals(tag)) {
          return new IndividualCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_disability_question is invalid. Received: ", tag));
      }
      // Indices 120, 121 and 122 share the prefix fragment_document_history. Because equals
      // compares the whole literal, a tag ending in _sc_0 or _tabs_0 does not satisfy this plain
      // check, and each of the three indices builds a different class.
      case  120: {
        if ("layout/fragment_document_history_0".equals(tag)) {
          return new UploadedDocsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_history is invalid. Received: ", tag));
      }
      // The _sc variant of the document history layout builds UploadReceiptBinding. Index 120 on
      // the plain name builds UploadedDocsBinding.
      case  121: {
        if ("layout/fragment_document_history_sc_0".equals(tag)) {
          return new UploadReceiptBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_history_sc is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/fragment_document_history_tabs_0".equals(tag)) {
          return new TabbedHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_history_tabs is invalid. Received: ", tag));
      }
      // fragment_document_upload_din_tooltip at 123 and fragment_din_tooltip at 115 are separate
      // layouts. They build InfoDialogBinding and ThreeSectionBinding respectively.
      case  123: {
        if ("layout/fragment_document_upload_din_tooltip_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_upload_din_tooltip is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/fragment_document_upload_landing_0".equals(tag)) {
          return new DropdownFormsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_upload_landing is invalid. Received: ", tag));
      }
      // Index 125 is the third of three fragment_document_upload layouts (123, 124, 125), each
      // matched on its full name.
      case  125: {
        if ("layout/fragment_document_upload_new_0".equals(tag)) {
          return new ClaimSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_document_upload_new is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/fragment_drug_benefit_questions_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_drug_benefit_questions is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/fragment_drug_claim_pharmacy_0".equals(tag)) {
          return new DrugClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_drug_claim_pharmacy is invalid. Received: ", tag));
      }
      // fragment_drug_lookup at 128 and fragment_drug_lookup_result at 129 are neighbours. Only
      // the exact tag of each picks its class, so a result view reaching case 128 throws here.
      case  128: {
        if ("layout/fragment_drug_lookup_0".equals(tag)) {
          return new DrugClaimFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_drug_lookup is invalid. Received: ", tag));
      }
      // The drug lookup result view builds ClaimsRequiringDocsFragmentBinding; the matching rests
      // on the tag literal, not on the class name.
      case  129: {
        if ("layout/fragment_drug_lookup_result_0".equals(tag)) {
          return new ClaimsRequiringDocsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_drug_lookup_result is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/fragment_edit_contact_info_0".equals(tag)) {
          return new AddressContactBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_edit_contact_info is invalid. Received: ", tag));
      }
      // The edit_dependent layouts sit at 131 to 133 and the adding_dependent ones at 60 to 67.
      // Confirmation at 61 builds ConfirmationBinding and this edit confirmation builds
      // ConfirmationBinding2, so the two flows do not share a binding type.
      case  131: {
        if ("layout/fragment_edit_dependent_confirmation_0".equals(tag)) {
          return new ConfirmationBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_edit_dependent_confirmation is invalid. Received: ", tag));
      }
      // Index 132 is the dependent info step of the edit flow. Its counterparts are 62 in the
      // adding flow and 189 in the remove flow, and all three build different classes.
      case  132: {
        if ("layout/fragment_edit_dependent_dependent_info_0".equals(tag)) {
          return new NameFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_edit_dependent_dependent_info is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/fragment_edit_dependent_review_changes_0".equals(tag)) {
          return new DependentInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_edit_dependent_review_changes is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/fragment_efap_benefit_0".equals(tag)) {
          return new ContactsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_efap_benefit is invalid. Received: ", tag));
      }
      // Index 135: (135 - 1) / 50 = 2 remainder 34, so it is the thirty-fifth case counted from
      // 101.
      case  135: {
        if ("layout/fragment_expected_resolution_dialog_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_expected_resolution_dialog is invalid. Received: ", tag));
      }
      // The find-provider result screens at 136, 138, 140 and 142 build ProviderListBinding3 to 6
      // in order. The plain ProviderListBinding is at 93 and ProviderListBinding2 at 160.
      case  136: {
        if ("layout/fragment_find_ahbprovider_result_0".equals(tag)) {
          return new ProviderListBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_ahbprovider_result is invalid. Received: ", tag));
      }
      // Search and result layouts alternate from 137 to 142: an even index after each search index
      // holds that search's result layout.
      case  137: {
        if ("layout/fragment_find_dental_provider_0".equals(tag)) {
          return new ProviderSearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_dental_provider is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/fragment_find_dental_provider_result_0".equals(tag)) {
          return new ProviderListBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_dental_provider_result is invalid. Received: ", tag));
      }
      // The drug provider search at 139 builds PharmacySearchBinding. It is the only search layout
      // in this run whose class name is not a numbered ProviderSearchBinding.
      case  139: {
        if ("layout/fragment_find_drug_provider_0".equals(tag)) {
          return new PharmacySearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_drug_provider is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/fragment_find_drug_provider_result_0".equals(tag)) {
          return new ProviderListBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_drug_provider_result is invalid. Received: ", tag));
      }
      // fragment_find_health at 141 is a prefix of fragment_find_health_provider_result at 142. A
      // tag from 142 still fails here, because the literal includes "_0" straight after the name.
      case  141: {
        if ("layout/fragment_find_health_0".equals(tag)) {
          return new ProviderSearchBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_health is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/fragment_find_health_provider_result_0".equals(tag)) {
          return new ProviderListBinding6(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_find_health_provider_result is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/fragment_flight_delay_service_0".equals(tag)) {
          return new FlightDelayRegisterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_flight_delay_service is invalid. Received: ", tag));
      }
      // The forced password change layout and its result layout follow each other at 144 and 145,
      // building ChangePasswordBinding and LogoHeaderBinding.
      case  144: {
        if ("layout/fragment_forced_password_change_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_forced_password_change is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/fragment_forced_password_change_result_0".equals(tag)) {
          return new LogoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_forced_password_change_result is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/fragment_gender_affirmation_family_planing_0".equals(tag)) {
          return new AccordionSheetBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_gender_affirmation_family_planing is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/fragment_generate_receipt_error_0".equals(tag)) {
          return new ReceiptDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_generate_receipt_error is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/fragment_group_number_info_0".equals(tag)) {
          return new AmexTitleBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_group_number_info is invalid. Received: ", tag));
      }
      // Indices 149 and 150 are the health benefit and health coverage layouts, the last pair in
      // this method.
      case  149: {
        if ("layout/fragment_health_benefit_0".equals(tag)) {
          return new HealthBenefitBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_health_benefit is invalid. Received: ", tag));
      }
      // Last case of this range: (150 - 1) / 50 = 2. Index 151 gives 3 and is handled by
      // createBindingForIds151To200.
      case  150: {
        if ("layout/fragment_health_coverage_0".equals(tag)) {
          return new HealthCoverageBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_health_coverage is invalid. Received: ", tag));
      }
    }
    // Reached only by an index with no case between 101 and 150, which getDataBinder's dispatch
    // does not send here. A direct call with, for example, index 151 ends here with null rather
    // than an exception.
    return null;
  }
  /**
   * Builds bindings for indices 151 to 200, the ones for which (index - 1) / 50 = 3: 151 gives 150
   * / 50 = 3 and 200 gives 199 / 50 = 3. The tag handling is the same as in
   * createBindingForIds101To150: an exact literal match builds the binding, a mismatch throws
   * IllegalArgumentException, and an index outside the range returns null.
   */
  public static ViewDataBinding createBindingForIds151To200(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Every index from 151 to 200 has a case here. Each one returns a new binding or throws, so
    // control leaves the switch only for an index outside that range.
    switch(localizedLayoutId) {
      // Lowest index of this method. Its binding class is DialogBinding, and DialogBinding2
      // belongs to fragment_supporting_document at 231.
      case  151: {
        if ("layout/fragment_health_dental_premium_info_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_health_dental_premium_info is invalid. Received: ", tag));
      }
      case  152: {
        if ("layout/fragment_health_expense_form_base_0".equals(tag)) {
          return new ClaimDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_health_expense_form_base is invalid. Received: ", tag));
      }
      // fragment_home at 153 builds SpendingAccountBinding3, while
      // fragment_home_fragment_no_access at 154 builds PlanDetailsBinding2. The shorter name's
      // literal ends in "home_0", so the longer tag does not match it.
      case  153: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new SpendingAccountBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_home is invalid. Received: ", tag));
      }
      case  154: {
        if ("layout/fragment_home_fragment_no_access_0".equals(tag)) {
          return new PlanDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_home_fragment_no_access is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/fragment_iap_benefit_0".equals(tag)) {
          return new ContactsFooterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_iap_benefit is invalid. Received: ", tag));
      }
      // The ICBT layouts are split across blocks: this fragment at 156 is matched here, while the
      // service item at 249 and the treatment list at 250 are handled in
      // createBindingForIds201To250.
      case  156: {
        if ("layout/fragment_icbt_psychology_coverage_benefit_0".equals(tag)) {
          return new ICBTCoverageBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_icbt_psychology_coverage_benefit is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/fragment_id_number_info_0".equals(tag)) {
          return new CloseHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_id_number_info is invalid. Received: ", tag));
      }
      // The recent-claims pages are spread over several indices: completed at 100, to-be-allocated
      // at 98, in-progress here at 158, and their container fragment_recent_claims at 186. Each
      // one keeps its own binding class.
      case  158: {
        if ("layout/fragment_in_progress_claims_0".equals(tag)) {
          return new NoInfoListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_in_progress_claims is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/fragment_life_lookup_0".equals(tag)) {
          return new OptInFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_life_lookup is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/fragment_list_of_paces_list_0".equals(tag)) {
          return new ProviderListBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_list_of_paces_list is invalid. Received: ", tag));
      }
      // Indices 161 to 165 are the five fragment_modify_claim layouts. The base name at 161 is a
      // prefix of the other four, so exact matching is what keeps their views apart.
      case  161: {
        if ("layout/fragment_modify_claim_0".equals(tag)) {
          return new ClaimsInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_modify_claim is invalid. Received: ", tag));
      }
      case  162: {
        if ("layout/fragment_modify_claim_edit_0".equals(tag)) {
          return new AdjustmentReasonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_modify_claim_edit is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/fragment_modify_claim_result_0".equals(tag)) {
          return new ClaimSubmittedBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_modify_claim_result is invalid. Received: ", tag));
      }
      // StatementBindingImpl is built here for the select-individual step of modify-claim.
      // StatementBinding, a separate type, belongs to statement_id_section at 301.
      case  164: {
        if ("layout/fragment_modify_claim_select_individual_0".equals(tag)) {
          return new StatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_modify_claim_select_individual is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/fragment_modify_claim_upload_0".equals(tag)) {
          return new IndividualStatementBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_modify_claim_upload is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/fragment_nongroup_bills_and_letters_consent_0".equals(tag)) {
          return new ConsentFormBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_nongroup_bills_and_letters_consent is invalid. Received: ", tag));
      }
      // The open disability claims list at 167 and its details at 168 are followed later by the sc
      // variant fragment_sc_open_disability_details at 199, which builds ResolutionDateBinding
      // instead of ClaimDetailsBinding4.
      case  167: {
        if ("layout/fragment_open_disability_claims_0".equals(tag)) {
          return new DisabilityClaimBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_open_disability_claims is invalid. Received: ", tag));
      }
      case  168: {
        if ("layout/fragment_open_disability_details_0".equals(tag)) {
          return new ClaimDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_open_disability_details is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/fragment_optional_benefits_0".equals(tag)) {
          return new TerminationOptionalBenefitBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_optional_benefits is invalid. Received: ", tag));
      }
      // Indices 170 to 179 are the ten fragment_payment layouts, matched one by one. Index 170 is
      // the add-card form and builds CardPaymentFormBinding.
      case  170: {
        if ("layout/fragment_payment_add_payment_card_form_0".equals(tag)) {
          return new CardPaymentFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_add_payment_card_form is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new PaymentSearchBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_history is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/fragment_payment_one_time_add_amount_0".equals(tag)) {
          return new PaymentDueBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_one_time_add_amount is invalid. Received: ", tag));
      }
      // PaymentDetailsBinding is built for the one-time confirmation at 173, and
      // PaymentDetailsBinding2 for the preauth review at 176. The two payment flows do not share a
      // type.
      case  173: {
        if ("layout/fragment_payment_one_time_confirmation_0".equals(tag)) {
          return new PaymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_one_time_confirmation is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/fragment_payment_one_time_payment_0".equals(tag)) {
          return new AccountSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_one_time_payment is invalid. Received: ", tag));
      }
      case  175: {
        if ("layout/fragment_payment_one_time_review_0".equals(tag)) {
          return new AcknowledgementBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_one_time_review is invalid. Received: ", tag));
      }
      case  176: {
        if ("layout/fragment_payment_preauth_review_0".equals(tag)) {
          return new PaymentDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_preauth_review is invalid. Received: ", tag));
      }
      case  177: {
        if ("layout/fragment_payment_preauth_summary_0".equals(tag)) {
          return new PaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_preauth_summary is invalid. Received: ", tag));
      }
      // fragment_payment_selector at 178 is a prefix of fragment_payment_selector_with_update_info
      // at 179. The two build SubtitleRadioBinding and UpdateInfoBinding2.
      case  178: {
        if ("layout/fragment_payment_selector_0".equals(tag)) {
          return new SubtitleRadioBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_selector is invalid. Received: ", tag));
      }
      case  179: {
        if ("layout/fragment_payment_selector_with_update_info_0".equals(tag)) {
          return new UpdateInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_payment_selector_with_update_info is invalid. Received: ", tag));
      }
      // Index 180: (180 - 1) / 50 = 3 remainder 29, within this method's range.
      case  180: {
        if ("layout/fragment_pdf_preview_bottom_sheet_dialog_0".equals(tag)) {
          return new PdfViewBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_pdf_preview_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      case  181: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new ClaimFormBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_provider_details is invalid. Received: ", tag));
      }
      // fragment_providers_with_location builds ProviderSearchMapBinding, separate from the four
      // numbered ProviderSearchBinding types used for the search forms.
      case  182: {
        if ("layout/fragment_providers_with_location_0".equals(tag)) {
          return new ProviderSearchMapBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_providers_with_location is invalid. Received: ", tag));
      }
      case  183: {
        if ("layout/fragment_province_abbreviations_0".equals(tag)) {
          return new ProvinceListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_province_abbreviations is invalid. Received: ", tag));
      }
      // The receipt-of-payment screen at 184 and its mail variant at 185 build
      // PaymentSearchBinding and PaymentReceiptBinding.
      case  184: {
        if ("layout/fragment_receipt_of_payment_0".equals(tag)) {
          return new PaymentSearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_receipt_of_payment is invalid. Received: ", tag));
      }
      case  185: {
        if ("layout/fragment_receipt_of_payment_mail_0".equals(tag)) {
          return new PaymentReceiptBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_receipt_of_payment_mail is invalid. Received: ", tag));
      }
      // fragment_recent_claims builds ClaimsDocsTabsBinding, while fragment_document_history_tabs
      // at 122 builds TabbedHeaderBinding. The two tab screens do not share a binding type.
      case  186: {
        if ("layout/fragment_recent_claims_0".equals(tag)) {
          return new ClaimsDocsTabsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_recent_claims is invalid. Received: ", tag));
      }
      case  187: {
        if ("layout/fragment_regulated_health_claim_options_0".equals(tag)) {
          return new RegulatedButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_regulated_health_claim_options is invalid. Received: ", tag));
      }
      // Indices 188 to 190 are the remove_dependent flow. They build ConfirmationPdfBinding,
      // DependentInfoBinding2 and DependantInfoBinding2, spelled as they stand and distinct from
      // DependentInfoBinding at 133 and DependantInfoBinding at 66.
      case  188: {
        if ("layout/fragment_remove_dependent_confirmation_0".equals(tag)) {
          return new ConfirmationPdfBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_remove_dependent_confirmation is invalid. Received: ", tag));
      }
      case  189: {
        if ("layout/fragment_remove_dependent_dependent_info_0".equals(tag)) {
          return new DependentInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_remove_dependent_dependent_info is invalid. Received: ", tag));
      }
      case  190: {
        if ("layout/fragment_remove_dependent_review_changes_0".equals(tag)) {
          return new DependantInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_remove_dependent_review_changes is invalid. Received: ", tag));
      }
      case  191: {
        if ("layout/fragment_remove_expense_edit_0".equals(tag)) {
          return new RemoveReasonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_remove_expense_edit is invalid. Received: ", tag));
      }
      // ClaimSubmittedBinding3 is one of three numbered variants: the plain type at 163, 2 at 45,
      // and 3 here for the audit-claim submitted screen.
      case  192: {
        if ("layout/fragment_review_audit_claim_submitted_0".equals(tag)) {
          return new ClaimSubmittedBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_audit_claim_submitted is invalid. Received: ", tag));
      }
      // The benefit plan review screen at 193 and its summary at 194 build
      // ReviewBeltaLixChangeBinding2 and ReviewBeltaLixChangeBinding3.
      case  193: {
        if ("layout/fragment_review_change_benefit_plan_0".equals(tag)) {
          return new ReviewBeltaLixChangeBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_change_benefit_plan is invalid. Received: ", tag));
      }
      case  194: {
        if ("layout/fragment_review_change_benefit_plan_summary_0".equals(tag)) {
          return new ReviewBeltaLixChangeBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_change_benefit_plan_summary is invalid. Received: ", tag));
      }
      // Index 195 builds ReceiptUploadBinding, as index 208 does. Keep the two cases on the same
      // type unless the layouts' bindings are split apart.
      case  195: {
        if ("layout/fragment_review_claim_audit_0".equals(tag)) {
          return new ReceiptUploadBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_claim_audit is invalid. Received: ", tag));
      }
      // ConsentFormBinding3 is built for the claim details review. ConsentFormBinding2 goes to
      // 166, ConsentFormBinding4 to 105, and there is no plain ConsentFormBinding in this mapper.
      case  196: {
        if ("layout/fragment_review_claim_details_0".equals(tag)) {
          return new ConsentFormBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_claim_details is invalid. Received: ", tag));
      }
      case  197: {
        if ("layout/fragment_review_claim_requiring_documentation_0".equals(tag)) {
          return new ClaimDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_claim_requiring_documentation is invalid. Received: ", tag));
      }
      // fragment_review_contact_info builds ContactInfoBinding. contact_information_fragment at 28
      // builds ContactInfoBinding2.
      case  198: {
        if ("layout/fragment_review_contact_info_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_review_contact_info is invalid. Received: ", tag));
      }
      case  199: {
        if ("layout/fragment_sc_open_disability_details_0".equals(tag)) {
          return new ResolutionDateBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_open_disability_details is invalid. Received: ", tag));
      }
      // Highest case in this method: (200 - 1) / 50 = 3. It is also the first of the
      // fragment_sc_submit_claim layouts, which continue at 201 in the next helper.
      case  200: {
        if ("layout/fragment_sc_submit_claim_confirmation_0".equals(tag)) {
          return new ClaimStatusBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_confirmation is invalid. Received: ", tag));
      }
    }
    // Returns null for any index this method has no case for, such as 201 passed in directly.
    // getDataBinder sends only 151 to 200 here.
    return null;
  }
  /**
   * Builds bindings for indices 201 to 250, selected by (index - 1) / 50 = 4: 201 gives 200 / 50 =
   * 4 and 250 gives 249 / 50 = 4. Tags are checked the same way as in the other helpers. The range
   * is almost entirely fragment_ layouts and ends with four service and list item layouts.
   */
  public static ViewDataBinding createBindingForIds201To250(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Each index from 201 to 250 has exactly one case. Anything else leaves the switch and returns
    // null.
    switch(localizedLayoutId) {
      // fragment_sc_submit_claim_consent builds ConsentBinding. form_acknowledgement_and_consent
      // at 36 builds ConsentBinding2, which is the only binding in this mapper constructed from a
      // View array.
      case  201: {
        if ("layout/fragment_sc_submit_claim_consent_0".equals(tag)) {
          return new ConsentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_consent is invalid. Received: ", tag));
      }
      case  202: {
        if ("layout/fragment_sc_submit_claim_edit_contact_0".equals(tag)) {
          return new ProfileInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_edit_contact is invalid. Received: ", tag));
      }
      // The six paper steps are indices 203 to 208, and each step number is part of the tag
      // literal. A step-1 view passed with step 2's layout id fails the check at 204.
      case  203: {
        if ("layout/fragment_sc_submit_claim_paper_step_1_0".equals(tag)) {
          return new ProfileSectionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_1 is invalid. Received: ", tag));
      }
      // Step 2 builds ClaimJobDetailsBindingImpl. Its tag literal differs from step 1's only in
      // the digit before "_0".
      case  204: {
        if ("layout/fragment_sc_submit_claim_paper_step_2_0".equals(tag)) {
          return new ClaimJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_2 is invalid. Received: ", tag));
      }
      case  205: {
        if ("layout/fragment_sc_submit_claim_paper_step_3_0".equals(tag)) {
          return new DisabilityClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_3 is invalid. Received: ", tag));
      }
      case  206: {
        if ("layout/fragment_sc_submit_claim_paper_step_4_0".equals(tag)) {
          return new ReturnToWorkFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_4 is invalid. Received: ", tag));
      }
      case  207: {
        if ("layout/fragment_sc_submit_claim_paper_step_5_0".equals(tag)) {
          return new PhoneNumberFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_5 is invalid. Received: ", tag));
      }
      // Step 6 builds ReceiptUploadBinding, the same class as fragment_review_claim_audit at 195.
      // Both cases construct it from the view they receive, and each still demands its own tag.
      case  208: {
        if ("layout/fragment_sc_submit_claim_paper_step_6_0".equals(tag)) {
          return new ReceiptUploadBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_paper_step_6 is invalid. Received: ", tag));
      }
      // The claim review at 209 ends the fragment_sc_submit_claim sequence that began at 200.
      case  209: {
        if ("layout/fragment_sc_submit_claim_review_0".equals(tag)) {
          return new DisabilityClaimReviewBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sc_submit_claim_review is invalid. Received: ", tag));
      }
      case  210: {
        if ("layout/fragment_school_question_0".equals(tag)) {
          return new SchoolQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_school_question is invalid. Received: ", tag));
      }
      case  211: {
        if ("layout/fragment_second_opinion_coverage_0".equals(tag)) {
          return new ContactsBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_second_opinion_coverage is invalid. Received: ", tag));
      }
      case  212: {
        if ("layout/fragment_select_provider_for_claim_0".equals(tag)) {
          return new ProviderQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_select_provider_for_claim is invalid. Received: ", tag));
      }
      case  213: {
        if ("layout/fragment_selected_individual_declaration_0".equals(tag)) {
          return new DependentWarningBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_selected_individual_declaration is invalid. Received: ", tag));
      }
      // fragment_sorting_sidebar at 214 and fragment_sorting_sidebar_delisted_provider at 215
      // build FilterDialogBinding and SortFilterBinding. The shorter name's literal does not match
      // the longer one's tag.
      case  214: {
        if ("layout/fragment_sorting_sidebar_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sorting_sidebar is invalid. Received: ", tag));
      }
      case  215: {
        if ("layout/fragment_sorting_sidebar_delisted_provider_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_sorting_sidebar_delisted_provider is invalid. Received: ", tag));
      }
      // Indices 216 to 224 are the nine fragment_spending_account layouts, each with its own
      // binding class.
      case  216: {
        if ("layout/fragment_spending_account_allowable_expenses_0".equals(tag)) {
          return new SpendingAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_allowable_expenses is invalid. Received: ", tag));
      }
      // SpendingAccountCoverageBindingImpl is built for the coverage fragment.
      // SpendingAccountCoverageCardBinding, a different type, is built for the list item at 276.
      case  217: {
        if ("layout/fragment_spending_account_coverage_0".equals(tag)) {
          return new SpendingAccountCoverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_coverage is invalid. Received: ", tag));
      }
      // The credit dashboard builds SpendingAccountBinding2, and fragment_home at 153 builds
      // SpendingAccountBinding3.
      case  218: {
        if ("layout/fragment_spending_account_credit_dashboard_0".equals(tag)) {
          return new SpendingAccountBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_credit_dashboard is invalid. Received: ", tag));
      }
      case  219: {
        if ("layout/fragment_spending_account_credit_summary_0".equals(tag)) {
          return new SpendingAccountSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_credit_summary is invalid. Received: ", tag));
      }
      case  220: {
        if ("layout/fragment_spending_account_dc_plan_rules_0".equals(tag)) {
          return new SpendingAccountDCPlanRulesBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_dc_plan_rules is invalid. Received: ", tag));
      }
      case  221: {
        if ("layout/fragment_spending_account_expense_category_0".equals(tag)) {
          return new ExpenseSearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_expense_category is invalid. Received: ", tag));
      }
      // fragment_spending_account_faq at 222 is a prefix of fragment_spending_account_faq_question
      // at 223. The question layout builds AnswerDialogBinding, and list_item_faq_question at 268
      // builds QuestionBinding.
      case  222: {
        if ("layout/fragment_spending_account_faq_0".equals(tag)) {
          return new SpendingAccountFaqBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_faq is invalid. Received: ", tag));
      }
      case  223: {
        if ("layout/fragment_spending_account_faq_question_0".equals(tag)) {
          return new AnswerDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_faq_question is invalid. Received: ", tag));
      }
      // Plan rules at 224 build SpendingAccountRulesBinding3, and the dc plan rules at 220 build
      // SpendingAccountDCPlanRulesBinding.
      case  224: {
        if ("layout/fragment_spending_account_plan_rules_0".equals(tag)) {
          return new SpendingAccountRulesBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_spending_account_plan_rules is invalid. Received: ", tag));
      }
      // The statement explanations at 225 and statement number info at 226 build
      // ExplanationsBinding and CloseableCardBinding.
      case  225: {
        if ("layout/fragment_statement_explanations_0".equals(tag)) {
          return new ExplanationsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_statement_explanations is invalid. Received: ", tag));
      }
      case  226: {
        if ("layout/fragment_statement_number_info_0".equals(tag)) {
          return new CloseableCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_statement_number_info is invalid. Received: ", tag));
      }
      // fragment_submit_claim at 227 and fragment_submit_plan_change_confirmation at 228 share the
      // prefix fragment_submit_. Their tags differ after that prefix, so each reaches only its own
      // class.
      case  227: {
        if ("layout/fragment_submit_claim_0".equals(tag)) {
          return new ClaimsWarningBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_submit_claim is invalid. Received: ", tag));
      }
      case  228: {
        if ("layout/fragment_submit_plan_change_confirmation_0".equals(tag)) {
          return new SubmitReviewBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_submit_plan_change_confirmation is invalid. Received: ", tag));
      }
      // fragment_submitted_claim_info at 229 and fragment_submitted_disability_claims at 230 build
      // ClaimDetailBinding2 and SubmittedClaimBindingImpl.
      case  229: {
        if ("layout/fragment_submitted_claim_info_0".equals(tag)) {
          return new ClaimDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_submitted_claim_info is invalid. Received: ", tag));
      }
      case  230: {
        if ("layout/fragment_submitted_disability_claims_0".equals(tag)) {
          return new SubmittedClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_submitted_disability_claims is invalid. Received: ", tag));
      }
      case  231: {
        if ("layout/fragment_supporting_document_0".equals(tag)) {
          return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_supporting_document is invalid. Received: ", tag));
      }
      case  232: {
        if ("layout/fragment_travel_coverage_0".equals(tag)) {
          return new TravelCoverageBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_travel_coverage is invalid. Received: ", tag));
      }
      // fragment_update_direct_deposit at 233 builds ProgressConfirmBinding.
      // update_direct_depsoit_info at 304 is a different layout, handled in block 6 of
      // getDataBinder.
      case  233: {
        if ("layout/fragment_update_direct_deposit_0".equals(tag)) {
          return new ProgressConfirmBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_update_direct_deposit is invalid. Received: ", tag));
      }
      // The update email page at 234 and its bottom dialog at 235 build EmailConfirmBinding and
      // EmailConfirmationBinding.
      case  234: {
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new EmailConfirmBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_update_email is invalid. Received: ", tag));
      }
      case  235: {
        if ("layout/fragment_update_email_bottom_dialog_0".equals(tag)) {
          return new EmailConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_update_email_bottom_dialog is invalid. Received: ", tag));
      }
      // Indices 236 to 238 are the bills and letters screens: ip bills, letters, and non-group
      // bills and letters, building BillListBinding, SearchResultsBinding and SearchBinding.
      case  236: {
        if ("layout/fragment_view_ip_bills_0".equals(tag)) {
          return new BillListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_view_ip_bills is invalid. Received: ", tag));
      }
      case  237: {
        if ("layout/fragment_view_letters_0".equals(tag)) {
          return new SearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_view_letters is invalid. Received: ", tag));
      }
      case  238: {
        if ("layout/fragment_view_nongroup_bills_and_letters_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_view_nongroup_bills_and_letters is invalid. Received: ", tag));
      }
      case  239: {
        if ("layout/fragment_virtual_care_coverage_telus_health_care_0".equals(tag)) {
          return new PolicyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_virtual_care_coverage_telus_health_care is invalid. Received: ", tag));
      }
      case  240: {
        if ("layout/fragment_virtual_care_coverage_telus_health_mycare_0".equals(tag)) {
          return new RegistrationCodeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_virtual_care_coverage_telus_health_mycare is invalid. Received: ", tag));
      }
      // The vision benefit at 241 and vision coverage at 242 are the last lookup pair in this
      // range.
      case  241: {
        if ("layout/fragment_vision_lookup_benefit_0".equals(tag)) {
          return new VisionBenefitBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_vision_lookup_benefit is invalid. Received: ", tag));
      }
      case  242: {
        if ("layout/fragment_vision_lookup_coverage_0".equals(tag)) {
          return new VisionCoverageBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_vision_lookup_coverage is invalid. Received: ", tag));
      }
      // Index 243: (243 - 1) / 50 = 4 remainder 42, so it is handled here and builds
      // SentenceBlockBinding.
      case  243: {
        if ("layout/fragment_waiting_for_perm_blocker_removed_0".equals(tag)) {
          return new SentenceBlockBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_waiting_for_perm_blocker_removed is invalid. Received: ", tag));
      }
      case  244: {
        if ("layout/fragment_what_can_i_claim_0".equals(tag)) {
          return new WhatCanIClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_what_can_i_claim is invalid. Received: ", tag));
      }
      // The exclusions confirmation at 245 and review at 246 are the last fragment_ layouts of
      // this method.
      case  245: {
        if ("layout/fragment_yap_exclusions_confirmation_0".equals(tag)) {
          return new ExclusionsConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_yap_exclusions_confirmation is invalid. Received: ", tag));
      }
      case  246: {
        if ("layout/fragment_yap_exclusions_review_0".equals(tag)) {
          return new ExclusionsReviewBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_yap_exclusions_review is invalid. Received: ", tag));
      }
      // The iap service item at 247 and web-url item at 248 follow the same pattern as the efap
      // pair at 31 and 32 and the second-opinion pair at 299 and 300. Each pair keeps its own
      // binding classes.
      case  247: {
        if ("layout/iap_coverage_service_item_0".equals(tag)) {
          return new IapCoverageContactBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for iap_coverage_service_item is invalid. Received: ", tag));
      }
      case  248: {
        if ("layout/iap_web_url_service_item_0".equals(tag)) {
          return new IapCoverageContactBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for iap_web_url_service_item is invalid. Received: ", tag));
      }
      // icbt_psychology_coverage_service_item builds ICBTValueBinding. The parent fragment at 156
      // builds ICBTCoverageBinding.
      case  249: {
        if ("layout/icbt_psychology_coverage_service_item_0".equals(tag)) {
          return new ICBTValueBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for icbt_psychology_coverage_service_item is invalid. Received: ", tag));
      }
      // Last case of this method: (250 - 1) / 50 = 4. Index 251 moves on to
      // createBindingForIds251To300.
      case  250: {
        if ("layout/icbt_treatment_list_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for icbt_treatment_list is invalid. Received: ", tag));
      }
    }
    // Returns null for indices outside 201 to 250 when this method is called directly, with no tag
    // check at all.
    return null;
  }
  /**
   * Builds bindings for indices 251 to 300, selected by (index - 1) / 50 = 5. This range holds
   * mostly item and card layouts (id cards, list_item_ rows, claim list items). Tag handling
   * matches the other helpers.
   */
  public static ViewDataBinding createBindingForIds251To300(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Every index from 251 to 300 has a case. The return after the switch is reached only for
    // other values.
    switch(localizedLayoutId) {
      // id_card_list at 251 and id_cards_fragment at 252 differ at the eighth character of the
      // name. Exact tag comparison keeps them apart.
      case  251: {
        if ("layout/id_card_list_0".equals(tag)) {
          return new PolicyInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for id_card_list is invalid. Received: ", tag));
      }
      case  252: {
        if ("layout/id_cards_fragment_0".equals(tag)) {
          return new IdNumbersBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for id_cards_fragment is invalid. Received: ", tag));
      }
      case  253: {
        if ("layout/jurisdiction_declaration_and_authorization_fragment_0".equals(tag)) {
          return new TermsOfUseBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for jurisdiction_declaration_and_authorization_fragment is invalid. Received: ", tag));
      }
      // The map annotation layout builds TitleBinding. Its name is used exactly as written in the
      // literal, so any spelling change in the layout file must be copied into this check and the
      // layoutIndexes entry together.
      case  254: {
        if ("layout/layout_mabox_annotation_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_mabox_annotation is invalid. Received: ", tag));
      }
      // The spending-account graph bar at 255 and graph view at 256 build UsageBarsBinding and
      // SpendingAccountGraphBinding2. The list-item graph view at 277 builds NumberBadgeBinding.
      case  255: {
        if ("layout/layout_spending_account_graph_bar_0".equals(tag)) {
          return new UsageBarsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_spending_account_graph_bar is invalid. Received: ", tag));
      }
      case  256: {
        if ("layout/layout_spending_account_graph_view_0".equals(tag)) {
          return new SpendingAccountGraphBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_spending_account_graph_view is invalid. Received: ", tag));
      }
      // Index 257 builds BenefitCreditsBindingImpl for the spending account important-links
      // layout.
      case  257: {
        if ("layout/layout_spending_account_important_links_0".equals(tag)) {
          return new BenefitCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_spending_account_important_links is invalid. Received: ", tag));
      }
      case  258: {
        if ("layout/layout_tutorial_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_tutorial is invalid. Received: ", tag));
      }
      // layout_view_id_card builds IdCardBinding. The id card list and fragment at 251 and 252
      // build PolicyInfoBinding and IdNumbersBinding.
      case  259: {
        if ("layout/layout_view_id_card_0".equals(tag)) {
          return new IdCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for layout_view_id_card is invalid. Received: ", tag));
      }
      // The security questions review item at 260 builds SecurityAnswerBinding, and the
      // update-form item at 274 builds SecurityQuestionBinding2.
      case  260: {
        if ("layout/list_item_account_security_review_security_questions_0".equals(tag)) {
          return new SecurityAnswerBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_account_security_review_security_questions is invalid. Received: ", tag));
      }
      // The life benefit beneficiary card builds BenefitDetailsBinding. It belongs with the
      // beneficiary screens at 3, 5, 6, 78 and 297.
      case  261: {
        if ("layout/list_item_beneficiaries_life_benefit_card_0".equals(tag)) {
          return new BenefitDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_beneficiaries_life_benefit_card is invalid. Received: ", tag));
      }
      case  262: {
        if ("layout/list_item_category_usage_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_category_usage is invalid. Received: ", tag));
      }
      case  263: {
        if ("layout/list_item_coverage_0".equals(tag)) {
          return new ContentCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_coverage is invalid. Received: ", tag));
      }
      // The delete-or-edit card at 264 and the dependant card at 265 build BeneficiaryCardBinding
      // and EditableCardBinding.
      case  264: {
        if ("layout/list_item_delete_or_edit_card_0".equals(tag)) {
          return new BeneficiaryCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_delete_or_edit_card is invalid. Received: ", tag));
      }
      case  265: {
        if ("layout/list_item_dependant_card_0".equals(tag)) {
          return new EditableCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_dependant_card is invalid. Received: ", tag));
      }
      // The drug benefit item at 266 and drug cap/exclusion info at 267 build DrugCoverageBinding
      // and TotalAmountBinding.
      case  266: {
        if ("layout/list_item_drug_benefit_0".equals(tag)) {
          return new DrugCoverageBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_drug_benefit is invalid. Received: ", tag));
      }
      case  267: {
        if ("layout/list_item_drug_capexclusion_info_0".equals(tag)) {
          return new TotalAmountBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_drug_capexclusion_info is invalid. Received: ", tag));
      }
      // list_item_faq_question builds QuestionBinding. The unrelated QuestionBinding2 is built for
      // index 8.
      case  268: {
        if ("layout/list_item_faq_question_0".equals(tag)) {
          return new QuestionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_faq_question is invalid. Received: ", tag));
      }
      case  269: {
        if ("layout/list_item_fds_benefit_0".equals(tag)) {
          return new DelayBenefitBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_fds_benefit is invalid. Received: ", tag));
      }
      // The filter checkbox row builds CheckBoxBinding2.
      case  270: {
        if ("layout/list_item_filter_checkbox_0".equals(tag)) {
          return new CheckBoxBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_filter_checkbox is invalid. Received: ", tag));
      }
      // The individual declaration item builds BenefitRowBindingImpl. Its literal keeps the layout
      // name's spelling exactly, since any difference from the view's tag throws.
      case  271: {
        if ("layout/list_item_individual_declararion_0".equals(tag)) {
          return new BenefitRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_individual_declararion is invalid. Received: ", tag));
      }
      // list_item_info_card at 272 and list_item_info_claim_under_audition_card at 273 share the
      // prefix list_item_info_c. Their full literals differ, and they build CardItemBinding and
      // BorderedRowBinding.
      case  272: {
        if ("layout/list_item_info_card_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_info_card is invalid. Received: ", tag));
      }
      case  273: {
        if ("layout/list_item_info_claim_under_audition_card_0".equals(tag)) {
          return new BorderedRowBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_info_claim_under_audition_card is invalid. Received: ", tag));
      }
      case  274: {
        if ("layout/list_item_security_question_update_form_item_0".equals(tag)) {
          return new SecurityQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_security_question_update_form_item is invalid. Received: ", tag));
      }
      // The simple text row builds ConditionalMarginBinding.
      case  275: {
        if ("layout/list_item_simple_text_0".equals(tag)) {
          return new ConditionalMarginBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_simple_text is invalid. Received: ", tag));
      }
      // The spending account coverage card item builds SpendingAccountCoverageCardBinding,
      // distinct from the fragment binding at 217.
      case  276: {
        if ("layout/list_item_spending_account_coverage_card_0".equals(tag)) {
          return new SpendingAccountCoverageCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_spending_account_coverage_card is invalid. Received: ", tag));
      }
      case  277: {
        if ("layout/list_item_spending_account_graph_view_0".equals(tag)) {
          return new NumberBadgeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_spending_account_graph_view is invalid. Received: ", tag));
      }
      // list_item_spending_info builds IndividualCardBinding2. IndividualCardBinding goes to
      // fragment_disability_question at 119.
      case  278: {
        if ("layout/list_item_spending_info_0".equals(tag)) {
          return new IndividualCardBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_spending_info is invalid. Received: ", tag));
      }
      case  279: {
        if ("layout/list_item_statement_detail_card_0".equals(tag)) {
          return new DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_statement_detail_card is invalid. Received: ", tag));
      }
      // list_item_usage at 280 and list_item_category_usage at 262 build SpendProgressBinding and
      // ProgressCardBinding.
      case  280: {
        if ("layout/list_item_usage_0".equals(tag)) {
          return new SpendProgressBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for list_item_usage is invalid. Received: ", tag));
      }
      // menu_element_layout at 281 builds MenuCategoryBinding. The home-screen menu card at 21
      // builds MenuGridItemBinding.
      case  281: {
        if ("layout/menu_element_layout_0".equals(tag)) {
          return new MenuCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for menu_element_layout is invalid. Received: ", tag));
      }
      // The modified claim list item builds ClaimItemBinding.
      case  282: {
        if ("layout/modified_claim_list_item_0".equals(tag)) {
          return new ClaimItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for modified_claim_list_item is invalid. Received: ", tag));
      }
      // not_pad_account_card at 283 and pad_account_card at 285 differ only by the leading "not_".
      // Since equals checks the whole string, a view tagged for one of them fails the other's
      // check.
      case  283: {
        if ("layout/not_pad_account_card_0".equals(tag)) {
          return new PaymentDueBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for not_pad_account_card is invalid. Received: ", tag));
      }
      // The open disability claims list item at 284 builds ReadMoreCardBinding. The
      // closed-and-submitted list item at 26 builds DetailCardBinding.
      case  284: {
        if ("layout/open_disability_claims_list_items_0".equals(tag)) {
          return new ReadMoreCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for open_disability_claims_list_items is invalid. Received: ", tag));
      }
      case  285: {
        if ("layout/pad_account_card_0".equals(tag)) {
          return new NextPaymentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for pad_account_card is invalid. Received: ", tag));
      }
      // partial_scrollable_container builds ScrollableContainerBinding.
      case  286: {
        if ("layout/partial_scrollable_container_0".equals(tag)) {
          return new ScrollableContainerBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for partial_scrollable_container is invalid. Received: ", tag));
      }
      case  287: {
        if ("layout/patient_individual_item_0".equals(tag)) {
          return new PatientNameBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for patient_individual_item is invalid. Received: ", tag));
      }
      // payments_list_item builds ToggleCardBinding2.
      case  288: {
        if ("layout/payments_list_item_0".equals(tag)) {
          return new ToggleCardBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for payments_list_item is invalid. Received: ", tag));
      }
      case  289: {
        if ("layout/plan_paid_info_card_0".equals(tag)) {
          return new PlanPaidCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for plan_paid_info_card is invalid. Received: ", tag));
      }
      // profile_direct_deposit_fragment builds DirectDepositBinding4, the last of the four
      // DirectDepositBinding variants.
      case  290: {
        if ("layout/profile_direct_deposit_fragment_0".equals(tag)) {
          return new DirectDepositBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for profile_direct_deposit_fragment is invalid. Received: ", tag));
      }
      // Three provider-result rows are kept apart: provider_list_row here builds
      // ListProviderRowBinding, row_dental_provider_search_result at 298 builds
      // ProviderDetailBinding, and find_provider_result_list_items at 35 builds
      // HighlightRowBinding.
      case  291: {
        if ("layout/provider_list_row_0".equals(tag)) {
          return new ListProviderRowBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for provider_list_row is invalid. Received: ", tag));
      }
      // receipt_questionnaire at 292 and receipt_upload_layout at 293 build SurveyBinding and
      // FileTypesFooterBinding.
      case  292: {
        if ("layout/receipt_questionnaire_0".equals(tag)) {
          return new SurveyBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for receipt_questionnaire is invalid. Received: ", tag));
      }
      case  293: {
        if ("layout/receipt_upload_layout_0".equals(tag)) {
          return new FileTypesFooterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for receipt_upload_layout is invalid. Received: ", tag));
      }
      // The completed, in-progress and to-be-allocated list items at 294 to 296 pair with the
      // fragments at 100, 158 and 98. Each item and each fragment has its own class.
      case  294: {
        if ("layout/recent_claims_completed_list_items_0".equals(tag)) {
          return new ModifyClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for recent_claims_completed_list_items is invalid. Received: ", tag));
      }
      case  295: {
        if ("layout/recent_claims_inprogress_list_items_0".equals(tag)) {
          return new CancelClaimBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for recent_claims_inprogress_list_items is invalid. Received: ", tag));
      }
      case  296: {
        if ("layout/recent_claims_to_be_allocated_list_items_0".equals(tag)) {
          return new ClaimCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for recent_claims_to_be_allocated_list_items is invalid. Received: ", tag));
      }
      // review_beneficiary_change_fragment builds BeneficiariesBinding2. The
      // fragment_beneficiaries page at 78 builds BeneficiariesBinding4.
      case  297: {
        if ("layout/review_beneficiary_change_fragment_0".equals(tag)) {
          return new BeneficiariesBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for review_beneficiary_change_fragment is invalid. Received: ", tag));
      }
      case  298: {
        if ("layout/row_dental_provider_search_result_0".equals(tag)) {
          return new ProviderDetailBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for row_dental_provider_search_result is invalid. Received: ", tag));
      }
      // The second-opinion description item at 299 and service item at 300 build
      // WebViewFragmentBinding and DrabeBexContactBinding2. The parent fragment at 211 builds
      // ContactsBinding2.
      case  299: {
        if ("layout/second_opinion_coverage_description_item_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for second_opinion_coverage_description_item is invalid. Received: ", tag));
      }
      // Last case of this method: (300 - 1) / 50 = 5. Index 301 gives 6 and is handled inline in
      // getDataBinder.
      case  300: {
        if ("layout/second_opinion_coverage_service_item_0".equals(tag)) {
          return new DrabeBexContactBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("The tag for second_opinion_coverage_service_item is invalid. Received: ", tag));
      }
    }
    // Returns null for an index outside 251 to 300, for example 301 passed in directly.
    return null;
  }

  /**
   * Lists other mappers that the data-binding runtime should consult for layout ids this class
   * does not map. Each call creates a new list holding a new instance of the library's
   * base-adapters mapper; the capacity of 1 matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the dense index for layoutId, reads and checks the root view's tag, then picks a
   * block with (index - 1) / 50. Blocks 0, 1 and 6 are matched inline, and blocks 2 to 5 go to the
   * four static helpers. Example: index 137 gives 136 / 50 = 2, goes to
   * createBindingForIds101To150, and builds ProviderSearchBinding if the tag is
   * layout/fragment_find_dental_provider_0.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. That is how layouts owned by other
    // mappers are told apart from the 312 layouts this class maps.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only positive indices are mapped here. Index 0, meaning not in the table, skips everything
    // below and returns null, so a view from another module's layout is left to other mappers
    // without any tag check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so a tagless view of an unknown
      // layout gives null instead of an exception.
      final Object tag = view.getTag();
      // A mapped layout must carry its tag. A null tag stops here with RuntimeException before any
      // case runs, so the IllegalArgumentException branches below only ever see a non-null tag on
      // this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50 by integer division: (1 - 1) / 50 = 0 and (50 - 1) / 50 =
        // 0, while 51 gives 1.
        case 0:
          // Inner switch on the dense index itself. Its cases run from 1 to 50, and each returns a
          // binding or throws.
          switch(localizedLayoutId) {
            // Index 1 is the first layout in the table. Every case from here to 312 has the same
            // shape: test the literal, return the new binding, otherwise throw.
            case  1: {
              // literal.equals(tag) returns false for any tag that is not a String, since getTag
              // may return any Object. Such a view goes to the throw with the object's value in
              // the message.
              if ("layout/abc_child_list_item_0".equals(tag)) {
                return new ChildListItemBinding(component, view);
              }
              // The message gives the bare layout name and the received tag, which helps when a
              // view inflated from one layout is passed with another layout's id.
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for abc_child_list_item is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/action_required_card_0".equals(tag)) {
                return new ActionCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for action_required_card is invalid. Received: ", tag));
            }
            // The beneficiary flow uses indices 3, 5 and 6 here, plus 78, 261, 264 and 297. Its
            // binding classes all differ, including the numbered BeneficiariesBinding variants.
            case  3: {
              if ("layout/add_beneficiary_fragment_0".equals(tag)) {
                return new BeneficiaryFormBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for add_beneficiary_fragment is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/add_expense_card_0".equals(tag)) {
                return new CardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for add_expense_card is invalid. Received: ", tag));
            }
            // add_or_update_beneficiaries_term_fragment at 5 and
            // add_or_update_beneficiary_fragment at 6 differ in the middle of the name. Exact
            // matching keeps each tag on its own case.
            case  5: {
              if ("layout/add_or_update_beneficiaries_term_fragment_0".equals(tag)) {
                return new TermsOfUseBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for add_or_update_beneficiaries_term_fragment is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/add_or_update_beneficiary_fragment_0".equals(tag)) {
                return new BeneficiariesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for add_or_update_beneficiary_fragment is invalid. Received: ", tag));
            }
            // Indices 7 to 13 are the adding_dependent list and detail items. Each item layout has
            // its own binding, separate from the parent fragments at 60, 63 and 64.
            case  7: {
              if ("layout/adding_dependent_additional_medical_history_detail_item_0".equals(tag)) {
                return new DetailItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_additional_medical_history_detail_item is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/adding_dependent_additional_medical_history_question_list_item_0".equals(tag)) {
                return new QuestionBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_additional_medical_history_question_list_item is invalid. Received: ", tag));
            }
            // The medical history detail item at 9 builds ConditionItemBinding. The additional
            // medical history detail item at 7 builds DetailItemBinding.
            case  9: {
              if ("layout/adding_dependent_medical_history_detail_item_0".equals(tag)) {
                return new ConditionItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_medical_history_detail_item is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/adding_dependent_medical_history_question_list_item_0".equals(tag)) {
                return new QuestionFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_medical_history_question_list_item is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/adding_dependent_medication_detail_item_0".equals(tag)) {
                return new MedicationItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_medication_detail_item is invalid. Received: ", tag));
            }
            // The medication question item at 12 builds MedicationEntryBinding, and the medication
            // detail item at 11 builds MedicationItemBinding.
            case  12: {
              if ("layout/adding_dependent_medication_question_list_item_0".equals(tag)) {
                return new MedicationEntryBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_medication_question_list_item is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/adding_dependent_question_answer_list_item_0".equals(tag)) {
                return new QuestionAnswerBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for adding_dependent_question_answer_list_item is invalid. Received: ", tag));
            }
            // The alert element edit layout at 14 and view layout at 15 build
            // NotificationItemBinding and ArrowItemBinding. The alert fragments themselves sit at
            // 68 and 69.
            case  14: {
              if ("layout/alert_element_edit_layout_0".equals(tag)) {
                return new NotificationItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for alert_element_edit_layout is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/alert_element_view_layout_0".equals(tag)) {
                return new ArrowItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for alert_element_view_layout is invalid. Received: ", tag));
            }
            // Indices 16 to 19 are the binder_item_ layouts. Index 16's name is a prefix of index
            // 17's, and exact comparison keeps their tags apart.
            case  16: {
              if ("layout/binder_item_single_text_0".equals(tag)) {
                return new DimensionTextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for binder_item_single_text is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/binder_item_single_text_health_category_0".equals(tag)) {
                return new BorderedTextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for binder_item_single_text_health_category is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/binder_item_title_and_detail_0".equals(tag)) {
                return new TitleDetailBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for binder_item_title_and_detail is invalid. Received: ", tag));
            }
            // binder_item_title_detail_and_show_more at 19 builds CoverageDetailBinding.
            // binder_item_title_and_detail at 18 builds TitleDetailBinding.
            case  19: {
              if ("layout/binder_item_title_detail_and_show_more_0".equals(tag)) {
                return new CoverageDetailBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for binder_item_title_detail_and_show_more is invalid. Received: ", tag));
            }
            // card_update_info builds PhoneContactBinding, and cardview_menuitems_homescreen at 21
            // builds MenuGridItemBinding.
            case  20: {
              if ("layout/card_update_info_0".equals(tag)) {
                return new PhoneContactBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for card_update_info is invalid. Received: ", tag));
            }
            case  21: {
              if ("layout/cardview_menuitems_homescreen_0".equals(tag)) {
                return new MenuGridItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for cardview_menuitems_homescreen is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/claim_list_file_item_layout_0".equals(tag)) {
                return new CardFileBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for claim_list_file_item_layout is invalid. Received: ", tag));
            }
            // The claims upload section at 23 builds UploadSectionBinding. The standalone
            // upload_section at 305 builds UploadsBinding, and upload_section_detail at 306 builds
            // FileUploadBinding.
            case  23: {
              if ("layout/claim_requiring_documentation_upload_section_0".equals(tag)) {
                return new UploadSectionBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for claim_requiring_documentation_upload_section is invalid. Received: ", tag));
            }
            // The claims-requiring-docs info box at 24 and list item at 25 build
            // ActionCardBinding2 and StatementItemBinding. ActionCardBinding goes to
            // action_required_card at 2.
            case  24: {
              if ("layout/claims_requiring_docs_info_box_0".equals(tag)) {
                return new ActionCardBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for claims_requiring_docs_info_box is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/claims_requiring_documentation_list_item_0".equals(tag)) {
                return new StatementItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for claims_requiring_documentation_list_item is invalid. Received: ", tag));
            }
            // The closed and submitted disability claims item builds DetailCardBinding.
            case  26: {
              if ("layout/closed_and_submitted_disability_claims_list_items_0".equals(tag)) {
                return new DetailCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for closed_and_submitted_disability_claims_list_items is invalid. Received: ", tag));
            }
            // cob_questions_section builds CobTerminationBinding, while
            // fragment_coordination_of_benefits at 102 builds CobSectionBinding.
            case  27: {
              if ("layout/cob_questions_section_0".equals(tag)) {
                return new CobTerminationBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for cob_questions_section is invalid. Received: ", tag));
            }
            // contact_information_fragment builds ContactInfoBinding2. Contact info appears again
            // at 130, 198 and 202, each with a different class.
            case  28: {
              if ("layout/contact_information_fragment_0".equals(tag)) {
                return new ContactInfoBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for contact_information_fragment is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/dependants_list_idcard_0".equals(tag)) {
                return new IdNameBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for dependants_list_idcard is invalid. Received: ", tag));
            }
            // dialog_custom_alert builds TerminationBinding. Matching depends only on the tag
            // literal, whatever the class is called.
            case  30: {
              if ("layout/dialog_custom_alert_0".equals(tag)) {
                return new TerminationBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for dialog_custom_alert is invalid. Received: ", tag));
            }
            // The efap service item at 31 and efap web-url item at 32 build ContactItemBinding and
            // EfapCoverageBinding.
            case  31: {
              if ("layout/efap_coverage_service_item_0".equals(tag)) {
                return new ContactItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for efap_coverage_service_item is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/efap_web_url_service_item_0".equals(tag)) {
                return new EfapCoverageBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for efap_web_url_service_item is invalid. Received: ", tag));
            }
            // expense_details_card at 33 and expired_card_info at 34 build ExpenseItemBinding and
            // MessageCardBinding.
            case  33: {
              if ("layout/expense_details_card_0".equals(tag)) {
                return new ExpenseItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for expense_details_card is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/expired_card_info_0".equals(tag)) {
                return new MessageCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for expired_card_info is invalid. Received: ", tag));
            }
            // find_provider_result_list_items builds HighlightRowBinding.
            case  35: {
              if ("layout/find_provider_result_list_items_0".equals(tag)) {
                return new HighlightRowBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for find_provider_result_list_items is invalid. Received: ", tag));
            }
            // Index 36 is the one case where the single-view path builds a binding from an array.
            // The View[] overload of getDataBinder handles the same index with the caller's array.
            case  36: {
              if ("layout/form_acknowledgement_and_consent_0".equals(tag)) {
                // Wraps the single root view in a one-element array, because ConsentBinding2 is
                // constructed from a View array in both overloads. Either way the same binding
                // type comes back for this layout.
                return new ConsentBinding2(component, new View[]{view});
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for form_acknowledgement_and_consent is invalid. Received: ", tag));
            }
            // fragment_account_card builds PolicyHeaderBinding, and
            // fragment_account_numbers_help_dialog at 38 builds SectionHeaderBinding.
            case  37: {
              if ("layout/fragment_account_card_0".equals(tag)) {
                return new PolicyHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_card is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/fragment_account_numbers_help_dialog_0".equals(tag)) {
                return new SectionHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_numbers_help_dialog is invalid. Received: ", tag));
            }
            // Indices 39 to 44 are the six fragment_account_security layouts. The base name at 39
            // is a prefix of the other five, so exact matching decides which binding is built.
            case  39: {
              if ("layout/fragment_account_security_0".equals(tag)) {
                return new AccountSecurityBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security is invalid. Received: ", tag));
            }
            // The sign-in step builds LoginBinding. The update password, review, security
            // questions and username steps follow at 41 to 44.
            case  40: {
              if ("layout/fragment_account_security_sign_in_0".equals(tag)) {
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security_sign_in is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/fragment_account_security_update_password_0".equals(tag)) {
                return new PasswordChangeBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security_update_password is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/fragment_account_security_update_review_0".equals(tag)) {
                return new AccountSecurityFormsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security_update_review is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/fragment_account_security_update_security_questions_0".equals(tag)) {
                return new QuestionsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security_update_security_questions is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/fragment_account_security_update_username_0".equals(tag)) {
                return new UserNameBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_account_security_update_username is invalid. Received: ", tag));
            }
            // fragment_acknowledge_submit_claims builds ClaimSubmittedBinding2.
            case  45: {
              if ("layout/fragment_acknowledge_submit_claims_0".equals(tag)) {
                return new ClaimSubmittedBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_acknowledge_submit_claims is invalid. Received: ", tag));
            }
            // fragment_add_another_plan at 46 and fragment_add_coordination_of_benefits at 47
            // build GroupIdNumberBinding and PolicyDetailsBinding.
            case  46: {
              if ("layout/fragment_add_another_plan_0".equals(tag)) {
                return new GroupIdNumberBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_another_plan is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/fragment_add_coordination_of_benefits_0".equals(tag)) {
                return new PolicyDetailsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_coordination_of_benefits is invalid. Received: ", tag));
            }
            // fragment_add_dental_expense builds ProcedureDetailsBinding. The drug expense form at
            // 52 builds ClaimFormBinding4.
            case  48: {
              if ("layout/fragment_add_dental_expense_0".equals(tag)) {
                return new ProcedureDetailsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_dental_expense is invalid. Received: ", tag));
            }
            // The add direct deposit form at 49 is followed by its confirm screen at 50 and
            // confirm email screen at 51. The last of these falls in block 1 because (51 - 1) / 50
            // = 1.
            case  49: {
              if ("layout/fragment_add_direct_deposit_0".equals(tag)) {
                return new DirectDepositBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_direct_deposit is invalid. Received: ", tag));
            }
            // Last case of block 0: (50 - 1) / 50 = 0.
            case  50: {
              if ("layout/fragment_add_direct_deposit_confirm_0".equals(tag)) {
                return new DirectDepositReviewBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_direct_deposit_confirm is invalid. Received: ", tag));
            }
          }
          // Ends block 0 so control does not fall through into case 1. It is reached only if
          // layoutIndexes yields an index from 1 to 50 without a case, and none is missing in the
          // static block.
          return null;
        // Block 1: indices 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // fragment_add_direct_deposit_confirm_email at 51 builds AddDirectDepositBinding.
            // fragment_add_direct_deposit_confirm at 50 is a prefix of this name and builds
            // DirectDepositReviewBinding.
            case  51: {
              if ("layout/fragment_add_direct_deposit_confirm_email_0".equals(tag)) {
                return new AddDirectDepositBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_direct_deposit_confirm_email is invalid. Received: ", tag));
            }
            // fragment_add_drug_expense builds ClaimFormBinding4, and fragment_provider_details at
            // 181 builds ClaimFormBinding3.
            case  52: {
              if ("layout/fragment_add_drug_expense_0".equals(tag)) {
                return new ClaimFormBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_drug_expense is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/fragment_add_drug_provider_general_0".equals(tag)) {
                return new PharmacyRetailerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_drug_provider_general is invalid. Received: ", tag));
            }
            // The HSA expense form at 54 builds ExpenseClaimBinding, and the fitness expense
            // details at 55 build ExpenseClaimFormBinding. ExpenseClaimBinding2 belongs to
            // fragment_claim_details at 86.
            case  54: {
              if ("layout/fragment_add_expense_hsa_0".equals(tag)) {
                return new ExpenseClaimBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_expense_hsa is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/fragment_add_fitness_expense_details_0".equals(tag)) {
                return new ExpenseClaimFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_fitness_expense_details is invalid. Received: ", tag));
            }
            // The health provider form at 56 builds ProviderFormBinding, the general-information
            // form at 59 builds ProviderFormBinding2, and the vision provider form at 91 builds
            // ProviderFormBinding3.
            case  56: {
              if ("layout/fragment_add_health_provider_general_0".equals(tag)) {
                return new ProviderFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_health_provider_general is invalid. Received: ", tag));
            }
            case  57: {
              if ("layout/fragment_add_other_individual_0".equals(tag)) {
                return new PersonalInfoFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_other_individual is invalid. Received: ", tag));
            }
            // fragment_add_provider_address builds AddressFormBinding.
            case  58: {
              if ("layout/fragment_add_provider_address_0".equals(tag)) {
                return new AddressFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_provider_address is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/fragment_add_provider_with_general_information_0".equals(tag)) {
                return new ProviderFormBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_add_provider_with_general_information is invalid. Received: ", tag));
            }
            // Indices 60 to 67 are the adding_dependent fragments. Their item layouts are at 7 to
            // 13.
            case  60: {
              if ("layout/fragment_adding_dependent_additional_medical_history_0".equals(tag)) {
                return new MedicalHistoryBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_additional_medical_history is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/fragment_adding_dependent_confirmation_0".equals(tag)) {
                return new ConfirmationBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_confirmation is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/fragment_adding_dependent_dependent_info_0".equals(tag)) {
                return new PersonalInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_dependent_info is invalid. Received: ", tag));
            }
            // The medical history fragment at 63 builds MedicalHistoryBinding2, and the medication
            // fragment at 64 builds MedicalHistoryBinding3. MedicalHistoryBinding goes to the
            // additional history fragment at 60.
            case  63: {
              if ("layout/fragment_adding_dependent_medical_history_0".equals(tag)) {
                return new MedicalHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_medical_history is invalid. Received: ", tag));
            }
            case  64: {
              if ("layout/fragment_adding_dependent_medication_0".equals(tag)) {
                return new MedicalHistoryBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_medication is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/fragment_adding_dependent_physician_0".equals(tag)) {
                return new PhysicianFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_physician is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/fragment_adding_dependent_review_changes_0".equals(tag)) {
                return new DependantInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_review_changes is invalid. Received: ", tag));
            }
            // fragment_adding_dependent_review_profile builds DirectDepositBinding. Matching goes
            // only by the tag string, not by how the class is named.
            case  67: {
              if ("layout/fragment_adding_dependent_review_profile_0".equals(tag)) {
                return new DirectDepositBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_adding_dependent_review_profile is invalid. Received: ", tag));
            }
            // fragment_alerts at 68 and fragment_alerts_edit at 69 build NoAlertBinding and
            // AlertListBinding.
            case  68: {
              if ("layout/fragment_alerts_0".equals(tag)) {
                return new NoAlertBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_alerts is invalid. Received: ", tag));
            }
            case  69: {
              if ("layout/fragment_alerts_edit_0".equals(tag)) {
                return new AlertListBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_alerts_edit is invalid. Received: ", tag));
            }
            case  70: {
              if ("layout/fragment_allowed_uploaded_file_types_0".equals(tag)) {
                return new FilesCriteriaBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_allowed_uploaded_file_types is invalid. Received: ", tag));
            }
            // The approved drug details sheet builds CardListBinding2.
            case  71: {
              if ("layout/fragment_approved_drug_details_sheet_0".equals(tag)) {
                return new CardListBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_approved_drug_details_sheet is invalid. Received: ", tag));
            }
            case  72: {
              if ("layout/fragment_balance_web_view_0".equals(tag)) {
                return new WebViewBalanceBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_balance_web_view is invalid. Received: ", tag));
            }
            // fragment_bank_account_form builds BankingDetailsBinding. update_account_number at
            // 303 builds BankAccountBinding.
            case  73: {
              if ("layout/fragment_bank_account_form_0".equals(tag)) {
                return new BankingDetailsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_bank_account_form is invalid. Received: ", tag));
            }
            // Indices 74 to 77 are the fragment_base_ layouts. fragment_base_list at 75 is a
            // prefix of 76 and 77, and each literal is compared in full.
            case  74: {
              if ("layout/fragment_base_closable_bottom_sheet_0".equals(tag)) {
                return new ActionSheetBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_base_closable_bottom_sheet is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/fragment_base_list_0".equals(tag)) {
                return new DependentsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_base_list is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/fragment_base_list_item_0".equals(tag)) {
                return new IconCardBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_base_list_item is invalid. Received: ", tag));
            }
            case  77: {
              if ("layout/fragment_base_list_with_footer_0".equals(tag)) {
                return new ClaimsListBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_base_list_with_footer is invalid. Received: ", tag));
            }
            case  78: {
              if ("layout/fragment_beneficiaries_0".equals(tag)) {
                return new BeneficiariesBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_beneficiaries is invalid. Received: ", tag));
            }
            // fragment_benefit_peace_of_mind at 79 and fragment_claims_submit_peace_of_mind at 96
            // build PeaceOfMindBinding2 and PomExpenseBinding.
            case  79: {
              if ("layout/fragment_benefit_peace_of_mind_0".equals(tag)) {
                return new PeaceOfMindBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_benefit_peace_of_mind is invalid. Received: ", tag));
            }
            // Indices 80 to 83 are the benefit plan change and cancel screens with their confirm
            // steps. Each confirm step is the base name plus "_confirm" and builds its own class.
            case  80: {
              if ("layout/fragment_benefit_plan_change_request_0".equals(tag)) {
                return new BeltaLixChangeBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_benefit_plan_change_request is invalid. Received: ", tag));
            }
            case  81: {
              if ("layout/fragment_benefit_plan_change_request_confirm_0".equals(tag)) {
                return new BenefitConfirmBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_benefit_plan_change_request_confirm is invalid. Received: ", tag));
            }
            case  82: {
              if ("layout/fragment_cancel_benefit_plan_0".equals(tag)) {
                return new BeltaLixCancelBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_cancel_benefit_plan is invalid. Received: ", tag));
            }
            case  83: {
              if ("layout/fragment_cancel_benefit_plan_confirm_0".equals(tag)) {
                return new BeltaLixCancelBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_cancel_benefit_plan_confirm is invalid. Received: ", tag));
            }
            // fragment_cancel_claim_explanation at 84 and fragment_cancel_claim_item at 85 build
            // AccordionItemBinding3 and ClaimCancelBindingImpl.
            case  84: {
              if ("layout/fragment_cancel_claim_explanation_0".equals(tag)) {
                return new AccordionItemBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_cancel_claim_explanation is invalid. Received: ", tag));
            }
            case  85: {
              if ("layout/fragment_cancel_claim_item_0".equals(tag)) {
                return new ClaimCancelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_cancel_claim_item is invalid. Received: ", tag));
            }
            case  86: {
              if ("layout/fragment_claim_details_0".equals(tag)) {
                return new ExpenseClaimBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_details is invalid. Received: ", tag));
            }
            // The claim requiring documentation in-view screen builds ReviewBinding.
            case  87: {
              if ("layout/fragment_claim_requiring_documentation_in_view_0".equals(tag)) {
                return new ReviewBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_requiring_documentation_in_view is invalid. Received: ", tag));
            }
            // The claim selected for audit screen builds ClaimInfoBinding. The audit flow
            // continues at 192 and 195 in createBindingForIds151To200.
            case  88: {
              if ("layout/fragment_claim_selected_for_audit_0".equals(tag)) {
                return new ClaimInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_selected_for_audit is invalid. Received: ", tag));
            }
            // fragment_claim_total_reports at 89 and its paper-copy variant at 90 build
            // ReportFormBinding and SubmitRequestBinding.
            case  89: {
              if ("layout/fragment_claim_total_reports_0".equals(tag)) {
                return new ReportFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_total_reports is invalid. Received: ", tag));
            }
            case  90: {
              if ("layout/fragment_claim_total_reports_paper_copy_0".equals(tag)) {
                return new SubmitRequestBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_total_reports_paper_copy is invalid. Received: ", tag));
            }
            // Indices 91 to 93 are the vision claim provider layouts: the add-provider form, the
            // search and the result list.
            case  91: {
              if ("layout/fragment_claim_vision_add_provider_form_general_0".equals(tag)) {
                return new ProviderFormBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_vision_add_provider_form_general is invalid. Received: ", tag));
            }
            case  92: {
              if ("layout/fragment_claim_vision_find_provider_0".equals(tag)) {
                return new ProviderSearchBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_vision_find_provider is invalid. Received: ", tag));
            }
            // The vision find-provider result builds the plain ProviderListBinding. Its numbered
            // siblings are at 136 to 142 and at 160.
            case  93: {
              if ("layout/fragment_claim_vision_find_provider_result_0".equals(tag)) {
                return new ProviderListBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claim_vision_find_provider_result is invalid. Received: ", tag));
            }
            // fragment_claims_info at 94 builds InfoSheetBinding, and
            // fragment_claims_requiring_documentation at 95 builds NoInfoCardBinding.
            case  94: {
              if ("layout/fragment_claims_info_0".equals(tag)) {
                return new InfoSheetBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claims_info is invalid. Received: ", tag));
            }
            case  95: {
              if ("layout/fragment_claims_requiring_documentation_0".equals(tag)) {
                return new NoInfoCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claims_requiring_documentation is invalid. Received: ", tag));
            }
            case  96: {
              if ("layout/fragment_claims_submit_peace_of_mind_0".equals(tag)) {
                return new PomExpenseBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claims_submit_peace_of_mind is invalid. Received: ", tag));
            }
            // The claims submit select-individual screen builds SectionRecyclerBinding, while the
            // modify-claim select-individual screen at 164 builds StatementBindingImpl.
            case  97: {
              if ("layout/fragment_claims_submit_select_individual_0".equals(tag)) {
                return new SectionRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claims_submit_select_individual is invalid. Received: ", tag));
            }
            // fragment_claims_to_be_allocated builds ClaimListBindingImpl.
            case  98: {
              if ("layout/fragment_claims_to_be_allocated_0".equals(tag)) {
                return new ClaimListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_claims_to_be_allocated is invalid. Received: ", tag));
            }
            // fragment_closed_disability_claims builds ClosedDisabilityClaimBinding. The open and
            // submitted lists are at 167 and 230.
            case  99: {
              if ("layout/fragment_closed_disability_claims_0".equals(tag)) {
                return new ClosedDisabilityClaimBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_closed_disability_claims is invalid. Received: ", tag));
            }
            // Last case of block 1: (100 - 1) / 50 = 1. Index 101 moves to the first helper.
            case  100: {
              if ("layout/fragment_completed_claims_0".equals(tag)) {
                return new ClaimsNoInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for fragment_completed_claims is invalid. Received: ", tag));
            }
          }
          // Ends block 1 with null for an index in 51 to 100 without a case, so the helper calls
          // below are not reached by falling through.
          return null;
        case 2:
          // Block 2 covers 101 to 150. The tag passed on is already known to be non-null.
          return createBindingForIds101To150(component, view, localizedLayoutId, tag);
        case 3:
          // Block 3 covers 151 to 200, for example 175 gives 174 / 50 = 3.
          return createBindingForIds151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Block 4 covers 201 to 250, for example 208 gives 207 / 50 = 4.
          return createBindingForIds201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Block 5 covers 251 to 300, for example 290 gives 289 / 50 = 5.
          return createBindingForIds251To300(component, view, localizedLayoutId, tag);
        // Block 6 covers the last twelve indices, 301 to 312. Indices 313 to 350 would also land
        // here, since (350 - 1) / 50 = 6, and end at the null below.
        case 6:
          switch(localizedLayoutId) {
            // statement_id_section builds StatementBinding, distinct from StatementBindingImpl at
            // 164.
            case  301: {
              if ("layout/statement_id_section_0".equals(tag)) {
                return new StatementBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for statement_id_section is invalid. Received: ", tag));
            }
            // termination_optional_benefit_info_box builds TerminationCardBinding.
            // fragment_optional_benefits at 169 builds TerminationOptionalBenefitBinding.
            case  302: {
              if ("layout/termination_optional_benefit_info_box_0".equals(tag)) {
                return new TerminationCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for termination_optional_benefit_info_box is invalid. Received: ", tag));
            }
            // update_account_number at 303 and update_direct_depsoit_info at 304 build
            // BankAccountBinding and TitleDescriptionActionBinding.
            case  303: {
              if ("layout/update_account_number_0".equals(tag)) {
                return new BankAccountBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for update_account_number is invalid. Received: ", tag));
            }
            case  304: {
              if ("layout/update_direct_depsoit_info_0".equals(tag)) {
                return new TitleDescriptionActionBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for update_direct_depsoit_info is invalid. Received: ", tag));
            }
            // upload_section at 305 is a prefix of upload_section_detail at 306. Exact comparison
            // keeps the detail view's tag from matching here.
            case  305: {
              if ("layout/upload_section_0".equals(tag)) {
                return new UploadsBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for upload_section is invalid. Received: ", tag));
            }
            case  306: {
              if ("layout/upload_section_detail_0".equals(tag)) {
                return new FileUploadBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for upload_section_detail is invalid. Received: ", tag));
            }
            // view_accordion_item builds AccordionItemBinding2. The cancel-claim explanation at 84
            // builds AccordionItemBinding3.
            case  307: {
              if ("layout/view_accordion_item_0".equals(tag)) {
                return new AccordionItemBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_accordion_item is invalid. Received: ", tag));
            }
            // view_progress_indicator builds GuidelineBinding3.
            case  308: {
              if ("layout/view_progress_indicator_0".equals(tag)) {
                return new GuidelineBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_progress_indicator is invalid. Received: ", tag));
            }
            // Indices 309 to 312 are the view_sc_ layouts, the reusable views of the sc disability
            // claim screens at 199 to 209.
            case  309: {
              if ("layout/view_sc_additional_info_0".equals(tag)) {
                return new AdditionalInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_sc_additional_info is invalid. Received: ", tag));
            }
            case  310: {
              if ("layout/view_sc_medical_practitioner_info_0".equals(tag)) {
                return new MedicalPractitionerInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_sc_medical_practitioner_info is invalid. Received: ", tag));
            }
            // view_sc_profile builds ContactInfoEditBinding. The
            // fragment_sc_submit_claim_edit_contact screen at 202 builds ProfileInfoFormBinding.
            case  311: {
              if ("layout/view_sc_profile_0".equals(tag)) {
                return new ContactInfoEditBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_sc_profile is invalid. Received: ", tag));
            }
            // Highest index in the table: (312 - 1) / 50 = 6.
            case  312: {
              if ("layout/view_sc_review_disability_info_0".equals(tag)) {
                return new DisabilityInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageConcatenator.concat("The tag for view_sc_review_disability_info is invalid. Received: ", tag));
            }
          }
          // Returns null for an index in block 6 without a case, such as 313 if layoutIndexes were
          // given one.
          return null;
        // Reached only for indices of 351 and above, since (351 - 1) / 50 = 7. It breaks out to
        // the final null.
        default:
          break;
      }
    }
    // Shared exit for layout ids that layoutIndexes does not map, and for the default branch
    // above.
    return null;
  }

  /**
   * Binds a layout whose root is made of several views. Only index 36,
   * form_acknowledgement_and_consent, is handled; any other mapped layout returns null on this
   * path. The tag is read from the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // An empty array returns null before the layout id is even looked up, so no tag check runs.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not mapped here.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. Any further views in the array are handed to the
      // constructor without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view stops here with the same RuntimeException as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // Only index 36 has a case. A mapped layout with any other index skips the switch and gets
      // null, even when its root view carries the right tag.
      switch(localizedLayoutId) {
        case  36: {
          if ("layout/form_acknowledgement_and_consent_0".equals(tag)) {
            // Passes the caller's array itself to ConsentBinding2, where the single-view path
            // builds a one-element array instead.
            return new ConsentBinding2(component, views);
          }
          // Same message as the single-view case 36, so the two paths report a mismatch in the
          // same way.
          throw new IllegalArgumentException(MessageConcatenator.concat("The tag for form_acknowledgement_and_consent is invalid. Received: ", tag));
        }
      }
    }
    // Null for an unmapped layout id, or for a mapped index other than 36.
    return null;
  }

}
