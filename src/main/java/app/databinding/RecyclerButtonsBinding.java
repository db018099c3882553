/*
 * Abstract binding holder for a titled list with a button row, storing the title TextView, the
 * RecyclerView and the DoubleButtonLayout once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class RecyclerButtonsBinding extends ViewDataBinding
{
    public final DoubleButtonLayout buttons;
    public final RecyclerView list;
    public final TextView titleView;
    
    /**
     * Takes the root view first and the trailing Object last, the same order CardTextBinding uses.
     */
    public RecyclerButtonsBinding(final View view, final TextView titleView, final RecyclerView list, final DoubleButtonLayout buttons, final Object o) {
        super(0, view, o);
        this.list = list;
        this.buttons = buttons;
        this.titleView = titleView;
    }
}
