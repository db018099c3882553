/*
 * Fills a vision coverage lookup screen from a VisionLookupCoverageModel. setModel stores the
 * model and sets bit 1, invalidateAll sets bit 2, and each schedules a pass. executeBindings
 * copies four strings from the model into text views, rendering the search description as HTML,
 * and when bit 2 is set also refreshes the last-updated footer. The two DropDown selectors and the
 * DoubleButtonLayout are only mapped here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionLookupCoverageModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

public final class VisionCoverageBinding2 extends VisionCoverageBinding {
    /**
     * Ids take slots 6 to 10; slots 0 to 5 are the NestedScrollView root and text views mapped
     * without an entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public VisionCoverageBinding2(DataBindingComponent bindingComponent, View view) {
        // A size of 11 holds slots 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private VisionCoverageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (DoubleButtonLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[1], (DropDown) bindings[6], (TextView) bindings[9], (DropDown) bindings[7], (NestedScrollView) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.scrollView.setTag(null);
        this.detailView.setTag(null);
        this.noteView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(VisionLookupCoverageModel visionLookupCoverageModel) {
        // Stores the model before setting bit 1, so the scheduled pass reads it.
        this.model = visionLookupCoverageModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String searchHeader;
        String searchDescription;
        String footerText;
        String header;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VisionLookupCoverageModel model = this.model;
        // Bit 1 marks a new model, bit 2 a full rebind after invalidation.
        if ((flags & 3) == 0 || model == null) {
            searchHeader = null;
            header = null;
            searchDescription = null;
            footerText = null;
        } else {
            searchHeader = model.getSearchHeader();
            searchDescription = model.getSearchDescription();
            footerText = model.getFooterText();
            header = model.getHeader();
        }
        // Runs on a new model or an invalidation. footerText goes to titleView, header to
        // subtitleView, searchDescription to detailView and searchHeader to noteView, and a null
        // model sends null to all four.
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.titleView, footerText);
            TextBindingAdapter.setText(this.subtitleView, header);
            ViewBindings.setHtmlText(this.detailView, searchDescription);
            TextBindingAdapter.setText(this.noteView, searchHeader);
        }
        // Only invalidateAll sets bit 2, so setModel alone leaves footerView untouched. After
        // setModel flags is 1 and only the four texts are set, while the first pass after
        // construction has flags 2 and refreshes the footer as well.
        if ((flags & 2) != 0) {
            ViewBindings.setLastUpdatedText(this.footerView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.individual, 6);
        sparseIntArray.put(R.id.product_or_service, 7);
        sparseIntArray.put(R.id.buttons, 8);
        sparseIntArray.put(R.id.ineligible_providers_detail_text, 9);
        sparseIntArray.put(R.id.ineligible_providers_link, 10);
    }
}
