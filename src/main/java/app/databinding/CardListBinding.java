/*
 * Holds a card, an action button, an item list and the nested scroll view around them. It declares
 * no variables or abstract methods, but being abstract it is usable only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

	public final CardView cardView;
	public final Button actionButton;
	public final RecyclerView itemList;
	public final NestedScrollView scrollView;

	public CardListBinding(final Object _bindingComponent, final View _root, final CardView cardView, final Button actionButton,
							  final RecyclerView itemList, final NestedScrollView scrollView) {
		super(0, _root, _bindingComponent);
		this.cardView = cardView;
		this.actionButton = actionButton;
		this.itemList = itemList;
		this.scrollView = scrollView;
	}
}
