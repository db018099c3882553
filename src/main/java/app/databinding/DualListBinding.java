/*
 * Holds the views of a screen with two titled lists inside a ScrollView; a subclass locates the
 * views and passes them in, and each is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final RecyclerView secondRecyclerView;

    public final TextView secondTitleText;

    public final ScrollView scrollView;

    public DualListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleText,
            RecyclerView secondRecyclerView, TextView secondTitleText, ScrollView scrollView) {
        // Passes 0 to the superclass, as the other shown bases without an included binding do.
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.secondRecyclerView = secondRecyclerView;
        this.secondTitleText = secondTitleText;
        this.scrollView = scrollView;
    }
}
