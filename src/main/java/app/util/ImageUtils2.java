package app.util;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.MobileFileObject;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image utility class
 *
 */
public final class ImageUtils2
{
	/**
	 * Compresses the bitmap to JPEG at quality 50, Base64-encodes it and recycles the bitmap, so
	 * the caller must not use it afterwards.
	 */
	public static MobileFileObject toMobileFileObject(Bitmap bitmap)
	{
		Bundle data = new Bundle();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		byte[] imageBytes = baos.toByteArray();

		// Math.random() is below 1, so the int cast is always 0 and every name is "0".
		String imageName = String.valueOf((int) Math.random());
		String imageSize = String.valueOf(imageBytes.length);
		String imageCnts = Base64.encodeToString(imageBytes, Base64.DEFAULT);

		data.putString("KEY_IMAGE_FILENAME", imageName);
		data.putString("KEY_IMAGE_SIZE", imageSize);
		data.putString("KEY_IMAGE_DATA", imageCnts);

		// Recycling happens only after compress has copied the pixels into the byte stream.
		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}


		String image = data.getString("KEY_IMAGE_DATA");
		String size = data.getString("KEY_IMAGE_SIZE");
		String filename = data.getString("KEY_IMAGE_FILENAME");

		MobileFileObject mobileFile = new MobileFileObject();
		mobileFile.setFileName(filename);
		mobileFile.setFileSize(size);
		mobileFile.setContentType("image/jpeg");

		// The name is never null on this path, so the suffix logic below always runs.
		if (filename == null) return mobileFile;

		int indexOfDot = filename.lastIndexOf(".");
		// With no dot in the name the suffix falls back to "jpg"; a leading dot at index 0 is
		// treated as no dot.
		if (indexOfDot > 0)
		{
			mobileFile.setFileSuffix(filename.substring(indexOfDot + 1));
		}
		else
		{
			mobileFile.setFileSuffix("jpg");
		}

		// This strips "." plus the suffix anywhere in the name, not only at the end.
		filename = filename.replace("." + mobileFile.getFileSuffix(), "");
		mobileFile.setFileName(filename);

		if (image == null) return mobileFile;

