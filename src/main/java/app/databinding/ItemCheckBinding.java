/*
 * Holds the views of a checkable item: a FrameLayout, seven TextViews, an AppCompatCheckBox and a
 * CardView, with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CardView cardView;
    public final AppCompatCheckBox checkBox;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView footerText;
    public final FrameLayout frameLayout;


    /**
     * Unlike the other bindings here, the root comes first and the binding component last. The
     * seven TextViews follow the FrameLayout in a fixed order that the compiler cannot check, so
     * callers must match it exactly.
     */
    public ItemCheckBinding(View _root, FrameLayout frameLayout, TextView titleView, TextView dateText, TextView amountText, TextView statusText, TextView detailText, TextView noteText, TextView footerText, AppCompatCheckBox checkBox, CardView cardView, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.frameLayout = frameLayout;
    }
}
