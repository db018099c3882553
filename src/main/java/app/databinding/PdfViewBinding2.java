/*
 * Binds a layout whose root is a PDFView. mapBindings gets one slot and no id map, so slot 0 is
 * the root, which is passed up as pdfView. The flag methods keep the dirty cycle going, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding2 extends PdfViewBinding {

  public long dirtyFlags;

  public PdfViewBinding2(final DataBindingComponent bindingComponent, final View root) {
    super(bindingComponent, root,
          (PDFView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.dirtyFlags = -1;

    // Because the PDF view is also the root, its tag is cleared first and then set to this binding
    // on the next line.
    this.pdfView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fromBindingComponentIndex,
      final Object object) {
    return false;
  }

}
