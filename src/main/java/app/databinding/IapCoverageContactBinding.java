/*
 * Abstract binding for one coverage contact row that exposes a title TextView and a detail
 * TextView. It declares an IapCoverageContactItem variable, and the concrete subclass's setItem
 * decides how that item reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.iap.IapCoverageContactItem;

public abstract class IapCoverageContactBinding extends ViewDataBinding {

   public  IapCoverageContactItem item;
    public abstract void setItem(IapCoverageContactItem item);
  public final android.widget.TextView titleView;
  public final android.widget.TextView detailView;

    public IapCoverageContactBinding(Object BindingComponent, View RootView,  android.widget.TextView titleView,  android.widget.TextView detailView) {
        super(0, RootView, BindingComponent);
        this.titleView = titleView;
        this.detailView = detailView;
    }
}
