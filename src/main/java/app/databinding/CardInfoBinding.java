/*
 * Holds references to the views of an info card layout: a title, four icons, five text views and a
 * frame container. The constructor sets each one once as a final field for subclasses and callers;
 * the class declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Subclasses pass each view already cast from their mapped bindings array, in this parameter
     * order; all fields are marked non-null, so each view is expected to exist in the layout.
     */
    public CardInfoBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, FrameLayout container) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.container = container;
    }
    @NonNull
    public final android.widget.ImageView iconFirst;
    @NonNull
    public final android.widget.ImageView iconSecond;
    @NonNull
    public final android.widget.ImageView iconThird;
    @NonNull
    public final android.widget.ImageView iconFourth;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.widget.FrameLayout container;

}
