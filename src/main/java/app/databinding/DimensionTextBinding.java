/*
 * Binds two values to one TextView: contactName becomes HTML text and primary picks the bottom
 * padding. The setters set bits 0x1 and 0x2 and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the bits, then updates the padding when 0x6 matches and the text when 0x5 matches.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.ViewPaddingUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class DimensionTextBinding extends ContactFormBinding {
  public long mDirtyFlags = -1L;

  public DimensionTextBinding(DataBindingComponent bindingComponent, View root) {
    // A single slot, because the label is the root view itself.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contactNameString = contactName;
    Boolean primaryBoolean = primary;
    // Example: setPrimary(true) leaves 0x2, so 0x2 & 0x6 is non-zero and the padding is computed,
    // while 0x2 & 0x5 is zero and the text stays as it is.
    long primaryDirty = dirtyFlags & 0x6L;
    float primaryBooleanLabelR0Dimenid;

    if (primaryDirty != 0) {
      // A null primary unboxes to false, which gives the dp_24 padding.
      boolean isPrimary = ViewDataBinding.safeUnbox(primaryBoolean);
      if (primaryDirty != 0) {
        // These branch bits land only in the local copy, and neither later mask, 0x6 or 0x5,
        // includes them.
        dirtyFlags |= isPrimary ? 0x10L : 0x8L;
      }
      Resources resources;
      int dimenRes;
      if (isPrimary) {
        resources = this.label.getResources();
        dimenRes = R.dimen.dp_0;
      } else {
        resources = this.label.getResources();
        dimenRes = R.dimen.dp_24;
      }
      primaryBooleanLabelR0Dimenid = resources.getDimension(dimenRes);
    } else {
      // This value is never applied, since padding is set only when 0x6 matches.
      primaryBooleanLabelR0Dimenid = 0.0f;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewPaddingUtils.setPaddingBottomRounded(this.label, primaryBooleanLabelR0Dimenid);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindings.setHtmlText(this.label, contactNameString);
    }
  }

  @Override
  public final void setContactName(String ContactName) {
    this.contactName = ContactName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before executeBindings is scheduled.
    notifyPropertyChanged(5);
    requestRebind();
  }
  @Override
  public final void setPrimary(Boolean Primary) {
    this.primary = Primary;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies the change, then requests the pass that recomputes the padding.
    notifyPropertyChanged(11);
    requestRebind();
  }
}
