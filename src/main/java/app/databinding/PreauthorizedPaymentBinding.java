package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.payment.views.fragments.preauthorized.ExpiredCreditCardInfoLayout;
import ca.belletro.ab.payment.views.fragments.preauthorized.UpdateInfoCardLayout;

/**
 * Base class for the pre-authorized payment screen. It holds the views for both the expired card
 * section and the update card section.
 */
public abstract class PreauthorizedPaymentBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * paymentInfo is the binding of an included layout, not a view.
     */
    public final CardTextBinding paymentInfo;

    public final LinearLayout cardsContainer;

    public final Button actionButton;

    public final TextView statusText;

    public final LinearLayout expiredSection;

    public final TextView expiredLabel1;

    public final TextView expiredLabel2;

    public final TextView expiredLabel3;

    public final ExpiredCreditCardInfoLayout expiredCardInfo;

    public final TextView expiredDetail1;

    public final TextView expiredDetail2;

    public final TextView expiredDetail3;

    public final TextView expiredDetail4;

    public final TextView expiredDetail5;

    public final UpdateInfoCardLayout updateCardInfo;

    public final TextView updateLabel1;

    public final TextView updateLabel2;

    public final TextView updateLabel3;

    public final TextView updateLabel4;

    public final TextView updateLabel5;

    public final TextView updateDetail;

    public final ImageView icon;

    public final NestedScrollView scrollView;

    public final TextView footerText;

    public final LinearLayout footerContainer;

    /**
     * This field holds the value last passed to setExpired. Subclasses read it when they bind.
     */
    public boolean isExpiredState;

    /**
     * Instantiates a new Preauthorized payment binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param titleLabel        the title label
     * @param payment_info      the payment info
     * @param container         the container
     * @param button            the button
     * @param messageLabel      the message label
     * @param expiredloutCard   the expired section layout
     * @param expLabel1         the exp label 1
     * @param expLabel2         the exp label 2
     * @param expLabel3         the exp label 3
     * @param expLinearLayout   the expired card info layout
     * @param expDetail1        the exp detail 1
     * @param expDetail2        the exp detail 2
     * @param expDetail3        the exp detail 3
     * @param expDetail4        the exp detail 4
     * @param expDetail5        the exp detail 5
     * @param updatedTextLayout the update info layout
     * @param updLabel1         the update label 1
     * @param updLabel2         the update label 2
     * @param updLabel3         the update label 3
     * @param updLabel4         the update label 4
     * @param updLabel5         the update label 5
     * @param updDetail         the update detail
     * @param icon              the icon
     * @param layout            the layout
     * @param footerLabel       the footer label
     * @param linearLayout      the linear layout
     */
    public PreauthorizedPaymentBinding(Object _bindingComponent, View _root, android.widget.TextView titleLabel, CardTextBinding payment_info, LinearLayout container, android.widget.Button button, android.widget.TextView messageLabel, android.widget.LinearLayout expiredloutCard, android.widget.TextView expLabel1, android.widget.TextView expLabel2, android.widget.TextView expLabel3, ExpiredCreditCardInfoLayout expLinearLayout, android.widget.TextView expDetail1, android.widget.TextView expDetail2, android.widget.TextView expDetail3, android.widget.TextView expDetail4, android.widget.TextView expDetail5, UpdateInfoCardLayout updatedTextLayout, android.widget.TextView updLabel1, android.widget.TextView updLabel2, android.widget.TextView updLabel3, android.widget.TextView updLabel4, android.widget.TextView updLabel5, android.widget.TextView updDetail, android.widget.ImageView icon, androidx.core.widget.NestedScrollView layout, android.widget.TextView footerLabel, android.widget.LinearLayout linearLayout) {
        // 1 is passed as the count of observable local fields.
        super(1, _root, _bindingComponent);
        this.title = titleLabel;
        this.paymentInfo = payment_info;
        this.cardsContainer = container;
        this.actionButton = button;
        this.statusText = messageLabel;
        // The parameter names do not match the field names. Fields are assigned only in the order
        // of the parameters, so callers must pass the views in that order.
        this.expiredSection = expiredloutCard;
        this.expiredLabel1 = expLabel1;
        this.expiredLabel2 = expLabel2;
        this.expiredLabel3 = expLabel3;
        // expiredCardInfo and updateCardInfo are custom layouts that are stored next to their
        // label and detail text views.
        this.expiredCardInfo = expLinearLayout;
        this.expiredDetail1 = expDetail1;
        this.expiredDetail2 = expDetail2;
        this.expiredDetail3 = expDetail3;
        this.expiredDetail4 = expDetail4;
        this.expiredDetail5 = expDetail5;
        this.updateCardInfo = updatedTextLayout;
        this.updateLabel1 = updLabel1;
        this.updateLabel2 = updLabel2;
        this.updateLabel3 = updLabel3;
        this.updateLabel4 = updLabel4;
        this.updateLabel5 = updLabel5;
        this.updateDetail = updDetail;
        this.icon = icon;
        this.scrollView = layout;
        this.footerText = footerLabel;
        this.footerContainer = linearLayout;
    }

    /**
     * Implementations record the expired flag and schedule a rebind.
     */
    public abstract void setExpired(boolean Expired);

}
