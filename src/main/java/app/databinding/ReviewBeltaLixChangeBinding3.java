/*
 * Shows the texts of one ReviewBeltaLixChangeModel on a review screen. Eleven text views receive a
 * title, summary texts, plan name and monthly rate labels, considerations, action, proceed and
 * consent labels, and a coverage effective date. The constructor casts the 20 slots from
 * mapBindings, keeps nine text views as its own fields, passes the checkbox, button, layout and
 * remaining texts to the superclass, and forces a full rebind. executeBindings snapshots and
 * clears the bits, calls the model's getters once each, and writes every text view whenever either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import app.layout2.TextBindingAdapter;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

/**
 * Binds a ReviewBeltaLixChangeModel to the review screen's texts. Bit 1 means the model was
 * set, and bit 2 means a full rebind.
 */
public final class ReviewBeltaLixChangeBinding3 extends BeltaLixReviewBinding  {

    /**
     * Only slots 12 to 19 have ids here; slots 1 to 11 are located through their tags, which is
     * why the constructor clears those tags.
     */
    public static final SparseIntArray viewsWithIds;
    public final TextView considerationsTitleView;
    public final TextView summaryTitleView;
    public final TextView summaryDescView;
    public final TextView planNameLabelView;
    public final TextView newPlanNameView;
    public final TextView monthlyRateLabelView;
    public final TextView actionTitleView;
    public final TextView proceedLabelView;
    public final TextView coverageEffectiveDateView;

    public long mDirtyFlags;

    public ReviewBeltaLixChangeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No layouts are included, so null is passed; 20 slots covers the highest one, 19 for
        // submit_button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewsWithIds));
    }

    private ReviewBeltaLixChangeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 11 becomes titleText and slot 1 becomes valueText. executeBindings() writes the consent label and
        // the title to them respectively.
        super(bindingComponent, view, (AppCompatCheckBox) bindings[18], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[14], (Button) bindings[19]);
        // Overwritten with 2 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Slots 2 to 10 go straight into this class's own fields, and each tag is cleared right
        // after its cast.
        this.considerationsTitleView = (TextView) bindings[10];
        this.considerationsTitleView.setTag(null);
        this.summaryTitleView = (TextView) bindings[2];
        this.summaryTitleView.setTag(null);
        this.summaryDescView = (TextView) bindings[3];
        this.summaryDescView.setTag(null);
        this.planNameLabelView = (TextView) bindings[4];
        this.planNameLabelView.setTag(null);
        this.newPlanNameView = (TextView) bindings[5];
        this.newPlanNameView.setTag(null);
        this.monthlyRateLabelView = (TextView) bindings[6];
        this.monthlyRateLabelView.setTag(null);
        this.actionTitleView = (TextView) bindings[7];
        this.actionTitleView.setTag(null);
        this.proceedLabelView = (TextView) bindings[8];
        this.proceedLabelView.setTag(null);
        this.coverageEffectiveDateView = (TextView) bindings[9];
        this.coverageEffectiveDateView.setTag(null);
        // Tagging and invalidating come only after all nine fields are assigned, because every
        // rebind writes to each of them.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 12);
        viewsWithIds.put(R.id.tab_fragment_layout, 13);
        viewsWithIds.put(R.id.new_plan_rate, 14);
        viewsWithIds.put(R.id.new_module_levels_layout, 15);
        viewsWithIds.put(R.id.considerations_desc, 16);
        viewsWithIds.put(R.id.consentAndAuthorizationCheckboxContainer, 17);
        viewsWithIds.put(R.id.checkboxConsentAuthorization, 18);
        viewsWithIds.put(R.id.submit_button, 19);
    }



    @Override
    public final void setBeltaLixChange(ReviewBeltaLixChangeModel reviewBeltaLixChangeModel) {
        // Stored before the flag is set, so the pass that follows reads the new model; passing
        // null makes that pass write null to every text view.
        this.beltaLixChange = reviewBeltaLixChangeModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 20 is passed to notifyPropertyChanged after the flag is set.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String planNameLabel;
        String proceedLabel;
        String considerationsTitle;
        String title;
        String newPlanName;
        String summaryTitle;
        String monthlyRateLabel;
        String summaryDesc;
        long dirtyFlags;
        String consentLabel;
        String coverageEffectiveDate;
        String actionTitle;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent call is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the snapshot; if setBeltaLixChange runs meanwhile, its bit is still set, so
        // the model is read again on the next pass.
        ReviewBeltaLixChangeModel reviewBeltaLixChangeModel = this.beltaLixChange;
        // Keeps bits 1 and 2: after setBeltaLixChange the value is 1, after invalidateAll it is 2,
        // with both pending it is 3, and 0 means there is nothing to write.
        long changedFlags = dirtyFlags & 3;
        // A null model skips the getters, but the write below tests only changedFlags, so every
        // view still receives null.
        if (changedFlags == 0 || reviewBeltaLixChangeModel == null) {
            proceedLabel = null;
            considerationsTitle = null;
            title = null;
            newPlanName = null;
            summaryTitle = null;
            monthlyRateLabel = null;
            summaryDesc = null;
            consentLabel = null;
            coverageEffectiveDate = null;
            actionTitle = null;
            planNameLabel = null;
        } else {
            proceedLabel = reviewBeltaLixChangeModel.getProceedLabel();
            considerationsTitle = reviewBeltaLixChangeModel.getConsiderationsTitle();
            title = reviewBeltaLixChangeModel.getTitle();
            newPlanName = reviewBeltaLixChangeModel.getNewPlanName();
            summaryTitle = reviewBeltaLixChangeModel.getSummaryTitle();
            monthlyRateLabel = reviewBeltaLixChangeModel.getMonthlyRateLabel();
            summaryDesc = reviewBeltaLixChangeModel.getSummaryDesc();
            consentLabel = reviewBeltaLixChangeModel.getConsentLabel();
            coverageEffectiveDate = reviewBeltaLixChangeModel.getCoverageEffectiveDate();
            actionTitle = reviewBeltaLixChangeModel.getActionTitle();
            planNameLabel = reviewBeltaLixChangeModel.getPlanNameLabel();
        }
        // The write depends on the mask alone and not on the model, so a pass after
        // setBeltaLixChange(null) resets all eleven views.
        if (changedFlags != 0) {
            // Only valueText and summaryTitleView go through TextBindingAdapter.setText. The date
            // is set directly, and every other view goes through ViewBindings.setHtmlText.
            ViewBindings.setHtmlText(this.titleText, consentLabel);
            TextBindingAdapter.setText(this.valueText, title);
            ViewBindings.setHtmlText(this.considerationsTitleView, considerationsTitle);
            TextBindingAdapter.setText(this.summaryTitleView, summaryTitle);
            ViewBindings.setHtmlText(this.summaryDescView, summaryDesc);
            ViewBindings.setHtmlText(this.planNameLabelView, planNameLabel);
            ViewBindings.setHtmlText(this.newPlanNameView, newPlanName);
            ViewBindings.setHtmlText(this.monthlyRateLabelView, monthlyRateLabel);
            ViewBindings.setHtmlText(this.actionTitleView, actionTitle);
            ViewBindings.setHtmlText(this.proceedLabelView, proceedLabel);
            // TextView.setText treats null as empty text, so a null date empties this view.
            this.coverageEffectiveDateView.setText(coverageEffectiveDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so this binding's own bits alone decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind (bit 2) is enough for the mask in executeBindings(), because the model itself is
            // re-read.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The model is not observed. Its changes show only when setBeltaLixChange is called
        // again.
        return false;
    }
}
