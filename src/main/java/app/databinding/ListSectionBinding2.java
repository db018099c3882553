/*
 * Holds the header text, action button, subtitle text and recycler of a list section layout. The
 * constructor assigns each once to a final field; subclasses supply the views and any binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Views must be passed in header, button, subtitle, recycler order.
     */
    public ListSectionBinding2(Object _bindingComponent, View _root, android.widget.TextView headerText, android.widget.Button actionButton, android.widget.TextView subtitleText, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
