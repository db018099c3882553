/*
 * Holds a single message TextView as a public final field, which a subclass passes in through the
 * constructor along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {

    // views
    public final TextView messageView;

    public MessageTextBinding(Object bindingComponent, View root, TextView messageView) {
        super(0, root, bindingComponent);

        this.messageView = messageView;
    }
}
