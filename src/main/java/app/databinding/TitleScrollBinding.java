/*
 * Holds a title, a description and a NestedScrollView, as given by a subclass at construction, in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleScrollBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView descriptionText;

    public final NestedScrollView scrollView;

    public TitleScrollBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText,
            NestedScrollView scrollView) {
        // Passes 0 to the superclass, like the other shown bases without an included binding.
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
    }
}
