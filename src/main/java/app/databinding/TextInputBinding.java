/*
 * Declares the views of a text-entry screen: an input layout and field, buttons, a checkbox, a
 * double-button bar, labels, a list, a scroll view and a card, plus a nested TitleLayoutBinding
 * for an included bar. The constructor stores each one in a public final field. No variables or
 * setters are declared, so callers set content through these fields.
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

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding
extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final Button inputButton;
    public final AppCompatCheckBox inputCheckBox;
    public final DoubleButtonLayout doubleButtonLayout;
    public final TextView inputLabel;
    public final TextView inputHint;
    public final Button inputSubmitButton;
    public final RecyclerView inputList;
    public final NestedScrollView inputScroll;
    public final CardView inputCard;
    /**
     * Unlike the other fields this is a binding, not a view, so callers reach the included bar's
     * views through it.
     */
    public final TitleLayoutBinding buttonBar;

    public TextInputBinding(Object object, View view, TextInputLayout inputLayout, TextInputEditText inputField, Button inputButton, AppCompatCheckBox inputCheckBox, DoubleButtonLayout doubleButtonLayout, TextView inputLabel, TextView inputHint, Button inputSubmitButton, RecyclerView inputList, NestedScrollView inputScroll, CardView inputCard, TitleLayoutBinding buttonBar) {
        // Passes 1 where the other abstract bindings here pass 0.
        super(1, view, object);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.inputButton = inputButton;
        this.inputCheckBox = inputCheckBox;
        this.doubleButtonLayout = doubleButtonLayout;
        this.inputLabel = inputLabel;
        this.inputHint = inputHint;
        this.inputSubmitButton = inputSubmitButton;
        this.inputList = inputList;
        this.inputScroll = inputScroll;
        this.inputCard = inputCard;
        this.buttonBar = buttonBar;
    }
}
