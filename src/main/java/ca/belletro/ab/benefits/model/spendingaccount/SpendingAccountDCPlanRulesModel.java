/*
 * Builds the plan rules view model by scanning every parameter of one ABCDataForm once, in the
 * order the form returns them. Each parameter is first matched by exact id against a chain of
 * single-value keys, then tested separately by substring for the multi-line sections, whose values
 * are appended to lists in scan order, and finally checked case-insensitively for the flag id.
 * Only the header comes from the form title; every other field is set by that single loop, and the
 * getters return the stored values and the model's own lists.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for Spending Account DC Plan rules view
 *
 */
public class SpendingAccountDCPlanRulesModel {

    /**
     * Exact parameter ids for single-value texts; the line-based sections are matched by substring
     * patterns written inside the constructor instead of constants.
     */
    private static final String AutomaticSubmissionLine1_text = "AutomaticSubmissionLine1_text";

    private static final String AutomaticSubmissionTitle_text = "AutomaticSubmissionTitle_text";

    private static final String BenefitPeriodTitle_text = "BenefitPeriodTitle_text";

    private static final String CreditsTitle_text = "CreditsTitle_text";

    private static final String DeadlinesCurrentPeriod_text = "DeadlinesCurrentPeriod_text";

    private static final String DeadlinesIntro_text = "DeadlinesIntro_text";

    private static final String DeadlinesOtherPeriod_text = "DeadlinesOtherPeriod_text";

    private static final String DeadlinesPreviousPeriod_text = "DeadlinesPreviousPeriod_text";

    private static final String DeadlinesTermedMember_text = "DeadlinesTermedMember_text";

    private static final String DeadlinesTitle_text = "DeadlinesTitle_text";

    private static final String ExpensesTitle_text = "ExpensesTitle_text";

    /**
     * Despite the constant name, the id matched is BenefitPeriod_text.
     */
    private static final String HSABenefitPeriod_text = "BenefitPeriod_text";

    /**
     * Flag id matched case-insensitively; only its presence among the parameters matters, not its
     * value.
     */
    private static final String IS_NORGUEST_99YEAR = "isNorquest99Years";

    private static final String PaymentTitle_text = "PaymentTitle_text";

    private static final String PlanRulesIntro_text = "PlanRulesIntro_text";

    /**
     * The list fields are created in the constructor, so they are empty rather than null when no
     * matching lines exist.
     */
    private List<String> creditTextArray;

    private String header;

    private String automaticSubmissionLine;

    private String automaticSubmissionTitle;

    private String benefitPeriodText;

    private String benefitPeriodTitle;

    private String creditTitle;

    private List<String> currentPeriodTextArray;

    private String deadlinesCurrentPeriod;

    private String deadlinesIntroText;

    private String deadlinesPrevPeriod;

    private String deadlinesTermedMemberText;

    private String deadlinesTitle;

    private String deadlinesotherPeriod;

    private String expenseTitle;

    private String expensesText;

    private boolean isNorquest99Year;

    private List<String> otherPeriodTextArray;

    private List<String> paymentLines;

    private String paymentTitle;

    private String planRulesIntroText;

    private List<String> prevPeriodTextArray;

    /**
     * Constructor
     */
    public SpendingAccountDCPlanRulesModel(final ABCDataForm abcDataForm) {
        this.header = abcDataForm.getDataFormTitle();
        // Lists are created before the loop so the appends below never hit null and the getters
        // return empty lists when nothing matched.
        this.creditTextArray = new ArrayList<String>();
        this.currentPeriodTextArray = new ArrayList<String>();
        this.prevPeriodTextArray = new ArrayList<String>();
        this.otherPeriodTextArray = new ArrayList<String>();
        this.paymentLines = new ArrayList<String>();
        // Every parameter needs a non-null id, because getId() is dereferenced in each comparison.
        // A repeated id in the exact-match chain overwrites the earlier value, so the last
        // occurrence wins.
        for (final ABCDataParameter param : abcDataForm.getDataParameters()) {
            // Exact-id chain: at most one branch runs per parameter, and ids outside it fall
            // through unchanged to the pattern checks below.
            if (param.getId().equals(PlanRulesIntro_text)) {
                this.planRulesIntroText = param.getValue();
            }
            else if (param.getId().equals(BenefitPeriodTitle_text)) {
                this.benefitPeriodTitle = param.getValue();
            }
            else if (param.getId().equals(HSABenefitPeriod_text)) {
                this.benefitPeriodText = param.getValue();
            }
            else if (param.getId().equals(CreditsTitle_text)) {
                this.creditTitle = param.getValue();
            }
            else if (param.getId().equals(ExpensesTitle_text)) {
                this.expenseTitle = param.getValue();
            }
            else if (param.getId().equals(DeadlinesTitle_text)) {
                this.deadlinesTitle = param.getValue();
            }
            else if (param.getId().equals(DeadlinesIntro_text)) {
                this.deadlinesIntroText = param.getValue();
            }
            else if (param.getId().equals(DeadlinesTermedMember_text)) {
                this.deadlinesTermedMemberText = param.getValue();
            }
            else if (param.getId().equals(DeadlinesCurrentPeriod_text)) {
                this.deadlinesCurrentPeriod = param.getValue();
            }
            else if (param.getId().equals(DeadlinesPreviousPeriod_text)) {
                this.deadlinesPrevPeriod = param.getValue();
            }
            else if (param.getId().equals(DeadlinesOtherPeriod_text)) {
                this.deadlinesotherPeriod = param.getValue();
            }
            else if (param.getId().equals(PaymentTitle_text)) {
                this.paymentTitle = param.getValue();
            }
            else if (param.getId().equals(AutomaticSubmissionTitle_text)) {
                this.automaticSubmissionTitle = param.getValue();
            }
            else if (param.getId().equals(AutomaticSubmissionLine1_text)) {
                this.automaticSubmissionLine = param.getValue();
            }
            // Substring checks run for every parameter, independent of the chain above, so any id
            // containing CreditsLine is collected; ids CreditsLine1 then CreditsLine2 give a
            // two-item list in that order.
            if (param.getId().contains("CreditsLine")) {
                // Add the text to the list of string
                this.creditTextArray.add(param.getValue());
            }
            // Unlike the line lists, expenses text keeps one value: when several ids match, the
            // last one scanned is kept.
            if (param.getId().contains("ExpensesText")) {
                this.expensesText = param.getValue();
            }
            if (param.getId().contains("PaymentLine")) {
                // Add the text to the list of string
                this.paymentLines.add(param.getValue());
            }
            // These three patterns don't catch the exact ids above, since
            // DeadlinesCurrentPeriod_text, for example, lacks the Line suffix; each matching value
            // goes only to its own period list.
            if (param.getId().contains("DeadlinesCurrentPeriodLine")) {
                this.currentPeriodTextArray.add(param.getValue());
            }
            if (param.getId().contains("DeadlinesPreviousPeriodLine")) {
                this.prevPeriodTextArray.add(param.getValue());
            }
            if (param.getId().contains("DeadlinesOtherPeriodLine")) {
                this.otherPeriodTextArray.add(param.getValue());
            }
            // Set to true on a matching id and never reset, so the parameter's value, even false,
            // has no effect.
            if (param.getId().equalsIgnoreCase(IS_NORGUEST_99YEAR)) {
                this.isNorquest99Year = true;
            }
        }
    }

