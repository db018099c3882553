/*
 * Custom ConstraintLayout that, when built from XML attributes, inflates the expired-card layout
 * into itself through data binding and keeps the binding in a public field for callers to fill.
 */
package ca.belletro.ab.payment.views.fragments.preauthorized;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.CardTextBinding;

import ca.belletro.ab.R;

/**
 * Layout for the expired card information.
 */
@SuppressWarnings("PMD")
public class ExpiredCreditCardInfoLayout extends ConstraintLayout {

    public static final int DEFAULT_STYLE = 0;

    /**
     * reference to the binding class.
     */
    public CardTextBinding binding;

    @SuppressWarnings("checkstyle:JavadocMethod")
    public ExpiredCreditCardInfoLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the inflated views become children of this layout and no
        // separate addView is needed.
        this.binding = (CardTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.expired_card_info, this, true);
    }
}
