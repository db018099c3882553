package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for a title over a RelativeLayout holding three labels. It has no variables to bind.
 */
public abstract class ThreeLabelBinding extends ViewDataBinding {

    public final TextView title;

    public final RelativeLayout container;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    /**
     * Instantiates a new Three label binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param titleText         the title text
     * @param containerLayout   the container layout
     * @param label             the label
     * @param label22           the label 22
     * @param labelText         the label text
     */
    public ThreeLabelBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.RelativeLayout containerLayout, android.widget.TextView label, android.widget.TextView label22, android.widget.TextView labelText) {
        // 0 is passed as the count of observable local fields.
        super(0, _root, _bindingComponent);
        this.title = titleText;
        this.container = containerLayout;
        this.label1 = label;
        // The parameters label, label22 and labelText map by position to label1, label2 and
        // label3.
        this.label2 = label22;
        this.label3 = labelText;
    }

}
