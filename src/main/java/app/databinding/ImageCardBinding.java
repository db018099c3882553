/*
 * Abstract binding for a card made of a CardView, an ImageView and a title TextView. The
 * constructor stores the three supplied views in final fields and there are no bound variables, so
 * image and text are set on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

  public final android.widget.ImageView imageView;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.TextView titleText;

    public ImageCardBinding(Object BindingComponent, View RootView,  android.widget.ImageView imageView,  androidx.cardview.widget.CardView cardView,  android.widget.TextView titleText) {
        super(0, RootView, BindingComponent);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
