/*
 * Holds the views of a list screen with a loading state: two RecyclerViews, title, subtitle, note
 * and footer texts, two buttons, three LinearLayouts and two nested bindings. The views are final
 * and set once by the constructor. The loading field is the one mutable value, changed through the
 * abstract setLoading that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView itemList;
    /**
     * The only non-final field; its value comes through setLoading, which subclasses implement.
     */
    public boolean loading;
    public final LinearLayout listContainer;
    public final TextView noteText;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final RecyclerView secondList;
    public final TextView secondaryText;
    public final Button secondaryButton;
    public final TextView footerText;
    public final Button primaryButton;
    public final TextView titleText;
    public final LinearLayout footerContainer;
    public final CardRowBinding cardRow;
    public final CardDetailBinding2 cardDetail;

    public LoadingListBinding(Object obj, View view, LinearLayout linearLayout, CardRowBinding cardRowBinding, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, RecyclerView recyclerView, CardDetailBinding2 cardDetailBinding2, RecyclerView recyclerView2, NestedScrollView nestedScrollView, TextView textView4, Button button, TextView textView5, Button button2) {
        // The constructor arguments come in a different order from the fields, so each argument is
        // matched to its field by position below. For example, the first Button becomes
        // primaryButton and the second becomes secondaryButton.
        super(2, view, obj);
        this.container = linearLayout;
        this.cardRow = cardRowBinding;
        this.listContainer = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerContainer = linearLayout3;
        this.noteText = textView3;
        this.itemList = recyclerView;
        this.cardDetail = cardDetailBinding2;
        this.secondList = recyclerView2;
        this.scrollView = nestedScrollView;
        this.footerText = textView4;
        this.primaryButton = button;
        this.secondaryText = textView5;
        this.secondaryButton = button2;
    }

    public abstract void setLoading(boolean loading);
}
