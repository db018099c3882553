/*
 * Stores the views of a card section and two Boolean variables, showError and showEmpty, whose
 * setters a subclass implements. The views are title, subtitle, empty and action text, an icon, an
 * item list, content and footer layouts and a progress container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {

	public final TextView actionText;
	public final LinearLayout footerLayout;
	public final TextView emptyText;
	public final TextView titleText;
	public final LinearLayout contentLayout;
	public final CardView cardView;
	public final TextView subtitleText;
	public final ImageView iconImage;
	public final RecyclerView itemList;
	public final FrameLayout progressContainer;
	/**
	 * A boxed Boolean, so null is a third value next to true and false; this class never assigns
	 * either flag.
	 */
	public Boolean showError;

	public Boolean showEmpty;

	/**
	 * The parameter order differs from the field order; for example, cardView comes third here but
	 * sixth among the fields, so a subclass must follow this list.
	 */
	public SectionListBinding(final Object _bindingComponent, final View _root, final TextView actionText,
								 final LinearLayout footerLayout, final CardView cardView, final TextView titleText, final ImageView iconImage, final RecyclerView itemList,
								 final LinearLayout contentLayout, final TextView emptyText, final TextView subtitleText, final FrameLayout progressContainer) {
		super(0, _root, _bindingComponent);
		this.actionText = actionText;
		this.footerLayout = footerLayout;
		this.emptyText = emptyText;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.cardView = cardView;
		this.subtitleText = subtitleText;
		this.iconImage = iconImage;
		this.itemList = itemList;
		this.progressContainer = progressContainer;
	}

	public abstract void setShowError(Boolean showError);

	public abstract void setShowEmpty(Boolean showEmpty);
}
