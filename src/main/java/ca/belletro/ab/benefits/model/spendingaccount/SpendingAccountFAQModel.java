/*
 * Builds the view model for a spending account FAQ page from one data form. The form title becomes
 * the header, the BENEFIT_LAST_UPDATED_DATE parameter becomes the sub-header, and a second
 * parameter gives the credit-usage link. Up to five question sub-forms are each wrapped in a
 * SpendingAccountFAQQuestionModel. All of this happens in the constructor, and the getters only
 * return what it stored.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class SpendingAccountFAQModel {
    private static final String BENEFIT_LAST_UPDATED_DATE = "BENEFIT_LAST_UPDATED_DATE";
    private static final String LEARN_CREDIT_USAGE_LINK = "LearnCreditUsage_link";
    /**
     * Questions are kept in order from question1 to question5, and absent sub-forms are skipped.
     * For example, if only question1 and question3 exist, this list has two entries.
     */
    private List<SpendingAccountFAQQuestionModel> faqModelList = new ArrayList();
    private String header;
    private String learnCreditUsageLink;
    private String subHeader;

    public SpendingAccountFAQModel(ABCDataForm form) {
        this.header = form.getDataFormTitle();
        this.subHeader = form.getDataParameter(BENEFIT_LAST_UPDATED_DATE);
        this.learnCreditUsageLink = form.getDataParameter(LEARN_CREDIT_USAGE_LINK);
        for (int i = 1; i <= 5; i++) {
            ABCDataSubForm subForm = form.getDataSubForm("question" + i);
            if (subForm != null) {
                this.faqModelList.add(new SpendingAccountFAQQuestionModel(subForm));
            }
        }
    }

    public List<SpendingAccountFAQQuestionModel> getFaqModelList() {
        return this.faqModelList;
    }

    public String getHeader() {
        return this.header;
    }

    public String getLearnCreditUsageLink() {
        return this.learnCreditUsageLink;
    }

    public String getSubHeader() {
        return this.subHeader;
    }
}
