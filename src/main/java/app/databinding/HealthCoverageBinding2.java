/*
 * Binds a HealthCoverageModel to the health-coverage layout. Four text views take strings read
 * from the model, and the footer view gets a last-updated text. Two dirty bits drive
 * executeBindings: setHealthCoverage raises 0x1 and invalidateAll raises 0x2. Any set bit
 * refreshes the four texts, but only 0x2 refreshes the footer, so replacing the model alone leaves
 * the footer as it was. Construction ends with invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class HealthCoverageBinding2 extends HealthCoverageBinding  {

    /**
     * Only slots 6 to 11 are mapped by id. Slot 0, the root, and slots 1 to 5 are filled by
     * mapBindings from the views' own tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.individual, 6);
        VIEW_IDS.put(R.id.product_or_service, 7);
        VIEW_IDS.put(R.id.product, 8);
        VIEW_IDS.put(R.id.buttons, 9);
        VIEW_IDS.put(R.id.ineligible_providers_detail_text, 10);
        VIEW_IDS.put(R.id.ineligible_providers_link, 11);
    }

    /**
     * Instantiates a new Health coverage binding 2.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public HealthCoverageBinding2(DataBindingComponent bindingComponent, View view) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private HealthCoverageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (ca.belletro.ab.common.view.DropDown) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (ca.belletro.ab.common.view.DropDown) bindings[8]
                , (ca.belletro.ab.common.view.DropDown) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared on every view that executeBindings() writes, so the tags are not left on the
        // views.
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, yet both tests in executeBindings match it (2 & 0x3 = 2 and 2 &
            // 0x2 = 2), so a full invalidate updates both the texts and the footer.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Sets health coverage.
     *
     * @param Health_coverage the health coverage
     */
    @Override
    public final void setHealthCoverage(ca.belletro.ab.benefits.model.health.HealthCoverageModel Health_coverage) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.coverageModel = Health_coverage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is passed to notifyPropertyChanged(). Its meaning is not shown here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked block. A bit that a setter raises
            // during this pass either joins this pass or stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied once into a local, so every read in this pass uses the same object.
        ca.belletro.ab.benefits.model.health.HealthCoverageModel Health_coverage = coverageModel;
        java.lang.String textTitleTextViewandroidTextHeaderModel = null;
        java.lang.String textTitleTextViewandroidTextFooterTextModel = null;
        java.lang.String textLabelTextViewandroidTextSearchDescriptionModel = null;
        java.lang.String textDetailTextViewandroidTextSearchHeaderModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null, and null is passed to each text
                // setter.
                if (Health_coverage != null) {
                    // read Health_coverage.searchHeader
                    textDetailTextViewandroidTextSearchHeaderModel = Health_coverage.getSearchHeader();
                    // read Health_coverage.searchDescription
                    textLabelTextViewandroidTextSearchDescriptionModel = Health_coverage.getSearchDescription();
                    // read Health_coverage.footerText
                    textTitleTextViewandroidTextFooterTextModel = Health_coverage.getFooterText();
                    // read Health_coverage.header
                    textTitleTextViewandroidTextHeaderModel = Health_coverage.getHeader();
                }

            app.layout2.TextBindingAdapter.setText(this.titleText, textTitleTextViewandroidTextFooterTextModel);
            app.layout2.TextBindingAdapter.setText(this.subtitleText, textTitleTextViewandroidTextHeaderModel);
            app.util.ViewBindings.setHtmlText(this.labelText, textLabelTextViewandroidTextSearchDescriptionModel);
            app.layout2.TextBindingAdapter.setText(this.detailText, textDetailTextViewandroidTextSearchHeaderModel);
        }
        // Example: after setHealthCoverage alone the flags are 1. Then 1 & 0x3 = 1 runs the text
        // block, but 1 & 0x2 = 0 skips the footer.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util.ViewBindings.setLastUpdatedText(this.footerText);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
