/*
 * Mutable holder for one line of a submitted claim: the product or service, the amount submitted,
 * the amount paid by the plan and an explanation.
 */
package ca.belletro.ab.claims.model.vision;

public class SubmittedClaimItemDetails {


    /**
     * Amounts are kept as strings, not numbers, so nothing here parses, rounds or checks them; any
     * value, null included, is stored and returned as given.
     */
    private String productOrService, amountSubmitted,amountPaidByPlan,explanation;

    // Constructor
    public SubmittedClaimItemDetails (String productOrService, String amountSubmitted, String amountPaidByPlan, String explanation) {

        this.productOrService=productOrService;
        this.amountSubmitted=amountSubmitted;
        this.amountPaidByPlan=amountPaidByPlan;
        this.explanation=explanation;

    }

    public String getAmountPaidByPlan() {
        return amountPaidByPlan;
    }

    public String getAmountSubmitted() {
        return amountSubmitted;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getProductOrService() {
        return productOrService;
    }

    public void setAmountPaidByPlan(String amountPaidByPlan) {
        this.amountPaidByPlan = amountPaidByPlan;
    }

    public void setAmountSubmitted(String amountSubmitted) {
        this.amountSubmitted = amountSubmitted;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setProductOrService(String productOrService) {
        this.productOrService = productOrService;
    }
}
