/*
 * Declares the views of a submit-review screen as public final fields, plus one bound model whose
 * setter a concrete subclass implements. The constructor only stores the six views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;

public abstract class SubmitReviewBinding
extends ViewDataBinding {
    public final TextView submitReviewTitle;
    public final TextView submitReviewSubtitle;
    public final LinearLayout submitReviewContainer;
    public final Button submitReviewButton;
    public final ConstraintLayout submitReviewLayout;
    public final TextView submitReviewFooter;
    /**
     * Null until set; it is public and non-final, so assigning it directly skips setSubmitReview.
     */
    public SubmitReviewBeltaLixChangeModel mSubmitReview;

    public SubmitReviewBinding(Object object, View view, TextView submitReviewTitle, TextView submitReviewSubtitle, LinearLayout submitReviewContainer, Button submitReviewButton, ConstraintLayout submitReviewLayout, TextView submitReviewFooter) {
        // Views are stored after the parent constructor and, being final, cannot be swapped later.
        super(0, view, object);
        this.submitReviewTitle = submitReviewTitle;
        this.submitReviewSubtitle = submitReviewSubtitle;
        this.submitReviewContainer = submitReviewContainer;
        this.submitReviewButton = submitReviewButton;
        this.submitReviewLayout = submitReviewLayout;
        this.submitReviewFooter = submitReviewFooter;
    }

    public abstract void setSubmitReview(SubmitReviewBeltaLixChangeModel submitReview);
}
