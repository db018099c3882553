/*
 * Holds final references to a title text, a results RecyclerView and a SearchView, supplied once
 * by a subclass constructor; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView resultsList;
    public final SearchView searchView;

    public SearchListBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, SearchView searchView2) {
        // Passes 0 to the base constructor, since this layout holds no included binding.
        super(0, view, obj);
        this.titleView = textView;
        this.resultsList = recyclerView;
        this.searchView = searchView2;
    }
}
