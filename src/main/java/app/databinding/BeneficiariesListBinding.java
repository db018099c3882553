package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesListModel;

/**
 * Base class for the beneficiaries list layout. The concrete subclass supplies setModel and the
 * binding logic.
 */
public abstract class BeneficiariesListBinding extends ViewDataBinding {

    public final Button submitButton;


    public final DoubleButtonLayout doubleButtonLayout;

    public final CardView card;


    public final TextView title;


    public final TextView firstText;


    public final TextView secondText;


    public final TextView thirdText;

    public final RecyclerView list;

    public final NestedScrollView scrollView;


    public final TextView footerText;

    /**
     * This field holds the last model passed to setModel. Subclasses read it when they bind.
     */
    public BeneficiariesListModel beneficiariesListModel;

    /**
     * Instantiates a new Beneficiaries list binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param submit            the submit
     * @param doubleButtons     the double buttons
     * @param cards             the cards
     * @param titleText         the title text
     * @param text1             the text 1
     * @param text2             the text 2
     * @param text3             the text 3
     * @param listbox           the listbox
     * @param scrollLayout      the scroll layout
     * @param footerLabel       the footer label
     */
    public BeneficiariesListBinding(Object _bindingComponent, View _root, Button submit, DoubleButtonLayout doubleButtons, androidx.cardview.widget.CardView cards, android.widget.TextView titleText, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, androidx.recyclerview.widget.RecyclerView listbox, androidx.core.widget.NestedScrollView scrollLayout, android.widget.TextView footerLabel) {
        // 0 is passed as the count of observable local fields, because this layout observes none.
        super(0, _root, _bindingComponent);
        this.submitButton = submit;
        this.doubleButtonLayout = doubleButtons;
        this.card = cards;
        this.title = titleText;
        this.firstText = text1;
        this.secondText = text2;
        this.thirdText = text3;
        this.list = listbox;
        this.scrollView = scrollLayout;
        this.footerText = footerLabel;
    }
    /**
     * Implementations store the model and schedule a rebind. Nothing is applied to the views
     * before the pending bindings run.
     */
    public abstract void setModel(BeneficiariesListModel beneficiariesListModel);

}
