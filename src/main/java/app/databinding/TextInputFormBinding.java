/*
 * Holds a container and two Material input-layout and edit-text pairs for a subclass to bind. Each
 * field is set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextInputLayout firstLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText secondInput;

    /**
     * Arguments alternate layout then input for each pair. Swapping the two pairs compiles but
     * exchanges the first and second fields.
     */
    public TextInputFormBinding(Object bindingComponent,
                                   View root,
                                   LinearLayout container,
                                   TextInputLayout firstLayout,
                                   TextInputEditText firstInput,
                                   TextInputLayout secondLayout,
                                   TextInputEditText secondInput) {
        super(0, root, bindingComponent);

        this.container = container;
        this.firstLayout = firstLayout;
        this.firstInput = firstInput;
        this.secondLayout = secondLayout;
        this.secondInput = secondInput;
    }
}
