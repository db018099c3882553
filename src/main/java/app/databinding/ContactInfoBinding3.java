/*
 * Holds a contact information layout's container and five text views, plus an enabled flag that a
 * concrete subclass stores through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding3 extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView secondaryText;

    /**
     * A boxed Boolean, so it may be null as well as true or false; this base class never reads it.
     */
    public Boolean enabled;

    /**
     * aText fills titleText, and aFooterText comes before aSecondText, so callers must follow this
     * parameter order rather than the field order.
     */
    public ContactInfoBinding3(Object aBindingComponent,
                                  View aView,
                                  LinearLayout aContainer,
                                  TextView aText,
                                  TextView aLabelText,
                                  TextView aValueText,
                                  TextView aFooterText,
                                  TextView aSecondText
    ) {
        super(0, aView, aBindingComponent);

        container = aContainer;
        footerText = aFooterText;
        titleText = aText;
        labelText = aLabelText;
        valueText = aValueText;
        secondaryText = aSecondText;
    }

    public abstract void setEnabled(Boolean enabled);
}
