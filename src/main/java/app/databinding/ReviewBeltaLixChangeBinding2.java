/*
 * The public constructor has mapBindings fill 29 slots, passes twelve of them to
 * ReviewBeltaLixChangeBinding, and keeps eleven more TextViews in its own fields before calling
 * invalidateAll. setReviewModel stores the model, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2. Once either bit is set, executeBindings reads fifteen strings from mReviewModel and
 * writes each one to a view. Some go through ViewBindings.setHtmlText and the rest through
 * TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

/**
 * Binding for reviewing a benefit plan change. Every text comes from ReviewBeltaLixChangeModel
 * and is refreshed on each pass.
 */
public final class ReviewBeltaLixChangeBinding2 extends ReviewBeltaLixChangeBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 and is reset to 2 by the constructor's invalidateAll. Bit 1 marks a new model
     * and bit 2 a full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * This and the ten TextViews below come from slots 2, 3 and 5 to 13, assigned in the
     * constructor.
     */
    public final TextView acceptDescText;
    public final TextView cancelTitleText;
    public final TextView cancelDescText;
    public final TextView actionTitleText;
    public final TextView currentPlanTitleText;
    public final TextView planNameLabelText;
    public final TextView monthlyRateLabelText;
    public final TextView newPlanTitleText;
    public final TextView newPlanNameText;
    public final TextView rateNoticeText;
    public final TextView acceptTitleText;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array
        VIEW_IDS.put(R.id.divider, 16);
        VIEW_IDS.put(R.id.tab_fragment_layout, 17);
        VIEW_IDS.put(R.id.current_monthly_rate, 18);
        VIEW_IDS.put(R.id.current_module_levels_layout, 19);
        VIEW_IDS.put(R.id.new_plan_desc, 20);
        VIEW_IDS.put(R.id.viewRoot, 21);
        VIEW_IDS.put(R.id.top_card_layout, 22);
        VIEW_IDS.put(R.id.new_plan_rate, 23);
        VIEW_IDS.put(R.id.top_divider, 24);
        VIEW_IDS.put(R.id.new_module_levels_layout, 25);
        VIEW_IDS.put(R.id.brochure_label, 26);
        VIEW_IDS.put(R.id.rdoGroupQuestion, 27);
        VIEW_IDS.put(R.id.submit_button, 28);
    }

    public ReviewBeltaLixChangeBinding2(DataBindingComponent component, View root) {
        // 29 slots: 16 to 28 are found through VIEW_IDS and the rest through binding tags, with
        // slot 0 cast to the root ScrollView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, ReviewBeltaLixChangeBinding2.VIEW_IDS));
    }

    private ReviewBeltaLixChangeBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Asks for 29 slots, numbered 0 to 28.
        // Slot 15 is passed as yesButton and slot 14 as noButton. executeBindings puts cancelLabel
        // on yesButton and proceedLabel on noButton.

        // The order of these arguments must match ReviewBeltaLixChangeBinding's constructor.
        super(component, root, (TextView) objects[26], (LinearLayout) objects[19], (TextView) objects[18], (TextView) objects[1], (LinearLayout) objects[25], (TextView) objects[20], (TextView) objects[23], (TextView) objects[4], (RadioButton) objects[15], (RadioButton) objects[14], (RadioGroup) objects[27], (Button) objects[28]);
        // descriptionText is a superclass field; executeBindings writes the model's title to it.
        this.descriptionText.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        this.acceptDescText = (TextView) objects[10];
        this.acceptDescText.setTag(null);
        this.cancelTitleText = (TextView) objects[11];
        this.cancelTitleText.setTag(null);
        this.cancelDescText = (TextView) objects[12];
        this.cancelDescText.setTag(null);
        this.actionTitleText = (TextView) objects[13];
        this.actionTitleText.setTag(null);
        this.currentPlanTitleText = (TextView) objects[2];
        this.currentPlanTitleText.setTag(null);
        this.planNameLabelText = (TextView) objects[3];
        this.planNameLabelText.setTag(null);
        this.monthlyRateLabelText = (TextView) objects[5];
        this.monthlyRateLabelText.setTag(null);
        this.newPlanTitleText = (TextView) objects[6];
        this.newPlanTitleText.setTag(null);
        this.newPlanNameText = (TextView) objects[7];
        this.newPlanNameText.setTag(null);
        this.rateNoticeText = (TextView) objects[8];
        this.rateNoticeText.setTag(null);
        this.acceptTitleText = (TextView) objects[9];
        this.acceptTitleText.setTag(null);
        this.newPlanText.setTag(null);
        this.yesRadioButton.setTag(null);
        this.noRadioButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding. invalidateAll comes after, once
        // every view field is assigned.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ReviewBeltaLixChangeModel reviewModel;
        String rateNotice;
        String planNameLabel;
        String proceedLabel;
        String acceptDesc;
        String reviewNewPlanTitle;
        String actionTitle;
        String title;
        String newPlanName;
        String cancelDesc;
        String cancelLabel;
        String planName;
        String monthlyRateLabel;
        String acceptTitle;
        String cancelTitle;
        String reviewCurrentPlanTitle;

        // Reads and clears the bits in one locked step, so a setReviewModel call during the pass
        // schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // All fifteen strings stay null when mReviewModel is null.
        rateNotice = null;
        planNameLabel = null;
        proceedLabel = null;
        acceptDesc = null;
        reviewNewPlanTitle = null;
        actionTitle = null;
        title = null;
        newPlanName = null;
        cancelDesc = null;
        cancelLabel = null;
        planName = null;
        monthlyRateLabel = null;
        acceptTitle = null;
        cancelTitle = null;
        reviewCurrentPlanTitle = null;
        reviewModel = this.mReviewModel;
        // For example, setReviewModel alone leaves bit 1: 1 & 3 = 1, so the getters run. If the
        // model is null they are skipped.
        if ((dirtyFlags & 3L) != 0L && reviewModel != null) {
            rateNotice = reviewModel.getRateNotice();
            planNameLabel = reviewModel.getPlanNameLabel();
            proceedLabel = reviewModel.getProceedLabel();
            acceptDesc = reviewModel.getAcceptDesc();
            reviewNewPlanTitle = reviewModel.getReviewNewPlanTitle();
            actionTitle = reviewModel.getActionTitle();
            title = reviewModel.getTitle();
            newPlanName = reviewModel.getNewPlanName();
            cancelDesc = reviewModel.getCancelDesc();
            cancelLabel = reviewModel.getCancelLabel();
            planName = reviewModel.getPlanName();
            monthlyRateLabel = reviewModel.getMonthlyRateLabel();
            acceptTitle = reviewModel.getAcceptTitle();
            cancelTitle = reviewModel.getCancelTitle();
            reviewCurrentPlanTitle = reviewModel.getReviewCurrentPlanTitle();
        }

        // Separate from the read above, so a pass with no model still passes null to every setter
        // below.
        if ((dirtyFlags & 3L) != 0L) {
            // Names differ between model and view here: title goes to descriptionText, and
            // planName goes to newPlanText further down.
            TextBindingAdapter.setText(this.descriptionText, title);
            // setHtmlText carries acceptDesc, both cancel texts, the two plan labels, newPlanName,
            // rateNotice, acceptTitle and planName. title, actionTitle, the two plan section
            // titles and the radio labels use TextBindingAdapter.setText.
            ViewBindings.setHtmlText(this.acceptDescText, acceptDesc);
            ViewBindings.setHtmlText(this.cancelTitleText, cancelTitle);
            ViewBindings.setHtmlText(this.cancelDescText, cancelDesc);
            TextBindingAdapter.setText(this.actionTitleText, actionTitle);
            TextBindingAdapter.setText(this.currentPlanTitleText, reviewCurrentPlanTitle);
            ViewBindings.setHtmlText(this.planNameLabelText, planNameLabel);
            ViewBindings.setHtmlText(this.monthlyRateLabelText, monthlyRateLabel);
            TextBindingAdapter.setText(this.newPlanTitleText, reviewNewPlanTitle);
            ViewBindings.setHtmlText(this.newPlanNameText, newPlanName);
            ViewBindings.setHtmlText(this.rateNoticeText, rateNotice);
            ViewBindings.setHtmlText(this.acceptTitleText, acceptTitle);
            ViewBindings.setHtmlText(this.newPlanText, planName);
            TextBindingAdapter.setText(this.yesRadioButton, cancelLabel);
            TextBindingAdapter.setText(this.noRadioButton, proceedLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until executeBindings clears the field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1. Bit 2 alone still passes the & 3 test, so the model is
            // reread anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void setReviewModel(ReviewBeltaLixChangeModel reviewModel) {
        // Written before the lock is taken; executeBindings reads mReviewModel only after
        // collecting the bits.
        this.mReviewModel = reviewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property-change listeners with id 20, then schedules executeBindings.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
}
