/*
 * Connects a plan-change form layout to a BeltaLixChangeRequestModel and copies the model's texts
 * into the form's labels, hints and input fields. The constructor maps the layout's views into an
 * array, hands them to the superclass, clears their binding tags and marks everything dirty.
 * setPlanChangeRequest stores a model and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes these bits under the instance lock and rewrites every bound view when
 * either is set. hasPendingBindings reports whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BeltaLixChangeBinding extends PlanChangeFormBinding  {

    /**
     * Maps layout view ids to their slot in the bindings array; it is filled once in the static
     * block and shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit set of pending work: 1 after a new model is set, 2 after invalidateAll. It starts with
     * every bit set, and the constructor's invalidateAll replaces that with 2.
     */
    public long dirtyFlags = -1;

    public BeltaLixChangeBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty-five slots cover index 0 for the root and every index up to 24, the highest one
        // listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25,
                null, viewIds));
    }

    private BeltaLixChangeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast pairs an index with the view that mapBindings placed there; index 18, for
        // instance, is the benefitInfoLayout entry in viewIds.
        super(bindingComponent, view,
                (LinearLayout) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (MaskedEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (Button) bindings[23],
                (DropDown) bindings[22],
                (TextView) bindings[12],
                (TextView) bindings[5]);
        // Indices 1 to 15 have no entry in viewIds, so these views are found through their layout
        // tags, and each tag is cleared here once mapping is done.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.firstHelperText.setTag(null);
        this.secondHelperText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.maskedInput.setTag(null);
        this.maskedInputLayout.setTag(null);
        this.errorText1.setTag(null);
        this.errorText2.setTag(null);
        this.errorText3.setTag(null);
        this.footerText1.setTag(null);
        this.footerText2.setTag(null);
        // Registers this binding on the root view so that later lookups from the view can return
        // it.
        view.setTag(R.id.dataBinding, this);
        // Makes the first pass bind every view, even before any model is set.
        invalidateAll();
    }

    static {
        viewIds.put(R.id.divider, 16);
        viewIds.put(R.id.tab_fragment_layout, 17);
        viewIds.put(R.id.benefitInfoLayout, 18);
        viewIds.put(R.id.divider2, 19);
        viewIds.put(R.id.descriptionTextAreaInput, 20);
        viewIds.put(R.id.divider3, 21);
        viewIds.put(R.id.timeToCallDropDown, 22);
        viewIds.put(R.id.submitButton, 23);
        viewIds.put(R.id.divider4, 24);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Binds the texts of the plan change request to the views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsTemp;
        // Flags are read and reset together under the lock. A change that arrives during binding
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }
        BeltaLixChangeRequestModel model = this.planChangeRequest;
        String timeToCallString = null;
        String whatToChangeString = null;
        String reviewPlanString = null;
        String phoneTextString = null;
        String phoneString = null;
        String reviewPlanDescString = null;
        String confirmContactDescString = null;
        String describeRequestString = null;
        String confirmContactString = null;
        String emailTextString = null;
        String emailString = null;
        String headerString = null;

        // Mask 3 covers both bits: a new model gives 1 & 3 = 1 and invalidateAll gives 2 & 3 = 2,
        // so either one reads the model.
        if ((dirtyFlagsTemp & 3) != 0) {
            // With no model every string stays null, and the next block writes null into each text
            // and hint.
            if (model != null) {
                timeToCallString = model.getTimeToCallText();
                whatToChangeString = model.getWhatToChangeText();
                reviewPlanString = model.getReviewPlanText();
                phoneTextString = model.getPhoneText();
                phoneString = model.getPhone();
                reviewPlanDescString = model.getReviewPlanDescText();
                confirmContactDescString = model.getConfirmContactDescText();
                describeRequestString = model.getDescribeRequestText();
                confirmContactString = model.getConfirmContactText();
                emailTextString = model.getEmailText();
                emailString = model.getEmail();
                headerString = model.getHeader();
            }
        }
        if ((dirtyFlagsTemp & 3) != 0) {
            TextBindingAdapter.bindText(this.titleText, confirmContactDescString);
            TextBindingAdapter.setText(this.subtitleText, confirmContactString);
            TextBindingAdapter.setText(this.labelText, describeRequestString);
            // Some strings feed two views: whatToChange is this hint and also footerText2,
            // emailText is a hint and also firstHelperText, and phoneText is a hint and also
            // errorText1.
            this.firstInputLayout.setHint(whatToChangeString);
            TextBindingAdapter.setText(this.secondInput, emailString);
            this.secondInputLayout.setHint(emailTextString);
            TextBindingAdapter.bindText(this.firstHelperText, emailTextString);
            TextBindingAdapter.setText(this.secondHelperText, headerString);
            TextBindingAdapter.setText(this.maskedInput, phoneString);
            this.maskedInputLayout.setHint(phoneTextString);
            TextBindingAdapter.bindText(this.errorText1, phoneTextString);
            TextBindingAdapter.bindText(this.errorText2, reviewPlanDescString);
            TextBindingAdapter.setText(this.errorText3, reviewPlanString);
            TextBindingAdapter.bindText(this.footerText1, timeToCallString);
            TextBindingAdapter.bindText(this.footerText2, whatToChangeString);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return true if any of the data fields are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, so bit 1 is dropped; bit 2 alone
            // still passes the mask in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * @return always false, no observable fields are bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the model, marks bit 1 dirty, notifies listeners of the changed property and
     * schedules a rebind. Passing null makes the next pass clear the bound views.
     */
    @Override
    public final void setPlanChangeRequest(BeltaLixChangeRequestModel PlanChangeRequest) {
        this.planChangeRequest = PlanChangeRequest;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

}
