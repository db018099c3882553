/*
 * Abstract binding that keeps nine text views and one DoubleButtonLayout in final fields for a
 * concrete subclass; it adds no binding behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final DoubleButtonLayout buttonLayout;
    public final TextView noteView;
    public final TextView detailView;
    public final TextView footerView;

    /**
     * After the bindingComponent and root, which go to ViewDataBinding, fields are filled strictly
     * by argument position; since most arguments share the TextView type, two views passed in
     * swapped order still compile and land in each other's fields.
     */
    public DoubleButtonTextBinding(Object bindingComponent, View root, TextView contractNumList, TextView docError, TextView docErrorAsterisk, TextView docNum, TextView docNumDetail, TextView docNumDetailAsterisk, DoubleButtonLayout icon, TextView label, TextView text, TextView value) {
        super(0, root, bindingComponent);
        this.titleView = contractNumList;
        this.subtitleView = docError;
        this.labelView = docErrorAsterisk;
        this.valueView = docNum;
        this.primaryView = docNumDetail;
        this.secondaryView = docNumDetailAsterisk;
        this.buttonLayout = icon;
        this.noteView = label;
        this.detailView = text;
        this.footerView = value;
    }
}
