/*
 * Wraps one FAQ question sub-form. The sub-form's title becomes the question text, and each of its
 * data parameters becomes one answer entry, kept in the order the sub-form returns them.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;

public class SpendingAccountFAQQuestionModel {
    private static final String BENEFIT_LAST_UPDATED_DATE = "BENEFIT_LAST_UPDATED_DATE";
    private ArrayList<ABCDataParameter> answerArray;
    private String question;

    public SpendingAccountFAQQuestionModel(ABCDataSubForm questionDataSubForm) {
        this.question = questionDataSubForm.getDataSubFormTitle();
        // This is a new list filled by the loop, so adding to it leaves the sub-form's own
        // collection unchanged. The parameter objects themselves are shared.
        this.answerArray = new ArrayList();
        for (ABCDataParameter param : questionDataSubForm.getDataParameters()) {
            this.answerArray.add(param);
        }
    }

    public ArrayList<ABCDataParameter> getAnswerArray() {
        return this.answerArray;
    }

    public String getQuestion() {
        return this.question;
    }
}
