/*
 * A bottom sheet that previews a PDF and, through its action button, opens or saves it outside the
 * app. The caller sets a file, a supplier of a PdfFileModel, or both; the constructor registers
 * initOnViewReady, which wires the action button and loads the preview. The action path checks
 * storage permission, requests it if missing, and on any result either re-runs itself or
 * dismisses.
 */
package ca.belletro.ab.common.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.ByteArraySource;
import com.github.barteksc.pdfviewer.source.FileSource;

import app.databinding.PdfViewBinding;

import app.util.DialogUtils;
import app.util.PermissionUtils;

import callbacks.Supplier;

import app.claims3.EventStore;

import java.io.File;

public class PdfPreviewBottomSheetDialog extends BottomSheetDialogBaseFragment<PdfViewBinding> {

    /**
     * Shown in the preview ahead of the model, but opened externally only when no safe model is
     * available.
     */
    private File pdfFile;
    /**
     * Run again on every getPdfFileModel call, so the preview and the action button each read a
     * freshly supplied model.
     */
    private Supplier<PdfFileModel> pdfFileModel;

    public PdfPreviewBottomSheetDialog() {
        init();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_pdf_preview_bottom_sheet_dialog;
    }

    /**
     * Must be set before initOnViewReady runs, since only that call builds the preview; returns
     * this for chaining.
     */
    public PdfPreviewBottomSheetDialog setPdfModel(Supplier<PdfFileModel> pdfFileModel) {
        this.pdfFileModel = pdfFileModel;
        return this;
    }

    public PdfPreviewBottomSheetDialog setPdfFile(File pdfFile) {
        this.pdfFile = pdfFile;
        return this;
    }

    private void init() {
        this.setOnViewReady(this::initOnViewReady);
    }

    public void initOnViewReady(BottomSheetDialogBaseFragment fragment) {
        this.setOnActionButtonClicked(this::persistAndOpenFileExternally);
        this.showActionButton();
        this.preparePdfPreview();
    }

    /**
     * Example: with both a file and a safe model set, the file is previewed here while the action
     * button opens the model's bytes.
     */
    private void preparePdfPreview() {
        if (pdfFile != null) {
            PDFView pdfView = binding.pdfView;
            pdfView.useBestQuality(true);
            pdfView.new Configurator(new FileSource(pdfFile)).load();
        } else {
            PdfFileModel model = getPdfFileModel();

            // A safe model is rendered from its raw bytes; otherwise its Base64 text is decoded
            // with default flags. If neither holds, nothing is loaded.
            if (pdfFileModel != null && model != null && model.isSafe()) {
                PDFView pdfView = binding.pdfView;
                pdfView.useBestQuality(true);
                PDFView.Configurator configurator = pdfView.new Configurator(new ByteArraySource(model.getFileBytes()));
                configurator.enableDoubletap(true);
                configurator.enableSwipe(true);
                configurator.spacing(16);
                configurator.load();
            } else if (pdfFileModel != null && model != null && model.getFileContent() != null) {
                PDFView pdfView = binding.pdfView;
                pdfView.useBestQuality(true);
                PDFView.Configurator configurator = pdfView.new Configurator(new ByteArraySource(Base64.decode(model.getFileContent(), Base64.DEFAULT)));
                configurator.enableDoubletap(true);
                configurator.enableSwipe(true);
                configurator.spacing(16);
                configurator.load();
            }
        }
    }

    /**
     * Returns null when no supplier is set, showing the file-not-set toast only if there is no
     * file either; otherwise returns the supplier's result, which may itself be null.
     */
    private PdfFileModel getPdfFileModel() {
        if (pdfFileModel == null) {
            if (pdfFile == null) {
                DialogUtils.withActivity((BaseActivity) getActivity(), activity -> showFileNotSetToast((BaseActivity) activity));
            }
            return null;
        }
        return pdfFileModel.run();
    }

    public static void showFileNotSetToast(BaseActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.files_file_not_set), Toast.LENGTH_LONG).show();
    }

    public void handlePersistAndOpen(BaseActivity activity) {
        if (!PermissionUtils.hasStoragePermission(activity)) {
            // The request code is never checked; onRequestPermissionsResult treats every result
            // alike.
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1337);
        } else {
            PdfFileModel model = getPdfFileModel();

            if (pdfFileModel != null && model != null && model.isSafe()) {
                final String fileName = model.getFullFileName();
                final byte[] fileBytes = model.getFileBytes();
                final String mimeType = model.getMimeType();

                // Hands the name, bytes and MIME type, wrapped in an EventStore with the constant
                // 2, to DialogUtils.withActivity.
                DialogUtils.withActivity(activity, new EventStore(2, fileName, fileBytes, mimeType));
            } else if (pdfFile != null) {
                // getUriForFile throws if no FileProvider is registered under this authority.
                final Uri uri = FileProvider.getUriForFile(activity, "ca.belletro.ab.fileprovider", pdfFile);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // Lets the receiving viewer read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/pdf");

                try {
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    activity.hideProgressBar();
                    Toast.makeText(activity, activity.getString(R.string.files_downloaded_file_corrupt), Toast.LENGTH_LONG).show();
                }

            } else {
                activity.hideProgressBar();
                Toast.makeText(activity, activity.getString(R.string.files_downloaded_file_corrupt), Toast.LENGTH_LONG).show();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Ignores grantResults and checks the permission again in handlePermissionResult.
        onPermissionResult();
    }

    public void handlePermissionResult(BaseActivity activity) {
        if (PermissionUtils.hasStoragePermission(activity)) {
            // A grant re-runs the whole persist-and-open path; the progress bar is hidden
            // afterwards in both cases.
            persistAndOpenFileExternally();
        } else {
            Toast.makeText(activity, activity.getString(R.string.files_write_permission_missing), Toast.LENGTH_LONG).show();
            dismissAllowingStateLoss();
        }

        activity.hideProgressBar();
    }

    private void persistAndOpenFileExternally() {
        DialogUtils.withActivity((BaseActivity) getActivity(), this::handlePersistAndOpen);
    }

    private void onPermissionResult() {
        DialogUtils.withActivity((BaseActivity) getActivity(), this::handlePermissionResult);
    }
}
