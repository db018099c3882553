/*
 * Base for a binding with one label TextView and three variables (title, expanded and visible),
 * whose setters each subclass must provide. The two Boolean variables may hold null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FieldBinding extends ViewDataBinding {

    public final TextView labelView;

    public String title;
    public Boolean expanded;
    public Boolean visible;

    public FieldBinding(Object _bindingComponent, View _root, TextView labelView) {
        super(0, _root, _bindingComponent);
        this.labelView = labelView;
    }

    public abstract void setTitle(String title);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setVisible(Boolean visible);

}
