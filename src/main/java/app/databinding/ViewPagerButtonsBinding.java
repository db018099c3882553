/*
 * Abstract base binding for a ViewPager with back, next and submit buttons and the LinearLayout
 * that holds them. Its public final fields are each assigned once in the constructor. It declares
 * no variables and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerButtonsBinding extends ViewDataBinding {

    /**
     * Each argument goes to the field of the same name, so subclasses must pass the views in this
     * parameter order.
     */
    public ViewPagerButtonsBinding(final Object bindingComponent, final View root,
            final Button backButton, final Button nextButton, final LinearLayout buttonLayout,
            final Button submitButton, final ViewPager viewPager) {
        super(0, root, bindingComponent);

        this.backButton = backButton;
        this.nextButton = nextButton;
        this.buttonLayout = buttonLayout;
        this.submitButton = submitButton;
        this.viewPager = viewPager;
    }

    public final Button backButton;

    public final Button nextButton;

    public final LinearLayout buttonLayout;

    public final Button submitButton;

    public final ViewPager viewPager;
}
