/*
 * Holds the title text, body text and content layout of one accordion row, plus the AccordionItem
 * they show. A subclass implements setAccordionItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.accordion.AccordionItem;

public abstract class AccordionItemBinding extends ViewDataBinding {

	public final TextView titleText;
	public final LinearLayout contentLayout;
	public final TextView bodyText;
	public AccordionItem accordionItem;

	/**
	 * Unlike the other bindings here, this takes the root first and the binding component last. It
	 * then hands them to super as (0, root, component).
	 */
	public AccordionItemBinding(final View _root, final LinearLayout contentLayout,
								   final TextView titleText, final TextView bodyText, final Object _bindingComponent) {
		super(0, _root, _bindingComponent);
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.bodyText = bodyText;
	}

	public abstract void setAccordionItem(AccordionItem accordionItem);
}
