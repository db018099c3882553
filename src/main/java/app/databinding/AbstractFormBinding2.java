/*
 * Base binding for a form layout. A subclass finds the views in the inflated layout and passes
 * them to this constructor. The constructor forwards the component and root view to
 * ViewDataBinding and keeps each view in a public field for code that shows the form. There is no
 * binding logic here: executeBindings and the other abstract ViewDataBinding methods are left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one non-null reference per form view; the fields are final and set once in the
 * constructor, so a layout change means changing this constructor and every subclass call.
 */
public abstract class AbstractFormBinding2 extends ViewDataBinding {

    /**
     * NonNull is only an annotation; the constructor does not check its arguments, so a null view
     * is stored as given.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final Button confirmButton;

    /**
     * The argument order differs from field order: amountView comes before amountInput and
     * amountLayout, so callers must pass views in exactly this sequence.
     */
    public AbstractFormBinding2(
        Object component,
        View rootView,
        TextView titleView,
        TextInputEditText inputField,
        TextInputLayout inputLayout,
        TextView summaryView,
        Button saveButton,
        TextView hintView,
        RecyclerView listView,
        NestedScrollView scrollContainer,
        Button cancelButton,
        TextView amountView,
        TextInputEditText amountInput,
        TextInputLayout amountLayout,
        Button confirmButton
    ) {
        // Passes 0 as the count of observed fields, so this base class itself watches no
        // observable values.
        super(0, rootView, component);

        // Each field takes the argument of the same name, so the order of these assignments has no
        // effect.
        this.titleView = titleView;

        this.inputField = inputField;
        this.inputLayout = inputLayout;

        this.summaryView = summaryView;

        this.saveButton = saveButton;
        this.hintView = hintView;

        this.listView = listView;

        this.scrollContainer = scrollContainer;
        this.cancelButton = cancelButton;

        // Matching is by name, so the amount fields are filled correctly even though amountView
        // arrives first in the parameter list.
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.amountView = amountView;

        this.confirmButton = confirmButton;
    }

}
