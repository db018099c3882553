/*
 * Base binding that stores final references to a panel's views, as handed in by a subclass. These
 * are its button, its header, content and footer containers, its title and subtitle texts, its
 * icon, root layout, item list and overlay.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {
    public final Button submitButton;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final RelativeLayout overlayLayout;

    /**
     * The three LinearLayout parameters sit side by side in header, content, footer order, and the
     * two TextViews also sit together. Passing any of them swapped still compiles but attaches
     * each field to the wrong view.
     */
    public PanelBinding(
            Object bindingComponent,
            View root,
            Button submitButton,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            LinearLayout footerLayout,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            ConstraintLayout rootLayout,
            RecyclerView itemList,
            RelativeLayout overlayLayout) {
        // 0 observable fields; subclasses that report changes through onFieldChange() would need a higher
        // count.
        super(0, root, bindingComponent);

        // References are copied as given with no null checks, so any view the subclass failed to
        // find stays null here.
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.overlayLayout = overlayLayout;
    }
}
