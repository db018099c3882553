/*
 * Holds final references to a recycler list and a scroll view that a subclass constructor
 * supplies; the class sets no values and adds no rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public RecyclerScrollBinding(
        Object bindingComponent,
        View root,
        RecyclerView recyclerView,
        NestedScrollView scrollView
    ) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
    
}
