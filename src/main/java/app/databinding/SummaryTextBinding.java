/*
 * Holds final references to eight text views, supplied once by a subclass constructor, with no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public final TextView bodyView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView headerView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView footerView;

    public SummaryTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // Passes 0 to the base constructor, since this layout holds no included binding.
        super(0, view, obj);
        // Arguments map to fields by position, from body first to footer last, so a caller must
        // keep that order.
        this.bodyView = textView;
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.headerView = textView4;
        this.labelView = textView5;
        this.valueView = textView6;
        this.noteView = textView7;
        this.footerView = textView8;
    }
}
