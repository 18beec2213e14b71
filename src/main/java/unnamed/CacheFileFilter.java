/*
 * Single-method predicate that accepts or rejects a given file.
 */
package unnamed;

import java.io.File;

public interface CacheFileFilter {
    boolean accept(File file);
}
