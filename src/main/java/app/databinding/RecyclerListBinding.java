/*
 * Holds a layout with a DoubleButtonLayout, two RecyclerViews and a NestedScrollView, with no
 * variables or bind logic.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final DoubleButtonLayout buttons;
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final NestedScrollView scrollView;


    /**
     * listView and secondaryList share a type, so swapping them at the call site compiles but
     * wires each field to the other list.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, DoubleButtonLayout buttons, RecyclerView listView, RecyclerView secondaryList, NestedScrollView scrollView) {
        super(0, _root, _bindingComponent);
        this.buttons = buttons;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
    }
}
