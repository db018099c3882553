/*
 * Holds final references for a search-results screen: a title, a card with an action button, a
 * recycler, a nested scroll view, six labels, and primary and secondary buttons. Subclasses pass
 * the views they found to the constructor, which sets up ViewDataBinding and stores each reference
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsBindingBase extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;
    /**
     * This constructor will be used by subclasses.
     */
    public SearchResultsBindingBase(Object bindingComponent, View root
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView cardView
        , android.widget.Button actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.widget.TextView label4
        , android.widget.TextView label5
        , android.widget.TextView label6
    ) {
        // The fields are assigned in parameter order, with primaryButton first, rather than in
        // alphabetical declaration order. Three Button and seven TextView parameters share types,
        // so passing them in the wrong position still compiles but wires the wrong view.
        super(0, root, bindingComponent);
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.titleText = titleText;
            this.cardView = cardView;
            this.actionButton = actionButton;
            this.recyclerView = recyclerView;
            this.scrollView = scrollView;
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            this.label4 = label4;
            this.label5 = label5;
            this.label6 = label6;
    }
}
