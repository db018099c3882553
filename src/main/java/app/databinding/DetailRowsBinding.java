/*
 * Holds final references to a LinearLayout of rows and seven TextViews (a title, five numbered
 * lines and a footer) taken from one layout. Nothing is bound; the constructor only stores each
 * view passed to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView line5View;
    public final TextView line4View;
    public final TextView line3View;
    public final LinearLayout rowsLayout;
    public final TextView line1View;
    public final TextView footerView;
    public final TextView line2View;

    public DetailRowsBinding(Object component, View root, TextView subtitleTextView, TextView line3TextView, TextView line4TextView, TextView line1TextView, TextView line2TextView, TextView line5TextView, LinearLayout rowsNextGenerationLinearLayout, TextView titleTextView) {
        // Zero observable local fields are registered, so these views change only when a caller
        // writes to them.
        super(0, root, component);
        this.titleView = subtitleTextView;
        this.line5View = line3TextView;
        this.line4View = line4TextView;
        this.line3View = line1TextView;
        this.footerView = line2TextView;
        this.line1View = line5TextView;
        this.rowsLayout = rowsNextGenerationLinearLayout;
        this.line2View = titleTextView;
    }

}
