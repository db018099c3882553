// Stand-in for AndroidPdfViewer's PDFView (not served): a View that opens the document it is handed and
// reports its page count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public class PDFView extends RelativeLayout {
    /** Render in best quality. */
    public boolean L;
    private final PdfiumCore pdfiumCore;
    private PdfDocument document;
    public Throwable loadError;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pdfiumCore = new PdfiumCore(context);
    }

    public int getPageCount() {
        return document == null ? 0 : pdfiumCore.getPageCount(document);
    }

    public class Configurator {
        private final DocumentSource source;
        /** Swipe enabled, double tap enabled. */
        public boolean b, c;
        /** Spacing between pages, in dp. */
        public int d;

        public Configurator(DocumentSource source) {
            this.source = source;
        }

        public void load() {
            try {
                document = source.createDocument(getContext(), pdfiumCore, null);
                loadError = null;
            } catch (Exception e) {
                document = null;
                loadError = e;
            }
        }
    }
}
