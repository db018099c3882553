/*
 * Binds one label view to two variables, a Boolean primary flag and a contact name, whose setters
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {

	public final TextView label;
	/**
	 * Boxed, so null is possible alongside true and false.
	 */
	public Boolean primary;

	public String contactName;

	public ContactFormBinding(final Object _bindingComponent, final View _root, final TextView label) {
		super(0, _root, _bindingComponent);
		this.label = label;
	}

	public abstract void setPrimary(Boolean primary);

	public abstract void setContactName(String contactName);
}
