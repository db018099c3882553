/*
 * Holds the views of an info screen for a concrete subclass to fill: a ConstraintLayout root, six
 * text views and a footer LinearLayout. The constructor only stores them. There are no bindable
 * values or abstract hooks, so all display logic lives outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final TextView thirdValueText;

    @NonNull
    public final LinearLayout footerLayout;

    public InfoBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView bodyText,
        TextView firstValueText, TextView secondValueText, TextView thirdValueText,
        LinearLayout footerLayout) {
        // Each view is stored exactly as passed. Because several parameters share the TextView
        // type, swapping two arguments compiles and quietly puts the views in the wrong fields.
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.footerLayout = footerLayout;
    }
}
