/*
 * Keeps the views of a list screen with a header, an icon, a footer and a RecyclerView, all set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final TextView headerText;

  public final LinearLayout contentLayout;

  public final ImageView iconImage;

  public final TextView footerText;

  public final RecyclerView itemList;

  /**
   * Three of these views are different layouts or widgets, but the header and footer are both
   * TextViews and must not be swapped.
   */
  public ContentListBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, TextView headerText, LinearLayout contentLayout,
      ImageView iconImage, TextView footerText, RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.itemList = itemList;
  }
}
