/*
 * Collects the labels, values, links and footnotes of a credit summary view from one ABCDataForm,
 * and decides whether a warning block is shown. The constructor copies the form title and
 * twenty-one named top-level parameters into string fields unchanged, then reads an optional
 * warning sub-form whose submit-credits header, when present, replaces the default warning header
 * and body. Label getters add a numbered superscript marker through MessageConcatenator, with
 * CFNone variants that number one lower, and the formatted footnote getters prefix the matching
 * marker so labels and footnotes line up. Nothing changes after construction.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import app.claims.expense.MessageConcatenator;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

/**
 * View Model for Spending Account Credit Summary
 */
public class SpendingAccountCreditSummaryModel
{

    /**
     * Keys of top-level parameters on the ABCDataForm; each value is copied as-is into the field
     * of similar name.
     */
    private static final String AVAILABLE_CREDITS_PLAN_RULE_LINK = "AvalilCredits_PlanRules_link";

    private static final String BENEFITS_ELIGIBLE_LINK = "BenefitsEligible_link";

    private static final String BENEFIT_LAST_UPDATED_DATE = "BENEFIT_LAST_UPDATED_DATE";

    private static final String CREDITS_AVAILABLE = "CreditsAvailable_value";

    private static final String CREDITS_AVAILABLE_TEXT = "CreditsAvailbleToday_text";

    private static final String CREDITS_AVAILABLE_VALUE = "CreditsAvailbleToday_value";

    private static final String CREDITS_CARRIED_FORWARD_TEXT = "CreditsCarriedForward_text";

    private static final String CREDITS_CARRIED_FORWARD_VALUE = "CreditsCarriedForward_value";

    private static final String CREDITS_GRANTED_TEXT = "CreditsGranted_text";

    private static final String CREDITS_GRANTED_VALUE = "CreditsGranted_value";

    private static final String CREDITS_USED_TEXT = "CreditsUsed_text";

    private static final String CREDITS_USED_VALUE = "CreditsUsed_value";

    private static final String CREDIT_CARRY_FORWARD_TYPE = "CreditCarryForwardType";

    /**
     * Key of the optional warning sub-form; the UseCreditsBy and SubmitCredits keys are read from
     * inside that sub-form, not from the top-level form.
     */
    private static final String CREDIT_SUMMARY_WARNING = "CreditSummaryWarning";

    private static final String CREDIT_SUMMARY_WARNING_BODY = "UseCreditsByWarningSection2_text";

    private static final String CREDIT_SUMMARY_WARNING_HEADER = "UseCreditsByWarningSection1_text";

    private static final String CREDIT_SUMMARY_WARNING_LINK = "UseCreditsByWarningSection2_link";

    private static final String CURRENT_BEN_PERIOD = "CurrentBenPeriod_value";

    private static final String DISPLAY_PREVIOUS_BENEFIT_PERIOD = "displayPreviousBP";

    private static final String FOOTNOTE_TEXT_1 = "Footnote1_text";

    private static final String FOOTNOTE_TEXT_2 = "Footnote2_text";

    private static final String FOOTNOTE_TEXT_3 = "Footnote3_text";

    private static final String LAST_DAY_TO_SUBMIT = "LastDayToSubmit_text";

    private static final String LEARN_CREDIT_USAGE_LINK = "LearnCreditUsage_link";

    private static final String SUBMIT_CLAIM_LINK = "SubmitClaim_link";

    /**
     * Alternative warning body and header read from the warning sub-form; a non-null header under
     * this key replaces both the default header and body.
     */
    private static final String SUBMIT_CREDIT_SUMMARY_WARNING_BODY = "SubmitCreditsWarningSection2_text";

    private static final String SUBMIT_CREDIT_SUMMARY_WARNING_HEADER = "SubmitCreditsWarningSection1_text";

    private String availableCreditsPlanRuleLink;

    private String benefitsEligible_link;

    private String creditCarryForwardType;

    private String creditsAvailable;

    private String creditsAvailableText;

    private String creditsAvailableValue;

