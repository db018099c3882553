/*
 * Turns a tap in the photo source dialog into an activity started through the host fragment. The
 * tapped item's label is compared with the configured labels, and the matching branch builds an
 * intent. The fragment's onActivityResult then gets the request code chosen here, so the fragment
 * must handle 1888, 1999 and 2099 in the same way.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Item click of the photo source dialog: the camera writes to the named file in the app's
 * cache folder (result 1888), the library returns an image (1999), and the file and
 * document choices return a document (2099); any other item closes the dialog. The fragment
 * receives the result.
 */
public final class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Labels in dialog order. The click position only indexes this array, and the label found
     * there is matched by its text, so the branch depends on the label and not on its position.
     */
    public final CharSequence[] items;
    public final String itemTakePhoto;
    public final String fileName;
    public final Fragment fragment;
    public final Context context;
    public final String itemChoosePhoto;
    public final String itemFileChoose;
    public final String itemPDFChoose;
    public final String itemCancel;

    public PhotoSourceClickListener(CharSequence[] items, String itemTakePhoto, String fileName, Fragment fragment, Context context,
                                        String itemChoosePhoto, String itemFileChoose, String itemPDFChoose, String itemCancel) {
        this.items = items;
        this.itemTakePhoto = itemTakePhoto;
        this.fileName = fileName;
        this.fragment = fragment;
        this.context = context;
        this.itemChoosePhoto = itemChoosePhoto;
        this.itemFileChoose = itemFileChoose;
        this.itemPDFChoose = itemPDFChoose;
        this.itemCancel = itemCancel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Labels are compared with equals in the order of the branches below, so if two options
        // have the same label, the first matching branch wins.
        String item = items[which].toString();
        if (item.equals(itemTakePhoto)) {
            // The camera writes its photo to this cache file through a content URI from
            // FileProvider. The fragment must read it back from the same name in getCacheDir when
            // request 1888 returns.
            File file = new File(context.getCacheDir(), fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "ca.belletro.ab.fileprovider", file));
            fragment.startActivityForResult(intent, 1888);
        } else if (item.equals(itemChoosePhoto)) {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1999);
        } else if (item.equals(itemFileChoose) || item.equals(itemPDFChoose)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The type is left open so that EXTRA_MIME_TYPES narrows the picker to PDF and the two
            // Word formats. The file option and the PDF option share this filter and request code.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"application/pdf", "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
            fragment.startActivityForResult(intent, 2099);
        } else {
            dialog.dismiss();
        }
    }
}
