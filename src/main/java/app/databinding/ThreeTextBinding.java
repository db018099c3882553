/*
 * Holds three text views for a layout with no bound variables; subclasses supply them in order,
 * and they stay fixed once constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(Object obj, View rootView, TextView firstText, TextView secondText, TextView thirdText) {
        super(0, rootView, obj);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
