/*
 * Holds a card and five text views of a header card for a subclass to bind. It does no binding
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBinding2 extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView dateText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    public final CardView card;

    /**
     * Parameter names differ from the fields they fill: header goes to titleText, footer to
     * subtitleText, footer2 to footerText, body to bodyText and date to dateText. The root comes
     * first and the binding component last.
     */
    public HeaderCardBinding2(View root,
                              TextView header,
                              TextView footer,
                              TextView body,
                              TextView footer2,
                              TextView date,
                              CardView card,
                              Object bindingComponent)
    {
        super(0, root, bindingComponent);
        this.card = card;
        this.titleText = header;
        this.bodyText = body;
        this.subtitleText = footer;
        this.footerText = footer2;
        this.dateText = date;
    }
}
