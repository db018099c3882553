/*
 * Shows each receipt file attached to a claim as its name with a thumbnail. A file with a URI is
 * decoded from that URI. Without one, the suffix decides: image suffixes are decoded from the
 * file's image path, doc and docx get a fixed drawable, and pdf is handed to the PDF renderer. A
 * suffix on neither list sets no image.
 */
package claims.submit.fragments;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.IconLabelBinding;
import app.menu.SessionPreferences;
import app.util.ImageUtils2;

import java.util.ArrayList;

public final class ExpenseReceiptAdapter
        extends GenericRecyclerAdapter {

    public final ClaimDetailsFragment fragment;

    public ExpenseReceiptAdapter(final ClaimDetailsFragment fragment, final ArrayList objects) {
        super(objects);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.claim_list_file_item_layout;
    }

    @Override
    public final void onBindData(
            final Object obj,
            final int i,
            final ViewDataBinding viewDataBinding) {

        final MobileFileObject fileObj = (MobileFileObject) obj;
        final IconLabelBinding binding = (IconLabelBinding) viewDataBinding;

        String fileSuffix = fileObj.getFileSuffix();
        String fileName = fileObj.getFileName();
        Uri fileUri = fileObj.getFileUri();

        binding.labelText.setText(fileName);

        // isFile is true when there is no URI; only then do the suffix checks run.
        boolean isFile = fileUri == null;
        String imagePath = fileObj.getImgPath();
        ImageView iconImage = binding.iconImage;

        final ClaimDetailsFragment fragment = this.fragment;
        if (!isFile) {
            String[] docExtensions = ClaimDetailsFragment.DOC_EXTENSIONS;
            Resources res = fragment.getContext().getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            int width = metrics.widthPixels;
            Bitmap bitmap = ImageUtils2.decodeSampledUri(fragment.getContext(), fileUri, width);

            iconImage.setImageBitmap(bitmap);
            // Returns right after setting the bitmap, so a file with a URI never reaches the
            // suffix checks.
            return;
        }

        int found = 0;
        String[] imageExtensions = ClaimDetailsFragment.IMAGE_EXTENSIONS;

        // Case-insensitive scan over the first five IMAGE_EXTENSIONS entries; found becomes 1 on
        // the first match and stays 0 if none match.
        int index = 0;
        while (true) {
            if (index >= 5) {
                found = 0;
                break;
            }
            if (imageExtensions[index].equalsIgnoreCase(fileSuffix)) {
                found = 1;
                break;
            }
            index++;
        }

        if (found != 0) {
            Resources res = fragment.getContext().getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            int width = metrics.widthPixels;
            Bitmap decodedFile = ImageUtils2.decodeSampledFile(width, imagePath);

            iconImage.setImageBitmap(decodedFile);
            return;
        }

        String[] docExtensions = ClaimDetailsFragment.DOC_EXTENSIONS;

        // The same scan over the first three DOC_EXTENSIONS entries; a suffix on neither list
        // returns with no image set.
        int j = 0;
        while (true) {
            if (j >= 3) {
                found = 0;
                break;
            }

            if (docExtensions[j].equalsIgnoreCase(fileSuffix)) {
                found = 1;
                break;
            }

            j++;
        }

        if (found == 0) {
            return;
        }

        // Only doc and docx get the fixed drawable, loaded with the application's theme; other
        // document-list suffixes fall through to the pdf test.
        if ("doc".equalsIgnoreCase(fileSuffix) || "docx".equalsIgnoreCase(fileSuffix)) {
            Resources res = fragment.getContext().getResources();
            Resources.Theme theme = SessionPreferences.application.getTheme();

            Drawable drawable = res.getDrawable(2131230844, theme);
            iconImage.setImageDrawable(drawable);
        }

        // This is not an else branch, but no suffix can equal both doc or docx and pdf, so at most
        // one image is set.
        if ("pdf".equalsIgnoreCase(fileSuffix)) {
            ImageUtils2.renderPdfInto(fileUri, fragment.getContext(), iconImage);
        }
    }

    @Override
    public final void onItemClick(final Object obj, int position) {
        final MobileFileObject fileObj = (MobileFileObject) obj;
    }
}
