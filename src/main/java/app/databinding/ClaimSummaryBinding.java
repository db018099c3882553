/*
 * Holds the views of a claim summary layout: a container, title, subtitle and header text, seven
 * label and value pairs, and three row layouts. A data-binding subclass fills them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClaimSummaryBinding extends ViewDataBinding {

    /**
     * Only three row layouts exist for the seven label and value pairs, so not every pair has a
     * row reference of its own.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout container;

    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView headerText;

    public final TextView labelOne;
    public final TextView valueOne;
    public final TextView labelTwo;
    public final TextView valueTwo;
    public final TextView labelThree;
    public final TextView valueThree;
    public final TextView labelFour;
    public final TextView valueFour;
    public final TextView labelFive;
    public final TextView valueFive;
    public final TextView labelSix;
    public final TextView valueSix;
    public final TextView labelSeven;
    public final TextView valueSeven;

    /**
     * Arguments follow a strict pattern: the container, three heading TextViews, then label and
     * value alternating from one to seven, then the three rows. With sixteen TextView parameters
     * in a row, the compiler cannot catch a shift by one position, which would move every
     * following label into a value view.
     */
    public ClaimSummaryBinding(Object aBindingComponent, View aView,
                                  LinearLayout aContainer,
                                  TextView aTitleText,
                                  TextView aSubtitleText,
                                  TextView aHeaderText,
                                  TextView aLabelOne,
                                  TextView aValueOne,
                                  TextView aLabelTwo,
                                  TextView aValueTwo,
                                  TextView aLabelThree,
                                  TextView aValueThree,
                                  TextView aLabelFour,
                                  TextView aValueFour,
                                  TextView aLabelFive,
                                  TextView aValueFive,
                                  TextView aLabelSix,
                                  TextView aValueSix,
                                  TextView aLabelSeven,
                                  TextView aValueSeven,
                                  LinearLayout aRowOne,
                                  LinearLayout aRowTwo,
                                  LinearLayout aRowThree
    ) {
        super(0, aView, aBindingComponent);

        // Each field is final and set exactly once here, so the assignment order does not matter.
        container = aContainer;
        titleText = aTitleText;
        subtitleText = aSubtitleText;
        headerText = aHeaderText;

        labelOne = aLabelOne;
        valueOne = aValueOne;
        labelTwo = aLabelTwo;
        valueTwo = aValueTwo;
        labelThree = aLabelThree;
        valueThree = aValueThree;
        labelFour = aLabelFour;
        valueFour = aValueFour;
        labelFive = aLabelFive;
        valueFive = aValueFive;
        labelSix = aLabelSix;
        valueSix = aValueSix;
        labelSeven = aLabelSeven;
        valueSeven = aValueSeven;

        rowOne = aRowOne;
        rowTwo = aRowTwo;
        rowThree = aRowThree;
    }

}
