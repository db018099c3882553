/*
 * Exposes two TextViews of a contact row and an EfapCoverageContactItem slot that a concrete
 * subclass fills through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.efap.EfapCoverageContactItem;

public abstract class EfapContactBinding extends ViewDataBinding {
    public final TextView phoneView;
    public final TextView titleView;
    /**
     * No code here assigns it, and setItem is left abstract.
     */
    public EfapCoverageContactItem item;

    public EfapContactBinding(Object component, View root, TextView titleTextView, TextView subtitleTextView) {
        super(0, root, component);
        this.phoneView = titleTextView;
        this.titleView = subtitleTextView;
    }

    public abstract void setItem(EfapCoverageContactItem item);

}
