package app.payment.forms;

import app.claims.expense.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;

import claims.submit.fragments.ClickDispatcher2;

import app.databinding.UpdateInfoBinding;

/**
 * Fragment to handle UI elements for showing available card/PAD payment option tiles.
 */

public abstract class PaymentSelectorFragment<D extends RadioButtonTitleInterface>
        extends Fragment implements OnABCRadioButtonChecked {
    /**
     * Base fragment for pages that list payment options as radio tiles, with back and next
     * buttons. D is the tile model type passed back to onPaymentTypeSelected.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Control container View for the UI elements.
     */
    public UpdateInfoBinding binding;
    public ABCRadioButton paymentTypeRadio;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_payment_selector_with_update_info,
                container,
                false
        );
        binding.buttonLayout.onRightButtonPressed(new ClickDispatcher2(this, 10));
        binding.buttonLayout.onLeftButtonPressed(new ClickHandler(this, 16));
        // Next stays disabled until a tile is chosen; subclasses enable it in
        // onPaymentTypeSelected.
        binding.buttonLayout.setRightButtonEnabled(false);
        return binding.getRoot();
    }

    /**
     * Click to trigger the tapped payment tile callback.
     */
    @Override
    public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(final T abcRadioButton) {
        // Unchecked cast: the radio button must only hold items of type D, or a ClassCastException
        // is thrown here.
        onPaymentTypeSelected((D)abcRadioButton);
    }

    /**
     * Implement any user data selection or navigation flow
     * in this callback for the payment tile.
     */
    public abstract void onPaymentTypeSelected(D item);

    /**
     * Implement any user navigation or data validation
     * for processing the next Event in this callback.
     */
    public abstract void onNextClicked();

    /**
     * Implement any user navigation or data persistence
     * for processing the Back action event in this callback.
     */
    public abstract void onBackClicked();

    /**
     * Implement the navigation for adding a pre-authorized debit payment
     * in this callback.
     */
    public abstract void onAddPadSelected();
}
