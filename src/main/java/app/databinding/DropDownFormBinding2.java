/*
 * Holds final references to four views, a double-button row, a drop-down, a scroll view and a
 * description text, which a subclass constructor locates and passes in; they are exposed as public
 * fields and the class has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class DropDownFormBinding2 extends ViewDataBinding {

    public final DoubleButtonLayout buttons;
    public final DropDown dropDown;
    public final NestedScrollView scrollView;
    public final TextView descriptionText;

    public DropDownFormBinding2(
        Object bindingComponent,
        View root,
        DoubleButtonLayout buttons,
        DropDown dropDown,
        NestedScrollView scrollView,
        TextView descriptionText
    ) {
        super(0, root, bindingComponent);
        this.buttons = buttons;
        this.dropDown = dropDown;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
    }
    
}
