/*
 * Binds a SubmitReviewBeltaLixChangeModel to a review-submission screen. setSubmitReview stores
 * the model and sets bit 0, invalidateAll sets bit 1, and either bit makes executeBindings read
 * the model's title, message title and description. Those strings go through TextBindingAdapter to
 * three TextViews. The description view is held by this class, the other two by
 * SubmitReviewBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;

public final class SubmitReviewBinding2 extends SubmitReviewBinding {

    public static final SparseIntArray viewIds;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 3 of the mapped array rather than passed to the superclass.
     */
    public final TextView descriptionView;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_fragment_layout, 4);
        viewIds.put(R.id.message_card, 5);
        viewIds.put(R.id.title_layout, 6);
        viewIds.put(R.id.notes_layout, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.notes_label, 9);
        viewIds.put(R.id.submit_button, 10);
    }

    public SubmitReviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Array size 11 covers slots 0 to 10; slots 0 to 3 are not in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SubmitReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.submitReviewTitle.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.submitReviewFooter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first pass binds whatever mSubmitReview holds, even null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String messageDesc = null;
        String title = null;
        // Reads the model once into a local, so all three texts come from the same object even if
        // setSubmitReview runs during the pass.
        SubmitReviewBeltaLixChangeModel submitReviewModel2 = mSubmitReview;
        String messageTitle = null;

        // Mask 3 matches either bit. For example, flags of 0x1 after setSubmitReview give 0x1 & 3
        // = 1 and the texts update, while 0 after a finished pass skips both blocks. A null model
        // leaves all three strings null, and those nulls are still passed to the views.
        if ((dirtyFlags & 3) != 0) {
            if (submitReviewModel2 != null) {
                // read submitReviewModel.getMessageDesc()
                messageDesc = submitReviewModel2.getMessageDesc();
                // read submitReviewModel.getMessageTitle()
                messageTitle = submitReviewModel2.getMessageTitle();
                // read submitReviewModel.getTitle()
                title = submitReviewModel2.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.submitReviewTitle, title);
            TextBindingAdapter.bindText(this.descriptionView, messageDesc);
            TextBindingAdapter.setText(this.submitReviewFooter, messageTitle);
        }
    }

    @Override
    public final void setSubmitReview(SubmitReviewBeltaLixChangeModel review) {
        // Assigned before the flag is raised, so the pass scheduled below sees the new model.
        this.mSubmitReview = review;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with the id given here before scheduling
        // the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
