/*
 * Abstract binding for a scrolling screen that embeds an included CardSummaryBinding2 section
 * above a list, with an alert card, several text views and a button held in final fields. It adds
 * a public hasData flag and an abstract updateContent for a concrete subclass to refresh the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableCardListBinding extends ViewDataBinding {

    /**
     * A nested binding for the included card layout, not a view; it keeps its own views and dirty
     * state.
     */
    public final CardSummaryBinding2 cardSection;
    public final LinearLayout rootLayout;
    public final CardView summaryCard;
    public final View dividerView;
    public final LinearLayout actionLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView emptyView;

    public final TextView noteView;

    public final TextView footerView;
    public final Button submitButton;

    public final RecyclerView itemList;
    public final NestedScrollView scrollView;

    public final TextView headerView;

    /**
     * Mutable and public, unlike the view fields; it stays false until code sets it.
     */
    public boolean hasData;


    public ScrollableCardListBinding(Object i, View cardAddressBook, CardSummaryBinding2 includeHeaderCard, LinearLayout mainListLayout, CardView alertCard, View headerListView, LinearLayout formView, TextView mainListEmptyTextView, TextView mainTitleTextTopView, TextView alertTextView, Button alertOnSwitch, RecyclerView mainList, NestedScrollView mainContent, TextView summaryCardView, TextView actionbarTextMiddleView, TextView actionbarListTextView) {
        super(1, cardAddressBook, i);
        this.cardSection = includeHeaderCard;
        this.rootLayout = mainListLayout;
        this.summaryCard = alertCard;
        this.dividerView = headerListView;
        this.actionLayout = formView;
        this.titleView = mainListEmptyTextView;
        this.subtitleView = mainTitleTextTopView;
        this.noteView = alertTextView;
        this.submitButton = alertOnSwitch;
        this.itemList = mainList;
        this.scrollView = mainContent;
        this.emptyView = summaryCardView;
        this.headerView = actionbarTextMiddleView;
        this.footerView = actionbarListTextView;
    }

    /**
     * Nothing in this class calls it; a subclass defines what it updates.
     */
    public abstract void updateContent();
}
