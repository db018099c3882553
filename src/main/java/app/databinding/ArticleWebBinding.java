/*
 * Holds the views of an article screen: a check box, a DoubleButtonLayout, an ABCWebView and seven
 * text views. It has no bindable values or behaviour of its own. A concrete subclass maps the
 * layout and passes every view to the constructor, which stores them in final public fields for
 * callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class ArticleWebBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DoubleButtonLayout buttonLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ABCWebView webView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView footerText;

    public ArticleWebBinding(Object _bindingComponent, View _root,
        CheckBox checkBox, TextView titleText, DoubleButtonLayout buttonLayout,
        TextView subtitleText, ABCWebView webView, TextView bodyText, TextView noteText,
        TextView amountText, TextView dateText, TextView footerText) {
        // Each view is assigned once, so every field keeps exactly the view it was given. The
        // @NonNull marks are not checked at runtime, so a null passed in is stored as null.
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.footerText = footerText;
    }
}
