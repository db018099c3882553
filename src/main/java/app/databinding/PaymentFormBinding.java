package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a form with paired input and layout views; each input has its TextInputLayout
 * passed next to it, so error text is set on the layout.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    public final TextInputEditText numberInput;
    public final TextInputLayout numberLayout;
    /**
     * The date field is a MaskedEditText rather than a TextInputEditText, unlike the other inputs.
     */
    public final MaskedEditText dateInput;
    public final TextInputLayout dateLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final DropDown frequencyDropDown;
    public final Button submitButton;

    public PaymentFormBinding(
        Object bindingComponent,
        View root,
        TextInputEditText numberInput,
        TextInputLayout numberLayout,
        MaskedEditText dateInput,
        TextInputLayout dateLayout,
        TextInputEditText nameInput,
        TextInputLayout nameLayout,
        ProgressBar progressBar,
        TextInputEditText codeInput,
        TextInputLayout codeLayout,
        TextInputEditText amountInput,
        TextInputLayout amountLayout,
        DropDown frequencyDropDown,
        Button submitButton
    ) {
        // The field count is 0, so subclasses must not rely on observable callbacks from this
        // base.
        super(0, root, bindingComponent);
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.frequencyDropDown = frequencyDropDown;
        this.submitButton = submitButton;
    }
    
}
