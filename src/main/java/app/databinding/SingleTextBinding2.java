/*
 * Holds one TextView as a final field, set once by the constructor, for concrete bindings of a
 * single-value layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final TextView valueText;


    public SingleTextBinding2(Object bindingComponent, View root, TextView valueText) {
        super( 0,root, bindingComponent);
        this.valueText = valueText;
    }
}
