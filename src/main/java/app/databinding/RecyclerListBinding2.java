/*
 * Holds a title, a list and a two-button bar for subclasses. The constructor takes the root first,
 * then the views in title, list, buttons order, and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class RecyclerListBinding2 extends ViewDataBinding  {

    public final DoubleButtonLayout buttons;
    public final RecyclerView list;
    public final TextView titleView;
    public RecyclerListBinding2(View _root
        , TextView titleView
        , RecyclerView list
        , DoubleButtonLayout buttons
        , Object _bindingComponent
    ) {
        super(0, _root, _bindingComponent);
        this.buttons = buttons;
        this.list = list;
        this.titleView = titleView;
    }

}
