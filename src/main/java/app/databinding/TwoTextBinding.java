/*
 * Holds two text views for a layout with no bound variables; subclasses supply them, and the
 * references stay fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(Object obj, View rootView, TextView firstText, TextView secondText) {
        super(0, rootView, obj);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
