/*
 * Holds three text views for a title, subtitle and value, passed in that order, for a data-binding
 * subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ThreeTextBinding3(Object aBindingComponent, View aView, TextView aTitleView, TextView aSubtitleView, TextView aValueView) {
        super(0, aView, aBindingComponent);
        titleView = aTitleView;
        subtitleView = aSubtitleView;
        valueView = aValueView;
    }


}