    private String creditsCarriedForwardText;

    private String creditsCarriedForwardValue;

    private String creditsGrantedText;

    private String creditsGrantedValue;

    private String creditsUsedText;

    private String creditsUsedValue;

    private String currentBenPeriod;

    private String displayPreviousBP;

    private String footNote1;

    private String footNote2;

    private String footNote3;

    private String header;

    private String learnCreditUsageLink;

    private String lastDayToSubmit;

    private String subHeader;

    private String submitHSAClaimBtnTitle;

    /**
     * Stays false unless the constructor finds a non-empty warning sub-form; the three warning
     * text fields then stay null as well.
     */
    private boolean shouldShowWarning = false;

    private String warningBodyText;

    private String warningHeaderText;

    private String warningLinkText;

    /**
     * Constructor
     *
     * @param abcDataForm the abc data form
     */
    public SpendingAccountCreditSummaryModel(final ABCDataForm abcDataForm)
    {
        this.header = abcDataForm.getDataFormTitle();
        // The sub-header is filled from the last-updated-date parameter.
        this.subHeader = abcDataForm.getDataParameter(BENEFIT_LAST_UPDATED_DATE);
        this.currentBenPeriod = abcDataForm.getDataParameter(CURRENT_BEN_PERIOD);
        this.creditsAvailable = abcDataForm.getDataParameter(CREDITS_AVAILABLE);
        this.lastDayToSubmit = abcDataForm.getDataParameter(LAST_DAY_TO_SUBMIT);
        this.availableCreditsPlanRuleLink = abcDataForm.getDataParameter(AVAILABLE_CREDITS_PLAN_RULE_LINK);
        this.creditsCarriedForwardText = abcDataForm.getDataParameter(CREDITS_CARRIED_FORWARD_TEXT);
        this.creditsCarriedForwardValue = abcDataForm.getDataParameter(CREDITS_CARRIED_FORWARD_VALUE);
        this.creditsGrantedText = abcDataForm.getDataParameter(CREDITS_GRANTED_TEXT);
        this.creditsGrantedValue = abcDataForm.getDataParameter(CREDITS_GRANTED_VALUE);
        this.creditsUsedText = abcDataForm.getDataParameter(CREDITS_USED_TEXT);
        this.creditsUsedValue = abcDataForm.getDataParameter(CREDITS_USED_VALUE);
        this.creditsAvailableText = abcDataForm.getDataParameter(CREDITS_AVAILABLE_TEXT);
        this.creditsAvailableValue = abcDataForm.getDataParameter(CREDITS_AVAILABLE_VALUE);
        // The claim button title comes from the SubmitClaim_link parameter.
        this.submitHSAClaimBtnTitle = abcDataForm.getDataParameter(SUBMIT_CLAIM_LINK);
        this.footNote1 = abcDataForm.getDataParameter(FOOTNOTE_TEXT_1);
        this.footNote2 = abcDataForm.getDataParameter(FOOTNOTE_TEXT_2);
        this.footNote3 = abcDataForm.getDataParameter(FOOTNOTE_TEXT_3);
        // Kept as the raw string; isDisplayPreviousBP turns it into a boolean when asked.
        this.displayPreviousBP = abcDataForm.getDataParameter(DISPLAY_PREVIOUS_BENEFIT_PERIOD);
        this.learnCreditUsageLink = abcDataForm.getDataParameter(LEARN_CREDIT_USAGE_LINK);
        this.benefitsEligible_link = abcDataForm.getDataParameter(BENEFITS_ELIGIBLE_LINK);
        this.creditCarryForwardType = abcDataForm.getDataParameter(CREDIT_CARRY_FORWARD_TYPE);

        // Displaying Warning Section
        final ABCDataSubForm warningSubForm = abcDataForm.getDataSubForm(CREDIT_SUMMARY_WARNING);
        // The warning is shown only when the sub-form lookup is non-null and its parameter
        // collection is non-empty; an existing but empty sub-form leaves shouldShowWarning false
        // and the warning texts null.
        if (abcDataForm.getDataSubForm(CREDIT_SUMMARY_WARNING) != null
            && !warningSubForm.getDataParameters().isEmpty())
        {
            this.shouldShowWarning = true;

            final ABCDataSubForm warningSection = abcDataForm.getDataSubForm(CREDIT_SUMMARY_WARNING);
            // Default warning texts are read first so they stand unless the submit-credits
            // override below applies.
            this.warningHeaderText =
                    warningSection.getDataParameter(CREDIT_SUMMARY_WARNING_HEADER);
            this.warningBodyText = warningSection.getDataParameter(CREDIT_SUMMARY_WARNING_BODY);
            this.warningLinkText = warningSection.getDataParameter(CREDIT_SUMMARY_WARNING_LINK);

            // Submit Credits Warning to override
            if (warningSection.getDataParameter(SUBMIT_CREDIT_SUMMARY_WARNING_HEADER) != null)
            {
                this.warningHeaderText =
                        warningSection.getDataParameter(SUBMIT_CREDIT_SUMMARY_WARNING_HEADER);
                this.warningBodyText =
                        warningSection.getDataParameter(SUBMIT_CREDIT_SUMMARY_WARNING_BODY);
            }
        }

    }

