/*
 * Holds the views of a summary block for a concrete subclass to populate: three header-area text
 * views, two LinearLayouts and fourteen numbered text views. The constructor stores each view in a
 * final public field. There is no bindable state, listener or abstract hook, so all formatting and
 * visibility decisions happen elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subHeaderText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    /**
     * rowLayout is a separate field from detailsLayout, and this class says nothing about which
     * views sit inside either one.
     */
    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final TextView fourteenthText;

    /**
     * Nineteen parameters follow the root, seventeen of them TextView. The compiler cannot catch
     * two text views passed in swapped order, so callers must match this sequence exactly.
     */
    public SummaryBinding(Object _bindingComponent, View _root,
        TextView headerText, TextView subHeaderText, TextView captionText,
        LinearLayout detailsLayout, TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
        TextView eighthText, LinearLayout rowLayout, TextView ninthText, TextView tenthText,
        TextView eleventhText, TextView twelfthText, TextView thirteenthText,
        TextView fourteenthText) {
        // The superclass is set up first, then the fields are assigned in parameter order; none is
        // reassigned later because all are final.
        super(0, _root, _bindingComponent);
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.captionText = captionText;
        this.detailsLayout = detailsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.rowLayout = rowLayout;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
    }
}
