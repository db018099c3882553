/*
 * Holds a card's cancel button and its title, subtitle and body texts for subclasses. The
 * constructor stores the four views unchanged and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardActionsBinding extends ViewDataBinding  {

    public final Button cancelButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public CardActionsBinding(Object _bindingComponent, View _root
        , Button cancelButton
        , TextView titleView
        , TextView subtitleView
        , TextView bodyView
    ) {
        super(0, _root, _bindingComponent);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }

}
