/*
 * Holds typed references to a title, subtitle and detail text view under a root view, for
 * data-binding subclasses to extend. The constructor passes the root and component to the base
 * class, then only stores the three views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public AbstractThreeTextBinding(
        Object component,
        View rootView,
        TextView titleView,
        TextView subtitleView,
        TextView detailView
    ) {
        super(0, rootView, component);

        // Field Assignment

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
