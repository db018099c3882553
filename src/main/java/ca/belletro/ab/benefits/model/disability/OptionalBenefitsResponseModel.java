/*
 * Builds the optional-benefit coverage screen state from a data form. The constructor reads three
 * sections of the optional benefits sub-form: a rate table, a messages object and salary-based
 * messages. It then turns the id/value parameter lists of the first two sections into typed
 * fields. After that, incrementMonthlyRate and decreasetMonthlyRate move coverageAmount by
 * incrementValue. getCurrentMonhtlyRate looks up the rate for the current amount in the smoker or
 * non-smoker table, depending on smokerStatus.
 */
package ca.belletro.ab.benefits.model.disability;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import app.util.BundleUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionalBenefitsResponseModel {

    // use to indicate that the increment/descrement of the coverage amount is done by how much
    private Integer incrementValue;
    private String headerText;
    private String headerTitle;
    private Boolean smokerStatus;
    private Boolean showOptOutButton;
    private Boolean showSmokerStatusSection;
    private MonthlyRatesPerIncrementType monthlyRates;
    private OptionalBenefitMessagesSalaryBased salaryBasedMessages;

    private Integer maxIncrAmt;
    private Integer minIncrAmt;
    private Integer coverageAmount;

    /**
     * Both lists start empty so the two parsing loops run over nothing when a section or its
     * parameters are missing.
     */
    private List<ABCDataParameter> calculationFooterData = new ArrayList<>();
    private List<ABCDataParameter> coverageFooterData = new ArrayList<>();

    private OptionalBenefitMessages messages;
    private String OPTIONAL_BENEFIT_SUBFORM = "OptionalBenefitsSubForm";
    private String INCREMENT_CALCULATION = "incrementCalculations";
    private String COVERAGE_MESSAGE = "coverageMessageSection";
    private String SALARY_BASED_SECTION = "StaticCoverageSection";



    private static final String MIN_INCR_AMT = "minIncrAmt";
    private static final String COVERAGE_AMOUNT = "coverageAmount";
    private static final String MAX_INCR_AMT = "maxIncrAmt";
    private static final String INCREMENT_VALUE = "incrementValue";

    private static final String SHOW_OPT_OUT_BUTTON = "showOptOutButton";
    private static final String SHOW_SMOKER_STATUS_SECTION = "showSmokerStatusSection";
    private static final String SMOKER_STATUS = "smokerStatus";

    /**
     * The order matters: both parsing methods read the lists that loadItemsFromABCDataForm fills.
     * Called earlier, they would see only the empty defaults.
     */
    public OptionalBenefitsResponseModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
        calculateFooterData();
        getCoverageFooterDatas();
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {

        headerText = dataForm.getDataFormTitle();

        ABCDataSubForm subForm = dataForm.getDataSubForm(OPTIONAL_BENEFIT_SUBFORM);

        if(subForm != null) {
            ABCDataSection section = subForm.getDataSection(INCREMENT_CALCULATION);

            if(section != null) {
                // This deserializes the section's data object into the rate-table type; the
                // section's parameter list replaces the default only when it is non-null.
                monthlyRates = (MonthlyRatesPerIncrementType) section.getDataObject(MonthlyRatesPerIncrementType.class);

                if(section.getDataParameters() != null) {
                    calculationFooterData = section.getDataParameters();
                }

            }

            ABCDataSection section2 = subForm.getDataSection(COVERAGE_MESSAGE);

            if(section2 != null) {
                messages = (OptionalBenefitMessages) section2.getDataObject(OptionalBenefitMessages.class);

                if(section2.getDataParameters() != null) {
                    coverageFooterData = section2.getDataParameters();
                }

            }

            ABCDataSection section3 = subForm.getDataSection(SALARY_BASED_SECTION);
            if(section3 != null) {
                salaryBasedMessages = (OptionalBenefitMessagesSalaryBased) section3.getDataObject(OptionalBenefitMessagesSalaryBased.class);
            }

        }

    }

    /**
     * Matches each parameter id against the four numeric keys and ignores any other id. If an id
     * appears twice, the later value wins. Integer.valueOf throws NumberFormatException for a
     * value that is not an integer string.
     */
    public void calculateFooterData() {
        if(!calculationFooterData.isEmpty()) {
           for (ABCDataParameter parms : calculationFooterData ) {
               switch (parms.getId()) {
                   case MAX_INCR_AMT:
                       // Example: parameters maxIncrAmt "100000", coverageAmount "20000" and
                       // incrementValue "5000" give those three Integers, and minIncrAmt stays
                       // null if absent.
                       maxIncrAmt = Integer.valueOf(parms.getValue());
                       break;
                   case COVERAGE_AMOUNT:
                       coverageAmount = Integer.valueOf(parms.getValue());
                       break;
                   case MIN_INCR_AMT:
                       minIncrAmt = Integer.valueOf(parms.getValue());
                       break;
                   case INCREMENT_VALUE:
                       incrementValue = Integer.valueOf(parms.getValue());
                       break;

               }
           }

        }
    }

    /**
     * This subtracts one step with no check against minIncrAmt; for example, 20000 minus 5000
     * gives 15000. Both operands are unboxed, so both must have been set.
     */
    public void decreasetMonthlyRate() {
        coverageAmount = coverageAmount - incrementValue;
    }

    public List<ABCDataParameter> getCalculationFooterData() {
        return calculationFooterData;
    }

    public Integer getCoverageAmount() {
        return coverageAmount;
    }

    /**
     * This formats the plain integer string, such as "20000", through
     * StringUtils.formatCurrencyString.
     */
    public String getCoverageAmountAsMoney() {
        return StringUtils.formatCurrencyString(String.valueOf(coverageAmount));
    }

    public List<ABCDataParameter> getCoverageFooterData() {
        return coverageFooterData;
    }

    /**
     * Despite the name, this returns nothing: it sets the three Boolean flags from the coverage
     * parameters and ignores any other id.
     */
    public void getCoverageFooterDatas() {
        if(!coverageFooterData.isEmpty()) {
            for (ABCDataParameter coverage : coverageFooterData ) {
                switch (coverage.getId()) {
                case SHOW_OPT_OUT_BUTTON:
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // value, including null, gives false.
                    showOptOutButton = Boolean.valueOf(coverage.getValue());
                        break;
                case SMOKER_STATUS:
                        smokerStatus = Boolean.valueOf(coverage.getValue());
                        break;
                case SHOW_SMOKER_STATUS_SECTION:
                        showSmokerStatusSection = Boolean.valueOf(coverage.getValue());
                        break;
                }
            }
        }
    }

    /**
     * The Boolean smokerStatus is unboxed, so it and monthlyRates must be set first. The result is
     * whatever the chosen table holds for the current coverageAmount key.
     */
    public Float getCurrentMonhtlyRate() {
        return (smokerStatus ? monthlyRates.getSmoker() : monthlyRates.getNonSmoker()).get(coverageAmount);
    }

    public String getCurrentMonhtlyRateAsMoney() {
        // This returns "" when the table has no entry for the current amount. Otherwise it formats
        // the rate, which it computes a second time for the formatting.
        if(getCurrentMonhtlyRate() == null) {
            return "";
        } else
            return StringUtils.formatCurrencyString(String.valueOf(getCurrentMonhtlyRate()));
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public Integer getIncrementValue() {
        return incrementValue;
    }

    public Integer getMaxIncrAmt() {
        return maxIncrAmt;
    }

    public OptionalBenefitMessages getMessages() {
        return messages;
    }

    public Integer getMinIncrAmt() {
        return minIncrAmt;
    }

    public OptionalBenefitMessagesSalaryBased getSalaryBasedMessages() {
        return salaryBasedMessages;
    }

    public Boolean getShowOptOutButton() {
        return showOptOutButton;
    }

    public Boolean getShowSmokerStatusSection() {
        return showSmokerStatusSection;
    }

    public Boolean getSmokerStatus() {
        return smokerStatus;
    }

    /**
     * This adds one step with no check against maxIncrAmt; for example, 20000 plus 5000 gives
     * 25000.
     */
    public void incrementMonthlyRate() {
        coverageAmount = coverageAmount + incrementValue;
    }

    public void setIncrementValue(Integer incrementValue) {
        this.incrementValue = incrementValue;
    }

    public void setMaxIncrAmt(Integer maxIncrAmt) {
        this.maxIncrAmt = maxIncrAmt;
    }

    public void setMinIncrAmt(Integer minIncrAmt) {
        this.minIncrAmt = minIncrAmt;
    }

    public void setSmokerStatus(Boolean smokerStatus) {
        this.smokerStatus = smokerStatus;
    }
}
