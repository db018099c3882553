/*
 * Holds final references to nine parts of a detail list layout, each assigned once from the
 * constructor argument of the same name. One of them, validator, is itself an ImageLabelBinding
 * rather than a view, so it carries its own views and binding state. The superclass receives 1 as
 * its first argument, where the similar holders here pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DetailListBinding extends androidx.databinding.ViewDataBinding  {

    public final DoubleButtonLayout bottomButtons;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    /**
     * Typed as ImageLabelBinding, so code reaching it gets that binding's own fields and methods
     * rather than a raw View.
     */
    public final ImageLabelBinding validator;
    public final Button actionButton;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final NestedScrollView scrollContainer;
    public final TextView footerText;

    public DetailListBinding(Object _bindingComponent, View _root
        , DoubleButtonLayout bottomButtons
        , TextInputEditText inputField
        , TextInputLayout inputLayout
        , ImageLabelBinding validator
        , Button actionButton
        , RecyclerView itemList
        , TextView emptyText
        , NestedScrollView scrollContainer
        , TextView footerText
    ) {
        // Fields are set only after this call returns, so the superclass constructor cannot
        // observe them.
        super(1, _root, _bindingComponent);
        this.bottomButtons = bottomButtons;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.validator = validator;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
    }
}
