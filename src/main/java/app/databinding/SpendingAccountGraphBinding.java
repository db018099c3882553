/*
 * Holds the views of a spending graph: three SpendingAccountGraphBar views, each paired with a
 * TextView label, and a RecyclerView. All are final and assigned once by the constructor. The
 * constructor takes each pair in bar, label order and places the list between the first and second
 * pairs, while subclasses supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountGraphBar;

public abstract class SpendingAccountGraphBinding extends ViewDataBinding {
    public final SpendingAccountGraphBar firstBar;
    public final TextView firstLabel;
    public final RecyclerView periodList;
    public final SpendingAccountGraphBar secondBar;
    public final TextView secondLabel;
    public final SpendingAccountGraphBar thirdBar;
    public final TextView thirdLabel;

    public SpendingAccountGraphBinding(Object obj, View view, SpendingAccountGraphBar spendingAccountGraphBar, TextView textView, RecyclerView recyclerView, SpendingAccountGraphBar spendingAccountGraphBar2, TextView textView2, SpendingAccountGraphBar spendingAccountGraphBar3, TextView textView3) {
        super(0, view, obj);
        this.firstBar = spendingAccountGraphBar;
        this.firstLabel = textView;
        this.periodList = recyclerView;
        this.secondBar = spendingAccountGraphBar2;
        this.secondLabel = textView2;
        this.thirdBar = spendingAccountGraphBar3;
        this.thirdLabel = textView3;
    }
}
