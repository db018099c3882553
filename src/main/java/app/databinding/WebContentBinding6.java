/*
 * Declares an abstract binding for a layout with a title, a message, an ABCWebView, a
 * NestedScrollView and close, positive and negative buttons. The constructor stores each view in a
 * final public field and reports zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;

public abstract class WebContentBinding6 extends ViewDataBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final ABCWebView webViewField;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * The three Button parameters are split: positive and negative come first and close comes
     * last, so argument position alone decides which button each field holds.
     */
    public WebContentBinding6(Object bindingComponent, View root, Button positiveButton,
            Button negativeButton, TextView messageText, NestedScrollView scrollView, TextView titleText,
            ABCWebView webViewField, Button closeButton) {
        super(0, root, bindingComponent);
        this.closeButton = closeButton;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.webViewField = webViewField;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
