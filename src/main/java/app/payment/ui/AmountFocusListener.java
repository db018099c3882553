package app.payment.ui;

import android.view.View;

import app.util.StringUtils;

/**
 * Reformats the amount field when focus leaves it, so the user sees a normalized dollar value.
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final OneTimePaymentAddAmountFragment fragment;

    public AmountFocusListener(OneTimePaymentAddAmountFragment oneTimePaymentAddAmountFragment) {
        this.fragment = oneTimePaymentAddAmountFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // Reformats the entered amount once the field loses focus
        if (!bl) {
            OneTimePaymentAddAmountFragment oneTimePaymentAddAmountFragment = this.fragment;
            // Text that is empty or not numeric once symbols are stripped makes parseDouble throw
            // NumberFormatException; such text is left as typed.
            double d;
            try {
                d = Double.parseDouble(StringUtils.stripCurrencySymbols(String.valueOf(oneTimePaymentAddAmountFragment.binding.currencyInput.getText())));
            } catch (NumberFormatException e) {
                return;
            }
            oneTimePaymentAddAmountFragment.binding.currencyInput.setText(StringUtils.formatDollarAmount(d));
        }
    }
}
