/*
 * File cache keyed by CacheKey2, with get, put, delete and clear.
 */
package unnamed;

import java.io.File;

public interface FileStore2 {
    void clear();

    File get(CacheKey2 key);

    void put(CacheKey2 key, FileWritable writable);

    void delete(CacheKey2 key);
}