		// Base64.DEFAULT inserts line breaks every 76 characters; removing all whitespace gives
		// one continuous string.
		image = image.replaceAll("\\s+", "");
		image = image.replaceAll("\\u003d", "=");
		mobileFile.setFileContent(image);
		return mobileFile;
	}

	/**
	 * Create a MobileFileObject from a byte array of file content
	 *
	 * @param fileName name of file
	 * @param fileByte file as a byte array
	 * @param fileType MIME type of file
	 * @param fileSuff file extension
	 * @return MobileFileObject representing the file
	 */
	public static MobileFileObject createMobileFile(String fileName, byte[] fileByte,
													String fileType, String  fileSuff)
	{
		Bundle bundle = new Bundle();
		// The size recorded below is the raw byte count, not the length of the encoded text.
		byte[] encode = Base64.encode(fileByte, Base64.DEFAULT);
		String s = new String(encode);
		bundle.putString("KEY_IMAGE_DATA", s);


		String image = bundle.getString("KEY_IMAGE_DATA");
		String size = String.valueOf(fileByte.length);

		MobileFileObject mobileFile = new MobileFileObject();
		mobileFile.setFileName(fileName);
		mobileFile.setFileSize(size);
		mobileFile.setContentType(fileType);
		mobileFile.setFileSuffix(fileSuff);
		// Removes the line breaks Base64.DEFAULT adds, as in toMobileFileObject.
		image = image.replaceAll("\\s+", "");
		image = image.replaceAll("\\u003d", "=");
		mobileFile.setFileContent(image);

		return mobileFile;
	}

	/**
	 * Decodes the file into a downsampled bitmap from the given file path
	 * @param max maximum width; the height is limited to 400
	 * @param file path of the source file
	 * @return decoded image downsampled to fit the requested dimensions
	 */
	public static Bitmap decodeSampledFile(int max, String file)
	{
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file, options);

		int height = options.outHeight;
		int width = options.outWidth;

		// determine inSampleSize
		int inSampleSize = 1;
		// Example: a 1600x1200 image with max 400 gives halves 800x600; 600/1>=400 and 800/1>=400
		// give 2, then 600/2 fails, so inSampleSize is 2 and the result is about 800x600.
		if (height > 400 || width > max)
		{
			int halfHeight = height / 2;
			int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) >= 400
					&& (halfWidth / inSampleSize) >= max)
			{
				inSampleSize *= 2;
			}
		}

		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file, options);
	}

	/**
	 * Decodes the supplied Uri into a downsampled bitmap using the requested width as the maximum
	 *
	 * @param context android context to use to access the uri
	 * @param uri uri location of the image
	 * @param max maximum width of the output bitmap; the height is limited to 400
	 * @return downsampled bitmap based on the height and width requested
	 */
	public static Bitmap decodeSampledUri(Context context, Uri uri, int max)
	{
		// First decode with inJustDecodeBounds=true to check dimensions

		InputStream input = null;
		// If the open fails, input stays null and decoding returns null options sizes of 0 or -1,
		// which skip sampling.
		try
		{
			input = context.getContentResolver().openInputStream(uri);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, options);

		// The bounds pass consumes the stream, so it is closed and reopened for the real decode.
		try { if (input != null) input.close(); }
		catch (IOException e) {
			e.printStackTrace();
		}

		int height = options.outHeight;
		int width = options.outWidth;

		// determine inSampleSize
		int inSampleSize = 1;
		if (height > 400 || width > max)
		{
			int halfHeight = height / 2;
			int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) >= 400
					&& (halfWidth / inSampleSize) >= max)
			{
				inSampleSize *= 2;
			}
		}

		options.inSampleSize = inSampleSize;

		try
		{
			// The second stream is never closed here.
			input = context.getContentResolver().openInputStream(uri);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			input = null;
		}

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeStream(input, null, options);
	}

	/**
	 * Decodes an input stream into a bitmap
	 *
	 * @param input stream of input image
	 * @param size size of the image in the stream
	 * @return decoded bitmap
	 */
	public static Bitmap decodeScaledStream(InputStream input, long size)
	{

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;

		// Sizes above 10240000 bytes set a sample size of 4, and the options are passed to
		// decodeStream.
		if (size > 10240000L) options.inSampleSize = 4;

		options.inJustDecodeBounds = false;

		Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The JPEG output is written and discarded; only the decoded bitmap is returned.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		return bitmap;
	}

	/**
	 * Renders page 0 of the PDF at half of its width and height in points into the ImageView; any failure
	 * is logged and the view is left unchanged.
	 */
	public static void renderPdfInto(Uri uri, Context context, ImageView imageView)
	{
		PdfiumCore pdfiumCore = new PdfiumCore(context);

		try
		{
			ContentResolver resolver = context.getContentResolver();
			ParcelFileDescriptor fileDesc = resolver.openFileDescriptor(uri, "r");
			PdfDocument pdfDocument = pdfiumCore.newDocument(fileDesc, null);

			//Open first page
			pdfiumCore.openPage(pdfDocument, 0);

			int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0) / 2;
			int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0) / 2;

			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height, false);
			imageView.setImageBitmap(bitmap);

			// The file descriptor and page are not closed here; only the document is.
			pdfiumCore.closeDocument(pdfDocument);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the DATA column of the first row, or null when the query gives no rows.
	 */
	public static String getFilePathFromUri(Context context, Uri contentUri)
	{
		String filePath = null;
		String[] filePathColumn = { MediaStore.Images.Media.DATA };

		Cursor cursor = context.getContentResolver().query(contentUri, filePathColumn, null, null, null);
		if (cursor.moveToFirst())
		{
			int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
			filePath = cursor.getString(columnIndex);
		}
		cursor.close();

		return filePath;
	}

	/**
	 * Shows the photo source dialog and returns the generated file name so the caller can find the
	 * captured image later.
	 */
	public static String showPhotoSourceDialog(final FragmentActivity context, final Fragment fragment) {
		final String itemTakePhoto = context.getString(R.string.mediautils_take_photo);
		final String itemChoosePhoto = context.getString(R.string.mediautils_choose_from_library);
		final String itemFileChoose = context.getString(R.string.mediautils_choose_from_file);
		final String itemPDFChoose = context.getString(R.string.mediautils_choose_pdf_word_document);
		final String itemCancel = context.getString(R.string.mediautils_cancel);

		// The timestamp makes each call produce a different file name.
		final String fileName = "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

		// itemFileChoose is not in the list but is still passed to the listener.
		final CharSequence[] items = {itemTakePhoto, itemChoosePhoto, itemPDFChoose, itemCancel};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.select_photo_title);

		builder.setItems(items, new PhotoSourceClickListener(items, itemTakePhoto, fileName, fragment, context,
				itemChoosePhoto, itemFileChoose, itemPDFChoose, itemCancel));
		builder.show();

		return fileName;
	}


}
