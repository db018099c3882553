/*
 * Keeps direct, final references to an Accordion and two TextViews from one inflated layout, so
 * callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.accordion.Accordion;

public abstract class AccordionBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final Accordion accordion;

    public AccordionBinding2(Object component, View root, Accordion accordion, TextView titleTextView, TextView subtitleTextView) {
        // Registers zero observable local fields, so nothing here makes the binding rebind on its
        // own.
        super(0, root, component);
        this.accordion = accordion;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }

}
