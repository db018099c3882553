/*
 * Holds the views of a form for a subclass to bind. These are one masked input, four Material edit
 * texts, five input layouts, a double-button bar and a container layout. It adds no behaviour, and
 * each field is assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MaskedFormBinding2 extends ViewDataBinding {
    public final DoubleButtonLayout buttons;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    /**
     * maskedInput is a MaskedEditText rather than a TextInputEditText, so it is held apart from
     * the numbered inputs.
     */
    public final MaskedEditText maskedInput;
    public final TextInputLayout thirdLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout fourthLayout;

    public final LinearLayout container;
    public final TextInputEditText fourthInput;
    /**
     * There are five layouts but only four TextInputEditText fields. The code does not state which
     * layout wraps maskedInput.
     */
    public final TextInputLayout fifthLayout;

    /**
     * The root comes first and bindingComponent last. All the inputs are passed before all the
     * layouts, so the order differs from the field declarations. Swapping two same-typed
     * arguments, such as two TextInputLayouts, compiles without complaint.
     */
    public MaskedFormBinding2(View root,
                                 LinearLayout container,
                                 DoubleButtonLayout buttons,
                                 MaskedEditText maskedInput,
                                 TextInputEditText firstInput,
                                 TextInputEditText secondInput,
                                 TextInputEditText thirdInput,
                                 TextInputEditText fourthInput,
                                 TextInputLayout firstLayout,
                                 TextInputLayout secondLayout,
                                 TextInputLayout thirdLayout,
                                 TextInputLayout fourthLayout,
                                 TextInputLayout fifthLayout,
                                 Object bindingComponent) {
        super(0, root, bindingComponent);

        this.buttons = buttons;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.maskedInput = maskedInput;
        this.thirdLayout = thirdLayout;
        this.thirdInput = thirdInput;
        this.fourthLayout = fourthLayout;

        this.container = container;
        this.fourthInput = fourthInput;
        this.fifthLayout = fifthLayout;
    }
}
