/*
 * Lets the user attach files from the camera, a photo picker or a document picker, turns each into
 * a MobileFileObject and keeps them in uploadedReceipts, the same list the adapter shows. A tap on
 * the plus box runs preparePresentPickerDocument, which opens the photo source dialog or asks the
 * DocumentUploadInterface for permissions. onActivityResultAction handles the result by request
 * code, checks size and type, and hands the file to postPicker, which appends or replaces an
 * entry, refreshes the list and passes it on. The context must be a BaseActivity, and
 * setDocumentUploadInterface must run before any file is posted.
 */
package ca.belletro.ab.common.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.claims.ui.UploadFilesAdapter;
import app.databinding.ContentListBinding;
import app.util.ImageUtils2;
import app.util.PermissionUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailItem;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.UploadManager;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.FileDetail;
import ca.belletro.ab.common.objects.MobileFileObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is a layout creates the surface where user can see there cdoocuments which he/she uploaded
 */
public class UploadSectionDetail extends ConstraintLayout {

    /**
     * Sentinel for mRemovedImageIndex meaning no entry is waiting to be replaced.
     */
    private static int MINUS_ONE = -1;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; each picker path rejects a larger file with the
     * single_file_size message.
     */
    private static int FILE_SIZE_LIMIT = 20 * 1024 * 1024;

    private ContentListBinding binding;
    private UploadFilesAdapter adapter;
    private List<StatementDetailItem> items = new ArrayList<>();

    /**
     * Index in uploadedReceipts that the next posted file replaces; while it is MINUS_ONE the file
     * is appended instead.
     */
    private int mRemovedImageIndex = MINUS_ONE;
    private DocumentUploadInterface documentUploadInterface;
    /**
     * After updateAdapterDataSetAndStatus, adapter.files refers to this same list, so changes made
     * here reach the adapter without a copy.
     */
    private List<MobileFileObject> uploadedReceipts = new ArrayList<>();

    // managers
    private UploadManager manager;

    /**
     * Compared without regard to case against the text after the last dot.
     */
    private List<String> allowedFileTypes = Arrays.asList("jpg", "jpeg", "png", "tiff", "gif", "pdf", "doc", "docx");
    /**
     * At this count updateAddFileButtonVisibility hides the add box.
     */
    private int MAX_ALLOWED_FILES = 10;


    /**
     * contentLayout only supplies layout parameters for inflation; the inflated view is added to
     * this layout, not to contentLayout.
     */
    public UploadSectionDetail(Context context, @Nullable ViewGroup contentLayout) {
        super(context);
        this.initializeView(context, contentLayout);
    }

