/*
 * Holds the views of a scrolling layout with title, header, body and footer text and two buttons,
 * for a concrete data-binding subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsScrollBinding2 extends ViewDataBinding {


    public final NestedScrollView scrollView;

    public final TextView titleText;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView footerText;

    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Arguments are positional and four of them are TextViews, so the caller must follow this
     * exact order, with the title before the scroll view and the footer last. Otherwise text lands
     * in the wrong view without a compile error.
     */
    public ButtonsScrollBinding2(Object aComponent,
                                   View aView,
                                   TextView aTitle,
                                   NestedScrollView aScroll,
                                   TextView aHeader,
                                   TextView aBody,
                                   Button aPrimary,
                                   Button aSecondary,
                                   TextView aFooter
    ) {
        super(0, aView, aComponent);
        
        scrollView = aScroll;
        titleText = aTitle;
        headerText = aHeader;
        bodyText = aBody;
        footerText = aFooter;

        primaryButton = aPrimary;
        secondaryButton = aSecondary;
    }
}
