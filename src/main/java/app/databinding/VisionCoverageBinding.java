/*
 * Exposes the views of a vision coverage lookup form (title texts, two DropDowns, a
 * DoubleButtonLayout and a NestedScrollView) and a VisionLookupCoverageModel slot that a concrete
 * subclass binds through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.vision.VisionLookupCoverageModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class VisionCoverageBinding extends ViewDataBinding {
    public final TextView detailView;
    public final TextView footerView;
    public final DoubleButtonLayout doubleButton;
    public final DropDown dropDown;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView titleView;
    public final DropDown secondDropDown;
    public final TextView subtitleView;
    public final NestedScrollView scrollView;
    /**
     * Null until assigned; no code here writes it, and setModel is abstract.
     */
    public VisionLookupCoverageModel model;

    public VisionCoverageBinding(Object component, View root, DoubleButtonLayout doubleButton, TextView titleView, TextView subTitleView, DropDown dropDown, TextView detailView, DropDown secondDropDown, NestedScrollView scrollView, TextView noteTextView, TextView valueView, TextView footerView) {
        // The 0 means no observable local fields, so model updates reach the views only through a
        // subclass's setModel.
        super(0, root, component);
        this.doubleButton = doubleButton;
        this.titleView = titleView;
        this.subtitleView = subTitleView;
        this.dropDown = dropDown;
        this.valueView = detailView;
        this.secondDropDown = secondDropDown;
        this.scrollView = scrollView;
        this.detailView = noteTextView;
        this.noteView = valueView;
        this.footerView = footerView;
    }

    public abstract void setModel(VisionLookupCoverageModel model);

}
