/*
 * Exposes the views of a form as final fields: a title, address, phone and email text, a
 * drop-down, two radio groups and a double-button bar inside a nested scroll view. The constructor
 * only stores what it receives, and a concrete subclass must find these views and pass them in the
 * declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class DropDownFormBinding extends ViewDataBinding {
   public final DoubleButtonLayout doubleButton;
   public final DropDown dropDown;
   public final TextView phoneText;
   public final RadioGroup genderGroup;
   public final TextView addressText;
   public final TextView emailText;
   public final TextView titleText;
   public final RadioGroup typeGroup;
   public final NestedScrollView scrollContainer;

   /**
    * Several parameters share a type, so swapping two TextViews or the two RadioGroups would still
    * compile but wire the wrong views.
    */
   public DropDownFormBinding(Object bindingComponent, View root, TextView titleText, DoubleButtonLayout doubleButton, TextView addressText, TextView phoneText, DropDown dropDown, TextView emailText, RadioGroup genderGroup, RadioGroup typeGroup, NestedScrollView scrollContainer) {
      super(0, root, bindingComponent);
      this.titleText = titleText;
      this.doubleButton = doubleButton;
      this.addressText = addressText;
      this.phoneText = phoneText;
      this.dropDown = dropDown;
      this.emailText = emailText;
      this.genderGroup = genderGroup;
      this.typeGroup = typeGroup;
      this.scrollContainer = scrollContainer;
   }
}
