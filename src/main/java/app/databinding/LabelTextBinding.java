/*
 * Abstract holder that keeps one final reference, labelText, set from its constructor; the root
 * and binding component go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelTextBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView labelText;

    public LabelTextBinding(Object _bindingComponent, View _root
        , TextView labelText
    ) {
        super(0, _root, _bindingComponent);
        this.labelText = labelText;
    }
}
