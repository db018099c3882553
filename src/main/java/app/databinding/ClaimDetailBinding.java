/*
 * Gives a subclass fixed references to the views of a claim detail screen: title, claim number,
 * status, date, amount, provider, reason, paid, balance, note and footer text, a detail card, an
 * action button and the nested scroll view. It has no variable or setter, so the class only stores
 * views and leaves filling them to other code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ClaimDetailBinding extends ViewDataBinding {

	public final TextView titleText;
	public final CardView detailCard;
	public final TextView claimNumberText;
	public final TextView statusText;
	public final TextView dateText;
	public final TextView amountText;
	public final TextView providerText;
	public final Button actionButton;
	public final TextView noteText;
	public final TextView reasonText;
	public final TextView paidText;
	public final TextView balanceText;
	public final NestedScrollView scrollView;
	public final TextView footerText;

	/**
	 * Eleven parameters are TextView, listed in the same order as the fields. A subclass must pass
	 * them by position in exactly this order, or text meant for one field lands in another.
	 */
	public ClaimDetailBinding(final Object _bindingComponent, final View _root, final TextView titleText,
								 final CardView detailCard, final TextView claimNumberText, final TextView statusText,
								 final TextView dateText, final TextView amountText, final TextView providerText,
								 final Button actionButton, final TextView noteText, final TextView reasonText,
								 final TextView paidText, final TextView balanceText, final NestedScrollView scrollView,
								 final TextView footerText) {
		super(0, _root, _bindingComponent);
		this.titleText = titleText;
		this.detailCard = detailCard;
		this.claimNumberText = claimNumberText;
		this.statusText = statusText;
		this.dateText = dateText;
		this.amountText = amountText;
		this.providerText = providerText;
		this.actionButton = actionButton;
		this.noteText = noteText;
		this.reasonText = reasonText;
		this.paidText = paidText;
		this.balanceText = balanceText;
		this.scrollView = scrollView;
		this.footerText = footerText;
	}
}
