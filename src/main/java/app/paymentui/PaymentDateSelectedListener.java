/*
 * Routes dropdown selections and field-error changes on the bank-account form to
 * BankAccountFragment.updateSaveButtonState, so the Save button tracks both.
 * BankAccountValidationCallback hands it to FormValidator as the error listener.
 */
package app.paymentui;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;

import com.google.android.material.textfield.TextInputLayout;

import app.validation.FieldErrorListener;

public final class PaymentDateSelectedListener implements DropDown.OnSelected, FieldErrorListener {
    public final BankAccountFragment fragment;

    public PaymentDateSelectedListener(BankAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int i) {
        // The cast throws ClassCastException for an item that is not a PaymentDateModel.
        PaymentDateModel item = (PaymentDateModel) dropDownItem;
        fragment.updateSaveButtonState();
    }

    @Override
    public final void onErrorChanged(TextInputLayout inputLayout) {
        fragment.updateSaveButtonState();
    }
}
