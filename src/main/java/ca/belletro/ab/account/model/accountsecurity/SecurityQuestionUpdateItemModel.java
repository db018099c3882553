/*
 * Holds three display strings for one security-question update entry: a header, a hint for the
 * question and a hint for the answer, all given at construction and replaceable through setters.
 */
package ca.belletro.ab.account.model.accountsecurity;

public class SecurityQuestionUpdateItemModel
{
    private String answerHint;
    private String header;
    private String questionHint;

    /**
     * Arguments come in the order header, questionHint, answerHint, which is not the order of the
     * fields.
     */
    public SecurityQuestionUpdateItemModel(String header, String questionHint, String answerHint)
    {
        this.header = header;
        this.questionHint = questionHint;
        this.answerHint = answerHint;
    }

    public String getAnswerHint() { return this.answerHint; }

    public String getHeader() { return this.header; }

    public String getQuestionHint() { return this.questionHint; }

    public void setAnswerHint(String answerHint) { this.answerHint = answerHint; }

    public void setHeader(String header) { this.header = header; }

    public void setQuestionHint(String questionHint) { this.questionHint = questionHint; }
}
