/*
 * Gives typed access to a radio-group form inside a NestedScrollView: a title, a RadioGroup, a
 * DoubleButtonLayout, and three input groups, each made of a title TextView, a TextInputLayout and
 * a TextInputEditText. Nothing is bound; the constructor stores every view it receives in the
 * final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioFormBinding2 extends ViewDataBinding {
    public final TextInputEditText thirdInput;
    public final TextInputEditText secondInput;
    public final DoubleButtonLayout doubleButton;
    public final TextView thirdTitle;
    public final TextInputLayout thirdLayout;
    public final TextView secondTitle;
    public final TextInputLayout secondLayout;
    public final TextView titleView;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final RadioGroup radioGroup;
    public final NestedScrollView scrollView;

    public RadioFormBinding2(Object component, View root, TextInputEditText thirdInput, TextInputLayout thirdLayout, DoubleButtonLayout doubleButton, TextView thirdTitle, TextInputEditText secondInput, TextInputLayout secondLayout, TextView secondTitle, TextInputEditText firstInput, TextInputLayout firstLayout, TextView titleView, RadioGroup radioGroup, NestedScrollView scrollView) {
        // A local field count of 0 means no observable model is watched, so typed text reaches no
        // bound variable and stays in the edit texts.
        super(0, root, component);
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
        this.doubleButton = doubleButton;
        this.thirdTitle = thirdTitle;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.secondTitle = secondTitle;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.titleView = titleView;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
    }


}
