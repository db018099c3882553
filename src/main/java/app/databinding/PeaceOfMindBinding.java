/*
 * Holds the title, description, content layout and scroll view of a peace-of-mind screen, plus the
 * model that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;

public abstract class PeaceOfMindBinding extends ViewDataBinding {
    /**
     * Not final, unlike the views; it is set after construction through setPeaceOfMindModel.
     */
    public PeaceOfMIndModel peaceOfMindModel;

    public final TextView titleText;

    public final TextView descriptionText;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public PeaceOfMindBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText,
            LinearLayout contentLayout, NestedScrollView scrollView) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    /**
     * Each concrete subclass supplies the body.
     */
    public abstract void setPeaceOfMindModel(PeaceOfMIndModel peaceOfMIndModel);
}
