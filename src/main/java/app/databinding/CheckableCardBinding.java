/*
 * Gives typed, final access to the views of a checkable card: a CardView and a FrameLayout, a
 * title, a subtitle, three labels and an AppCompatCheckBox. No variables are declared for binding,
 * so the class only stores what the constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding {

    public final TextView secondLabel;
    public final TextView titleView;
    public final TextView thirdLabel;
    public final TextView subtitleView;
    public final CardView cardView;
    public final TextView firstLabel;
    public final FrameLayout containerLayout;
    public final AppCompatCheckBox checkBox;

    public CheckableCardBinding(View root, FrameLayout containerLayout, TextView titleView, TextView subtitleView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, AppCompatCheckBox checkBox, CardView cardView, Object component) {
        // Passing 0 as the local field count means no observable fields are watched for changes.
        super(0, root, component);
        this.titleView = titleView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.containerLayout = containerLayout;
    }

}
