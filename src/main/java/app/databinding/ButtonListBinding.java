/*
 * Holds final references to two Buttons, a RecyclerView, a NestedScrollView and two TextViews from
 * one layout, for subclasses that locate those views and pass them in. It keeps no binding state
 * and does nothing beyond storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView buttonList;
    public final Button closeButton;
    public final NestedScrollView scrollView;
    public final TextView footerText;
    public final TextView titleText;
    
    /**
     * Subclasses must pass views in this parameter order; each one is stored in the field of the
     * same name.
     */
    public ButtonListBinding(final Object o, final View view, final TextView titleText, final Button closeButton, final RecyclerView buttonList, final Button actionButton, final NestedScrollView scrollView, final TextView footerText) {
        super(0, view, o);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.buttonList = buttonList;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