    /**
     * @return the Automatic Submission Line string
     */
    public String getAutomaticSubmissionLine() {
        return this.automaticSubmissionLine;
    }

    /**
     * @return the Automatic Submission Title string
     */
    public String getAutomaticSubmissionTitle() {
        return this.automaticSubmissionTitle;
    }

    /**
     * @return the Benefit Period text string
     */
    public String getBenefitPeriodText() {
        return this.benefitPeriodText;
    }

    /**
     * @return the Benefit Period Title string
     */
    public String getBenefitPeriodTitle() {
        return this.benefitPeriodTitle;
    }

    /**
     * @return the List of Credit Text array
     */
    public List<String> getCreditTextArray() {
        return this.creditTextArray;
    }

    /**
     * @return the Credit Title string
     */
    public String getCreditTitle() {
        return this.creditTitle;
    }

    /**
     * @return the List of Current Period Text array
     */
    public List<String> getCurrentPeriodTextArray() {
        return this.currentPeriodTextArray;
    }

    /**
     * @return the Deadlines for the Current Period string
     */
    public String getDeadlinesCurrentPeriod() {
        return this.deadlinesCurrentPeriod;
    }

    /**
     * @return the Deadlines Intro Text string
     */
    public String getDeadlinesIntroText() {
        return this.deadlinesIntroText;
    }

    /**
     * @return the Deadlines for the Previous Period string
     */
    public String getDeadlinesPrevPeriod() {
        return this.deadlinesPrevPeriod;
    }

    /**
     * @return the Deadlines Termed Member Text String
     */
    public String getDeadlinesTermedMemberText() {
        return this.deadlinesTermedMemberText;
    }

    /**
     * @return the Deadlines Title String
     */
    public String getDeadlinesTitle() {
        return this.deadlinesTitle;
    }

    /**
     * @return the Deadlines for the Other Period string
     */
    public String getDeadlinesotherPeriod() {
        return this.deadlinesotherPeriod;
    }

    /**
     * @return the Expense Title String
     */
    public String getExpenseTitle() {
        return this.expenseTitle;
    }

    /**
     * @return the Expense Text String
     */
    public String getExpensesText() {
        return this.expensesText;
    }

    /**
     * @return the Header String
     */
    public String getHeader() {
        return this.header;
    }

    /**
     * @return the List of Other Period Text Array
     */
    public List<String> getOtherPeriodTextArray() {
        return this.otherPeriodTextArray;
    }

    /**
     * @return the List of Payment Lines Array
     */
    public List<String> getPaymentLines() {
        return this.paymentLines;
    }

    /**
     * @return the Payment Title String
     */
    public String getPaymentTitle() {
        return this.paymentTitle;
    }

    /**
     * @return the Plan Rules Intro Text String
     */
    public String getPlanRulesIntroText() {
        return this.planRulesIntroText;
    }

    /**
     * @return the List of Previous Period Text Array
     */
    public List<String> getPrevPeriodTextArray() {
        return this.prevPeriodTextArray;
    }

    /**
     * @return whether the 99-year parameter was present in the form
     */
    public boolean isNorquest99Year() {
        // True only when the flag id appeared among the form's parameters.
        return this.isNorquest99Year;
    }
}
