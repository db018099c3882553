package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a scrolling list with header and footer text.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView footerView;

    public ListHeaderBinding(Object component, View root, TextView footerTextView, TextView subtitleTextView, RecyclerView recyclerView, NestedScrollView scrollView, TextView titleTextView) {
        super(0, root, component);
        // titleView takes the footerTextView argument and footerView takes titleTextView; follow
        // the assignments, not the names.
        this.titleView = footerTextView;
        this.subtitleView = subtitleTextView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerView = titleTextView;
    }

}
