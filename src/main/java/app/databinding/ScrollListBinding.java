/*
 * Holds final references to the views of a scrolling list layout, among them a RecyclerView, a
 * NestedScrollView, two layout containers and several TextViews. Subclasses locate these views and
 * pass them in. No binding logic lives here; each argument is stored in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout buttonContainer;
    public final TextView bodyText;
    public final TextView detailText;
    public final RelativeLayout headerLayout;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView statusText;
    /**
     * A plain View reference, kept separate from the root view that is passed to the base
     * constructor as view.
     */
    public final View root;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * The parameters after view fix the order subclasses must follow: root comes first and
     * detailText last, whatever the field order above.
     */
    public ScrollListBinding(final Object o, final View view, final View root, final LinearLayout buttonContainer, final Button actionButton, final RelativeLayout headerLayout, final TextView titleText, final TextView subtitleText, final TextView statusText, final RecyclerView recyclerView, final NestedScrollView scrollView, final TextView headerText, final TextView bodyText, final TextView detailText) {
        super(0, view, o);
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.detailText = detailText;
    }
}
