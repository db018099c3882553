/*
 * Abstract binding for a coverage contact row: four text views held in final fields, plus an
 * abstract setter through which a concrete subclass receives the IapCoverageContactItem to
 * display.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.iap.IapCoverageContactItem;

public abstract class IapCoverageContactBinding3 extends ViewDataBinding {
    public final TextView fourthTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView firstTextView;

    /**
     * The fields are assigned from the arguments in a different order than they are declared, so
     * match views by the assignments below.
     */
    public IapCoverageContactBinding3(Object i, View addressTypeItemView, TextView addressTypeItemTextView, TextView descriptionItemTextView, TextView filtersItemTextView, TextView serviceTypeItemTextView) {
        super(0, addressTypeItemView, i);
        this.fourthTextView = addressTypeItemTextView;
        this.secondTextView = descriptionItemTextView;
        this.thirdTextView = filtersItemTextView;
        this.firstTextView = serviceTypeItemTextView;
    }

    public abstract void setContactItem(IapCoverageContactItem contactItem);
}
