/*
 * Abstract binding that holds a header text view, a RecyclerView and a DoubleButtonLayout in final
 * fields; bind logic lives in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonRecyclerBinding extends ViewDataBinding {
    public final DoubleButtonLayout buttonLayout;
    public final TextView headerView;
    public final RecyclerView itemList;


    /**
     * The root goes to ViewDataBinding and each remaining view lands in one field, matched by
     * position.
     */
    public DoubleButtonRecyclerBinding(View cardMaxServiceLimitsView, TextView mhrHeader, RecyclerView providerList, DoubleButtonLayout mhrHeaderView, Object i) {
        super(0, cardMaxServiceLimitsView, i);
        this.buttonLayout = mhrHeaderView;
        this.headerView = mhrHeader;
        this.itemList = providerList;
    }
}
