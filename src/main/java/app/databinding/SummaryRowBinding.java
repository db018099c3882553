/*
 * Holds three TextViews of a row (label, value and detail) with no variables. The constructor
 * assigns them in that order, so the caller's argument order decides which view each field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;
    public final TextView detailView;


    public SummaryRowBinding(Object _bindingComponent, View _root, TextView labelView, TextView valueView, TextView detailView) {
        super(0, _root, _bindingComponent);
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
}
