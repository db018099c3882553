/*
 * Abstract binding that holds only the layout's PDFView, set once in the constructor; a subclass
 * supplies the binding methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {

    public final PDFView pdfView;

    public PdfViewBinding(Object component, View root, PDFView pdfView) {
        super(0, root, component);

        this.pdfView = pdfView;
    }
}
