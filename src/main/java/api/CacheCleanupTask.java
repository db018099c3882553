/*
 * Holds only the final FileCache reference given to its constructor.
 */
package api;

import cache.FileCache;

/**
 * Removes the cached files of an answer once its task has finished.
 */
public class CacheCleanupTask {

    public final FileCache cache;

    public CacheCleanupTask(FileCache cache) {
        this.cache = cache;
    }
}
