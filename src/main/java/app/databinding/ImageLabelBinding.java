/*
 * Abstract binding for an icon-and-label layout, exposing a ConstraintLayout, an ImageView, a
 * TextView and a LinearLayout as final fields filled in constructor order. It has no bound
 * variables, so callers set the icon and label through these view references. ViewDataBinding's
 * abstract rebinding hooks are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView labelText;
  public final android.widget.LinearLayout containerLayout;

    public ImageLabelBinding(Object BindingComponent, View RootView,  androidx.constraintlayout.widget.ConstraintLayout rootLayout,  android.widget.ImageView iconImage,  android.widget.TextView labelText,  android.widget.LinearLayout containerLayout) {
        super(0, RootView, BindingComponent);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }
}
