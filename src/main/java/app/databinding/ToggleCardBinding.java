package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a card with a list and a Boolean isChecked state.
 */
public abstract class ToggleCardBinding extends ViewDataBinding {

    public final CardView card;

    public final TextView title;

    public final RecyclerView list;

    public final NestedScrollView scrollView;

    public final TextView label;

    /**
     * isChecked is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isChecked;

    /**
     * Instantiates a new Toggle card binding.
     *
     * @param _root      the root
     * @param titleText  the title text
     * @param labelText  the label text
     * @param cards      the cards
     * @param layout     the layout
     * @param listbox    the listbox
     * @param component0 the component 0
     */
    public ToggleCardBinding(View _root, android.widget.TextView titleText, android.widget.TextView labelText, androidx.cardview.widget.CardView cards, androidx.core.widget.NestedScrollView layout, androidx.recyclerview.widget.RecyclerView listbox, Object component0) {
        // component0 is the binding component. It is the last parameter here, unlike the other
        // bases, which take it first.
        super(0, _root, component0);
        this.card = cards;
        // The title and label parameters come before the card in the argument list, but each is
        // assigned to its own field.
        this.title = titleText;
        this.list = listbox;
        this.scrollView = layout;
        this.label = labelText;
    }
    public abstract void setChecked(Boolean Checked);

}
