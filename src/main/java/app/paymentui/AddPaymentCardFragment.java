/*
 * Abstract card-entry form with two modes, chosen by the subclass through isPreauthorized.
 * onCreateView inflates the form; in preauthorized mode it also loads the frequency choices and a
 * preselected frequency from the PreAuthorizedPaymentManager, deferring dropdown setup until an
 * activity is available. bindPaymentCard copies a card into the inputs or clears them.
 * updateRightButtonState gates the right button on validation and a chosen payment day.
 * saveCardFormToModel writes the inputs and dropdown choices back into the card and, in
 * preauthorized mode, into the manager.
 */
package app.paymentui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.preauthorized.CurrentPreauthPaymentInfoModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;

import com.google.android.material.textfield.TextInputLayout;

import app.claims3.DeferredActionConsumer;
import claims.submit.fragments.CallbackDispatcher;
import claims.submit.fragments.ClickDispatcher;
import app.actions.MultiActionCallback;
import app.databinding.MaskedFormBinding3;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.TextChangeWatcher;
import app.validation.ViewUtils;
import benefits.drug.view.ActionHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class AddPaymentCardFragment extends Fragment implements FieldErrorListener {
    public MaskedFormBinding3 b;

    public AddPaymentCardModel paymentCard;
    public PreAuthorizedPaymentMethodModel preauthPaymentMethod;
    /**
     * Obtained from PreAuthorizedPaymentManager.getInstance(), the same call BankAccountFragment
     * uses; setupPaymentDateDropDown reads its paymentDate to restore a selection, and
     * saveCardFormToModel writes it.
     */
    public final PreAuthorizedPaymentManager viewModel = PreAuthorizedPaymentManager.getInstance();

    /**
     * Read by updateRightButtonState but not assigned in this class, so it must be set before
     * onResume or an error callback runs.
     */
    public FormValidator validator;

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        b = DataBindingUtil.inflate(i, R.layout.fragment_payment_add_payment_card_form, c, false);

        b.provinceDropDown.setOnSelected(new CallbackDispatcher(this, 5));

        ArrayList<PaymentFrequencyModel> paymentFrequencyList = new ArrayList<>();
        if (isPreauthorized()) {
            preauthPaymentMethod = viewModel.preAuthMethodModel;
            // Current preauth info takes priority, its label and code forming the preselected
            // frequency; without it, the method's update frequency is used, which may be null.
            CurrentPreauthPaymentInfoModel current = preauthPaymentMethod.getCurrentPreauthPaymentInfo();
            PaymentFrequencyModel selectedFrequency = null;
            if (current != null) {
                selectedFrequency = new PaymentFrequencyModel(current.getPaymentFrequencyLabel(), current.getPaymentFrequency());
            } else
                selectedFrequency = preauthPaymentMethod.getUpdatePaymentFrequency();

            List<PaymentFrequencyModel> frequencyList;
            // hasFrequency picks the switch list over the allowed list.
            if (viewModel.hasFrequency)
                frequencyList = preauthPaymentMethod.getSwitchPaymentFrequency();
            else
                frequencyList = preauthPaymentMethod.getAllowedPaymentFrequencies();

            // Copying into a fresh list means a null source yields an empty list, not null.
            if (frequencyList != null)
                paymentFrequencyList.addAll(frequencyList);
            // The list and preselection reach the dropdown through DeferredActionConsumer once
            // runWithActivity supplies the activity; the cast throws ClassCastException if the
            // host is not a BaseActivity.
            DialogUtils.runWithActivity((BaseActivity) getActivity(), new DeferredActionConsumer(2, this, paymentFrequencyList, selectedFrequency));
        }

        b.actionButtons.onLeftButtonPressed(new ClickDispatcher(this, 5));
        // Starts disabled; within this class only updateRightButtonState turns it back on.
        b.actionButtons.setRightButtonEnabled(false);

        DialogUtils.runWithActivity((BaseActivity) getActivity(), new app.claims.drugexpense.CallbackDispatcher(this, 18));

        b.phoneInput.addTextChangedListener(new TextChangeWatcher(new MultiActionCallback(this, 9)));

        return b.getRoot();
    }

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        updateRightButtonState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateRightButtonState();
    }

    /**
     * Runs on resume and on every field-error change. For example, a bound card whose payment day
     * of month is still null keeps the button off even when every field validates.
     */
    public final void updateRightButtonState() {
        // Stays disabled while no payment card is bound.
        boolean isEnabled = !validator.hasInvalidFields() && paymentCard != null && paymentCard.getPaymentDayOfMonth() != null;
        b.actionButtons.setRightButtonEnabled(isEnabled);
    }

    public final void bindPaymentCard(AddPaymentCardModel card) {
        paymentCard = card;

        // A null card clears every input and unselects the date dropdown, then returns before the
        // labels and dropdown visibility are touched, so they keep their previous state.
        if (card == null) {
            b.firstNameInput.setText(null);
            b.phoneInput.setText(null);
            b.cityInput.setText(null);
            b.addressInput.setText(null);
            b.postalInput.setText(null);
            b.provinceDropDown.unSelect();
            return;
        }

        // Inputs are reused for card fields: phoneInput holds the card number, cityInput the
        // expiry month, addressInput the expiry year and postalInput the CVV; saveCardFormToModel
        // reads them back from the same inputs.
        b.firstNameInput.setText(card.getCardholderName());
        b.phoneInput.setText(paymentCard.getCardNumber());
        b.cityInput.setText(paymentCard.getCardExpiryMonth());
        b.addressInput.setText(paymentCard.getCardExpiryYear());
        b.postalInput.setText(paymentCard.getCardCvv());

        // provinceLabel shows the effective date, and cityLabel is visible only when that date is
        // not blank.
        ViewBindings.setTextAndVisibility(b.provinceLabel, paymentCard.getPaymentEffectiveDate());
        ViewBindings.setVisible(b.cityLabel, !StringUtils.isBlank(paymentCard.getPaymentEffectiveDate()));

        List<PaymentDateModel> paymentDateList = paymentCard.getPaymentDateItems();
        ArrayList<PaymentDateModel> ddItems = new ArrayList<>();
        if (paymentDateList != null)
            ddItems.addAll(paymentDateList);
        // The date items reach the dropdown through ActionHandler once runWithActivity supplies
        // the activity.
        DialogUtils.runWithActivity((BaseActivity) getActivity(), new ActionHandler(2, this, ddItems));

        // The date dropdown is hidden when the card has no date items; countryDropDown, which
        // holds the frequency, is shown only in preauthorized mode.
        ViewBindings.setVisible(b.provinceDropDown, paymentDateList != null && !paymentDateList.isEmpty());
        ViewBindings.setVisible(b.countryDropDown, isPreauthorized());
    }

    /**
     * Installs the date adapter with a hint, then restores the manager's saved date by its bill
     * cycle as text, so bill cycle 15 selects "15".
     */
    public final void setupPaymentDateDropDown(Context context, List<PaymentDateModel> paymentDateModelList) {
        b.provinceDropDown.setDropDownAdapter(
                new DropDown.GenericDropDownAdapter<>(
                        context, paymentDateModelList, getString(R.string.payment_add_payment_payment_date_hint)));

        if (viewModel.paymentDate != null) {
            b.provinceDropDown.selectItem(String.valueOf(viewModel.paymentDate.getBillCycle()));
        }
    }

    /**
     * Needs a bound card, since a null paymentCard makes the first setter throw
     * NullPointerException. Card number and CVV are read with getText(true), while the other
     * inputs go through getTextOrEmpty.
     */
    public final void saveCardFormToModel() {
        paymentCard.setCardholderName(ViewUtils.getTextOrEmpty(b.firstNameInput));
        paymentCard.setCardNumber(b.phoneInput.getText(true).toString());
        paymentCard.setCardCvv(b.postalInput.getText(true).toString());
        paymentCard.setCardExpiryYear(ViewUtils.getTextOrEmpty(b.addressInput));
        paymentCard.setCardExpiryMonth(ViewUtils.getTextOrEmpty(b.cityInput));

        PaymentFrequencyModel selectedFrequency = null;
        if (isPreauthorized()) {
            // The manager keeps the chosen date, and both the manager and the card receive the
            // frequency from countryDropDown.
            PaymentDateModel dateItem = (PaymentDateModel) b.provinceDropDown.getCurrentItem();
            viewModel.paymentDate = dateItem;
            viewModel.paymentFrequency = (PaymentFrequencyModel) b.countryDropDown.getCurrentItem();
            selectedFrequency = (PaymentFrequencyModel) b.countryDropDown.getCurrentItem();
        } else {
            selectedFrequency = paymentCard.getPaymentFrequency();
            // With no stored frequency, a default is built with code "MONTHLY" and a title-cased
            // label.
            if (selectedFrequency == null) {
                selectedFrequency = new PaymentFrequencyModel(StringUtils.toTitleCase("MONTHLY"), "MONTHLY");
            }
        }
        paymentCard.setPaymentFrequency(selectedFrequency);
    }

    public abstract boolean isPreauthorized();
}