    public UploadSectionDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initializeView(context, null);
    }

    public UploadSectionDetail(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeView(context, null);
    }

    /**
     * Appends the suffix when the name does not contain it, e.g. "receipt" with "jpg" becomes
     * "receipt.jpg", while "receipt.jpg" is left as it is; the test is contains, not endsWith.
     */
    private void correctFileName(MobileFileObject data) {
        if (data.getFileName() != null && data.getFileSuffix() != null
                && !data.getFileName().contains(data.getFileSuffix())) {
            data.setFileName(data.getFileName() + "." + data.getFileSuffix());
        }
    }

    /**
     * Decodes the image at filePath, re-encodes it as JPEG at quality 100 and stores the Base64
     * text; if decoding yields null, name, size and content stay null and only the path and
     * content type are set.
     */
    private MobileFileObject createFileObject(String filePath, long fileLen) {
        Activity activity = (Activity) this.getContext();

        Bundle bundle = new Bundle();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;

        // Above 10 * 1000 * 1024 = 10,240,000 bytes the image is decoded at a quarter of its width
        // and height, so an 11 MB photo loads as a smaller bitmap.
        if (fileLen > 10 * 1000l * 1024l) {
            options.inSampleSize = 4;
        }

        options.inJustDecodeBounds = false;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap != null) {
            // Extract just the filename
            String filename = new java.io.File(filePath).getName();
            bundle.putString("KEY_IMAGE_FILENAME", filename);

            // The stored size is that of the re-encoded JPEG bytes, not of the source file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            byte[] imgBytes = out.toByteArray();
            int size = imgBytes.length;

            bundle.putString("KEY_IMAGE_SIZE", String.valueOf(imgBytes.length));

            // Base64.DEFAULT inserts line breaks, which are stripped further down before the
            // content is stored.
            bundle.putString("KEY_IMAGE_DATA", android.util.Base64.encodeToString(imgBytes, android.util.Base64.DEFAULT));
            bitmap.recycle();
        }


        // The bundle only carries the values to this point; each read returns null when decoding
        // failed.
        String imagebase64 = bundle.getString("KEY_IMAGE_DATA");
        String filesizeStr = bundle.getString("KEY_IMAGE_SIZE");
        String fileName = bundle.getString("KEY_IMAGE_FILENAME");


        MobileFileObject mobileFileObject = new MobileFileObject();
        mobileFileObject.setFileSize(filesizeStr);
        mobileFileObject.setContentType("image/jpeg");

        if (fileName != null) {
            // A dot at index 0 or no dot gives the suffix "jpg"; "scan.png" gives suffix "png" and
            // name "scan", while the content type stays image/jpeg because the bytes were
            // re-encoded.
            int suffixIdx = fileName.lastIndexOf(".");
            if (suffixIdx > 0) {
                mobileFileObject.setFileSuffix(fileName.substring(suffixIdx + 1));
            } else {
                mobileFileObject.setFileSuffix("jpg");
            }
            // Every occurrence of "." plus suffix is removed, so "scan.png" becomes "scan";
            // correctFileName below adds the suffix back as "scan.png".
            mobileFileObject.setFileName(fileName.replace("." + mobileFileObject.getFileSuffix(), ""));

            if (imagebase64 != null) {
                // Removes the line breaks inserted by Base64.DEFAULT.
                imagebase64 = imagebase64.replaceAll("\\s+", "");
                imagebase64 = imagebase64.replaceAll("\\u003d", "=");
                mobileFileObject.setFileContent(imagebase64);
            }
        }

        mobileFileObject.setImgPath(filePath);

        // Restores the extension stripped from the file name above.
        correctFileName(mobileFileObject);
        return mobileFileObject;
    }

    /**
     * Created lazily; initializeView calls this, so adapter is set before postPicker or
     * updateAdapterDataSetAndStatus read it.
     */
    public UploadFilesAdapter getAdapter() {
        if (adapter == null) {
            adapter = new UploadFilesAdapter(this.getContext(), this);
        }
        return adapter;
    }

    public ContentListBinding getBinding() {
        return binding;
    }

    public DocumentUploadInterface getDocumentUploadInterface() {
        return documentUploadInterface;
    }

    public LinearLayout getPlusSignBox() {
        return this.binding.contentLayout;
    }

    private int getRemovedImageIndex() {
        return mRemovedImageIndex;
    }

    // Initialize view for this layout
    private void initializeView(final Context context, @Nullable ViewGroup contentLayout) {

        // The singleton keeps the camera file name between opening the picker and receiving the
        // camera result.
        manager = UploadManager.getInstance();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, then added as this layout's only child below.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.upload_section_detail, contentLayout, false);
        // Tapping the plus box starts the permission check and picker flow.
        binding.contentLayout.setOnClickListener((v) -> {
            Activity activity = (Activity) this.getContext();
            preparePresentPickerDocument(activity);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL,
                false);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.itemList.setAdapter(this.getAdapter());
        // The header stays hidden until an error or the file-limit message sets its text.
        binding.headerText.setVisibility(View.GONE);
        this.addView(binding.getRoot());
        return;
    }

    private void showProgressBarForAction(){
        ((BaseActivity) getContext()).showProgressBar();
    }

    /**
     * Both hide-and-post methods run on the UI thread, posted there from the background thread in
     * onActivityResultAction.
     */
    void hideProgressAndPostPickerFromResult(MobileFileObject fileToBePosted){
        ((BaseActivity) getContext()).hideProgressBar();
        postPicker(fileToBePosted);
    }

    void hideProgressAndPostPicker(MobileFileObject fileToBePosted){
        ((BaseActivity) getContext()).hideProgressBar();
        postPicker(fileToBePosted);
    }

    /**
     * Touches views, so it must run on the UI thread; showErrorMessage posts it there from other
     * threads.
     */
    public void showErrorMessageOnUi(String message){
        ((BaseActivity) getContext()).hideProgressBar();
        binding.headerText.setText(message);
        binding.headerText.setVisibility(View.VISIBLE);

        makePlusSignRed();
    }

    /**
     * Restores the normal look of the add box after an error or limit state.
     */
    private void makePlusSignBlue(){
        binding.iconImage.setImageDrawable(getResources().getDrawable(2131230857));
        binding.footerText.setTextColor(getResources().getColor(R.color.abc_blue_primary));
        binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.borders_light_blue_dotted));
    }

    private void makePlusSignRed(){
        binding.iconImage.setImageDrawable(getResources().getDrawable(2131230858));
        binding.footerText.setTextColor(getResources().getColor(R.color.abc_upload_text_error));
        binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.borders_red_dotted));
    }

    /**
     * Appends when the adapter list or the receipt list is empty or no index is pending; otherwise
     * replaces the entry at the pending index and clears it. With three files and index 1 set,
     * entry 1 is replaced and the count stays three.
     */
    private void postPicker(MobileFileObject fileToBePosted) {
        if (adapter.files.isEmpty() || getRemovedImageIndex() <= MINUS_ONE || uploadedReceipts.isEmpty()) {
            // Keep a list of all uploaded imgs
            uploadedReceipts.add(fileToBePosted);
        } else {
            try {
                int removedImageIndex = getRemovedImageIndex();
                uploadedReceipts.remove(removedImageIndex);
                uploadedReceipts.add(removedImageIndex, fileToBePosted);
                setRemovedImageIndex(MINUS_ONE);
            } catch (Exception e) {
                String title = this.getContext().getString(R.string.alert_Error_Title);
                CommonUtils.showSimpleDialog((Activity) getContext(), title, this.getContext().getString(R.string.Generic_Error_Message));
                e.getMessage();
            }
        }

        // The list is redrawn, the limit is checked and the interface receives the shared list
        // before its upload button state is updated.
        updateAdapterDataSetAndStatus(uploadedReceipts);
        this.binding.itemList.setVisibility(View.VISIBLE);

        updateAddFileButtonVisibility();

        documentUploadInterface.setUploadedReceipts(uploadedReceipts);

        documentUploadInterface.setUploadButtonStatus();
    }

    /**
     * Lets the background thread in onActivityResultAction report errors on the UI thread.
     */
    private void showErrorMessage(String errorMessage) {
        ((Activity) this.getContext()).runOnUiThread(() -> showErrorMessageOnUi(errorMessage));
    }

    private void updateAdapterDataSetAndStatus(List<MobileFileObject> mobileFileObjectList) {
        // Assigns the list itself, so later changes to uploadedReceipts change the adapter's data
        // too.
        adapter.files = mobileFileObjectList;
        adapter.notifyDataSetChanged();
    }

    private void updateAddFileButtonVisibility(){
        // Only hides the box; preparePresentPickerDocument and removeAnImage make it visible
        // again.
        if(uploadedReceipts.size() >= MAX_ALLOWED_FILES){
            binding.headerText.setText(this.getContext().getString(R.string.max_num_files));
            binding.headerText.setVisibility(View.VISIBLE);
            makePlusSignRed();
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public void hideRecyclerFiles() {
        this.binding.itemList.setVisibility(GONE);
    }

    /**
     * Handles three request codes, 1888 for the camera, 1999 for the photo picker and 2099 for the
     * document picker; other codes and any result other than RESULT_OK do nothing.
     */
    public void onActivityResultAction(int requestCode, int resultCode, Intent data) {
        // 1888 is the camera result: the photo is read back from the app's cache folder under
        // the name cached when the picker opened.
        if (requestCode == 1888) {
            if (resultCode == Activity.RESULT_OK) {
                String storageDir = this.getContext().getCacheDir().getPath();
                String filePath = storageDir + "/" + manager.getCachedImageFilename();
                File imgFile = new File(filePath);
                // File.length returns 0 for a file that does not exist, which passes the size
                // check.
                long fileLen = imgFile.length();

                if (fileLen > FILE_SIZE_LIMIT) {
                    showErrorMessage(this.getContext().getString(R.string.single_file_size));
                    return;
                }

                MobileFileObject mobileFileObject = createFileObject(imgFile.getAbsolutePath(), fileLen);
                // Repeats the call made inside createFileObject, which changes nothing once the
                // name contains the suffix.
                correctFileName(mobileFileObject);
                postPicker(mobileFileObject);
            }
        } else if (requestCode == 1999) {
            if (resultCode == Activity.RESULT_OK) {
                // Stream work runs off the UI thread; every view change goes back through
                // runOnUiThread.
                new Thread(() -> {
                    int filesize = 0;

                    Uri data2 = data.getData();
                    String uri = data.getData().toString();

                    ((Activity) UploadSectionDetail.this.getContext()).runOnUiThread(this::showProgressBarForAction);

                    // URIs starting with the googlePhotos string are decoded straight from the
                    // stream; any other URI is resolved to a file path first.
                    if (uri.startsWith(this.getContext().getString(R.string.googlePhotos))) {

                        try {
                            InputStream in = this.getContext().getContentResolver().openInputStream(data2);
                            // InputStream.available returns an estimate of the bytes readable
                            // without blocking, and that estimate is what the size check compares.
                            filesize = in.available();

                            if (filesize > FILE_SIZE_LIMIT) {
                                showErrorMessage(this.getContext().getString(R.string.single_file_size));
                                return;
                            }

                            Bitmap bitmap = ImageUtils2.decodeScaledStream(in, filesize);

                            Activity activity = (Activity) UploadSectionDetail.this.getContext();
                            MobileFileObject mobileFileObject = ImageUtils2.toMobileFileObject(bitmap);
                            correctFileName(mobileFileObject);

                            // Keeps the source URI alongside the converted content.
                            mobileFileObject.setFileUri(data2);

                            in.close();

                            // The bitmap is released here, once it has been converted.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }

                            ((Activity) this.getContext()).runOnUiThread(() -> hideProgressAndPostPickerFromResult(mobileFileObject));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorMessage(this.getContext().getString(R.string.alert_Generic_Error_Message));
                        }
                    } else {
                        try {
                            InputStream in = this.getContext().getContentResolver().openInputStream(data2);
                            filesize = in.available();

                            if (filesize > FILE_SIZE_LIMIT) {
                                showErrorMessage(this.getContext().getString(R.string.single_file_size));
                                return;
                            }

                            // The stream's available count doubles as the file length, so it also
                            // decides the quarter-size decoding in createFileObject.
                            String filePath = ImageUtils2.getFilePathFromUri(this.getContext(), data2);
                            MobileFileObject mobileFileObject = createFileObject(filePath, filesize);
                            in.close();
                            // An image that cannot be decoded has no content, so it is not added.
                            if (mobileFileObject.getFileContent() == null) {
                                showErrorMessage(this.getContext().getString(R.string.alert_Generic_Error_Message));
                                return;
                            }
                            ((Activity) this.getContext()).runOnUiThread(() -> hideProgressAndPostPicker(mobileFileObject));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            showErrorMessage(this.getContext().getString(R.string.alert_Generic_Error_Message));
                        } catch (IOException e) {
                            e.printStackTrace();
                            showErrorMessage(this.getContext().getString(R.string.alert_Generic_Error_Message));
                        }
                    }
                }).start();
            }
        } else if (requestCode == 2099) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the Uri of the selected file
                Uri uri = data.getData();
                Context context = this.getContext();
                FileDetail fileDetail = null;
                if (uri != null) {
                    fileDetail = new FileDetail();

                    // A file URI is measured on disk and a content URI through the provider's
                    // OpenableColumns; any other scheme leaves FileDetail with its default name
                    // and size.
                    if ("file".equals(uri.getScheme())) {
                        File file = new File(uri.getPath());
                        fileDetail.setFileName(file.getName());
                        fileDetail.setFileSize(file.length());
                    } else if ("content".equals(uri.getScheme())) {
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        // With an empty cursor the name and size stay unset, so the type check
                        // below receives no name.
                        if (cursor != null && cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                            fileDetail.setFileName(cursor.getString(columnIndex));
                            fileDetail.setFileSize(cursor.getLong(sizeIndex));
                            cursor.close();
                        }
                    }
                }

                String fileName = fileDetail.getFileName();
                // The cast to int truncates sizes above Integer.MAX_VALUE.
                int fileSize = (int) fileDetail.getFileSize();

                ContentResolver cr = this.getContext().getContentResolver();
                String mime = cr.getType(uri);

                // The type is the text after the last dot; with no dot lastIndexOf returns -1 and
                // the whole name is taken, so "report.PDF" gives "pdf" and passes while "README"
                // fails, and a blank name leaves "" and fails.
                String fileType = "";
                if (fileName != null && fileName.trim().length() != 0) {
                    int i = fileName.lastIndexOf('.');
                    fileType = fileName.substring(i + 1);
                }
                // Locale.ROOT keeps the lowercasing independent of the device language.
                if (!allowedFileTypes.contains(fileType.toLowerCase(java.util.Locale.ROOT))) {
                    String title = this.getContext().getString(R.string.possible_filetypes);
                    showErrorMessage(title);
                    return;
                }

                String message = "";
                try {

                    InputStream inputStream = cr.openInputStream(uri);
                    // The stream is read until its end, whatever size the provider reported.
                    ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();
                    // The file is copied in 8192-byte chunks into the growing buffer.
                    byte[] chunk = new byte[8192];
                    int readCount;
                    while ((readCount = inputStream.read(chunk)) != -1) {
                        readBuffer.write(chunk, 0, readCount);
                    }
                    byte[] readbyte = readBuffer.toByteArray();

                    Activity activity = (Activity) this.getContext();
                    MobileFileObject mobileFileObject = ImageUtils2.createMobileFile(fileName, readbyte, mime, fileType);
                    correctFileName(mobileFileObject);
                    mobileFileObject.setFileUri(uri);
                    // The provider-reported size is compared only after the full read, so a large
                    // file is held in memory first; an OutOfMemoryError during the read lands in
                    // the catch below.
                    if (fileSize > FILE_SIZE_LIMIT) {
                        showErrorMessage(this.getContext().getString(R.string.single_file_size));
                        return;
                    }
                    postPicker(mobileFileObject);
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    message = this.getContext().getString(R.string.alert_Generic_Error_Message);
                } catch (IOException e) {
                    e.printStackTrace();
                    message = this.getContext().getString(R.string.alert_Generic_Error_Message);
                } catch (OutOfMemoryError ex) {
                    message = this.getContext().getString(R.string.alert_Generic_Error_Message);
                }

                // Each catch sets the message, so any caught failure reaches the dialog.
                if (message.isEmpty()) {
                    return;
                }

                // Both buttons only close the dialog; it is not cancelable, so the user has to
                // press one.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getContext());
                dialogBuilder.setMessage(message);
                dialogBuilder.setTitle(R.string.alert_Error_Title);
                dialogBuilder.setPositiveButton(R.string.alert_OK,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }
                );
                dialogBuilder.setNegativeButton(R.string.alert_Cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }
                );

                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Resets the box to its normal look, then opens the photo source dialog once permissions allow
     * or asks the DocumentUploadInterface for them under request code 101.
     */
    public void preparePresentPickerDocument(Activity activity) {
        binding.headerText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        makePlusSignBlue();

        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this.getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        boolean hasStoragePermission = PermissionUtils.hasStoragePermission(this.getContext());

        if (hasCameraPermission && hasStoragePermission) {
            // The returned string is cached as the camera file name read back in the 1888 branch;
            // documentUploadInterface must be a Fragment for this cast.
            String filesDir = ImageUtils2.showPhotoSourceDialog((FragmentActivity) activity, (Fragment) documentUploadInterface);
            manager.setCachedImageFilename(filesDir);
        } else if (!hasCameraPermission) {
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.CAMERA);

            // From API 33 (TIRAMISU) only CAMERA is requested; below it WRITE_EXTERNAL_STORAGE is
            // requested along with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
                documentUploadInterface.requestUploadPermissions(permissions, 101);
            } else {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
                documentUploadInterface.requestUploadPermissions(permissions, 101);
            }
        } else if (!hasStoragePermission) {
            // From API 33 the dialog opens even without storage permission; below it only storage
            // is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String filesDir = ImageUtils2.showPhotoSourceDialog((FragmentActivity) activity, (Fragment) documentUploadInterface);
                manager.setCachedImageFilename(filesDir);
            } else {
                ArrayList<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
                documentUploadInterface.requestUploadPermissions(permissions, 101);
            }
        }
    }

    /**
     * Resets the add box and header but leaves the list untouched; removeImage removes the entry.
     */
    public void removeAnImage() {
        binding.headerText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        makePlusSignBlue();
    }

    public void removeImage(int indx) {
        // Removes by position and throws for an index outside the list; the adapter, which shares
        // this list, is not notified here.
        uploadedReceipts.remove(indx);
    }

    public void setDocumentUploadInterface(DocumentUploadInterface documentUploadInterface) {
        this.documentUploadInterface = documentUploadInterface;
    }

    public void setRemovedImageIndex(int removedImageIndex) {
        this.mRemovedImageIndex = removedImageIndex;
    }

    /**
     * The given list replaces the current one and becomes the adapter's data, so later additions
     * go into the caller's list.
     */
    public void setUploadedReceipts(List<MobileFileObject> receipts) {
        uploadedReceipts = receipts;
        updateAdapterDataSetAndStatus(uploadedReceipts);
        updateAddFileButtonVisibility();
    }

    /**
     * The positive button reruns preparePresentPickerDocument, so the permission checks run again.
     */
    public void showPermissionRequiredDialog() {
        CommonUtils.showSimpleDialog((Activity) this.getContext(),
                this.getContext().getString(R.string.permission_title),
                this.getContext().getString(R.string.permission_message),
                () -> {
                    preparePresentPickerDocument((Activity) this.getContext());
                }, this.getContext().getString(R.string.permission_positive_title));

    }
}
