/*
 * Thin instance wrapper over java.io.File that builds a File from a path and forwards existence
 * and length queries to it.
 */
package unnamed;

import java.io.File;

public final class FileHelper2 {
    public boolean exists(File file) {
        return file.exists();
    }

    public File get(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
