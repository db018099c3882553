/*
 * Holds the three directories and two static helpers: fileFor resolves a key to a file, and
 * combine collects files into a list.
 */
package cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Files kept on disk under a cache, a temp and an export directory.
 */
public class FileCache {

    public final File cacheDir;
    public final File tempDir;
    public final File exportDir;

    public FileCache(File cacheDir, File tempDir, File exportDir) {
        this.cacheDir = cacheDir;
        this.tempDir = tempDir;
        this.exportDir = exportDir;
    }

    /** The file that holds the entry named by key in dir. */
    public static File fileFor(File dir, CacheKey key) {
        // Joins the key's name under dir without changing it.
        return new File(dir, key.name);
    }

    public static ArrayList<File> combine(File... files) {
        // Copies the files into a new ArrayList, so the result can grow, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(files));
    }
}
