/*
 * Holds a button, two texts and a scroll view for a detail screen, plus a DetailModel that
 * subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.DetailModel;

public abstract class ModelDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The constructor does not set this field, so it stays null until a subclass's setModel stores
     * a model.
     */
    public DetailModel mModel;
    /**
     * Implemented by the concrete binding, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setModel(DetailModel detailModel);

    public ModelDetailBinding(Object obj, View view, Button button, TextView textView, TextView textView2, NestedScrollView nestedScrollView) {
        super( 0, view, obj);
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.scrollView = nestedScrollView;
    }
}
