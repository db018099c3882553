/*
 * Adapts a PdfFileManager to two callback roles. As a Supplier it returns the manager's pdfFile.
 * As a ValueCallback it takes an activity and opens a PDF preview bottom sheet wired to that same
 * manager.
 */
package app.benefits2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import callbacks.Supplier;
import callbacks.ValueCallback;

import analytics.FragmentActionDispatcher;

import app.benefits.state.PdfFileManager;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

public final class PdfPreviewCallback
        implements ValueCallback, Supplier {

    public final PdfFileManager model;

    public PdfPreviewCallback(final PdfFileManager model) {
        this.model = model;
    }

    @Override
    public final Object run() {
        return this.model.pdfFile;
    }

    @Override
    public final void run(final Object activityObj) {
        // The argument must be a BaseActivity; any other object makes this cast throw
        // ClassCastException.
        final FragmentActivity activity = (BaseActivity) activityObj;
        final PdfPreviewBottomSheetDialog bottomSheetDialog = new PdfPreviewBottomSheetDialog();

        final PdfFileManager model = this.model;
        final FragmentActionDispatcher action = new FragmentActionDispatcher(model, 15);
        final PdfPreviewBottomSheetDialog bottomSheetDialog2 = bottomSheetDialog.setPdfModel(action);
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

        // The tag lets the fragment manager find this sheet again by name.
        bottomSheetDialog2.show(supportFragmentManager, "PdfPreviewBottomSheetDialog");
    }
}
