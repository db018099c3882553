/*
 * Holds the five views of a button row as public final fields filled once by the constructor: a
 * primary button, start and end containers, an icon and the enclosing RelativeLayout. It binds no
 * variables and changes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding
extends ViewDataBinding {
    public final Button buttonRowPrimary;
    public final LinearLayout buttonRowStart;
    public final LinearLayout buttonRowEnd;
    public final ImageView buttonRowIcon;
    public final RelativeLayout buttonRowLayout;

    public ButtonRowBinding(Object object, View view, Button buttonRowPrimary, LinearLayout buttonRowStart, LinearLayout buttonRowEnd, ImageView buttonRowIcon, RelativeLayout buttonRowLayout) {
        // Fields are assigned only after ViewDataBinding is set up with the given root view.
        super(0, view, object);
        this.buttonRowPrimary = buttonRowPrimary;
        this.buttonRowStart = buttonRowStart;
        this.buttonRowEnd = buttonRowEnd;
        this.buttonRowIcon = buttonRowIcon;
        this.buttonRowLayout = buttonRowLayout;
    }
}
