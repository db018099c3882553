/*
 * Displays a security question with its answer and a review title. setSecurityQuestion stores the
 * model, marks bit 1 and requests a rebind. executeBindings then copies the model's text, answer
 * and review title into three text views. invalidateAll marks bit 2, so the views are written on
 * the first pass even with no model set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;
import app.util.ViewBindings;

public final class SecurityAnswerBinding extends SecurityQuestionBinding {

    public long dirtyFlags;

    public SecurityAnswerBinding(DataBindingComponent component, View view) {
        // No id map is passed, so slot 0 is the root LinearLayout and slots 1 to 3 are tagged text
        // views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private SecurityAnswerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.answerText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.questionText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        String answer;
        String reviewTitle;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecurityQuestionAndAnswerModel model = this.securityQuestion;
        // Values are read only when bit 1 or 2 is set and a model exists; otherwise all three stay
        // null. For example, a pass after setSecurityQuestion(null) has flags of 1, skips the
        // reads and writes null into every text.
        if ((flags & 3) == 0 || model == null) {
            text = null;
            answer = null;
            reviewTitle = null;
        } else {
            text = model.getText();
            answer = model.getAnswer();
            reviewTitle = model.getReviewTitle();
        }
        // The writes use the same mask, so a pass with neither bit set leaves the views untouched.
        if ((flags & 3) != 0) {
            ViewBindings.setTextAndVisibility(this.answerText, answer);
            ViewBindings.setTextAndVisibility(this.questionText, text);
            ViewBindings.setTextAndVisibility(this.hintText, reviewTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses bit 2, a model change uses bit 1, and executeBindings treats
            // both the same through mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setSecurityQuestion(SecurityQuestionAndAnswerModel securityQuestionAndAnswerModel) {
        this.securityQuestion = securityQuestionAndAnswerModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        requestRebind();
    }
}
