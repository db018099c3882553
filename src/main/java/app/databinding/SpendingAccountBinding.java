package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageModel;

/**
 * Base class for the spending account coverage list. A subclass binds coverageModel.
 */
public abstract class SpendingAccountBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public final RecyclerView list;

    public final NestedScrollView scrollView;

    public final TextView label1;

    public final TextView label2;

    /**
     * This field holds the last model passed to setModel. Subclasses read it when they bind.
     */
    public SpendingAccountCoverageModel coverageModel;

    /**
     * Instantiates a new Spending account binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param titleText         the title text
     * @param text1             the text 1
     * @param listbox           the listbox
     * @param scrollLayout      the scroll layout
     * @param text11            the text 11
     * @param text2             the text 2
     */
    public SpendingAccountBinding(Object _bindingComponent, View _root, TextView titleText, TextView text1, RecyclerView listbox, NestedScrollView scrollLayout, TextView text11, TextView text2) {
        // 0 is passed as the count of observable local fields.
        super(0, _root, _bindingComponent);
        this.title = titleText;
        this.subtitle = text1;
        this.list = listbox;
        this.scrollView = scrollLayout;
        // The parameter named text11 goes into label1. This is not a typo for text1, which goes
        // into subtitle.
        this.label1 = text11;
        this.label2 = text2;
    }
    public abstract void setModel(SpendingAccountCoverageModel spendingAccountCoverageModel);

}
