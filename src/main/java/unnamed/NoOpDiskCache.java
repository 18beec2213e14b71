/*
 * File cache that stores nothing: get always misses with null, and put, delete and clear ignore
 * their input.
 */
package unnamed;

import java.io.File;

public class NoOpDiskCache implements FileCache {
    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, FileCacheWriter writer) {
    }

    @Override
    public void delete(CacheKey key) {
    }

    @Override
    public void clear() {
    }
}
