/*
 * Holds the thirteen views of a form screen as final fields for subclasses to fill: name and note
 * inputs with their layouts, four TextViews, three Buttons, a RecyclerView and the
 * NestedScrollView. A concrete binding passes the inflated views to the constructor, which stores
 * each one once. Because several parameters share a type, passing two same-typed views in swapped
 * order still compiles but wires the wrong view to a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextView descriptionText;
    public final Button saveButton;
    public final TextView statusText;
    public final RecyclerView itemList;
    public final NestedScrollView scrollView;
    public final Button cancelButton;
    public final TextView detailText;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final Button submitButton;


    /**
     * Parameters follow the field declaration order, so a new view has to be added in the same
     * position in both places.
     */
    public ButtonFormBinding(Object bindingComponent, View root, TextView titleText,
                                 TextInputEditText nameInput, TextInputLayout nameLayout,
                                 TextView descriptionText, Button saveButton,
                                 TextView statusText, RecyclerView itemList,
                                 NestedScrollView scrollView, Button cancelButton,
                                 TextView detailText, TextInputEditText noteInput,
                                 TextInputLayout noteLayout, Button submitButton) {
        super( 0,root, bindingComponent);
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.descriptionText = descriptionText;
        this.saveButton = saveButton;
        this.statusText = statusText;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.cancelButton = cancelButton;
        this.detailText = detailText;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.submitButton = submitButton;
    }
}
