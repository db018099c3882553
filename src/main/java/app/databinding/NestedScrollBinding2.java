/*
 * Abstract binding holder whose only view reference is a NestedScrollView, stored once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding2 extends ViewDataBinding
{
    public final NestedScrollView scrollView;
    
    public NestedScrollBinding2(final Object o, final View view, final NestedScrollView scrollView) {
        super(0, view, o);
        this.scrollView = scrollView;
    }
}
