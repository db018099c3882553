/*
 * Holds the views of a titled accordion screen: three text views, an Accordion and the
 * NestedScrollView around it. The constructor only stores the views a concrete subclass passes in,
 * and refreshing the accordion is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.accordion.Accordion;

public abstract class AccordionBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Accordion accordion;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView footerText;

    public AccordionBinding(Object _bindingComponent, View _root,
        TextView titleText, Accordion accordion, TextView subtitleText, NestedScrollView scrollView,
        TextView footerText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.accordion = accordion;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    /**
     * There is no body here, so each concrete subclass decides what refreshing the accordion does
     * and when it is safe to call.
     */
    public abstract void refreshAccordion();
}
