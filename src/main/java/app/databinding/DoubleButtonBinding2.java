/*
 * Keeps final references to eight text views and a DoubleButtonLayout button bar from one layout.
 * The constructor stores them once and performs no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonBinding2 extends ViewDataBinding {
    public final DoubleButtonLayout buttonBar;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * The button bar sits third, between subtitle and header. Eight of the parameters are
     * TextView, so reordering them compiles silently but mislabels the fields.
     */
    public DoubleButtonBinding2(Object obj, View view, TextView textView, TextView textView2, DoubleButtonLayout doubleButtonLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super( 0, view, obj);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.buttonBar = doubleButtonLayout;
        this.headerText = textView3;
        this.labelText = textView4;
        this.valueText = textView5;
        this.noteText = textView6;
        this.detailText = textView7;
        this.footerText = textView8;
    }
}
