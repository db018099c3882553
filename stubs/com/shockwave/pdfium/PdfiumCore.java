// Stand-in for PdfiumAndroid's PdfiumCore (not served): reads a PDF's page objects and first page box
// from its bytes; pages render blank.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    public PdfiumCore(Context context) {
    }

    /**
     * The password is never used, so an encrypted PDF is not decrypted as Pdfium would do it.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("File is not a PDF");
        int pages = 0;
        // This text scan cannot see pages inside compressed object streams, so such a PDF can
        // report fewer pages than Pdfium would, even 0.
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        int width = 612, height = 792;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            width = (int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)));
            height = (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)));
        }
        return new PdfDocument(data, pages, width, height);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return newDocument(out.toByteArray(), password);
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    /**
     * Returns the index itself, not a native page handle as Pdfium does, and loads nothing.
     */
    public long openPage(PdfDocument document, int pageIndex) {
        return pageIndex;
    }

    /** Width of the first page, in points; the stand-in reads the first page's box only. */
    public int getPageWidthPoint(PdfDocument document, int index) {
        return document.width;
    }

    /** Height of the first page, in points; the stand-in reads the first page's box only. */
    public int getPageHeightPoint(PdfDocument document, int index) {
        return document.height;
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument document) {
    }
}
