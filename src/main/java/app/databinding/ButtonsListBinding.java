/*
 * Abstract data-binding holder that keeps direct references to six views of one layout: two
 * buttons, a recycler list, an empty-state text, a footer text and a scroll container. The
 * constructor only stores the views it is given, and because the class is abstract, a subclass has
 * to supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonsListBinding extends ViewDataBinding
{
    public final TextView emptyView;
    public final TextView footerView;
    public final RecyclerView list;
    public final Button primaryButton;
    public final NestedScrollView scrollView;
    public final Button secondaryButton;
    
    /**
     * The parameters are not in field declaration order, so a subclass must pass the views in this
     * constructor's order.
     */
    public ButtonsListBinding(final Object o, final View view, final Button primaryButton, final Button secondaryButton, final RecyclerView list, final TextView emptyView, final NestedScrollView scrollView, final TextView footerView) {
        super(0, view, o);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.list = list;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }
}
