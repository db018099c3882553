/*
 * Wraps the entry name that FileCache.fileFor uses as a file name.
 */
package cache;

/**
 * The name of one cache entry; it is also the entry's file name.
 */
public class CacheKey {

    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }
}
