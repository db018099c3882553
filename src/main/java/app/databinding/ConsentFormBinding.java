/*
 * Holds the views of a consent form as public final fields: a confirmation checkbox, submit and
 * cancel buttons, a scroll view and several text views. The class is abstract, so a subclass must
 * supply the views through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentFormBinding extends ViewDataBinding {

    // views
    public final AppCompatCheckBox understandCheckbox;
    public final TextView headerText;
    public final Button cancelButton;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final TextView errorText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView hintText;

    /**
     * Each argument is stored without a check, so a null passed here stays null in the matching
     * field. Arguments must follow this parameter order, because several share the TextView type
     * and a swapped pair would not be caught at compile time.
     */
    public ConsentFormBinding(Object bindingComponent, View root, AppCompatCheckBox understandCheckbox, TextView headerText, Button cancelButton, NestedScrollView scrollView, Button submitButton, TextView errorText, TextView descriptionText, TextView titleText, TextView noteText, TextView footerText, TextView hintText) {
        super(0, root, bindingComponent);

        this.understandCheckbox = understandCheckbox;
        this.headerText = headerText;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
}
