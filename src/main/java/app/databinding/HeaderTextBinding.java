/*
 * Abstract holder that keeps one final reference, headerText, set from its constructor; the root
 * and binding component go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class HeaderTextBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView headerText;

    public HeaderTextBinding(Object _bindingComponent, View _root
        , TextView headerText
    ) {
        super(0, _root, _bindingComponent);
        this.headerText = headerText;
    }
}
