/*
 * Holds final references to a screen with a title, header, message and footer text, an
 * acknowledgement check box, a two-button layout and a scroll view. Subclasses pass the views they
 * found to the constructor, which sets up ViewDataBinding and stores each reference once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleButtonFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox acknowledgeCheckBox;
    public final ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout;
    public final android.widget.TextView footerText;
    public final android.widget.TextView headerText;
    public final android.widget.TextView messageText;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleText;
    /**
     * This constructor will be used by subclasses.
     */
    public DoubleButtonFormBinding(Object bindingComponent, View root
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatCheckBox acknowledgeCheckBox
        , ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout
        , android.widget.TextView messageText
        , android.widget.ScrollView scrollView
        , android.widget.TextView headerText
        , android.widget.TextView footerText
    ) {
        // The fields are assigned in constructor parameter order (titleText first), not in the
        // alphabetical declaration order. Subclasses must pass views by position; four TextView
        // parameters share a type, so a swap still compiles but wires the wrong view.
        super(0, root, bindingComponent);
            this.titleText = titleText;
            this.acknowledgeCheckBox = acknowledgeCheckBox;
            this.doubleButtonLayout = doubleButtonLayout;
            this.messageText = messageText;
            this.scrollView = scrollView;
            this.headerText = headerText;
            this.footerText = footerText;
    }
}
