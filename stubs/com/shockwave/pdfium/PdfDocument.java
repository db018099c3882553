// Stand-in for PdfiumAndroid's PdfDocument (not served): an opened document's bytes, pages and first page size.
package com.shockwave.pdfium;

public final class PdfDocument {
    final byte[] bytes;
    final int pageCount;
    final int width;
    final int height;

    PdfDocument(byte[] bytes, int pageCount, int width, int height) {
        this.bytes = bytes;
        this.pageCount = pageCount;
        this.width = width;
        this.height = height;
    }
}
