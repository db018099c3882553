/*
 * Holds title, body and footer text views and the nested scroll view around them; it declares no
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

	public final TextView footerText;
	public final TextView titleText;
	public final TextView bodyText;
	public final NestedScrollView scrollView;

	/**
	 * Parameters come as title, body, scroll view, footer, unlike the field order, which lists the
	 * footer first.
	 */
	public ScrollTextBinding(final Object _bindingComponent, final View _root, final TextView titleText, final TextView bodyText,
								final NestedScrollView scrollView, final TextView footerText) {
		super(0, _root, _bindingComponent);
		this.titleText = titleText;
		this.bodyText = bodyText;
		this.scrollView = scrollView;
		this.footerText = footerText;
	}
}