    /**
     * @return the Available Credits Plan Rule Link
     */
    public String getAvailableCreditsPlanRuleLink()
    {
        return this.availableCreditsPlanRuleLink;
    }

    /**
     * @return the Benefit Last Updated Date String
     */
    public String getBenefitLastUpdatedDate()
    {
        // Returns the value stored from the LastDayToSubmit_text parameter.
        return this.lastDayToSubmit;
    }

    /**
     * @return the Benefits Eligible Link
     */
    public String getBenefitsEligible_link()
    {
        return this.benefitsEligible_link;
    }

    /**
     * @return the Credit Carry-Forward Type String
     */
    public String getCreditCarryForwardType()
    {
        return this.creditCarryForwardType;
    }

    /**
     * @return the Credit Summary Warning Body String
     */
    public String getCreditSummaryWarningBody()
    {
        // Null unless the warning section is shown; when the submit-credits override applied it
        // holds whatever the submit body key returned.
        return this.warningBodyText;
    }

    /**
     * @return the Credit Summary Warning Header String
     */
    public String getCreditSummaryWarningHeader()
    {
        return this.warningHeaderText;
    }

    /**
     * @return the Credit Summary Warning Link
     */
    public String getCreditSummaryWarningLink()
    {
        return this.warningLinkText;
    }

    /**
     * @return the Credits Used Plain Text
     */
    public String getCreditUsedTextPlain()
    {
        // Unformatted label, without the superscript marker that getCreditsUsedText adds.
        return this.creditsUsedText;
    }

    /**
     * @return the Credits Available String
     */
    public String getCreditsAvailable()
    {
        return this.creditsAvailable;
    }

    /**
     * @return the Formatted Credits Availble Text
     */
    public String getCreditsAvailableText()
    {
        // Appends superscript marker 3 to the available label. Across the regular getters the
        // markers run 1 for carried forward, 2 for granted and used, and 3 for available; the
        // CFNone getters use 1 for granted and used and 2 for available.
        return MessageConcatenator.concat(this.creditsAvailableText,
            "<sup><small>3</small></sup>");
    }

    /**
     * @return the Formatted Credits Availble Text
     */
    public String getCreditsAvailableTextCFNone()
    {
        // Same label as getCreditsAvailableText but with marker 2 instead of 3.
        return MessageConcatenator.concat(this.creditsAvailableText,
            "<sup><small>2</small></sup>");
    }

    /**
     * @return the Credits Available Text
     */
    public String getCreditsAvailableTextNoSuperscription()
    {
        return this.creditsAvailableText;
    }

    /**
     * @return the Credits Available Value String
     */
    public String getCreditsAvailableValue()
    {
        return this.creditsAvailableValue;
    }

