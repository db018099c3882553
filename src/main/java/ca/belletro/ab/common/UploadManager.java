/*
 * Holds one image filename for the app through a lazily created, synchronized singleton. The value
 * starts as an empty string and is replaced by each set call. getInstance always returns the same
 * object, but the public constructor allows separate instances.
 */
package ca.belletro.ab.common;

public class UploadManager {

    private static UploadManager instance;

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }

        return instance;
    }

    private String cachedImageFilename;

    public UploadManager() {
        cachedImageFilename = "";
    }

    public String getCachedImageFilename() {
        return cachedImageFilename;
    }

    public void setCachedImageFilename(String cachedImageFilename) {
        this.cachedImageFilename = cachedImageFilename;
    }
}
