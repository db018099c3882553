/*
 * Holds sixteen views of a claim details layout, fifteen TextViews and one LinearLayout, for
 * subclasses that bind data into them. It has no binding logic of its own. Each view is assigned
 * once in the constructor and cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClaimDetailsBinding2 extends ViewDataBinding {

    /**
     * The fields are declared alphabetically, but the constructor takes them in a different order.
     * Match arguments to fields by name, not by position.
     */
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView limitText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView remainingText;
    public final TextView statusText;
    public final LinearLayout summaryLayout;
    public final TextView totalText;
    public final TextView typeText;
    public final TextView valueText;

    /**
     * Fifteen of the sixteen view parameters are TextViews. A subclass that passes two of them in
     * swapped positions still compiles but binds data to the wrong view. summaryLayout is the only
     * argument whose type the compiler can check against its slot.
     */
    public ClaimDetailsBinding2(Object bindingComponent,
                                View view,
                                TextView nameText,
                                TextView valueText,
                                TextView labelText,
                                TextView amountText,
                                TextView statusText,
                                TextView dateText,
                                TextView noteText,
                                TextView feeText,
                                TextView totalText,
                                TextView balanceText,
                                TextView limitText,
                                TextView remainingText,
                                TextView typeText,
                                TextView countText,
                                LinearLayout summaryLayout,
                                TextView footerText) {
        super(0, view, bindingComponent);

        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.remainingText = remainingText;
        this.typeText = typeText;
        this.countText = countText;
        this.summaryLayout = summaryLayout;
        this.footerText = footerText;
    }
}
