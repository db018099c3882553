/*
 * Base binding holding two final TextView references, primary then secondary, supplied by a
 * subclass, and declaring no observable fields to the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoLabelBinding(
            Object bindingComponent,
            View root,
            TextView primaryText,
            TextView secondaryText) {
        super(0, root, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
