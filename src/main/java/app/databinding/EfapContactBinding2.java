/*
 * Holds a contact layout's title, phone, email and fax text views; a concrete subclass implements
 * setContact to receive an EfapCoverageContactItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.efap.EfapCoverageContactItem;

public abstract class EfapContactBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView phoneText;
    public final TextView emailText;
    public final TextView faxText;

    /**
     * Parameter order is title, phone, email, fax; all four are TextViews, so swapped arguments
     * compile unnoticed.
     */
    public EfapContactBinding2(Object aBindingComponent,
                                  View aView,
                                  TextView aText,
                                  TextView aPhoneText,
                                  TextView aEmailText,
                                  TextView aFaxText
    ) {
        super(0, aView, aBindingComponent);

        titleText = aText;
        phoneText = aPhoneText;
        emailText = aEmailText;
        faxText = aFaxText;
    }

    public abstract void setContact(EfapCoverageContactItem aContact);

}
