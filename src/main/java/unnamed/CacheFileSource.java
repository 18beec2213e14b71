/*
 * Declares one operation that yields a File for cache use, and each implementation decides which
 * file.
 */
package unnamed;

import java.io.File;

public interface CacheFileSource {
    File getCacheFile();
}
