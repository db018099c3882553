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
    private boolean bestQuality;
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

    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    public int getPageCount() {
        return document == null ? 0 : pdfiumCore.getPageCount(document);
    }

    public class Configurator {
        private final DocumentSource source;
        /** Swipe enabled, double tap enabled. */
        private boolean enableSwipe, enableDoubletap;
        /** Spacing between pages, in dp. */
        private int spacing;

        public Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Unlike the library, this stub loads synchronously and ignores the swipe, double-tap and
         * spacing settings. A failure is stored in loadError rather than reported to a listener.
         */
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
