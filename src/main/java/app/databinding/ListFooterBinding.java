/*
 * Holds final references to title, subtitle, header and footer text views, a RecyclerView list and
 * a NestedScrollView; the constructor stores each view and does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
  public final TextView footerText;
  
  public final TextView headerText;
  
  public final RecyclerView itemList;
  
  public final NestedScrollView scrollView;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * Text views arrive in the order title, subtitle, header, footer, before the list and the scroll
   * view.
   */
  public ListFooterBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView) {
    super(0, paramView, paramObject);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.headerText = paramTextView3;
    this.footerText = paramTextView4;
    this.itemList = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
  }
}
