/*
 * Abstract binding holder for a layout with an image, a text label, a FrameLayout container and a
 * ConstraintLayout, all kept as public final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding
{
    public final FrameLayout container;
    public final ImageView image;
    public final TextView label;
    public final ConstraintLayout layout;
    
    public ImageOverlayBinding(final Object o, final View view, final ImageView image, final TextView label, final FrameLayout container, final ConstraintLayout layout) {
        super(0, view, o);
        this.image = image;
        this.label = label;
        this.container = container;
        this.layout = layout;
    }
}
