package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Helper class for permission activities performed by the app
 *
 */
public final class PermissionUtils
{
	/**
	 * Check if the application can write to external storage
	 *
	 * @param context application or visible activity context
	 * @return true if application can write to external storage
	 */
	public static boolean hasStoragePermission(Context context)
	{
		// Only WRITE_EXTERNAL_STORAGE is checked; the read permission is not.
		int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return write == PackageManager.PERMISSION_GRANTED;
	}

	public interface PermissionListener {}
}
