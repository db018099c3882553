/*
 * Keeps a title, primary and secondary buttons and their NestedScrollView as public final fields,
 * set once by the constructor from views a subclass supplies. It declares no variables, so it
 * never updates their content itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonsBinding
extends ViewDataBinding {
    public final TextView scrollTitle;
    public final Button scrollPrimaryButton;
    public final Button scrollSecondaryButton;
    public final NestedScrollView scrollContainer;

    public ScrollButtonsBinding(Object object, View view, TextView scrollTitle, Button scrollPrimaryButton, Button scrollSecondaryButton, NestedScrollView scrollContainer) {
        super(0, view, object);
        this.scrollTitle = scrollTitle;
        this.scrollPrimaryButton = scrollPrimaryButton;
        this.scrollSecondaryButton = scrollSecondaryButton;
        this.scrollContainer = scrollContainer;
    }
}
