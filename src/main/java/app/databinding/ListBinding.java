/*
 * Holds a list layout's RelativeLayout, two TextViews, a CardView and a RecyclerView, plus a
 * Boolean variable, selection. Subclasses implement setExpanded and setAlertVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final CardView cardView;
    public final TextView subtitleView;
    public final RecyclerView listView;

    public Boolean selection;

    public ListBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, TextView titleView, CardView cardView, TextView subtitleView, RecyclerView listView) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

    /**
     * Both setters take Boolean, so null can reach the subclass and must be handled there.
     */
    public abstract void setExpanded(Boolean flagState);
    public abstract void setAlertVisible(Boolean selection);

}
