/*
 * Holds final references to a list layout's title text, RecyclerView, empty-state text, and
 * enclosing FrameLayout. Each is assigned once from the constructor argument of the same name,
 * with nothing checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView titleText;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final FrameLayout listContainer;

    public ListContainerBinding(Object _bindingComponent, View _root
        , TextView titleText
        , RecyclerView itemList
        , TextView emptyText
        , FrameLayout listContainer
    ) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.listContainer = listContainer;
    }
}
