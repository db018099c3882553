/*
 * Holds the views of a scrolling form: text inputs, a title and subtitle, seven numbered labels, a
 * content layout, a list, three buttons and a logo label. It binds no variables. The constructor
 * stores each view it receives in a final field, so the references cannot change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScrollFormBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView bodyText;
    public final TextInputEditText bodyEdit;
    public final NestedScrollView scrollView;
    public final Button secondButton;
    /**
     * labelText1 to labelText7 are plain TextViews told apart only by their position in the
     * constructor.
     */
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final LinearLayout contentLayout;
    public final RecyclerView recycler;
    public final Button footerButton;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView logoLabel;

    /**
     * The twenty positional views follow this parameter list, not the field declarations:
     * inputLayout and inputEdit come first and logoLabel last. Mixing up the many TextView
     * arguments compiles but binds the wrong view.
     */
    public ScrollFormBinding(Object obj, View rootView, TextInputLayout inputLayout, TextInputEditText inputEdit,
                             TextView titleText, TextView subtitleText, Button actionButton, TextView bodyText,
                             TextInputEditText bodyEdit, NestedScrollView scrollView, Button secondButton,
                             TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
                             TextView labelText5, TextView labelText6, TextView labelText7,
                             LinearLayout contentLayout, RecyclerView recycler, Button footerButton,
                             TextView logoLabel) {
        super(0, rootView, obj);
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.bodyEdit = bodyEdit;
        this.scrollView = scrollView;
        this.secondButton = secondButton;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.contentLayout = contentLayout;
        this.recycler = recycler;
        this.footerButton = footerButton;
        this.logoLabel = logoLabel;
    }
}
