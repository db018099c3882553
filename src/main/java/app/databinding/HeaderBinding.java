/*
 * Holds four text views of a header block for a concrete subclass. The constructor stores them in
 * final public fields, and there is no bindable state or behaviour here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subHeaderText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    public HeaderBinding(Object _bindingComponent, View _root,
        TextView headerText, TextView subHeaderText, TextView bodyText, TextView footerText) {
        // @NonNull is not enforced at runtime, so whatever the subclass passes is stored as it is.
        super(0, _root, _bindingComponent);
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
