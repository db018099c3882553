/*
 * Connects an inflated header layout with a logo and a finish button to the fields of its base
 * class and shows the text of a DetailModel in the subtitle. setModel stores the model, sets dirty
 * bit 1 and asks for a rebind, while invalidateAll sets bit 2 instead. executeBindings copies the
 * subtitle text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import app.model.DetailModel;

import ca.belletro.ab.R;

public final class LogoHeaderBinding extends ModelDetailBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.container, 2);
    VIEW_IDS.put(R.id.abc_logo_image, 3);
    VIEW_IDS.put(R.id.header, 4);
    VIEW_IDS.put(R.id.finish, 5);
  }

  public long dirtyFlags = -1L;

  public LogoHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private LogoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[5], (TextView) bindings[4],
        (TextView) bindings[1], (NestedScrollView) bindings[0]);
    subtitleText.setTag(null);
    scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    String modelText = null;
    DetailModel model = this.mModel;
    // Mask 3 covers both bits, so a new model and a full refresh take the same path; after
    // setModel flags is 1, 1 & 3 = 1, and the text is read.
    if ((flags & 3L) != 0L) {
      // read model != null ? model.text : null

      if ((flags & 3L) != 0L) {
        // read model != null
        if (model != null)

          // read model.text
          modelText = model.text;
      }
    }
    // A null model leaves modelText null, and that null is still passed to
    // TextBindingAdapter.setText, so the subtitle is updated rather than skipped.
    if ((flags & 3L) != 0L) {
      TextBindingAdapter.setText(subtitleText, modelText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setModel(DetailModel model) {
    // The model is stored before bit 1 is set and the rebind requested, so the scheduled pass
    // reads this model; null is accepted.
    this.mModel = model;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
}
