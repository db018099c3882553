/*
 * Stores a RecyclerView, a single text input with its TextInputLayout, and a DoubleButtonLayout
 * from one form layout, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerFormBinding extends ViewDataBinding {
    public final DoubleButtonLayout doubleButton;
    public final TextInputLayout inputLayout;
    public final RecyclerView recyclerView;
    public final TextInputEditText inputView;

    public RecyclerFormBinding(Object component, View root, DoubleButtonLayout doubleButton, RecyclerView recyclerView, TextInputEditText input, TextInputLayout inputLayout) {
        // Zero observable fields are registered; the fields are only the views handed in, each
        // assigned once.
        super(0, root, component);
        this.doubleButton = doubleButton;
        this.recyclerView = recyclerView;
        this.inputView = input;
        this.inputLayout = inputLayout;
    }

}
