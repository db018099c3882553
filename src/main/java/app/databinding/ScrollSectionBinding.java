/*
 * Holds a scroll view, its linear container and two nested bindings, a section layout and a
 * buttons row, all assigned once in the constructor. Subclasses supply the views and nested
 * bindings, and declare any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public abstract class ScrollSectionBinding extends androidx.databinding.ViewDataBinding {

    public ScrollSectionBinding(Object _bindingComponent, View _root, LinearLayout container, RootLinearBinding sectionLayout, NestedScrollView scrollView, ItemRowBinding2 buttonsLayout) {
        super(2, _root, _bindingComponent);
        this.container = container;
        this.sectionLayout = sectionLayout;
        this.scrollView = scrollView;
        this.buttonsLayout = buttonsLayout;
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final RootLinearBinding sectionLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ItemRowBinding2 buttonsLayout;

}
