/*
 * Keeps final references to a TextView, a ScrollView and a Button of one layout for subclasses.
 * The constructor stores each argument in the same-named field, and the class adds no binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ScrollView scrollView;
    public final TextView titleText;
    
    public ScrollButtonBinding(final Object o, final View view, final TextView titleText, final ScrollView scrollView, final Button actionButton) {
        super(0, view, o);
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
    }
}
