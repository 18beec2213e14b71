/*
 * Turns a file into a string key from its path, optionally followed by its last-modified time so
 * that a modified file gets a new key.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements KeyProvider {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String key(Object ref, RequestOptions fileHandle) {
        // ref is cast to File, so any other type throws ClassCastException; fileHandle never
        // affects the key.
        return key((File) ref, fileHandle);
    }

    public String key(File ref, RequestOptions fileHandle) {
        if (this.includeModified) {
            // For example, /a/b.jpg modified at 1000 gives /a/b.jpg:1000. File.lastModified
            // returns 0 for a missing file.
            return ref.getPath() + ":" + ref.lastModified();
        }
        return ref.getPath();
    }
}
