/*
 * Holds the question, answer and hint text views for one SecurityQuestionAndAnswerModel; the
 * securityQuestion field is public and mutable, and setSecurityQuestion is left abstract for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;

public abstract class SecurityQuestionBinding extends ViewDataBinding {
  public final TextView answerText;
  
  public final TextView hintText;
  
  public final TextView questionText;
  
  public SecurityQuestionAndAnswerModel securityQuestion;
  
  /**
   * Text views arrive as question, answer, then hint.
   */
  public SecurityQuestionBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(0, paramView, paramObject);
    this.questionText = paramTextView1;
    this.answerText = paramTextView2;
    this.hintText = paramTextView3;
  }
  
  public abstract void setSecurityQuestion(SecurityQuestionAndAnswerModel paramSecurityQuestionAndAnswerModel);
}
