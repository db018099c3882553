/*
 * Holds the recycler and text view of a spending-account coverage card and the card model.
 * setModel is abstract, so a concrete subclass decides how a new model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageCardModel;

public abstract class CoverageCardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public SpendingAccountCoverageCardModel mModel;

    public CoverageCardBinding(Object component, View view, RecyclerView recyclerView, TextView textView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setModel(SpendingAccountCoverageCardModel model);
}
