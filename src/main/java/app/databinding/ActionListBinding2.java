/*
 * Holds final references to the views of a list screen: header, scrolling item list, subtotal,
 * total, footnote and one action button. A subclass passes the root view and each child view
 * through the constructor, which stores them and hands the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding2 extends ViewDataBinding {
  public final Button actionButton;
  
  public final View divider;
  
  public final TextView footnoteText;
  
  public final TextView headerText;
  
  public final RecyclerView itemList;
  
  public final NestedScrollView scrollView;
  
  public final TextView totalText;
  
  public final TextView subtotalText;
  
  /**
   * Arguments arrive in a different order from the field declarations: the four text views go to
   * header, total, subtotal, then footnote.
   */
  public ActionListBinding2(Object paramObject, View paramView, Button paramButton, View paramView1, TextView paramTextView1, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(0, paramView, paramObject);
    this.actionButton = paramButton;
    this.divider = paramView1;
    this.headerText = paramTextView1;
    this.itemList = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    this.totalText = paramTextView2;
    this.subtotalText = paramTextView3;
    this.footnoteText = paramTextView4;
  }
}
