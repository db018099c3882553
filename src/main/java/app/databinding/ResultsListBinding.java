/*
 * Keeps final references to a results screen: an action button, the results RecyclerView, a scroll
 * view and six text views. They are assigned once and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView resultsList;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * The button, list and scroll view come first, then the six texts in the order title,
     * subtitle, label, value, note, footer. This differs from the field order.
     */
    public ResultsListBinding(Object obj, View view, Button button, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super( 0, view, obj);
        this.actionButton = button;
        this.resultsList = recyclerView;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.noteText = textView5;
        this.footerText = textView6;
    }
}
