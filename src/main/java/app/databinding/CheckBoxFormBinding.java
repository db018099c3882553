/*
 * Keeps final references to every view of a form layout: titles and captions, two labelled text
 * inputs, an agreement check box, error and note texts, a submit button and the scroll view. The
 * views are assigned once in the constructor and never changed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final TextView captionText;
    public final TextView errorText;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextView labelText;
    public final TextView noteText;
    public final Button submitButton;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Six parameters are TextView and two pairs share the input types. Swapping any two of these
     * still compiles but wires the wrong field, so the order must stay: title, subtitle, caption,
     * first input, first layout, label, check box, error, note, button, scroll view, second input,
     * second layout.
     */
    public CheckBoxFormBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView4, AppCompatCheckBox appCompatCheckBox, TextView textView5, TextView textView6, Button button, NestedScrollView nestedScrollView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2) {
        super( 0, view, obj);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
        this.firstInput = textInputEditText;
        this.firstLayout = textInputLayout;
        this.labelText = textView4;
        this.agreeCheckBox = appCompatCheckBox;
        this.errorText = textView5;
        this.noteText = textView6;
        this.submitButton = button;
        this.scrollView = nestedScrollView;
        this.secondInput = textInputEditText2;
        this.secondLayout = textInputLayout2;
    }
}
