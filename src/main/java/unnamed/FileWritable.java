/*
 * Contract for writing to a given File, returning a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileWritable {
    boolean write(File file);
}
