/*
 * Keeps final references to eleven views: a checkbox, a web view, a double-button row and eight
 * text views. A subclass constructor supplies them, and callers use the public fields directly.
 * The class binds no values and defines no rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class ConsentWebViewBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final TextView titleText;
    public final DoubleButtonLayout buttons;
    public final ABCWebView webView;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView noticeText;
    public final TextView linkText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView captionText;

    /**
     * Assigns each argument to the field of the same name without any checks. Eight parameters
     * share the TextView type, so the compiler cannot catch a subclass that passes two of them in
     * the wrong order.
     */
    public ConsentWebViewBinding(
        Object bindingComponent,
        View root,
        CheckBox agreeCheckBox,
        TextView titleText,
        DoubleButtonLayout buttons,
        ABCWebView webView,
        TextView headerText,
        TextView bodyText,
        TextView noticeText,
        TextView linkText,
        TextView footerText,
        TextView labelText,
        TextView captionText
    ) {
        super(0, root, bindingComponent);
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.buttons = buttons;
        this.webView = webView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.noticeText = noticeText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.captionText = captionText;
    }
    
}
