/*
 * Keeps final references to four TextViews of one layout for subclasses. The constructor stores
 * each argument in the field of the same name, and the class adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView titleText;
    
    public FourTextBinding(final Object o, final View view, final TextView titleText, final TextView bodyText, final TextView detailText, final TextView footerText) {
        super(0, view, o);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
