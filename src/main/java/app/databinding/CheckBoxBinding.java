/*
 * Abstract binding that exposes a single CheckBox, stored once by the constructor for subclasses
 * and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public CheckBoxBinding(Object obj, View view, CheckBox checkBox) {
        super(0, view, obj);
        this.checkBox = checkBox;
    }
}
