/*
 * Binds an AccordionItem to a layout whose root LinearLayout holds a title and a body TextView. A
 * 64-bit dirty mask records what changed. setAccordionItem sets bit 0x1 and invalidateAll sets bit
 * 0x2, and each then calls requestRebind. executeBindings later takes and clears the mask under
 * the instance lock, and any set bit in 0x3 makes it read label, expanded and children from the
 * item and push them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.accordion.AccordionItem;

import java.util.List;

public final class AccordionItemBinding2 extends AccordionItemBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public AccordionItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: slot 0 is the root, and the two text views fill slots 1 and 2 through their
    // binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Receives the views collected by mapBindings
  private AccordionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
    this.bodyText.setTag(null);
    // contentLayout is the root, which executeBindings never writes to.
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any dirty bit is still waiting for executeBindings.
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so a field change never causes a rebind here.
    return false;
  }

  @Override
  public final void setAccordionItem(AccordionItem AccordionItem) {
    this.accordionItem = AccordionItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the new item before the rebind is scheduled.
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear inside the lock, so a setter that runs during binding sets bits for the
      // next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccordionItem accordionItem = this.accordionItem;
    boolean expandedAccordionItemBoolean = false;
    List<String> childrenAccordionItemList = null;
    String labelAccordionItemString = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the views receive false, null and null.
      if(accordionItem != null) {
        // read accordionItem.expanded
        expandedAccordionItemBoolean = accordionItem.isExpanded();
        // read accordionItem.label
        labelAccordionItemString = accordionItem.getLabel();
        // read accordionItem.children
        childrenAccordionItemList = accordionItem.getChildren();
      }
    }
    // Example: setAccordionItem leaves mask 0x1, and 0x1 & 0x3 is non-zero, so all three view
    // updates run.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setTextList(this.bodyText, childrenAccordionItemList);
      ViewBindings.setVisible(this.bodyText, expandedAccordionItemBoolean);
      TextBindingAdapter.setText(this.titleText, labelAccordionItemString);
    }
  }
}
