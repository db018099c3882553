/*
 * Declares an abstract binding that holds eight text views of a summary layout (title, subtitle,
 * label, values and detail1To) as final public fields. The constructor stores them and reports
 * zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail1To;

    @NonNull
    public final TextView value3;

    /**
     * All the parameters are positional TextViews, ordered differently from the fields, so
     * swapping two of them still compiles but fills the wrong fields.
     */
    public SummaryBinding3(Object bindingComponent, View root, TextView title, TextView subtitle,
            TextView value, TextView value1, TextView label, TextView value2, TextView value3,
            TextView detail1To) {
        super(0, root, bindingComponent);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.value1 = value1;
        this.label = label;
        this.value2 = value2;
        this.value3 = value3;
        this.detail1To = detail1To;
    }
}
