/*
 * Holds two buttons, a text view, a list and a footer text for a layout with no bound variables;
 * subclasses pass the views in, and the views stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final TextView textView;
    public final RecyclerView recycler;
    public final TextView footerText;

    /**
     * Views are positional; several share a type, so swapping two of them compiles but binds the
     * wrong view.
     */
    public ButtonListBinding2(Object obj, View rootView, Button firstButton,
                                Button secondButton, TextView textView, RecyclerView recycler, TextView footerText) {
        super(0, rootView, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
        this.recycler = recycler;
        this.footerText = footerText;
    }

}
