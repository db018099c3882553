/*
 * Holds six TextViews, for title, subtitle, body, note, footer and link, as final fields set once
 * by the constructor. Every parameter has the TextView type, so a subclass that passes them in the
 * wrong order still compiles but fills the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView linkText;


    public TextRowsBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
                               TextView bodyText, TextView noteText, TextView footerText,
                               TextView linkText) {
        super( 0,root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.linkText = linkText;
    }
}
