/*
 * Holds final references to the six views of a list row: four text views, the row's
 * ConstraintLayout, and a menu ImageButton. Each is set once from the matching constructor
 * argument. Being abstract, it leaves executeBindings and the other ViewDataBinding hooks to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRowBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView dateText;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView statusText;
    public final ConstraintLayout rowContainer;
    public final ImageButton menuButton;

    public ItemRowBinding(Object _bindingComponent, View _root
        , TextView dateText
        , TextView amountText
        , TextView labelText
        , TextView statusText
        , ConstraintLayout rowContainer
        , ImageButton menuButton
    ) {
        super(0, _root, _bindingComponent);
        this.dateText = dateText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.rowContainer = rowContainer;
        this.menuButton = menuButton;
    }
}
