/*
 * Holds the views of a form that combines a Material text input, a drop-down, a two-button bar, an
 * item list and several text views, for a concrete data-binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropDownFormBinding3 extends ViewDataBinding {

    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView noteText;
    public final DoubleButtonLayout buttons;
    public final DropDown dropDown;
    public final RecyclerView itemList;

    /**
     * Six parameters are TextViews. Title, input edit, input layout, label and hint come first,
     * then the buttons and drop-down, then footer and note, and the item list last. This order
     * must be matched exactly, since swapped TextViews still compile.
     */
    public DropDownFormBinding3(Object aBindingComponent,
                                   View aView,
                                   TextView aTitleText,
                                   TextInputEditText aInputEdit,
                                   TextInputLayout aInputLayout,
                                   TextView aLabelText,
                                   TextView aHintText,
                                   DoubleButtonLayout aButtons,
                                   DropDown aDropDown,
                                   TextView aFooterText,
                                   TextView aNoteText,
                                   RecyclerView aItemList
    ) {

        super(0, aView, aBindingComponent);

        this.titleText = aTitleText;
        this.inputEdit = aInputEdit;
        this.inputLayout = aInputLayout;
        this.labelText = aLabelText;
        this.hintText = aHintText;
        this.buttons = aButtons;
        this.dropDown = aDropDown;
        this.footerText = aFooterText;
        this.noteText = aNoteText;
        this.itemList = aItemList;
    }
}
