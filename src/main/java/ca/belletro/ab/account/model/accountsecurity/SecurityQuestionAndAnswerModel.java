/*
 * Pairs a question's id and text with the member's answer; these three are fixed at construction.
 * reviewTitle starts null and is the only field that can change afterwards.
 */
package ca.belletro.ab.account.model.accountsecurity;

/**
 * A chosen security question with the member's answer; reviewTitle is the heading shown on review.
 */
public class SecurityQuestionAndAnswerModel
{
    private String answer;
    private String id;
    private String reviewTitle;
    private String text;

    public SecurityQuestionAndAnswerModel(String id, String text, String answer)
    {
        this.id = id;
        this.text = text;
        this.answer = answer;
    }

    public String getAnswer() { return this.answer; }

    public String getId() { return this.id; }

    public String getReviewTitle() { return this.reviewTitle; }

    public String getText() { return this.text; }

    public void setReviewTitle(String reviewTitle) { this.reviewTitle = reviewTitle; }
}
