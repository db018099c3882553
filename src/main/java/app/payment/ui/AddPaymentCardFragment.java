/*
 * Adapts the inherited payment card form to a one-time payment. After the base view setup it sets
 * the one-time title and header texts and shows the expired-card header only when the card on file
 * is expired. It then wires the left and right action buttons and binds a fresh
 * AddPaymentCardModel marked ONE_TIME whose payment day is today's day of month.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentMethodInfo;

import claims.submit.fragments.ClickDispatcher2;

import app.claims.expense.ClickHandler;

import app.util.ViewBindings;

import app.payment.onetime.OneTimePaymentManager;


import java.util.Calendar;

public class AddPaymentCardFragment extends app.paymentui.AddPaymentCardFragment {
    public OneTimePaymentManager modelHolder;

    /**
     * Always false: this card form is never treated as preauthorized.
     */
    @Override
    public final boolean isPreauthorized() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Base setup runs first, so the texts set below replace any it set.
        super.onViewCreated(view, bundle);
        this.modelHolder = OneTimePaymentManager.getInstance();
        this.b.hintText.setText(R.string.payment_one_time_payment_title);
        this.b.footerText.setText(R.string.payment_add_payment_card_header);
        OneTimePaymentLandingModel oneTimePaymentLandingModel = this.modelHolder.landingModel;
        // With no landing model the header visibility is left untouched.
        if (oneTimePaymentLandingModel != null) {
            OneTimePaymentMethodInfo paymentMethodInfo = oneTimePaymentLandingModel.getPaymentMethodInfo();
            // Missing method info counts as not expired, which hides the header.
            boolean bl = paymentMethodInfo != null && paymentMethodInfo.isCreditCardExpired();
            ViewBindings.setVisible(this.b.headerText, bl);
        }
        ClickDispatcher2 leftListener = new ClickDispatcher2(this, 9);
        this.b.actionButtons.onLeftButtonPressed(leftListener);
        ClickHandler rightListener = new ClickHandler(this, 15);
        this.b.actionButtons.onRightButtonPressed(rightListener);
        AddPaymentCardModel model = new AddPaymentCardModel();
        model.setPaymentActionType(PaymentActionType.ONE_TIME);
        // Today's day number, for example "17", becomes
        // the payment day.
        model.setPaymentDayOfMonth(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        this.bindPaymentCard(model);
    }
}
