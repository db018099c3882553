/*
 * Exposes the views of a list screen: search and entry fields, buttons, a recycler view, and
 * count, hint and empty-state texts. It also holds two nested bindings for the header and summary
 * sections. The constructor only stores what it is given; a subclass finds the views and
 * implements setShowEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListInputBinding extends ViewDataBinding {
   public final Button addButton;
   public final Button clearButton;
   public final TextView countText;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   /**
    * A nested binding object, not a view, so the header's own views are reached through its
    * fields.
    */
   public final ThreeTextBinding2 header;
   public final TextView hintText;
   public final NestedScrollView scrollView;
   public final TextView titleText;
   public final TextInputEditText searchInput;
   public final TextInputLayout searchLayout;
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   public final Button submitButton;
   /**
    * Primitive, so it defaults to false and can never be null, unlike the Boolean flags in the
    * card bindings.
    */
   public boolean showEmpty;
   public final TripleTextBinding summary;
   public final ConstraintLayout rootLayout;

   public ListInputBinding(Object bindingComponent, View root, TextView titleText, TextInputEditText searchInput, TextInputLayout searchLayout, ConstraintLayout rootLayout, TextView emptyText, Button addButton, TextView countText, ThreeTextBinding2 header, TripleTextBinding summary, RecyclerView recyclerView, NestedScrollView scrollView, Button clearButton, TextView hintText, TextInputEditText inputField, TextInputLayout inputLayout, Button submitButton) {
      // Unlike the other bindings in this package, this passes 2 rather than 0 as the first super
      // argument.
      super(2, root, bindingComponent);
      this.titleText = titleText;
      this.searchInput = searchInput;
      this.searchLayout = searchLayout;
      this.rootLayout = rootLayout;
      this.emptyText = emptyText;
      this.addButton = addButton;
      this.countText = countText;
      this.header = header;
      this.summary = summary;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.clearButton = clearButton;
      this.hintText = hintText;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.submitButton = submitButton;
   }

   public abstract void setShowEmpty(boolean showEmpty);
}
