/*
 * Gives a claim review screen typed access to its buttons, text views, radio group, layouts,
 * double-button layout and an included termination card binding. Five values (amount, enabled,
 * loading, subtitle and title) each pair a public field with an abstract setter, so a concrete
 * subclass decides how setting a value reaches the views. The constructor only stores references
 * and calls none of the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class ClaimReviewBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final TextView seventhText;
    public final LinearLayout thirdLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    /**
     * These fields start as null, except mLoading, which as a primitive starts false; mEnabled is
     * a boxed Boolean and so can also be null.
     */
    public String mAmount;
    public Boolean mEnabled;
    public boolean mLoading;
    public String mSubtitle;
    public String mTitle;
    public final TextView sixthText;
    public final DoubleButtonLayout doubleButton;
    public final TextView eighthText;
    public final TextView ninthText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Typed as CardTextBinding2, the base class of TerminationCardBinding, so an instance of that
     * class fits here.
     */
    public final CardTextBinding2 terminationCard;

    public ClaimReviewBinding(Object component, View view, LinearLayout firstLayout, LinearLayout secondLayout, CardTextBinding2 terminationCard, DoubleButtonLayout doubleButton, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, Button firstButton, Button secondButton, Button thirdButton, TextView sixthText, Button fourthButton, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, TextView seventhText, LinearLayout thirdLayout, TextView eighthText, TextView ninthText) {
        // The count of 1 matches the one included binding this class holds, terminationCard.
        super(1, view, component);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.terminationCard = terminationCard;
        this.doubleButton = doubleButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.sixthText = sixthText;
        this.fourthButton = fourthButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.seventhText = seventhText;
        this.thirdLayout = thirdLayout;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    public abstract void setAmount(String amount);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setLoading(boolean loading);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
