/*
 * Sets up the add-card screen for pre-authorized payments. onCreate fixes the action type from the
 * fragment arguments. onViewCreated reads the bill cycle and method model from the shared
 * PreAuthorizedPaymentManager singleton, fills the header texts, builds an AddPaymentCardModel and
 * binds it, then wires the back and next buttons. onCreate must run before onViewCreated, because
 * the card model copies actionType.
 */
package app.payment.forms;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.model.preauthorized.PreauthBillCycleModel;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;

import app.util.DateUtils;

import app.paymentui.AddPaymentCardFragment;

import app.payment.onetime.PreAuthorizedPaymentManager;

/**
 * Fragment to handle showing of the Add credit card payment page.
 */

public class CreditCardPaymentFragment extends AddPaymentCardFragment {

    public static final int DEFAULT_CARD_FLAG = 0;
    public AddPaymentCardModel cardModel;
    public PaymentActionType actionType;

    public final PreAuthorizedPaymentManager paymentState = PreAuthorizedPaymentManager.getInstance();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPreauthorized() {
        // Returns true for every instance, so the inherited card form is always reported as
        // pre-authorized.
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null arguments or a missing key both fall back to CREATE_PAD, and getSerializable is
        // reached only when the key exists.
        boolean hasActionType = this.getArguments() != null && this.getArguments().containsKey("PAYMENT_ACTION_TYPE");
        actionType = hasActionType ? (PaymentActionType) this.getArguments().getSerializable("PAYMENT_ACTION_TYPE")
                : PaymentActionType.CREATE_PAD;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        PreauthBillCycleModel billCycle = paymentState.billCycleModel;
        PreAuthorizedPaymentMethodModel preAuthModel = paymentState.preAuthMethodModel;


        // Without a bill cycle the view keeps its layout defaults: no texts, no bound card model
        // and no button listeners.
        if (billCycle != null) {
            String title = preAuthModel.getAddCCHeader();
            b.hintText.setText(title);
            String headerInfo = preAuthModel.getAddCCSubText();
            b.footerText.setText(headerInfo);
            cardModel = new AddPaymentCardModel();
            cardModel.setPaymentDateItems(billCycle.getPaymentDates());
            // Falls back to a new empty PaymentFrequencyModel, so the card model is never given a
            // null frequency.
            PaymentFrequencyModel defaultFrequency = preAuthModel.getUpdatePaymentFrequency() != null ?
                    preAuthModel.getUpdatePaymentFrequency() : new PaymentFrequencyModel();
            cardModel.setPaymentFrequency(defaultFrequency);
            // The effective date starts as today's date, as formatted by DateUtils.
            cardModel.setPaymentEffectiveDate(DateUtils.formatToday());
            cardModel.setPaymentActionType(actionType);
            bindPaymentCard(cardModel);
            ClickDispatcher backButtonListener = new ClickDispatcher(this, 6);
            b.actionButtons.onLeftButtonPressed(backButtonListener);
            DispatchClickListener nextButtonListener = new DispatchClickListener(this, 8);
            b.actionButtons.onRightButtonPressed(nextButtonListener);
        }
    }
}