    /**
     * @return the Formatted Credits Carried Forward Text
     */
    public String getCreditsCarriedForwardText()
    {
        // The carried-forward label always gets marker 1 and has no CFNone variant.
        return MessageConcatenator.concat(this.creditsCarriedForwardText,
            "<sup><small>1</small></sup>");
    }

    /**
     * @return the Value of: Credits Carried Forward
     */
    public String getCreditsCarriedForwardValue()
    {
        return this.creditsCarriedForwardValue;
    }

    /**
     * @return the Formatted Credits Granted Text
     */
    public String getCreditsGrantedText()
    {
        return MessageConcatenator.concat(this.creditsGrantedText,
            "<sup><small>2</small></sup>");
    }

    /**
     * @return the Formatted Credits Granted Text
     */
    public String getCreditsGrantedTextCFNone()
    {
        // Same label as getCreditsGrantedText but with marker 1 instead of 2.
        return MessageConcatenator.concat(this.creditsGrantedText,
            "<sup><small>1</small></sup>");
    }

    /**
     * @return the Value of: Credits Granted
     */
    public String getCreditsGrantedValue()
    {
        return this.creditsGrantedValue;
    }

    /**
     * @return the Formatted Credits Used Text
     */
    public String getCreditsUsedText()
    {
        return MessageConcatenator.concat(this.creditsUsedText,
            "<sup><small>2</small></sup>");
    }

    /**
     * @return the Formatted Credits Used Text
     */
    public String getCreditsUsedTextCFNone()
    {
        // Same label as getCreditsUsedText but with marker 1 instead of 2.
        return MessageConcatenator.concat(this.creditsUsedText,
            "<sup><small>1</small></sup>");
    }

    /**
     * @return the Value of: Credits Used
     */
    public String getCreditsUsedValue()
    {
        return this.creditsUsedValue;
    }

    /**
     * @return the Current Benefit Period String
     */
    public String getCurrentBenPeriod()
    {
        return this.currentBenPeriod;
    }

    /**
     * @return the Footnote 1 String
     */
    public String getFootNote1()
    {
        return this.footNote1;
    }

    /**
     * @return the Footnote 2 String
     */
    public String getFootNote2()
    {
        return this.footNote2;
    }

    /**
     * @return the Footnote 3 String
     */
    public String getFootNote3()
    {
        return this.footNote3;
    }

    /**
     * @return the Formatted Footnote 1 String
     */
    public String getFormattedFootNote1()
    {
        // Prefixes the superscript marker with plain concatenation, so footnote text X yields the
        // marker followed by X, and a null footnote yields the marker followed by the word null;
        // the other two formatted footnotes work the same way with markers 2 and 3.
        return "<sup><small>1</small></sup>" + this.footNote1;
    }

    /**
     * @return the Formatted Footnote 2 String
     */
    public String getFormattedFootNote2()
    {
        return "<sup><small>2</small></sup>" + this.footNote2;
    }

    /**
     * @return the Formatted Footnote 3 String
     */
    public String getFormattedFootNote3()
    {
        return "<sup><small>3</small></sup>" + this.footNote3;
    }

    /**
     * @return the Header String
     */
    public String getHeader()
    {
        return this.header;
    }

    /**
     * @return the Learn Credit Usage Link
     */
    public String getLearnCreditUsageLink()
    {
        return this.learnCreditUsageLink;
    }

    /**
     * @return the Sub-Header String
     */
    public String getSubHeader()
    {
        return this.subHeader;
    }

    /**
     * @return the Submit HSA Claim Button Title String
     */
    public String getSubmitHSAClaimBtnTitle()
    {
        return this.submitHSAClaimBtnTitle;
    }

    /**
     * @return whether or not the Previous Benefit Period should be displayed
     */
    public boolean isDisplayPreviousBP()
    {
        // Case-insensitive match on the literal true: TRUE or True give true, while null, an empty
        // value or any other text give false.
        return "true".equalsIgnoreCase(this.displayPreviousBP);
    }

    /**
     * @return whether or not the warning section should be displayed
     */
    public boolean isShouldShowWarning()
    {
        return this.shouldShowWarning;
    }

}
