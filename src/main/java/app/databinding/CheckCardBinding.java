/*
 * Holds the views of a card layout for a data-binding subclass to populate. The layout has a check
 * box, a title, a divider, a recycler inside a scroll view, a second card and three buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckCardBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    public final CardView cardView;
    public final CardView secondCard;

    public final RecyclerView recycler;
    public final NestedScrollView scrollView;

    public final TextView titleText;
    public final View divider;

    /**
     * Buttons arrive out of field order: aPrimary sits in the middle of the list, while aSecond
     * and aTertiary come last, after aSecondCard. The three Button and two CardView parameters
     * share types, so a caller that swaps them compiles but wires the wrong views.
     */
    public CheckCardBinding(Object aBindingComponent,
                               View aView,
                               CardView aCardView,
                               AppCompatCheckBox aCheckBox,
                               TextView aText,
                               View aDivider,
                               Button aPrimary,
                               RecyclerView aRecycler,
                               NestedScrollView aScroll,
                               CardView aSecondCard,
                               Button aSecond,
                               Button aTertiary
    ) {
        super(0, aView, aBindingComponent);

        cardView = aCardView;
        checkBox = aCheckBox;
        titleText = aText;
        divider = aDivider;

        primaryButton = aPrimary;
        secondaryButton = aSecond;
        tertiaryButton = aTertiary;

        recycler = aRecycler;
        scrollView = aScroll;
        secondCard = aSecondCard;
    }

}
