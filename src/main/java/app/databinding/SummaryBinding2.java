/*
 * Holds the title, value and description text views of a summary layout. The constructor assigns
 * each once to a final field; subclasses supply the views and any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SummaryBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views are passed in title, value, description order.
     */
    public SummaryBinding2(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView descriptionText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView descriptionText;

}
