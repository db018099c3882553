/*
 * Holds a title text view, a RecyclerView and a footer text view for a concrete subclass. The
 * constructor stores them and adds no bindable state or behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * Argument order matters, because titleText and footerText are both TextView and swapping them
     * compiles.
     */
    public RecyclerBinding(Object _bindingComponent, View _root,
        TextView titleText, RecyclerView recyclerView, TextView footerText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
}
