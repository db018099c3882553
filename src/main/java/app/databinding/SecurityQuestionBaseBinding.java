/*
 * Declares the views of a security-question editing row, together with the current update item.
 * The views are a dropdown, an answer input with its layout, a title and a container. Subclasses
 * find the views and pass them to the constructor. They also implement setUpdateItem, the entry
 * point for supplying the item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionUpdateItemModel;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SecurityQuestionBaseBinding extends ViewDataBinding {

    public final TextInputEditText answerInput;

    public final TextInputLayout answerLayout;

    public final LinearLayout container;

    public final DropDown dropDown;

    /**
     * Left non-final so it can be replaced after construction; it is null until assigned.
     */
    public SecurityQuestionUpdateItemModel mUpdateItem;

    public final TextView titleText;

    public SecurityQuestionBaseBinding(Object bindingComponent, View view, TextInputEditText answerInput, TextInputLayout answerLayout, TextView titleText, DropDown dropDown, LinearLayout container) {
        // Zero local observable slots, so this binding watches no observable objects.
        super(bindingComponent, view, 0);
        this.answerInput = answerInput;
        this.answerLayout = answerLayout;
        this.titleText = titleText;
        this.dropDown = dropDown;
        this.container = container;
    }

    public abstract void setUpdateItem(SecurityQuestionUpdateItemModel securityQuestionUpdateItemModel);
}
